// Stand-in for the CN1 framework's InterFormContainer pairs of a transition; the stand-in forms share none.
package ui;

import java.util.HashMap;
import java.util.Map;

public class NodePair {

    public static Map<NodePair, NodePair> createPairs(Component from, Component to) {
        return new HashMap<>();
    }

    public void setActive(boolean active) {
    }

    public void drawBefore(Graphics canvas) {
    }

    public void drawAfter(Graphics canvas, boolean last) {
    }
}
