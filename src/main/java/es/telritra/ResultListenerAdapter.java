/*
 * Forwards each action event to the static MagazinePage.onResultAction together with ten values
 * fixed at creation: four buttons, three panels, a text area, a string and a form. The private
 * constructor means instances come only from createHandler.
 */
package es.telritra;

final class ResultListenerAdapter implements events.ActionHandler {
    private final ui.Button firstButton;
    private final ui.Button secondButton;
    private final ui.Panel firstPanel;
    private final ui.Panel secondPanel;
    private final ui.TextArea input;
    private final ui.Button thirdButton;
    private final String text;
    private final ui.Panel thirdPanel;
    private final ui.Button fourthButton;
    private final ui.BaseForm form;

    /**
     * Two buttons and two panels come first; the last six parameters follow the same type order as
     * ResultDispatcher's: text area, button, string, panel, button, form.
     */
    private ResultListenerAdapter(ui.Button firstButton, ui.Button secondButton, ui.Panel firstPanel, ui.Panel secondPanel, ui.TextArea input, ui.Button thirdButton, String text, ui.Panel thirdPanel, ui.Button fourthButton, ui.BaseForm form) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.input = input;
        this.thirdButton = thirdButton;
        this.text = text;
        this.thirdPanel = thirdPanel;
        this.fourthButton = fourthButton;
        this.form = form;
    }

    public static events.ActionHandler createHandler(ui.Button firstButton, ui.Button secondButton, ui.Panel firstPanel, ui.Panel secondPanel, ui.TextArea input, ui.Button thirdButton, String text, ui.Panel thirdPanel, ui.Button fourthButton, ui.BaseForm form) {
        return new ResultListenerAdapter(firstButton, secondButton, firstPanel, secondPanel, input, thirdButton, text, thirdPanel, fourthButton, form);
    }

    @Override
    public void handle(events.ActionEvent event) {
        // The event is passed last, after the ten captured fields in constructor order.
        MagazinePage.onResultAction(this.firstButton, this.secondButton, this.firstPanel, this.secondPanel, this.input, this.thirdButton, this.text, this.thirdPanel, this.fourthButton, this.form, event);
    }
}
