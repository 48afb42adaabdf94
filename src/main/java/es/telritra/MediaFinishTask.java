package es.telritra;

/**
 * Runnable that hands its one target to AppUtils.access$2400.
 */
final class MediaFinishTask
  implements Runnable
{
  private final l1.y_2 target;

  private MediaFinishTask(l1.y_2 target)
  {
    this.target = target;
  }

  public static Runnable create(l1.y_2 target) {
    return new MediaFinishTask(target);
  }

  @Override
  public void run()
  {
    AppUtils.access$2400(this.target);
  }
}
