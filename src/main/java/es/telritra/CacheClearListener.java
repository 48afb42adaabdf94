/*
 * Forwards each event received by H to the captured PortalLoader's clearCache, passing nothing
 * else along.
 */
package es.telritra;

final class CacheClearListener implements n1.b_2 {
  private final PortalLoader owner;

  private CacheClearListener(PortalLoader owner) {
    this.owner = owner;
  }

  public static n1.b_2 create(PortalLoader owner) {
    return new CacheClearListener(owner);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    owner.clearCache(actionEvent);
  }
}
