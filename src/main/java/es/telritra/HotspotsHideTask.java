package es.telritra;

/**
 * Runnable that hands its one target to AppUtils.hideHotspots.
 */
final class HotspotsHideTask
  implements Runnable
{
  private final l1.y_2 target;

  private HotspotsHideTask(l1.y_2 target)
  {
    this.target = target;
  }

  public static Runnable create(l1.y_2 target) {
    return new HotspotsHideTask(target);
  }

  @Override
  public void run()
  {
    AppUtils.hideHotspots(this.target);
  }
}
