/*
 * Selection listener that forwards each change, as its two int values, with the captured screen to
 * MagazineHomeScreen.onChange.
 */
package es.telritra;

final class IntPairHandler implements n1.SelectionListener {
  private final MagazineHomeScreen owner;

  private IntPairHandler(MagazineHomeScreen store) {
    this.owner = store;
  }

  public static n1.SelectionListener create(MagazineHomeScreen store) {
    return new IntPairHandler(store);
  }

  @Override
  public void selectionChanged(int first, int second) {
    MagazineHomeScreen.onChange(owner, first, second);
  }
}
