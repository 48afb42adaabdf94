// Stand-in for the CN1 framework's CommonTransitions.
package m1;

public class d_2 extends ui.Transition {

    public static d_2 n() {
        return new d_2();
    }

    public static d_2 o(int duration) {
        return new d_2();
    }

    /**
     * Arguments are ignored, while Codename One builds the requested transition.
     */
    public static d_2 t(int type, boolean forward, int duration) {
        return new d_2();
    }

    public static d_2 l(int type, boolean forward, int duration) {
        return new d_2();
    }

    public static d_2 x(int type, boolean forward, int duration) {
        return new d_2();
    }
}
