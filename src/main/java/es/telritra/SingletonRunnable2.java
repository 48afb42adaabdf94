/*
 * Shares one stateless Runnable whose run calls ScExitCallback.access$1000; getInstance always
 * returns that object.
 */
package es.telritra;

final class SingletonRunnable2 implements Runnable {
  private static final SingletonRunnable2 instance = new SingletonRunnable2();

  private SingletonRunnable2() {}

  public static Runnable getInstance() {
    return instance;
  }

  public void run() {
    ScExitCallback.access$1000();
  }
}
