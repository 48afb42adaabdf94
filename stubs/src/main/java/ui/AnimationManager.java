// Stand-in for the CN1 framework's AnimationManager (obfuscated l1.AnimationManager below it): animations end at once.
package ui;

public class AnimationManager {
    public void flushAnimation(Runnable r) {
        r.run();
    }

    public void h(Runnable r) {
        flushAnimation(r);
    }

    public void b(m1.e_2 animation) {
    }

    public void d(m1.e_2 animation) {
    }
}
