/*
 * Turns an action event into a call to the static PlanesForm.onRecordAction, passing nine values
 * captured at creation followed by the event itself. The private constructor leaves createHandler
 * as the only way to build one outside the class.
 */
package es.telritra;

import java.util.ArrayList;

final class ArrayListListener implements events.ActionHandler {
    private final PlanesForm planesForm;
    /**
     * Raw ArrayList stored by reference, so changes the caller makes to it after creation are
     * visible when the handler fires.
     */
    private final ArrayList entries;
    private final RecordInfo record;
    private final model.Value firstValue;
    private final model.Value secondValue;
    private final ui.BaseForm form;
    private final ui.Command command;
    private final model.Value thirdValue;
    private final model.Value fourthValue;

    private ArrayListListener(PlanesForm planesForm, ArrayList entries, RecordInfo record, model.Value firstValue, model.Value secondValue, ui.BaseForm form, ui.Command command, model.Value thirdValue, model.Value fourthValue) {
        this.planesForm = planesForm;
        this.entries = entries;
        this.record = record;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.form = form;
        this.command = command;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    public static events.ActionHandler createHandler(PlanesForm planesForm, ArrayList entries, RecordInfo record, model.Value firstValue, model.Value secondValue, ui.BaseForm form, ui.Command command, model.Value thirdValue, model.Value fourthValue) {
        return new ArrayListListener(planesForm, entries, record, firstValue, secondValue, form, command, thirdValue, fourthValue);
    }

    @Override
    public void handle(events.ActionEvent event) {
        // Argument order matches the constructor order, with the event last; reordering a
        // parameter here or in createHandler alone would silently swap same-typed values such as
        // the four model.Value fields.
        PlanesForm.onRecordAction(this.planesForm, this.entries, this.record, this.firstValue, this.secondValue, this.form, this.command, this.thirdValue, this.fourthValue, event);
    }
}
