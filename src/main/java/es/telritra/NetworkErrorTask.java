package es.telritra;

/**
 * Wraps the task so OrderDownloadTask.onNetworkError runs whenever this Runnable is executed.
 */
final class NetworkErrorTask implements Runnable {
   private final OrderDownloadTask task;

   private NetworkErrorTask(OrderDownloadTask task) {
      this.task = task;
   }

   public static Runnable create(OrderDownloadTask task) {
      return new NetworkErrorTask(task);
   }

   @Override
   public void run() {
      OrderDownloadTask.onNetworkError(this.task);
   }
}
