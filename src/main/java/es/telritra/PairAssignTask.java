/*
 * Queues a call to the panel's lambda$focusPanelsInRange$5 with two l1.q_2 values captured at
 * creation. They are passed in the same order, first then second, because swapping them would
 * still compile.
 */
package es.telritra;

final class PairAssignTask implements Runnable {
  private final l1.q_2 first;
  private final l1.q_2 second;
  private final BookmarksPanel owner;

  private PairAssignTask(BookmarksPanel owner, l1.q_2 first, l1.q_2 second) {
    this.owner = owner;
    this.first = first;
    this.second = second;
  }

  public static Runnable create(BookmarksPanel owner, l1.q_2 first, l1.q_2 second) {
    return new PairAssignTask(owner, first, second);
  }

  @Override
  public void run() {
    owner.lambda$focusPanelsInRange$5(first, second);
  }
}
