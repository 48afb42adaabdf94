package es.telritra;

/**
 * Holds one target; each run passes it to AccessChecker.clearMessage.
 */
final class WrappedRunAction implements Runnable {
  private final z1.m_2 target;
  
  private WrappedRunAction(z1.m_2 target) { this.target = target; }
  
  public static Runnable create(z1.m_2 target) {
    return new WrappedRunAction(target);
  }
  
  @Override
  public void run() {
    AccessChecker.clearMessage(target);
  }
}
