/*
 * Action handler that passes every event to RecipeScreen.runStepsC, after sixteen values fixed by
 * create: the screen, eight buttons, a String, two labels, a panel, a list, an image source and a
 * listener. The handler keeps no state beyond these final fields, so one instance can serve
 * repeated events.
 */
package es.telritra;

import java.util.ArrayList;
import ui.Button;
import ui.ImageSource;
import ui.Label;
import ui.Panel;
import events.ActionEvent;
import events.ActionHandler;

final class StepCallbackC implements ActionHandler {
    private final RecipeScreen owner;
    private final Button firstValue;
    /**
     * The String sits between the first and second buttons in both the constructor and the
     * forwarded call, and the order must stay the same in both places.
     */
    private final String label;
    private final Button secondValue;
    private final Button thirdValue;
    private final Button fourthValue;
    private final Label firstSource;
    private final Panel config;
    private final ArrayList items;
    private final ImageSource mode;
    private final Label secondSource;
    private final n1.ActionHandler listener;
    private final Button fifthValue;
    private final Button sixthValue;
    private final Button seventhValue;
    private final Button eighthValue;

    private StepCallbackC(RecipeScreen owner, Button firstValue, String label, Button secondValue, Button thirdValue, Button fourthValue, Label firstSource, Panel config, ArrayList items, ImageSource mode, Label secondSource, n1.ActionHandler listener, Button fifthValue, Button sixthValue, Button seventhValue, Button eighthValue) {
        this.owner = owner;
        // Eight fields share the Button type, so the order in which they are assigned and
        // forwarded must match runStepsC; a swap would still compile.
        this.firstValue = firstValue;
        this.label = label;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.firstSource = firstSource;
        this.config = config;
        // The list is kept by reference, so its contents when an event arrives are what runStepsC
        // sees.
        this.items = items;
        this.mode = mode;
        this.secondSource = secondSource;
        this.listener = listener;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
    }

    public static ActionHandler create(RecipeScreen owner, Button firstValue, String label, Button secondValue, Button thirdValue, Button fourthValue, Label firstSource, Panel config, ArrayList items, ImageSource mode, Label secondSource, n1.ActionHandler listener, Button fifthValue, Button sixthValue, Button seventhValue, Button eighthValue) {
        return new StepCallbackC(owner, firstValue, label, secondValue, thirdValue, fourthValue, firstSource, config, items, mode, secondSource, listener, fifthValue, sixthValue, seventhValue, eighthValue);
    }

    @Override
    public void handle(ActionEvent event) {
        // The event is always the last argument, after all sixteen captured values.
        RecipeScreen.runStepsC(owner, firstValue, label, secondValue, thirdValue, fourthValue, firstSource, config, items, mode, secondSource, listener, fifthValue, sixthValue, seventhValue, eighthValue, event);
    }
}
