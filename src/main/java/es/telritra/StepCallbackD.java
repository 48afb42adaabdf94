/*
 * Action handler that passes every event to RecipeScreen.runShortStepsD, after eleven values fixed
 * by create: the screen, two labels, a panel, a list, an image source, an action handler and four
 * buttons. Every field is final and set once, so repeated events reuse the same objects.
 */
package es.telritra;

import java.util.ArrayList;
import ui.Button;
import ui.ImageSource;
import ui.Label;
import ui.Panel;
import events.ActionEvent;
import events.ActionHandler;

final class StepCallbackD implements ActionHandler {
    private final RecipeScreen owner;
    private final Label source;
    private final Panel filter;
    private final ArrayList items;
    private final ImageSource mode;
    private final Label secondSource;
    private final ActionHandler listener;
    private final Button firstValue;
    private final Button secondValue;
    private final Button thirdValue;
    private final Button fourthValue;

    private StepCallbackD(RecipeScreen owner, Label source, Panel filter, ArrayList items, ImageSource mode, Label secondSource, ActionHandler listener, Button firstValue, Button secondValue, Button thirdValue, Button fourthValue) {
        this.owner = owner;
        this.source = source;
        this.filter = filter;
        // The list is stored by reference; items added or removed after creation are visible to
        // runShortStepsD.
        this.items = items;
        this.mode = mode;
        this.secondSource = secondSource;
        this.listener = listener;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    public static ActionHandler create(RecipeScreen owner, Label source, Panel filter, ArrayList items, ImageSource mode, Label secondSource, ActionHandler listener, Button firstValue, Button secondValue, Button thirdValue, Button fourthValue) {
        return new StepCallbackD(owner, source, filter, items, mode, secondSource, listener, firstValue, secondValue, thirdValue, fourthValue);
    }

    @Override
    public void handle(ActionEvent event) {
        // The two labels share a type and so do the four buttons, so this argument order must
        // match runShortStepsD, since a swap would still compile.
        RecipeScreen.runShortStepsD(owner, source, filter, items, mode, secondSource, listener, firstValue, secondValue, thirdValue, fourthValue, event);
    }
}
