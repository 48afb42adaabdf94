package es.telritra;

/**
 * Runnable that calls PublicationsLoader.onNetworkError with the captured loader, on whatever thread
 * runs it.
 */
final class HandlerStateTask implements Runnable {
    private final PublicationsLoader state;

    private HandlerStateTask(PublicationsLoader publicationsLoader) {
        this.state = publicationsLoader;
    }

    public static Runnable create(PublicationsLoader publicationsLoader) {
        return new HandlerStateTask(publicationsLoader);
    }

    @Override
    public void run() {
        PublicationsLoader.onNetworkError(this.state);
    }
}
