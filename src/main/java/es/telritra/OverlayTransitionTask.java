package es.telritra;

import java.util.ArrayList;

/**
 * Runnable for MagazineView.startOverlayTransition. The m1.e_2 array comes first here, before owner, which
 * differs from most tasks in this package.
 */
final class OverlayTransitionTask
  implements Runnable
{
  private final m1.e_2[] sources;
  private final l1.g0_2 owner;
  private final ArrayList items;
  private final l1.v0_2 view;

  private OverlayTransitionTask(m1.e_2[] sources, l1.g0_2 owner, ArrayList items, l1.v0_2 view)
  {
    this.sources = sources;
    this.owner = owner;
    this.items = items;
    this.view = view;
  }

  public static Runnable create(m1.e_2[] sources, l1.g0_2 owner, ArrayList items, l1.v0_2 view) {
    return new OverlayTransitionTask(sources, owner, items, view);
  }

  @Override
  public void run()
  {
    MagazineView.startOverlayTransition(this.sources, this.owner, this.items, this.view);
  }
}
