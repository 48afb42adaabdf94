/*
 * Shared Runnable, always the single instance returned by get(), that calls
 * MagazineHomeScreen.openReaderAtNewsItem when run.
 */
package es.telritra;

final class NewsItemOpenTask implements Runnable {
    private static final NewsItemOpenTask INSTANCE = new NewsItemOpenTask();

    private NewsItemOpenTask() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        MagazineHomeScreen.openReaderAtNewsItem();
    }
}
