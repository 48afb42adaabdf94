package es.telritra;

/**
 * Forwards each event with the owner captured at creation to ContentScreen.onOrientationChanged.
 */
final class OrientationHandler implements n1.b_2 {
  private final ContentScreen owner;

  private OrientationHandler(ContentScreen owner) {
    this.owner = owner;
  }

  public static n1.b_2 create(ContentScreen owner) {
    return new OrientationHandler(owner);
  }

  @Override
  public void H(n1.a_2 event) {
    ContentScreen.onOrientationChanged(this.owner, event);
  }
}
