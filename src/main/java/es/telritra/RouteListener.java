package es.telritra;

import n1.a_2;
import n1.b_2;

/**
 * Completion handler that hands the event, with the captured RecordInfo, to
 * PlanesForm.openRoute; it keeps no other state.
 */
final class RouteListener implements b_2 {
    private final RecordInfo context;

    private RouteListener(RecordInfo context) {
        this.context = context;
    }

    public static b_2 create(RecordInfo recordInfo) {
        return new RouteListener(recordInfo);
    }

    @Override
    public void H(a_2 actionEvent) {
        PlanesForm.openRoute(context, actionEvent);
    }
}
