package es.telritra;

/**
 * Defers ContentScreen.afterOlder with the captured panel, two buttons and tabbed pane.
 */
final class PairRunnable implements Runnable {
  private final ui.Panel context;

  private final ui.Button callback;

  private final ui.TabbedPane options;

  private final ui.Button secondCallback;

  private PairRunnable(
    ui.Panel panel,
    ui.Button button,
    ui.TabbedPane pane,
    ui.Button button2) {
    this.context = panel;
    this.callback = button;
    this.options = pane;
    this.secondCallback = button2;
  }

  public static Runnable create(
      ui.Panel panel,
      ui.Button button,
      ui.TabbedPane pane,
      ui.Button button2) {
    return new PairRunnable(panel, button, pane, button2);
  }

  @Override
  public void run() {
    // callback and secondCallback are both buttons; their order must match afterOlder's.
    ContentScreen.afterOlder(context, callback, options, secondCallback);
  }
}
