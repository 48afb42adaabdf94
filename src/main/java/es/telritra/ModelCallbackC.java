package es.telritra;

import ui.Command;
import ui.Panel;
import events.ActionEvent;
import events.ActionHandler;

/**
 * Forwards each action to PlanesForm.returnFromSearch, together with the Command and Panel captured at
 * creation. Neither is replaced later.
 */
final class ModelCallbackC implements ActionHandler {
    private final PlanesForm owner;
    private final Command model;
    private final Panel source;

    private ModelCallbackC(PlanesForm owner, Command model, Panel source) {
        this.owner = owner;
        this.model = model;
        this.source = source;
    }

    public static ActionHandler create(PlanesForm owner, Command model, Panel source) {
        return new ModelCallbackC(owner, model, source);
    }

    @Override
    public void handle(ActionEvent event) {
        PlanesForm.returnFromSearch(owner, model, source, event);
    }
}
