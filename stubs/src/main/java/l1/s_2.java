// Stand-in for the CN1 framework's Dialog (readable ui.Dialog below it): a form that, shown modally, blocks its caller until disposed.
package l1;

public class s_2 extends y_2 {
    private l1.BaseForm previous;
    private volatile boolean showing;

    public s_2() {
    }

    public s_2(q1.f_2 layout) {
        super(layout);
    }

    /** A modal dialog with the given buttons; true when ok is pressed. */
    public static boolean wc(String title, String body, String ok, String cancel) {
        s_2 d = new s_2(q1.b_2.s());
        d.R6(new g0_2(title)).R6(new j0.o_2(body));
        boolean[] result = {false};
        String[] buttons = {ok, cancel};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != null) {
                boolean isOk = i == 0;
                f_2 b = new f_2(buttons[i]);
                b.z7(e -> {
                    result[0] = isOk;
                    d.dispose();
                });
                d.R6(b);
            }
        }
        d.show();
        return result[0];
    }

    /** Shows the dialog and waits until it is disposed; on the EDT, queued tasks keep running meanwhile. */
    @Override
    public void show() {
        showModeless();
        ui.Display.waitFor(() -> !showing);
    }

    public void showModeless() {
        previous = ui.Display.getCurrentForm();
        showing = true;
        super.show();
    }

    public void xc(int top, int bottom, int left, int right, boolean includeTitle) {
        show();
    }

    public void Cc(n_2 near) {
        show();
    }

    /** Closes the dialog: the form shown before it becomes current again. */
    public void dispose() {
        if (showing) {
            showing = false;
            if (ui.Display.getCurrentForm() == this && previous != null) {
                ui.Display.setCurrent(previous);
            }
        }
    }

    /** The current dialog and the dialogs under it stop showing, without changing the current form. */
    static void endShowing() {
        for (l1.BaseForm f = ui.Display.getCurrentForm(); f instanceof s_2 && ((s_2) f).showing; f = ((s_2) f).previous) {
            ((s_2) f).showing = false;
        }
    }

    public void t9() {
        dispose();
    }

    public void setDisposeWhenPointerOutOfBounds(boolean b) {
    }
}
