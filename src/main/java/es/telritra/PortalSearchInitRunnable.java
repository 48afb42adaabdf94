package es.telritra;

final class PortalSearchInitRunnable implements Runnable {
  private final l1.SearchState state;

  private PortalSearchInitRunnable(l1.SearchState state) {
    this.state = state;
  }

  public static Runnable create(l1.SearchState state) {
    return new PortalSearchInitRunnable(state);
  }

  @Override
  public void run() {
    // Defers PortalSearchForm.onInit for the captured search state until run.
    PortalSearchForm.onInit(state);
  }
}
