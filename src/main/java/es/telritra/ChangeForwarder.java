/*
 * Adapts an n1.b_2 callback to MagazineView.apply: H hands the captured view, the two l1.q_2
 * panels and the incoming n1.a_2 event to that static method, in the order create received them.
 */
package es.telritra;

final class ChangeForwarder
implements n1.b_2{

    private final MagazineView val$caller;

    private final l1.q_2 val$imagePanel;

    private final l1.q_2 val$panel;

    private ChangeForwarder(MagazineView param1, l1.q_2 param2, l1.q_2 param3){
        val$caller = param1;
        val$imagePanel = param2;
        val$panel = param3;
    }

    public static n1.b_2 create(MagazineView caller, l1.q_2 imagePanel, l1.q_2 panel){
        return new ChangeForwarder(caller, imagePanel, panel);
    }

    @Override
    public void H(n1.a_2 param1){
        MagazineView.apply(val$caller, val$imagePanel, val$panel, param1);
    }

}
