// Stand-in for the CN1 framework's ActionEvent (obfuscated n1.a_2 above it).
package events;

public class ActionEvent extends n1.a_2 {
    public ActionEvent(Object source, int x, int y) {
        super(source, x, y);
    }
}
