// Stand-in for the CN1 framework's Component (readable l1.Component, ui.Component; obfuscated l1.n_2); top of the component chain.
package l1;

public class Component {
    private String uiid = "";
    private String name;
    private final s1.g_2 style = new s1.g_2();
    Panel parent;
    private int x;
    private int y;
    private int width = -1;
    private int height = -1;
    private boolean enabled = true;

    public String getUIID() {
        return uiid;
    }

    public void setUIID(String uiid) {
        this.uiid = uiid;
    }

    public void m6(String uiid) {
        setUIID(uiid);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void J5(String name) {
        setName(name);
    }

    public String R1() {
        return name;
    }

    /**
     * One style object serves every state here, so this, getUnselectedStyle and the others all
     * share changes, whereas the library keeps a separate style per state.
     */
    public s1.g_2 getAllStyles() {
        return style;
    }

    public s1.g_2 m1() {
        return style;
    }

    public s1.g_2 getUnselectedStyle() {
        return style;
    }

    public s1.g_2 y2() {
        return style;
    }

    public Panel getParent() {
        return parent;
    }

    public q_2 a2() {
        return (q_2) parent;
    }

    public y_2 n2() {
        Component c = this;
        while (c != null && !(c instanceof y_2)) {
            c = c.parent;
        }
        return (y_2) c;
    }

    public o1.b_2 c2() {
        return l0();
    }

    protected o1.b_2 l0() {
        geom.Dimension d = calcPreferredSize();
        return d instanceof o1.b_2 ? (o1.b_2) d : new o1.b_2(d.getWidth(), d.getHeight());
    }

    protected geom.Dimension calcPreferredSize() {
        return new o1.b_2(0, 0);
    }

    public int f2() {
        return c2().getWidth();
    }

    public int b2() {
        return c2().getHeight();
    }

    public int getPreferredH() {
        return b2();
    }

    public int j1() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void r6(int x) {
        this.x = x;
    }

    public void s6(int y) {
        this.y = y;
    }

    public int C2() {
        return parent == null ? x : parent.C2() + x;
    }

    public int D2() {
        return parent == null ? y : parent.D2() + y;
    }

    /**
     * Falls back to the preferred width until f6 sets a size, whereas the library gives zero
     * before the component is laid out.
     */
    public int getWidth() {
        return width < 0 ? f2() : width;
    }

    public int getHeight() {
        return height < 0 ? b2() : height;
    }

    public int B2() {
        return getWidth();
    }

    public int B1() {
        return getHeight();
    }

    public void f6(o1.b_2 size) {
        width = size.getWidth();
        height = size.getHeight();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean J3() {
        return true;
    }

    public void setFocusable(boolean focusable) {
    }

    public void d6(boolean b) {
    }

    public void h6(boolean b) {
    }

    public void l6(boolean b) {
    }

    public void Y5(boolean b) {
    }

    public void repaint() {
    }

    public void b5() {
        repaint();
    }

    /**
     * Does nothing here, whereas the library makes the given components' preferred widths equal.
     */
    public static void setSameWidth(ui.Component... c) {
    }

    public static void setSameHeight(ui.Component... c) {
    }

    public static void U5(n_2... c) {
        setSameWidth(c);
    }

    public static void W5(n_2... c) {
        setSameHeight(c);
    }

    /** Paints nothing itself; runs the background hook. */
    public void k(z_2 g) {
        Y3(g);
    }

    public void paint(ui.Graphics g) {
        if (g instanceof z_2) {
            k((z_2) g);
        }
    }

    protected void Y3(z_2 g) {
    }

    public void a4(z_2 g) {
    }

    // Pointer hooks: I4 pressed, N4 released, B4 dragged, R3 long press, E4 multi-touch drag, y4 pinch.
    public void I4(int x, int y) {
    }

    public void N4(int x, int y) {
    }

    public void B4(int x, int y) {
    }

    public void R3(int x, int y) {
    }

    public void E4(int[] x, int[] y) {
    }

    protected boolean y4(float scale) {
        return false;
    }
}
