/*
 * Captures nothing, so create always returns one shared instance whose run calls the static
 * PageImageView.lambda$scheduleDraw$0.
 */
package es.telritra;

final class ScheduleDrawTask implements Runnable {
  private static final ScheduleDrawTask INSTANCE = new ScheduleDrawTask();

  private ScheduleDrawTask() {
  }

  public static Runnable create() {
    return INSTANCE;
  }

  @Override
  public void run() {
    PageImageView.lambda$scheduleDraw$0();
  }
}
