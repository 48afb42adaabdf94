/*
 * Defers PortalLoader.lambda$queueContentLoad$24 as a Runnable; each run calls it with the
 * PortalLoader captured by create.
 */
package es.telritra;

final class PanelRunner implements Runnable {
  private final PortalLoader owner;

  private PanelRunner(PortalLoader owner) {
    this.owner = owner;
  }

  public static Runnable create(PortalLoader owner) {
    return new PanelRunner(owner);
  }

  @Override
  public void run() {
    PortalLoader.lambda$queueContentLoad$24(this.owner);
  }
}
