// Stand-in for the CN1 framework's Tabs (readable l1.TabbedPane, ui.TabbedPane; obfuscated l1.v0_2); top of the tabs chain.
package l1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Each tab's content is a child of the tabs; selecting a tab tells the selection listeners. */
public class TabbedPane extends q_2 {
    private final Map<l1.Component, String> titles = new HashMap<>();
    private final List<n1.h_2> selectionListeners = new ArrayList<>();
    private int selected;

    public TabbedPane() {
        super(new q1.a_2());
    }

    public void addTab(String title, ui.Component content) {
        titles.put(content, title);
        addComponent(content);
    }

    public void I9(String title, q_2 content) {
        addTab(title, content);
    }

    public String getTabTitle(int index) {
        return titles.get(getComponentAt(index));
    }

    public n_2 Q9(int index) {
        return getComponentAt(index);
    }

    public int getTabCount() {
        return getComponentCount();
    }

    public int R9() {
        return getTabCount();
    }

    public int getSelectedIndex() {
        return selected;
    }

    public int P9() {
        return selected;
    }

    /**
     * Ignores slide and never range-checks index, unlike Codename One's Tabs, which can animate
     * the change and throws for an index outside the tabs.
     */
    public void selectTab(int index, boolean slide) {
        int old = selected;
        selected = index;
        if (old != index) {
            for (n1.h_2 l : new ArrayList<>(selectionListeners)) {
                l.b(old, index);
            }
        }
    }

    public void setActiveTab(int index) {
        selectTab(index, false);
    }

    public void ca(int index) {
        selectTab(index, false);
    }

    public void da(int index, boolean slide) {
        selectTab(index, slide);
    }

    public void addSelectionListener(n1.h_2 l) {
        selectionListeners.add(l);
    }

    public void H9(n1.h_2 l) {
        addSelectionListener(l);
    }

    /**
     * Empty here, while Codename One hides the tab buttons.
     */
    public void hideTabs() {
    }

    public void S9() {
        hideTabs();
    }

    public void setSwipeActivated(boolean b) {
    }

    public void ea(boolean b) {
        setSwipeActivated(b);
    }
}
