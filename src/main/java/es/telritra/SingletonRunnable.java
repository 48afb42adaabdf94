package es.telritra;

final class SingletonRunnable implements Runnable{
  /**
   * Stateless, so one shared instance serves every caller of getInstance.
   */
  private static final SingletonRunnable INSTANCE = new SingletonRunnable();

  public static Runnable getInstance() {
    return INSTANCE;
  }

  private SingletonRunnable() {}

  @Override
  public void run() {
    AppUtils.reset();
  }
}
