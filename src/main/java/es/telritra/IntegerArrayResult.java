package es.telritra;

import events.ActionEvent;
import events.ActionHandler;

/**
 * Passes the shared Integer array and each event to MagazineView.openCoverLink. It holds no other
 * state.
 */
final class IntegerArrayResult implements ActionHandler {
    private final Integer[] values;

    private IntegerArrayResult(Integer[] values) {
        this.values = values;
    }

    public static ActionHandler create(Integer[] values) {
        return new IntegerArrayResult(values);
    }

    @Override
    public void handle(ActionEvent event) {
        MagazineView.openCoverLink(values, event);
    }
}
