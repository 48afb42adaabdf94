/*
 * Runnable that defers PlanListLoader.showLikeCount for a captured label, int array and panel
 * until run.
 */
package es.telritra;

final class IndexedRunnable implements Runnable {
  private final l1.Label source;
  /**
   * Held by reference, so values the caller writes into the array before run are the ones
   * showLikeCount reads.
   */
  private final int[] indices;
  private final l1.Panel context;

  private IndexedRunnable(l1.Label source, int[] indexes, l1.Panel panel) {
    this.source = source;
    this.indices = indexes;
    this.context = panel;
  }

  public static Runnable create(l1.Label label, int[] ints, l1.Panel panel) {
    return new IndexedRunnable(label, ints, panel);
  }

  @Override
  public void run() {
    PlanListLoader.showLikeCount(source, indices, context);
  }
}
