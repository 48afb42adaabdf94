// Stand-in for the CN1 framework's Media (obfuscated a1.e_2): a silent player with no device behind it.
package a1;

public class e_2 {
    public void p() {
    }

    public void play() {
    }

    public void u() {
    }

    public void C() {
    }
}
