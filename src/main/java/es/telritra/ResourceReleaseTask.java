package es.telritra;

/**
 * Runs with the target fixed at creation each time it is scheduled. It takes no event.
 */
final class ResourceReleaseTask implements Runnable {
  private final l1.q_2 target;
  private final RecipeCardsBuilder owner;

  private ResourceReleaseTask(RecipeCardsBuilder owner, l1.q_2 target) {
    this.owner = owner;
    this.target = target;
  }

  public static Runnable create(RecipeCardsBuilder owner, l1.q_2 target) {
    return new ResourceReleaseTask(owner, target);
  }

  @Override
  public void run() {
    RecipeCardsBuilder.access$1000(owner, target);
  }
}
