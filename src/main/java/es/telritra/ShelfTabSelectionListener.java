/*
 * Keeps two panels, and each time b receives its two ints, it passes both panels and both ints, in
 * the same order, to ContentScreen.onTabSelected.
 */
package es.telritra;

final class ShelfTabSelectionListener implements n1.h_2 {
  private final ui.Panel first;
  private final ui.Panel second;

  private ShelfTabSelectionListener(ui.Panel first, ui.Panel second) {
    this.first = first;
    this.second = second;
  }

  public static n1.h_2 create(ui.Panel first, ui.Panel second) {
    return new ShelfTabSelectionListener(first, second);
  }

  @Override
  public void b(int i, int i1) {
    ContentScreen.onTabSelected(first, second, i, i1);
  }
}
