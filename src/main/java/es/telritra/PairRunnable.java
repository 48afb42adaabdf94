package es.telritra;

/**
 * Defers ContentScreen.bindAll with the captured panel, two buttons and tabbed pane.
 */
final class PairRunnable implements Runnable {
  private final l1.Panel context;

  private final l1.Button callback;

  private final l1.TabbedPane options;

  private final l1.Button secondCallback;

  private PairRunnable(
    l1.Panel panel,
    l1.Button button,
    l1.TabbedPane pane,
    l1.Button button2) {
    this.context = panel;
    this.callback = button;
    this.options = pane;
    this.secondCallback = button2;
  }

  public static Runnable create(
      l1.Panel panel,
      l1.Button button,
      l1.TabbedPane pane,
      l1.Button button2) {
    return new PairRunnable(panel, button, pane, button2);
  }

  @Override
  public void run() {
    // callback and secondCallback are both buttons; their order must match bindAll's.
    ContentScreen.bindAll(context, callback, options, secondCallback);
  }
}
