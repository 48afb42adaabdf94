// Stand-in for the CN1 framework's Container (obfuscated l1.q_2; top l1.Panel).
package ui;

public class Panel extends l1.Panel {
    public Panel() {
        this(new q1.c_2());
    }

    public Panel(layouts.Layout layout) {
        super(layout);
    }

    public Panel add(Component c) {
        addComponent(c);
        return this;
    }

    public Panel place(String where, Component c) {
        placeComponent(where, c);
        return this;
    }
}
