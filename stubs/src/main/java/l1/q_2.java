// Stand-in for the CN1 framework's Container (readable ui.Panel, l1.Panel).
package l1;

public class q_2 extends ui.Panel {
    public q_2() {
    }

    public q_2(q1.f_2 layout) {
        super(layout);
    }

    public q_2 R6(n_2 c) {
        addComponent(c);
        return this;
    }

    public q_2 Q6(Object constraint, n_2 c) {
        placeComponent(String.valueOf(constraint), c);
        return this;
    }
}
