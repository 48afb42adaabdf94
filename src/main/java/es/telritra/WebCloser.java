package es.telritra;

class WebCloser extends l1.m_2 {
    final ScreenModel  owner;
    final Boolean[]    flags;
    final l1.m_2       command;
    final l1.q_2       panel;
    final l1.d_2       transition;
    final l1.q_2       contentPanel;
    final int          layer;
    final l1.v0_2      tabs;

    WebCloser(ScreenModel owner, String name, Boolean[] flags, l1.m_2 command, l1.q_2 panel, l1.d_2 transition, l1.q_2 contentPanel, int layer, l1.v0_2 tabs) {
        this.owner = owner;
        // The flags array is stored by reference, so writes through either side are shared.
        this.flags = flags;
        this.command = command;
        this.panel = panel;
        this.transition = transition;
        this.contentPanel = contentPanel;
        this.layer = layer;
        this.tabs = tabs;
        // Fields are assigned before super(name) so they are already set if the superclass
        // constructor calls back into this object.
        super(name);
    }

    static void showMainScreen() {
        new MainScreen(0).wb();
    }

    public void H(l1.n1_placeholder_never_used event) {
    }
}
