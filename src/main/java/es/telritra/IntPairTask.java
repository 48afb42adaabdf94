package es.telritra;

final class IntPairTask implements n1.h_2 {
  private final l1.q_2 first;
  private final l1.q_2 second;

  private IntPairTask(l1.q_2 first, l1.q_2 second) {
    this.first = first;
    this.second = second;
  }

  public static n1.h_2 create(l1.q_2 first, l1.q_2 second) {
    return new IntPairTask(first, second);
  }

  /**
   * The two ints pass through unchanged, in the order received, after the captured pair.
   */
  @Override
  public void b(int i, int i1) {
    ShelfScreen.lambda$showPlaneNodeInputForm$2(first, second, i, i1);
  }
}
