package es.telritra;

/**
 * Forwards each event to the home screen, together with the value captured at creation.
 */
final class CacheFlushTask implements n1.b_2 {
  private final l1.v0_2 value;
  private final MagazineHomeScreen owner;

  private CacheFlushTask(MagazineHomeScreen owner, l1.v0_2 value) {
    this.owner = owner;
    this.value = value;
  }

  public static n1.b_2 create(MagazineHomeScreen owner, l1.v0_2 value) {
    return new CacheFlushTask(owner, value);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    owner.lambda$new$4(value, actionEvent);
  }
}
