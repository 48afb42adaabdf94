package es.telritra;

/**
 * Runnable that defers PortalSearchForm.reloadResults, passing the owner and both values fixed when it
 * was created.
 */
final class SearchReloadTask implements Runnable {
    private final l1.y0_2 second;
    private final l1.q_2 first;
    private final PortalSearchForm owner;

    private SearchReloadTask(PortalSearchForm owner, l1.q_2 first, l1.y0_2 second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public static Runnable create(PortalSearchForm owner, l1.q_2 first, l1.y0_2 second) {
        return new SearchReloadTask(owner, first, second);
    }

    @Override
    public void run() {
        PortalSearchForm.reloadResults(owner, first, second);
    }
}
