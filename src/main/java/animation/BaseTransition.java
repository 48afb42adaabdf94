/*
 * Runs a transition between a start and an end component and tracks the matching parts of the two
 * as a map of NodePair entries. setDrawables stores both components, invalidates the layout of any
 * Panel, and rebuilds that map. resetPairs, setPairsActive and drawPairs act only when both ends
 * are BaseForm instances, and each builds the map first if it is missing. drawPairs marks every
 * pair active before drawing the key side of each entry. Subclasses supply update and may override
 * onStart, reset and setFlipped.
 */
package animation;

import java.util.Map;

import ui.BaseForm;
import ui.Graphics;
import ui.Component;
import ui.NodePair;
import ui.Panel;

public abstract class BaseTransition implements Animatable {

    private Component startDrawable;
    private Component endDrawable;
    private Map<NodePair, NodePair> pairMap;

    @Override
    public abstract boolean update();

    public void onStart() {
        // Subclass hook.
    }

    /**
     * Clears only the two components; pairMap is kept, so the pair methods reuse the last map
     * until setDrawables builds a new one.
     */
    public void reset() {
        startDrawable = null;
        endDrawable = null;
    }

    /**
     * Ignores the flag and returns this so calls can be chained; subclasses may override it to act
     * on the flag.
     */
    public BaseTransition setFlipped(boolean flipped) {
        return this;
    }

    public final Component getEnd() {
        return endDrawable;
    }

    public final Component getStart() {
        return startDrawable;
    }

    protected void resetPairs() {
        // When either end is not a BaseForm, nothing happens and the map is not built.
        if (getStart() instanceof BaseForm && getEnd() instanceof BaseForm) {
            if (pairMap == null) {
                pairMap = NodePair.createPairs(getStart(), getEnd());
            }
            for (Map.Entry<NodePair, NodePair> entry : pairMap.entrySet()) {
                NodePair a = entry.getKey();
                NodePair b = entry.getValue();
                a.setActive(false);
                b.setActive(false);
            }
        }
    }

    public final void setDrawables(Component from, Component to) {
        startDrawable = from;
        endDrawable = to;
        if (from != null && from instanceof Panel) {
            ((Panel) from).invalidateLayout();
        }
        if (to != null && to instanceof Panel) {
            ((Panel) to).invalidateLayout();
        }
        // Rebuilt on every call, even for null or non-form ends, replacing any map built lazily
        // for earlier components.
        pairMap = NodePair.createPairs(getStart(), getEnd());
    }

    protected void drawPairs(Graphics canvas) {
        if (getStart() instanceof BaseForm && getEnd() instanceof BaseForm) {
            if (pairMap == null) {
                pairMap = NodePair.createPairs(getStart(), getEnd());
            }
            // Runs before drawing so that both sides of each pair are active while the keys draw;
            // the value side is only activated here, never drawn.
            setPairsActive();
            for (Map.Entry<NodePair, NodePair> entry : pairMap.entrySet()) {
                NodePair a = entry.getKey();
                a.drawBefore(canvas);
                a.drawAfter(canvas, false);
            }
        }
    }

    protected void setPairsActive() {
        if (getStart() instanceof BaseForm && getEnd() instanceof BaseForm) {
            if (pairMap == null) {
                pairMap = NodePair.createPairs(getStart(), getEnd());
            }
            for (Map.Entry<NodePair, NodePair> entry : pairMap.entrySet()) {
                NodePair a = entry.getKey();
                NodePair b = entry.getValue();
                a.setActive(true);
                b.setActive(true);
            }
        }
    }
}
