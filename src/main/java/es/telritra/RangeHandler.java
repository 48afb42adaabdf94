package es.telritra;

/**
 * Forwards each event with the start and end fixed at creation to
 * MagazineHomeScreen.lambda$addPhotoButton$1.
 */
final class RangeHandler implements n1.b_2 {
  private final int start;
  private final int end;

  private RangeHandler(int start, int end) {
    this.start = start;
    this.end = end;
  }

  public static n1.b_2 create(int start, int end) {
    return new RangeHandler(start, end);
  }

  @Override
  public void H(n1.a_2 event) {
    MagazineHomeScreen.lambda$addPhotoButton$1(this.start, this.end, event);
  }
}
