package es.telritra;

final class ShowAllRunnable implements Runnable{
  /**
   * Holds no state; getInstance always returns this same object.
   */
  private static final ShowAllRunnable INSTANCE = new ShowAllRunnable();

  public static Runnable getInstance() {
    return INSTANCE;
  }

  private ShowAllRunnable() {}

  @Override
  public void run() {
    ContentScreen.showArchivedToast();
  }
}
