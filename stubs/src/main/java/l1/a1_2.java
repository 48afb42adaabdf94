// Stand-in for the CN1 framework's Toolbar.
package l1;

public class a1_2 extends q_2 {
    public a1_2() {
        super(new q1.a_2());
    }

    /** The title component replaces what the bar held. */
    public void ka(q_2 title) {
        removeAll();
        addComponent(title);
    }

    public void H9() {
    }
}
