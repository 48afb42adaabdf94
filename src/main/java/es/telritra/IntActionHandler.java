package es.telritra;

/**
 * Forwards each event with the int fixed at creation to MagazineHomeScreen.lambda$createButton$4.
 */
final class IntActionHandler implements n1.b_2 {
  private final int value;

  private IntActionHandler(int value) {
    this.value = value;
  }

  public static n1.b_2 create(int value) {
    return new es.telritra.IntActionHandler(value);
  }

  @Override
  public void H(n1.a_2 event) {
    MagazineHomeScreen.lambda$createButton$4(this.value, event);
  }
}
