package es.telritra;

/**
 * Runnable that calls PublicationsLoader.onNetworkError with the captured loader, on whatever thread
 * runs it.
 */
final class PublicationsNetworkErrorTask implements Runnable {
    private final PublicationsLoader state;

    private PublicationsNetworkErrorTask(PublicationsLoader publicationsLoader) {
        this.state = publicationsLoader;
    }

    public static Runnable create(PublicationsLoader publicationsLoader) {
        return new PublicationsNetworkErrorTask(publicationsLoader);
    }

    @Override
    public void run() {
        PublicationsLoader.onNetworkError(this.state);
    }
}
