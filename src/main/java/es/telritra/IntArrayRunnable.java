package es.telritra;

/**
 * Defers FavoriteSaveThread.showLikeCount until run. The indices array is shared, so later edits by
 * the caller are seen.
 */
final class IntArrayRunnable implements Runnable {
  private final l1.Panel context;

  private final l1.Label source;

  private final int[] indices;

  private IntArrayRunnable(l1.Panel context, l1.Label source, int[] indices) {
    this.context = context;
    this.source = source;
    this.indices = indices;
  }

  public static Runnable create(l1.Panel context, l1.Label source, int[] indices) {
    return new IntArrayRunnable(context, source, indices);
  }

  @Override
  public void run() {
    FavoriteSaveThread.showLikeCount(context, source, indices);
  }
}
