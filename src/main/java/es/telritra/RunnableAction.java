package es.telritra;

/**
 * Wraps the task so OrderDownloadTask.onNetworkError runs whenever this Runnable is executed.
 */
final class RunnableAction implements Runnable {
   private final OrderDownloadTask task;

   private RunnableAction(OrderDownloadTask task) {
      this.task = task;
   }

   public static Runnable create(OrderDownloadTask task) {
      return new RunnableAction(task);
   }

   @Override
   public void run() {
      OrderDownloadTask.onNetworkError(this.task);
   }
}
