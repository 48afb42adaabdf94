// Stand-in for the CN1 framework's Tabs (obfuscated l1.v0_2; top l1.TabbedPane).
package ui;

public class TabbedPane extends l1.TabbedPane {
    public TabbedPane() {
    }

    public TabbedPane(int tabPlacement) {
    }
}
