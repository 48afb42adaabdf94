/*
 * Turns an action event into a call to MagazinePage.onDispatchAction, passing a text area, two
 * buttons, a string, a panel and a form captured at creation, then the event.
 */
package es.telritra;

final class ResultDispatcher implements events.ActionHandler {
    private final ui.TextArea input;
    private final ui.Button firstButton;
    /**
     * A String is immutable, so this value stays fixed for the handler's lifetime, unlike the
     * component fields.
     */
    private final String text;
    private final ui.Panel panel;
    private final ui.Button secondButton;
    private final ui.BaseForm form;

    private ResultDispatcher(ui.TextArea input, ui.Button firstButton, String text, ui.Panel panel, ui.Button secondButton, ui.BaseForm form) {
        this.input = input;
        this.firstButton = firstButton;
        this.text = text;
        this.panel = panel;
        this.secondButton = secondButton;
        this.form = form;
    }

    public static events.ActionHandler createHandler(ui.TextArea input, ui.Button firstButton, String text, ui.Panel panel, ui.Button secondButton, ui.BaseForm form) {
        return new ResultDispatcher(input, firstButton, text, panel, secondButton, form);
    }

    @Override
    public void handle(events.ActionEvent event) {
        MagazinePage.onDispatchAction(this.input, this.firstButton, this.text, this.panel, this.secondButton, this.form, event);
    }
}
