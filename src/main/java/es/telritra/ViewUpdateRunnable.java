/*
 * Defers ScrollRetryTracker.access$1100. create captures the tracker, a container and an l1.v0_2,
 * and each run calls the static method with the tracker passed explicitly as its first argument.
 */
package es.telritra;

final class ViewUpdateRunnable implements Runnable {
   private final ScrollRetryTracker tracker;
   private final l1.q_2 container;
   private final l1.v0_2 tabs;

   private ViewUpdateRunnable(ScrollRetryTracker tracker, l1.q_2 container, l1.v0_2 tabs) {
      this.tracker = tracker;
      this.container = container;
      this.tabs = tabs;
   }

   public static Runnable create(ScrollRetryTracker tracker, l1.q_2 container, l1.v0_2 tabs) {
      return new ViewUpdateRunnable(tracker, container, tabs);
   }

   @Override
   public void run() {
      ScrollRetryTracker.access$1100(this.tracker, this.container, this.tabs);
   }
}
