package es.telritra;

/**
 * Runnable that calls ZoomImageView.access$1100 with the panel and view it captured.
 */
final class ResultRefreshTask
  implements Runnable
{
  private final ZoomImageView owner;
  private final l1.q_2 panel;
  private final l1.v0_2 view;

  private ResultRefreshTask(ZoomImageView owner, l1.q_2 panel, l1.v0_2 view)
  {
    this.owner = owner;
    this.panel = panel;
    this.view = view;
  }

  public static Runnable create(ZoomImageView owner, l1.q_2 panel, l1.v0_2 view) {
    return new ResultRefreshTask(owner, panel, view);
  }

  @Override
  public void run()
  {
    ZoomImageView.access$1100(this.owner, this.panel, this.view);
  }
}
