/*
 * Stateless singleton Runnable that calls AppUtils.onLeftSlideEnd on each run; getInstance always
 * returns the same object.
 */
package es.telritra;

final class LeftSlideEndTask implements Runnable{
  private static final LeftSlideEndTask INSTANCE = new LeftSlideEndTask();

  public static Runnable getInstance() {
    return INSTANCE;
  }

  private LeftSlideEndTask() {}

  @Override
  public void run() {
    AppUtils.onLeftSlideEnd();
  }
}
