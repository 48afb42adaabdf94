package animation;

import ui.Transition;

/**
 * Flips from one component to the other over the background colour.
 */
public class FlipTransition extends Transition {

    private final int bgColor;
    private final int duration;

    public FlipTransition(int bgColor, int duration) {
        this.bgColor = bgColor;
        this.duration = duration;
    }
}
