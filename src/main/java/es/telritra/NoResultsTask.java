/*
 * Wraps a RecipeCardsBuilder and one target in a Runnable whose run calls the static showNoResults
 * with both, so the call can be queued and made later.
 */
package es.telritra;

final class NoResultsTask implements Runnable {
  private final l1.q_2 target;
  private final RecipeCardsBuilder owner;

  private NoResultsTask(RecipeCardsBuilder owner, l1.q_2 target) {
    this.owner = owner;
    this.target = target;
  }

  public static Runnable create(RecipeCardsBuilder owner, l1.q_2 target) {
    return new NoResultsTask(owner, target);
  }

  @Override
  public void run() {
    RecipeCardsBuilder.showNoResults(owner, target);
  }
}
