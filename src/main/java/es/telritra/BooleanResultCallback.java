package es.telritra;

import java.util.ArrayList;
import ui.Button;
import ui.ImageSource;
import ui.Label;
import ui.Panel;
import events.ActionHandler;
import callbacks.ResultListener;

/**
 * Result listener that passes each accepted result, cast to Boolean, to RecipeScreen.runBoolean,
 * after the thirteen values captured by create: the screen, a flag, a name, a panel, a list, two
 * labels, an image source, an action handler and four buttons. It keeps no state of its own beyond
 * these final fields.
 */
final class BooleanResultCallback implements ResultListener {
    private final RecipeScreen owner;
    private final boolean flag;
    private final String name;
    private final Panel source;
    private final ArrayList items;
    private final Label first;
    private final ImageSource mode;
    private final Label second;
    private final ActionHandler listener;
    private final Button firstValue;
    private final Button secondValue;
    private final Button thirdValue;
    private final Button fourthValue;

    private BooleanResultCallback(RecipeScreen owner, boolean flag, String name, Panel source, ArrayList items, Label first, ImageSource mode, Label second, ActionHandler listener, Button firstValue, Button secondValue, Button thirdValue, Button fourthValue) {
        this.owner = owner;
        // The flag is a primitive copied at creation, while the panel, list, labels and buttons
        // are shared references whose state at result time is what runBoolean sees.
        this.flag = flag;
        this.name = name;
        this.source = source;
        this.items = items;
        this.first = first;
        this.mode = mode;
        this.second = second;
        this.listener = listener;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    public static ResultListener create(RecipeScreen owner, boolean flag, String name, Panel source, ArrayList items, Label first, ImageSource mode, Label second, ActionHandler listener, Button firstValue, Button secondValue, Button thirdValue, Button fourthValue) {
        return new BooleanResultCallback(owner, flag, name, source, items, first, mode, second, listener, firstValue, secondValue, thirdValue, fourthValue);
    }

    @Override
    public void accept(Object result) {
        // A non-Boolean result throws ClassCastException at this cast; a null result is passed on
        // as null.
        RecipeScreen.runBoolean(owner, flag, name, source, items, first, mode, second, listener, firstValue, secondValue, thirdValue, fourthValue, (Boolean)result);
    }
}
