/*
 * Runnable that defers MagazinePage.apply: create captures the page, two l1.q_2 panels and an
 * l1.v0_2, and run passes them unchanged to that static method.
 */
package es.telritra;

final class DataRunnable
implements Runnable{

    private final MagazinePage val$caller;

    private final l1.q_2 val$modelsPanel;

    private final l1.q_2 val$panel;

    private final l1.v0_2 val$tabbedPane;

    private DataRunnable(MagazinePage param1, l1.q_2 param2, l1.q_2 param3, l1.v0_2 param4){
        val$caller = param1;
        val$modelsPanel = param2;
        val$panel = param3;
        val$tabbedPane = param4;
    }

    /**
     * Both panels share one type, so only the argument order tells them apart.
     */
    public static Runnable create(MagazinePage caller, l1.q_2 modelsPanel, l1.q_2 panel, l1.v0_2 tabbedPane){
        return new DataRunnable(caller, modelsPanel, panel, tabbedPane);
    }

    public void run(){
        MagazinePage.apply(val$caller, val$modelsPanel, val$panel, val$tabbedPane);
    }

}
