/*
 * Adapts PlanesForm.sharePlan to the listener interface. showPlanDetail builds one listener per
 * plan, and the final field keeps the shared text tied to that plan.
 */
package es.telritra;

import n1.a_2;
import n1.b_2;

/**
 * Forwards the event, with the captured RecordInfo, to PlanesForm.sharePlan.
 */
final class PlanShareListener implements b_2 {
    private final RecordInfo context;

    private PlanShareListener(RecordInfo recordInfo) {
        this.context = recordInfo;
    }

    public static b_2 create(RecordInfo recordInfo) {
        return new PlanShareListener(recordInfo);
    }

    @Override
    public void H(a_2 evt) {
        PlanesForm.sharePlan(this.context, evt);
    }
}
