/*
 * Stores a tracker, a panel and a tabbed pane, and each run() calls FlingTracker.selectTab with
 * them.
 */
package es.telritra;

final class TaskRunnable implements Runnable {
    private final FlingTracker tracker;
    private final ui.Panel panel;
    private final ui.TabbedPane tabs;

    private TaskRunnable(FlingTracker tracker, ui.Panel panel, ui.TabbedPane tabs) {
        this.tracker = tracker;
        this.panel = panel;
        this.tabs = tabs;
    }

    public static Runnable createRunnable(FlingTracker tracker, ui.Panel panel, ui.TabbedPane tabs) {
        return new TaskRunnable(tracker, panel, tabs);
    }

    @Override
    public void run() {
        // The tracker is passed explicitly because selectTab is called as a static method.
        FlingTracker.selectTab(this.tracker, this.panel, this.tabs);
    }
}
