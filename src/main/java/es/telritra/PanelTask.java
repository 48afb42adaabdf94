/*
 * Wraps PortalLoader.lambda$syncWebEntries$13 in a Runnable that calls it with the PortalLoader
 * given to create.
 */
package es.telritra;

final class PanelTask implements Runnable {
  private final PortalLoader owner;

  private PanelTask(PortalLoader owner) {
    this.owner = owner;
  }

  public static Runnable create(PortalLoader owner) {
    return new PanelTask(owner);
  }

  @Override
  public void run() {
    PortalLoader.lambda$syncWebEntries$13(this.owner);
  }
}
