// Stand-in for the CN1 framework's ActionListener (readable n1.ActionHandler over n1.b_2).
package n1;

public interface ActionHandler extends b_2 {
    void handle(ActionEvent e);

    @Override
    default void H(a_2 e) {
        handle((ActionEvent) e);
    }
}
