package es.telritra;

/**
 * Forwards each event with the int fixed at creation to MagazineHomeScreen.onSlideClick.
 */
final class SlideClickFactory implements n1.b_2 {
  private final int value;

  private SlideClickFactory(int value) {
    this.value = value;
  }

  public static n1.b_2 create(int value) {
    return new SlideClickFactory(value);
  }

  @Override
  public void H(n1.a_2 event) {
    MagazineHomeScreen.onSlideClick(this.value, event);
  }
}
