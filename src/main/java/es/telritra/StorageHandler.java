package es.telritra;

/**
 * Forwards each event with the owner captured at creation to ShelfScreen.lambda$loadImageData$9.
 */
final class StorageHandler implements n1.b_2 {
  private final ShelfScreen owner;

  private StorageHandler(ShelfScreen owner) {
    this.owner = owner;
  }

  public static n1.b_2 create(ShelfScreen owner) {
    return new StorageHandler(owner);
  }

  @Override
  public void H(n1.a_2 event) {
    ShelfScreen.lambda$loadImageData$9(this.owner, event);
  }
}
