/*
 * Keeps a screen and one value, and each time H receives an event it hands that value and the
 * event to the screen's onAddIconAction.
 */
package es.telritra;

final class AddIconClickFactory implements n1.b_2 {
  private final l1.v0_2 value;
  private final MagazineHomeScreen owner;

  private AddIconClickFactory(MagazineHomeScreen owner, l1.v0_2 value) {
    this.owner = owner;
    this.value = value;
  }

  public static n1.b_2 create(MagazineHomeScreen owner, l1.v0_2 value) {
    return new AddIconClickFactory(owner, value);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    owner.onAddIconAction(value, actionEvent);
  }
}
