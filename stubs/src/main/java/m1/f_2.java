// Stand-in for the CN1 framework's FlipTransition.
package m1;

public class f_2 extends ui.Transition {

    public f_2(int bgColor, int duration) {
    }
}
