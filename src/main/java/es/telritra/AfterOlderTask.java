package es.telritra;

/**
 * Defers ContentScreen.afterOlder with the captured panel, two buttons and tabbed pane.
 */
final class AfterOlderTask implements Runnable {
  private final ui.Panel bar;

  private final ui.Button newerButton;

  private final ui.TabbedPane tabs;

  private final ui.Button olderButton;

  private AfterOlderTask(
    ui.Panel bar,
    ui.Button newerButton,
    ui.TabbedPane tabs,
    ui.Button olderButton) {
    this.bar = bar;
    this.newerButton = newerButton;
    this.tabs = tabs;
    this.olderButton = olderButton;
  }

  public static Runnable create(
      ui.Panel bar,
      ui.Button newerButton,
      ui.TabbedPane tabs,
      ui.Button olderButton) {
    return new AfterOlderTask(bar, newerButton, tabs, olderButton);
  }

  @Override
  public void run() {
    // newerButton and olderButton are both buttons; their order must match afterOlder's.
    ContentScreen.afterOlder(bar, newerButton, tabs, olderButton);
  }
}
