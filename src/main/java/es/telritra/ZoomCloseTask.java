package es.telritra;

/**
 * Captures three values at creation; each run passes them unchanged, in the same order, to
 * ZoomHandler.closeView.
 */
final class ZoomCloseTask implements Runnable {
  private final ZoomHandler first;
  
  private final l1.q_2 second;
  
  private final l1.v0_2 third;
  
  private ZoomCloseTask(ZoomHandler first, l1.q_2 second, l1.v0_2 third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
  
  public static Runnable create(ZoomHandler zoomHandler, l1.q_2 second, l1.v0_2 third) {
    return new ZoomCloseTask(zoomHandler, second, third);
  }
  
  @Override
  public void run() {
    ZoomHandler.closeView(first, second, third);
  }
}
