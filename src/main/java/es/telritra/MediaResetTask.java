package es.telritra;

final class MediaResetTask
  implements Runnable
{
  /**
   * Holds no state, so every get() returns this one instance.
   */
  private static final MediaResetTask instance = new MediaResetTask();

  public static Runnable get() {
    return instance;
  }

  @Override
  public void run()
  {
    AppUtils.access$1700();
  }

  private MediaResetTask()
  {
  }
}
