/*
 * Defers MagazineView.refreshList. create captures an owner, a list, a label, five ints, a source,
 * a table and a target, and run makes the call with them in that same order. Nothing is computed
 * here; the Runnable only lets the call be queued and run later.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.Hashtable;

final class ListTaskForwarder2 implements Runnable {
    private final int first;
    private final int third;
    private final l1.g0_2 source;
    private final int count;
    private final ArrayList list;
    private final l1.v0_2 target;
    /**
     * The list and table are kept as shared references, so refreshList sees their state at run
     * time, not at creation.
     */
    private final Hashtable table;
    private final String label;
    private final int index;
    private final int second;
    private final MagazineView owner;

    private ListTaskForwarder2(MagazineView owner, ArrayList list, String label, int index, int count, l1.g0_2 source, int first, int second, int third, Hashtable table, l1.v0_2 target) {
        this.owner = owner;
        this.list = list;
        this.label = label;
        this.index = index;
        this.count = count;
        this.source = source;
        // index, count, first, second and third are all ints, so a swap still compiles; keep them
        // in refreshList's order.
        this.first = first;
        this.second = second;
        this.third = third;
        this.table = table;
        this.target = target;
    }

    public static Runnable create(MagazineView owner, ArrayList list, String label, int index, int count, l1.g0_2 source, int first, int second, int third,
                Hashtable table, l1.v0_2 target) {
        return new ListTaskForwarder2(owner, list, label, index, count, source, first, second, third, table, target);
    }

    @Override
    public void run() {
        MagazineView.refreshList(owner, list, label, index, count, source, first, second, third, table, target);
    }
}
