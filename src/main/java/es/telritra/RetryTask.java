package es.telritra;

final class RetryTask implements Runnable {
  /**
   * Copied at creation; each run passes the same value to AppUtils.restart.
   */
  private final boolean flag;

  private RetryTask(boolean flag) {
    this.flag = flag;
  }

  public static Runnable create(boolean flag) {
    return new RetryTask(flag);
  }

  @Override
  public void run() {
    AppUtils.restart(flag);
  }
}
