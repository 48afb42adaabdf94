package es.telritra;

import z1.i_2;

/**
 * Has no fields, so one shared instance serves every caller. It passes all four arguments
 * unchanged to MagazineView.onConsumerFailure.
 */
final class SyncLogSink implements i_2 {
    private static final SyncLogSink INSTANCE = new SyncLogSink();

    public static i_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object object, Throwable thr, int i, String string) {
        MagazineView.onConsumerFailure(object, thr, i, string);
    }

    private SyncLogSink() {
    }
}
