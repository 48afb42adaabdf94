// Stand-in for the CN1 framework's InteractionDialog: shown, it sits on top of the current form's children.
package j0;

public class i_2 extends l1.q_2 {
    public i_2() {
        super(new q1.a_2());
    }

    public l1.q_2 n9() {
        return this;
    }

    public void D9(o1.i_2 rect) {
        ui.Display.getCurrentForm().addComponent(this);
    }

    public void g9() {
        if (a2() != null) {
            a2().removeComponent(this);
        }
    }

    public void flush() {
        g9();
    }
}
