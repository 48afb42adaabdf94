package es.telritra;

/**
 * Runnable that passes the shared flags array to MagazineView.access$1100.
 */
final class SelectionResetTask
  implements Runnable
{
  private final Boolean[] flags;

  private SelectionResetTask(Boolean[] flags)
  {
    this.flags = flags;
  }

  public static Runnable create(Boolean[] flags) {
    return new SelectionResetTask(flags);
  }

  @Override
  public void run()
  {
    MagazineView.access$1100(this.flags);
  }
}
