/*
 * Runnable that defers PortalLoader.apply until run executes, passing the captured loader, the
 * plans and header panels and the four buttons in the order create received them.
 */
package es.telritra;

final class ProcessRunnable
implements Runnable{

    private final PortalLoader val$caller;

    private final l1.q_2 val$plansPanel;

    private final l1.q_2 val$headerPanel;

    private final l1.f_2 val$magsButton;

    private final l1.f_2 val$bookmarksButton;

    private final l1.f_2 val$playButton;

    private final l1.f_2 val$listsButton;

    private ProcessRunnable(PortalLoader param1, l1.q_2 param2, l1.q_2 param3, l1.f_2 param4, l1.f_2 param5, l1.f_2 param6, l1.f_2 param7){
        val$caller = param1;
        val$plansPanel = param2;
        val$headerPanel = param3;
        val$magsButton = param4;
        val$bookmarksButton = param5;
        val$playButton = param6;
        val$listsButton = param7;
    }

    /**
     * The constructor is private, so this factory is the only way to build one; every argument is
     * stored as given, including null.
     */
    public static Runnable create(PortalLoader caller, l1.q_2 plansPanel, l1.q_2 headerPanel, l1.f_2 magsButton, l1.f_2 bookmarksButton, l1.f_2 playButton, l1.f_2 listsButton){
        return new ProcessRunnable(caller, plansPanel, headerPanel, magsButton, bookmarksButton, playButton, listsButton);
    }

    public void run(){
        PortalLoader.apply(val$caller, val$plansPanel, val$headerPanel, val$magsButton, val$bookmarksButton, val$playButton, val$listsButton);
    }

}
