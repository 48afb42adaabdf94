// Stand-in for the CN1 framework's ActionEvent (events.ActionEvent, n1.a_2 above it); the framework creates only these.
package n1;

public class ActionEvent extends events.ActionEvent {
    public ActionEvent(Object source) {
        this(source, 0, 0);
    }

    public ActionEvent(Object source, int x, int y) {
        super(source, x, y);
    }
}
