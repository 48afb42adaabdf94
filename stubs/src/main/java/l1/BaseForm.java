// Stand-in for the CN1 framework's Form (readable l1.BaseForm, ui.BaseForm; obfuscated l1.y_2); top of the form chain.
package l1;

import java.util.ArrayList;
import java.util.List;

public class BaseForm extends q_2 {
    private final List<n1.b_2> orientationListeners = new ArrayList<>();
    private final List<n1.b_2> pressedListeners = new ArrayList<>();
    private final List<n1.b_2> draggedListeners = new ArrayList<>();
    private final List<n1.b_2> releasedListeners = new ArrayList<>();
    private ui.Command backCommand;
    private a1_2 toolbar;
    private l0_2 glassPane;

    public BaseForm(q1.f_2 layout) {
        super(layout);
    }

    /** Makes this form current at the display's size, then runs Ja. A form that is no dialog ends the dialogs it replaces. */
    public void show() {
        if (!(this instanceof s_2)) {
            s_2.endShowing();
        }
        f6(new o1.b_2(ui.Platform.getDisplayWidth(), ui.Platform.getDisplayHeight()));
        revalidate();
        ui.Display.setCurrent(this);
        Ja();
    }

    public void wb() {
        show();
    }

    public void open() {
        show();
    }

    protected void Ja() {
    }

    /** The display changed size: takes the new size and tells the orientation listeners. */
    public void sizeChanged(int w, int h) {
        f6(new o1.b_2(w, h));
        fire(orientationListeners, 0, 0);
        revalidate();
    }

    private void fire(List<n1.b_2> listeners, int x, int y) {
        n1.ActionEvent e = new n1.ActionEvent(this, x, y);
        for (n1.b_2 l : new ArrayList<>(listeners)) {
            l.H(e);
        }
    }

    /** The app's forms rebuild on it after a rotation: a size-change listener. */
    public void h9(n1.b_2 l) {
        orientationListeners.add(l);
    }

    public void addOrientationListener(n1.b_2 l) {
        orientationListeners.add(l);
    }

    public void g0(n1.b_2 l) {
        pressedListeners.add(l);
    }

    public void f0(n1.b_2 l) {
        draggedListeners.add(l);
    }

    public void h0(n1.b_2 l) {
        releasedListeners.add(l);
    }

    @Override
    public void I4(int x, int y) {
        fire(pressedListeners, x, y);
    }

    @Override
    public void B4(int x, int y) {
        fire(draggedListeners, x, y);
    }

    @Override
    public void N4(int x, int y) {
        fire(releasedListeners, x, y);
    }

    /** The painter drawn over the form. */
    public void setGlassPane(l0_2 glassPane) {
        this.glassPane = glassPane;
    }

    public l0_2 getGlassPane() {
        return glassPane;
    }

    public void kb(l0_2 glassPane) {
        setGlassPane(glassPane);
    }

    public ui.Command getBackCommand() {
        return backCommand;
    }

    public void setBackCommand(ui.Command cmd) {
        backCommand = cmd;
    }

    public void cb(m_2 cmd) {
        setBackCommand(cmd);
    }

    public m_2 K9() {
        return (m_2) backCommand;
    }

    public a1_2 la() {
        return toolbar;
    }

    public void rb(a1_2 toolbar) {
        this.toolbar = toolbar;
    }

    public void setTransitionInAnimator(ui.Transition t) {
    }

    public void setTransitionOutAnimator(ui.Transition t) {
    }

    public void sb(ui.Transition t) {
        setTransitionInAnimator(t);
    }

    public void tb(ui.Transition t) {
        setTransitionOutAnimator(t);
    }
}
