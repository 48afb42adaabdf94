package es.telritra;

/**
 * Wraps the task so OrderDownloadTask.onNetworkError runs whenever this Runnable is executed.
 */
final class OrderNetworkErrorTask implements Runnable {
   private final OrderDownloadTask task;

   private OrderNetworkErrorTask(OrderDownloadTask task) {
      this.task = task;
   }

   public static Runnable create(OrderDownloadTask task) {
      return new OrderNetworkErrorTask(task);
   }

   @Override
   public void run() {
      OrderDownloadTask.onNetworkError(this.task);
   }
}
