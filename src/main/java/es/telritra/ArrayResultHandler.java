/*
 * Only the static create can build one, and it returns the object typed as the handler interface
 * so it can be registered as a listener. The four values captured there are fixed for the
 * handler's life and reused on every event.
 */
package es.telritra;

/**
 * Forwards each event, with the captured button array, target and callback, to
 * MagazinePage.insertPages.
 */
final class ArrayResultHandler implements n1.ActionHandler {
  private final MagazinePage owner;

  /**
   * The array reference is kept, not copied, so insertPages sees any element changes the caller
   * makes after create.
   */
  private final l1.Button[] arrays;

  private final l1.Button target;

  private final s1.a_2 callback;

  private ArrayResultHandler(
    MagazinePage doc,
    l1.Button[] arrays,
    l1.Button button,
    s1.a_2 arrayCallback) {
    this.owner = doc;
    this.arrays = arrays;
    this.target = button;
    this.callback = arrayCallback;
  }

  public static n1.ActionHandler create(
      MagazinePage doc,
      l1.Button[] arrays,
      l1.Button button,
      s1.a_2 arrayCallback) {
    return new ArrayResultHandler(doc, arrays, button, arrayCallback);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    MagazinePage.insertPages(owner, arrays, target, callback, event);
  }
}
