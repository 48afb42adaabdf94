// Stand-in for the CN1 framework's ActionListener (readable events.ActionHandler over n1.b_2).
package events;

public interface ActionHandler extends n1.b_2 {
    void handle(ActionEvent e);

    @Override
    default void H(n1.a_2 e) {
        handle((ActionEvent) e);
    }
}
