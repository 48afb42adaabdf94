/*
 * Lets an indicator button's clicks be handled by a static method of MagazineHomeScreen; the
 * screen and button are fixed at creation.
 */
package es.telritra;

final class IndicatorClickHandler implements n1.ActionHandler {
  private final MagazineHomeScreen owner;

  private final l1.f_2 button;

  private IndicatorClickHandler(MagazineHomeScreen owner, l1.f_2 button) {
    this.owner = owner;
    this.button = button;
  }

  /**
   * The private constructor makes this the only way to build one.
   */
  public static n1.ActionHandler create(MagazineHomeScreen owner, l1.f_2 button) {
    return new IndicatorClickHandler(owner, button);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    // Passes the owner screen and captured button, then the event, to
    // MagazineHomeScreen.runIndicatorClick.
    MagazineHomeScreen.runIndicatorClick(owner, button, event);
  }
}
