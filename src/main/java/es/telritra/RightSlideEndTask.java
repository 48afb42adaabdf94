/*
 * Stateless Runnable shared as one instance through get(); each run calls
 * AppUtils.onRightSlideEnd.
 */
package es.telritra;

final class RightSlideEndTask
  implements Runnable
{
  private static final RightSlideEndTask instance = new RightSlideEndTask();

  public static Runnable get() {
    return instance;
  }

  @Override
  public void run()
  {
    AppUtils.onRightSlideEnd();
  }

  private RightSlideEndTask()
  {
  }
}
