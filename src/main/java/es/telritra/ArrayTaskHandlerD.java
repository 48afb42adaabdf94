package es.telritra;

import ui.Button;
import events.ActionEvent;
import events.ActionHandler;
import listeners.Listener;

/**
 * Works like the other array task handlers but calls DocumentModel.runTasksD. The array is kept by
 * reference, so its current elements are used.
 */
final class ArrayTaskHandlerD implements ActionHandler {
    private final DocumentModel owner;
    private final Button[] values;
    private final Button value;
    private final Listener callback;

    private ArrayTaskHandlerD(DocumentModel owner, Button[] values, Button value, Listener callback) {
        this.owner = owner;
        this.values = values;
        this.value = value;
        this.callback = callback;
    }

    public static ActionHandler create(DocumentModel owner, Button[] values, Button value, Listener callback) {
        return new ArrayTaskHandlerD(owner, values, value, callback);
    }

    @Override
    public void handle(ActionEvent event) {
        DocumentModel.runTasksD(owner, values, value, callback, event);
    }
}
