package es.telritra;

final class BooleanRunnable implements Runnable {
  /**
   * Copied at creation; each run passes the same value to AppUtils.setFlag.
   */
  private final boolean flag;

  private BooleanRunnable(boolean flag) {
    this.flag = flag;
  }

  public static Runnable create(boolean flag) {
    return new BooleanRunnable(flag);
  }

  @Override
  public void run() {
    AppUtils.setFlag(flag);
  }
}
