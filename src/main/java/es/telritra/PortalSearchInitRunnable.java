/*
 * Runnable holding one value of type l1.y0_2, which it passes unchanged to the static
 * PortalSearchForm.focusSearchField each time it runs.
 */
package es.telritra;

final class PortalSearchInitRunnable implements Runnable {
  private final l1.y0_2 state;

  private PortalSearchInitRunnable(l1.y0_2 state) {
    this.state = state;
  }

  public static Runnable create(l1.y0_2 state) {
    return new PortalSearchInitRunnable(state);
  }

  @Override
  public void run() {
    // Defers PortalSearchForm.focusSearchField for the captured field until run.
    PortalSearchForm.focusSearchField(state);
  }
}
