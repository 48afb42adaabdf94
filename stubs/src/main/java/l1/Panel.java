// Stand-in for the CN1 framework's Container (readable l1.Panel, ui.Panel; obfuscated l1.q_2); top of the container chain.
package l1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Panel extends n_2 implements Iterable<n_2> {
    private final List<n_2> children = new ArrayList<>();
    private final List<n1.g_2> scrollListeners = new ArrayList<>();
    private final Map<n_2, Object> places = new HashMap<>();
    private q1.f_2 layout;
    private n_2 lead;
    private int scrollX;

    public Panel(layouts.Layout layout) {
        setLayout(layout);
    }

    public void setLayout(layouts.Layout layout) {
        this.layout = (q1.f_2) layout;
    }

    public void L8(q1.f_2 layout) {
        setLayout(layout);
    }

    public q1.f_2 P7() {
        return layout;
    }

    public void insertComponent(int index, ui.Component c) {
        l1.Component child = c;
        // A component that already has a parent is moved here, whereas the library throws an
        // IllegalArgumentException instead.
        if (child.parent != null) {
            child.parent.removeComponent(c);
        }
        child.parent = this;
        children.add(index, (n_2) c);
    }

    public void addComponent(ui.Component c) {
        insertComponent(children.size(), c);
    }

    /** Nothing is laid out; a BorderLayout holds one component a place, so a new one replaces the old. */
    public void placeComponent(String where, ui.Component c) {
        if (layout instanceof layouts.BorderLayout) {
            for (n_2 child : new ArrayList<>(children)) {
                if (child != c && where.equals(places.get(child))) {
                    removeComponent(child);
                }
            }
            places.put((n_2) c, where);
        }
        addComponent(c);
    }

    public void addAll(ui.Component... c) {
        for (ui.Component child : c) {
            addComponent(child);
        }
    }

    public void V6(n_2 c) {
        addComponent(c);
    }

    public void U6(Object constraint, n_2 c) {
        placeComponent(String.valueOf(constraint), c);
    }

    public void T6(int index, n_2 c) {
        insertComponent(index, c);
    }

    public void S6(n_2... c) {
        addAll(c);
    }

    public void removeComponent(ui.Component c) {
        if (children.remove(c)) {
            ((l1.Component) c).parent = null;
            places.remove(c);
        }
    }

    public void r8(n_2 c) {
        removeComponent(c);
    }

    public void removeAll() {
        for (n_2 c : new ArrayList<>(children)) {
            removeComponent(c);
        }
    }

    public void q8() {
        removeAll();
    }

    public n_2 getComponentAt(int index) {
        return children.get(index);
    }

    public n_2 K7(int index) {
        return getComponentAt(index);
    }

    public int getComponentCount() {
        return children.size();
    }

    public int M7() {
        return getComponentCount();
    }

    public int N7(n_2 c) {
        return children.indexOf(c);
    }

    /** True when c is anywhere below this container. */
    public boolean contains(ui.Component c) {
        for (l1.Component p = c; p != null; p = p.parent) {
            if (p == this) {
                return true;
            }
        }
        return false;
    }

    public boolean p7(n_2 c) {
        return contains(c);
    }

    @Override
    public Iterator<n_2> iterator() {
        return children.iterator();
    }

    /** Runs the layout's hook on this container and every container below it. */
    public void revalidate() {
        if (this instanceof q_2) {
            layout.h((q_2) this);
        }
        for (n_2 c : new ArrayList<>(children)) {
            if (c instanceof Panel) {
                ((Panel) c).revalidate();
            }
        }
    }

    public void B8() {
        revalidate();
    }

    public void D8() {
        revalidate();
    }

    public void invalidateLayout() {
    }

    public void b7(int duration) {
        revalidate();
    }

    public void g7(int duration, int opacity) {
        revalidate();
    }

    @Override
    protected geom.Dimension calcPreferredSize() {
        return this instanceof q_2 ? layout.e((q_2) this) : super.calcPreferredSize();
    }

    /** Swaps at once whatever the transition. */
    public void replace(ui.Component current, ui.Component next, ui.Transition t) {
        int index = children.indexOf(current);
        Object place = places.get(current);
        removeComponent(current);
        insertComponent(index, next);
        if (place != null) {
            places.put((n_2) next, place);
        }
    }

    public void v8(n_2 current, n_2 next, ui.Transition t) {
        replace(current, next, t);
    }

    public void x8(n_2 current, n_2 next, ui.Transition t) {
        replace(current, next, t);
    }

    public void y8(n_2 current, n_2 next, ui.Transition t, boolean b) {
        replace(current, next, t);
    }

    public m1.e_2 s7(int duration) {
        revalidate();
        return m1.e_2.a();
    }

    public m1.e_2 v7(n_2 current, n_2 next, ui.Transition t) {
        replace(current, next, t);
        return m1.e_2.a();
    }

    public m1.e_2 u7(int duration, int opacity, Runnable callback) {
        ui.Display.getInstance().callSerially(callback);
        return m1.e_2.a();
    }

    /**
     * Gives a new manager on each call, whereas the library returns the one manager of the
     * containing form.
     */
    public AnimationManager n1() {
        return new AnimationManager();
    }

    public ui.AnimationManager getAnimationManager() {
        return n1();
    }

    /**
     * Scrolling is ignored here, whereas the library lets the container scroll vertically.
     */
    public void setScrollableY(boolean b) {
    }

    public void R8(boolean b) {
    }

    public void Q8(boolean b) {
    }

    public void setScrollVisible(boolean b) {
    }

    public n_2 getLeadComponent() {
        return lead;
    }

    public void M8(f_2 lead) {
        this.lead = lead;
    }

    public void j0(n1.g_2 l) {
        scrollListeners.add(l);
    }

    public void a5(n1.g_2 l) {
        scrollListeners.remove(l);
    }

    public int m2() {
        return scrollX;
    }

    protected void Z5(int x) {
        int old = scrollX;
        scrollX = x;
        for (n1.g_2 l : new ArrayList<>(scrollListeners)) {
            l.a(x, 0, old, 0);
        }
    }

    public void G8(n_2 c) {
        Z5(c.j1());
    }

    protected int z1() {
        return scrollX;
    }

    @Override
    public void k(z_2 g) {
        super.k(g);
        for (n_2 c : new ArrayList<>(children)) {
            c.k(g);
        }
    }
}
