/*
 * Stateless singleton Runnable: each run calls ContentScreen.showArchivedToast, and getInstance
 * hands out the one shared instance.
 */
package es.telritra;

final class ArchivedToastTask implements Runnable{
  private static final ArchivedToastTask INSTANCE = new ArchivedToastTask();

  public static Runnable getInstance() {
    return INSTANCE;
  }

  private ArchivedToastTask() {}

  @Override
  public void run() {
    ContentScreen.showArchivedToast();
  }
}
