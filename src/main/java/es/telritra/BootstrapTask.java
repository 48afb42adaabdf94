package es.telritra;

final class BootstrapTask
  implements Runnable
{
  /**
   * Holds no state, so every get() returns this one instance.
   */
  private static final BootstrapTask instance = new BootstrapTask();

  public static Runnable get() {
    return instance;
  }

  @Override
  public void run()
  {
    MagazineHomeScreen.access$1600();
  }

  private BootstrapTask() {
  }
}
