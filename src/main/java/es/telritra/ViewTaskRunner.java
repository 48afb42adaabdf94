package es.telritra;

/**
 * Defers LikeSaveThread.showLikeCount with the values captured at creation. The indices array is held, not
 * copied.
 */
final class ViewTaskRunner implements Runnable {
  private final l1.q_2 view;
  private final l1.g0_2 model;
  private final int[] indices;

  private ViewTaskRunner(l1.q_2 view, l1.g0_2 model, int[] indices) {
    this.view = view;
    this.model = model;
    this.indices = indices;
  }

  public static Runnable create(l1.q_2 view, l1.g0_2 model, int[] indices) {
    return new ViewTaskRunner(view, model, indices);
  }

  @Override
  public void run() {
    LikeSaveThread.showLikeCount(this.view, this.model, this.indices);
  }
}
