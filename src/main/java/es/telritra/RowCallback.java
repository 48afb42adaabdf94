package es.telritra;

import java.util.ArrayList;
import ui.Button;
import ui.ImageSource;
import ui.Label;
import ui.Panel;
import events.ActionEvent;
import events.ActionHandler;
import styles.Style;

/**
 * Captures fourteen values for PlanListLoader.runRow and replays them with each event. The boolean
 * array and the lists are shared by reference, so writes through them are also seen by the
 * creator.
 */
final class RowCallback implements ActionHandler {
    private final PlanListLoader owner;
    private final boolean[] flags;
    private final Button first;
    private final ArrayList listA;
    private final RecordInfo settings;
    private final Style style;
    /**
     * This boxed Boolean may be null. It is passed on unchanged and never unboxed here.
     */
    private final Boolean enabled;
    private final Button second;
    private final ArrayList listB;
    private final ArrayList listC;
    private final ActionHandler listener;
    private final ImageSource mode;
    private final Panel source;
    private final Label secondSource;

    private RowCallback(PlanListLoader owner, boolean[] flags, Button first, ArrayList listA, RecordInfo settings, Style style, Boolean enabled, Button second, ArrayList listB, ArrayList listC, ActionHandler listener, ImageSource mode, Panel source, Label secondSource) {
        this.owner = owner;
        this.flags = flags;
        this.first = first;
        this.listA = listA;
        this.settings = settings;
        this.style = style;
        this.enabled = enabled;
        this.second = second;
        this.listB = listB;
        this.listC = listC;
        this.listener = listener;
        this.mode = mode;
        this.source = source;
        this.secondSource = secondSource;
    }

    public static ActionHandler create(PlanListLoader owner, boolean[] flags, Button first, ArrayList listA, RecordInfo settings, Style style, Boolean enabled, Button second, ArrayList listB, ArrayList listC, ActionHandler listener, ImageSource mode, Panel source, Label secondSource) {
        return new RowCallback(owner, flags, first, listA, settings, style, enabled, second, listB, listC, listener, mode, source, secondSource);
    }

    @Override
    public void handle(ActionEvent event) {
        // Three ArrayList and two Button parameters sit close together. The order must match
        // runRow, because the compiler will not catch a swap among them.
        PlanListLoader.runRow(owner, flags, first, listA, settings, style, enabled, second, listB, listC, listener, mode, source, secondSource, event);
    }
}
