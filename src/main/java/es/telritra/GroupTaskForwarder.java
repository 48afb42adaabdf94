package es.telritra;

/**
 * Runnable that defers RecipeBackCommand.showList. Both values share a type, so first must stay
 * ahead of second.
 */
final class GroupTaskForwarder implements Runnable {
    private final RecipeBackCommand owner;
    private final l1.q_2 second;
    private final l1.q_2 first;

    private GroupTaskForwarder(RecipeBackCommand owner, l1.q_2 first, l1.q_2 second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public static Runnable create(RecipeBackCommand owner, l1.q_2 first, l1.q_2 second) {
        return new GroupTaskForwarder(owner, first, second);
    }

    @Override
    public void run() {
        RecipeBackCommand.showList(owner, first, second);
    }
}
