// Stand-in for the CN1 framework's Tabs (readable ui.TabbedPane, l1.TabbedPane).
package l1;

public class v0_2 extends ui.TabbedPane {
    public v0_2() {
    }

    public v0_2(int tabPlacement) {
    }
}
