/*
 * Forwards every action event to MagazinePage.runTasksC, together with the page, the button array,
 * the single button and the Listener captured by create; the handler holds no other state.
 */
package es.telritra;

import ui.Button;
import events.ActionEvent;
import events.ActionHandler;
import listeners.Listener;

final class ArrayTaskHandlerC implements ActionHandler {
    private final MagazinePage owner;
    private final Button[] values;
    private final Button value;
    private final Listener callback;

    private ArrayTaskHandlerC(MagazinePage owner, Button[] values, Button value, Listener callback) {
        this.owner = owner;
        // The array is stored by reference, not copied, so element changes made after creation are
        // what runTasksC receives.
        this.values = values;
        this.value = value;
        this.callback = callback;
    }

    public static ActionHandler create(MagazinePage owner, Button[] values, Button value, Listener callback) {
        return new ArrayTaskHandlerC(owner, values, value, callback);
    }

    @Override
    public void handle(ActionEvent event) {
        MagazinePage.runTasksC(owner, values, value, callback, event);
    }
}
