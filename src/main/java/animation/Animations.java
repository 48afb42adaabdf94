package animation;

import ui.Transition;

/**
 * Transition factories under readable names; the same transitions as m1.d_2.
 */
public final class Animations {

    private Animations() {
    }

    public static Transition empty() {
        return m1.d_2.n();
    }

    public static Transition slide(int type, boolean forward, int duration) {
        return m1.d_2.t(type, forward, duration);
    }
}
