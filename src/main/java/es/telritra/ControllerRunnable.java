/*
 * Runnable that defers PortalLoader.init for one captured loader until run; each run repeats the
 * call with that same loader.
 */
package es.telritra;

final class ControllerRunnable implements Runnable {
  private final PortalLoader owner;

  private ControllerRunnable(PortalLoader portalLoader) {
    this.owner = portalLoader;
  }

  public static Runnable create(PortalLoader portalLoader) {
    return new ControllerRunnable(portalLoader);
  }

  @Override
  public void run() {
    PortalLoader.init(owner);
  }
}
