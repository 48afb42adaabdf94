package animation;

import ui.Transition;

/**
 * Morphs the component with the given name in the source form into the one of the same name in the
 * destination.
 */
public class MorphTransition extends Transition {

    private final int duration;
    private final String componentName;
    private boolean fade = true;

    public MorphTransition(int duration, String componentName) {
        this.duration = duration;
        this.componentName = componentName;
    }

    public void setFade(boolean fade) {
        this.fade = fade;
    }
}
