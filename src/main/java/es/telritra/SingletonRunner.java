/*
 * Supplies one shared Runnable, built at class load, whose run calls MagazineView.allowNextAction;
 * get always returns that instance.
 */
package es.telritra;

final class SingletonRunner implements Runnable {
  private static final SingletonRunner instance = new SingletonRunner();

  private SingletonRunner() {
  }

  public static Runnable get() {
    return instance;
  }

  @Override
  public void run() {
    MagazineView.allowNextAction();
  }
}
