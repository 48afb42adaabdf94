/*
 * Result listener that hands each result it accepts, cast to Boolean, to PlanesForm.runBoolean
 * along with ten values fixed by create. The form, the lists, the name and the Boolean array reach
 * runBoolean unchanged, so one instance serves any number of results.
 */
package es.telritra;

import java.util.ArrayList;
import callbacks.ResultListener;

final class BooleanListenerBinding implements ResultListener {
    private final PlanesForm owner;
    private final ArrayList list;
    private final String name;
    private final ArrayList listA;
    private final ArrayList listB;
    private final l1.f_2 value;
    private final l1.v_2 mode;
    private final n1.b_2 listener;
    private final l1.q_2 source;
    private final Boolean[] flags;

    private BooleanListenerBinding(PlanesForm owner, ArrayList list, String name, ArrayList listA, ArrayList listB, l1.f_2 value, l1.v_2 mode, n1.b_2 listener, l1.q_2 source, Boolean[] flags) {
        this.owner = owner;
        // The lists and the Boolean array are kept as references, so anything written into them
        // between creation and a result is visible to runBoolean.
        this.list = list;
        this.name = name;
        this.listA = listA;
        this.listB = listB;
        this.value = value;
        this.mode = mode;
        this.listener = listener;
        this.source = source;
        this.flags = flags;
    }

    public static ResultListener create(PlanesForm owner, ArrayList list, String name, ArrayList listA, ArrayList listB, l1.f_2 value, l1.v_2 mode, n1.b_2 listener, l1.q_2 source, Boolean[] flags) {
        return new BooleanListenerBinding(owner, list, name, listA, listB, value, mode, listener, source, flags);
    }

    @Override
    public void accept(Object result) {
        // A result that is not a Boolean makes the cast throw ClassCastException before runBoolean
        // runs; a null result passes the cast and arrives as null.
        PlanesForm.runBoolean(owner, list, name, listA, listB, value, mode, listener, source, flags, (Boolean)result);
    }
}
