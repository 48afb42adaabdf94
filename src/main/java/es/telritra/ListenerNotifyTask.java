package es.telritra;

/**
 * Holds only the owner. Each event is forwarded to it unchanged.
 */
final class ListenerNotifyTask implements n1.b_2 {
  private final PortalLoader owner;

  private ListenerNotifyTask(PortalLoader owner) {
    this.owner = owner;
  }

  public static n1.b_2 create(PortalLoader owner) {
    return new ListenerNotifyTask(owner);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    owner.lambda$null$7(actionEvent);
  }
}
