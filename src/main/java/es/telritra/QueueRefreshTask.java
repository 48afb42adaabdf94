package es.telritra;

import java.util.ArrayList;

/**
 * Runnable for MagazineView.access$7500. The m1.e_2 array comes first here, before owner, which
 * differs from most tasks in this package.
 */
final class QueueRefreshTask
  implements Runnable
{
  private final m1.e_2[] sources;
  private final l1.g0_2 owner;
  private final ArrayList items;
  private final l1.v0_2 view;

  private QueueRefreshTask(m1.e_2[] sources, l1.g0_2 owner, ArrayList items, l1.v0_2 view)
  {
    this.sources = sources;
    this.owner = owner;
    this.items = items;
    this.view = view;
  }

  public static Runnable create(m1.e_2[] sources, l1.g0_2 owner, ArrayList items, l1.v0_2 view) {
    return new QueueRefreshTask(sources, owner, items, view);
  }

  @Override
  public void run()
  {
    MagazineView.access$7500(this.sources, this.owner, this.items, this.view);
  }
}
