package es.telritra;

import events.ActionEvent;
import events.ActionHandler;

/**
 * Each action calls PlanesForm.openSearch with the captured form and the event.
 */
final class ModelCallbackB implements ActionHandler {
    private final PlanesForm owner;

    private ModelCallbackB(PlanesForm owner) {
        this.owner = owner;
    }

    public static ActionHandler create(PlanesForm owner) {
        return new ModelCallbackB(owner);
    }

    @Override
    public void handle(ActionEvent event) {
        PlanesForm.openSearch(owner, event);
    }
}
