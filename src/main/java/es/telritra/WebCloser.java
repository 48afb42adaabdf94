/*
 * Handles the event by clearing a shared flag, running the transition, passing the stored command
 * to the owner's form, and then either re-laying the secondary node or caching the new l1.i_2.v()
 * value and queuing a rebuild.
 */
package es.telritra;

class WebCloser extends l1.m_2 {
    final MagazineView  owner;
    final Boolean[]    flags;
    final l1.m_2       command;
    final l1.q_2       panel;
    final l1.d_2       transition;
    final l1.q_2       contentPanel;
    final int          layer;
    final l1.v0_2      tabs;

    WebCloser(MagazineView owner, String name, Boolean[] flags, l1.m_2 command, l1.q_2 panel, l1.d_2 transition, l1.q_2 contentPanel, int layer, l1.v0_2 tabs) {
        super(name);
        this.owner = owner;
        this.flags = flags;
        this.command = command;
        this.panel = panel;
        this.transition = transition;
        this.contentPanel = contentPanel;
        this.layer = layer;
        this.tabs = tabs;
    }

    static void openReader() {
        new MagazineScreen(0).wb();
    }

    // Puts the tabs back in place of the browser; after a rotation the reader is built again.
    public void H(n1.a_2 event) {
        // The array is held by reference, so clearing index 0 is seen by whoever passed it in.
        flags[0] = Boolean.FALSE;
        transition.k9();
        owner.magazineForm.cb(command);
        AppState.isReversed = true;
        // Storing the new value first means a repeated event with no change takes the else branch.
        if (AppState.isVisible != l1.i_2.v()) {
            AppState.isVisible = l1.i_2.v();
            // layer indexes AppState.tempIds, so an out-of-range index or a null entry fails here.
            AppState.windowWidth = AppState.tempIds.get(layer).intValue();
            l1.i_2.c(ReaderRebuildTask.getInstance());
        } else {
            AppState.secondaryNode.v8(panel, tabs, null);
            AppState.secondaryNode.B8();
        }
    }
}
