/*
 * Defers closing a zoom view; the owner, panel and view stay fixed from creation until run.
 */
package es.telritra;

/**
 * Runnable that calls ZoomImageView.closeView with the panel and view it captured.
 */
final class GalleryCloseTask
  implements Runnable
{
  private final ZoomImageView owner;
  private final l1.q_2 panel;
  private final l1.v0_2 view;

  private GalleryCloseTask(ZoomImageView owner, l1.q_2 panel, l1.v0_2 view)
  {
    this.owner = owner;
    this.panel = panel;
    this.view = view;
  }

  /**
   * Returns the Runnable type; the constructor is private, so this is the only way to build one.
   */
  public static Runnable create(ZoomImageView owner, l1.q_2 panel, l1.v0_2 view) {
    return new GalleryCloseTask(owner, panel, view);
  }

  @Override
  public void run()
  {
    ZoomImageView.closeView(this.owner, this.panel, this.view);
  }
}
