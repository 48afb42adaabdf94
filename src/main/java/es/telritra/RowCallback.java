/*
 * Action handler that forwards every event to PlanListLoader.runRow with fourteen values captured
 * by create, the event going last. The loader, a boolean array, three lists, a RecordInfo, a boxed
 * Boolean and several other objects are fixed for the life of the handler, so one instance can
 * serve repeated events.
 */
package es.telritra;

import java.util.ArrayList;
import ui.Button;
import events.ActionEvent;
import events.ActionHandler;

final class RowCallback implements ActionHandler {
    private final PlanListLoader owner;
    private final boolean[] flags;
    private final l1.f_2 first;
    private final ArrayList listA;
    private final RecordInfo settings;
    private final w0.f_2 style;
    private final Boolean enabled;
    private final l1.f_2 second;
    private final ArrayList listB;
    private final ArrayList listC;
    private final n1.b_2 listener;
    private final l1.v_2 mode;
    private final l1.q_2 source;
    private final l1.g0_2 secondSource;

    private RowCallback(PlanListLoader owner, boolean[] flags, l1.f_2 first, ArrayList listA, RecordInfo settings, w0.f_2 style, Boolean enabled, l1.f_2 second, ArrayList listB, ArrayList listC, n1.b_2 listener, l1.v_2 mode, l1.q_2 source, l1.g0_2 secondSource) {
        this.owner = owner;
        // The boolean array and the three lists are stored by reference; writes made to them after
        // creation are what runRow sees on later events.
        this.flags = flags;
        this.first = first;
        this.listA = listA;
        this.settings = settings;
        this.style = style;
        // enabled is a boxed Boolean, not unboxed here, so a null value reaches runRow without an
        // exception at this point.
        this.enabled = enabled;
        this.second = second;
        this.listB = listB;
        this.listC = listC;
        this.listener = listener;
        this.mode = mode;
        this.source = source;
        this.secondSource = secondSource;
    }

    public static n1.b_2 create(PlanListLoader owner, boolean[] flags, l1.f_2 first, ArrayList listA, RecordInfo settings, w0.f_2 style, Boolean enabled, l1.f_2 second, ArrayList listB, ArrayList listC, n1.b_2 listener, l1.v_2 mode, l1.q_2 source, l1.g0_2 secondSource) {
        return new RowCallback(owner, flags, first, listA, settings, style, enabled, second, listB, listC, listener, mode, source, secondSource);
    }

    @Override
    public void handle(ActionEvent event) {
        // The argument order must match runRow exactly; first and second share one type, as do the
        // three lists, so a swap would still compile.
        PlanListLoader.runRow(owner, flags, first, listA, settings, style, enabled, second, listB, listC, listener, mode, source, secondSource, event);
    }
}
