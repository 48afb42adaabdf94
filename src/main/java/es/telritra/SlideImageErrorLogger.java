package es.telritra;

import z1.i_2;

/**
 * Has no fields, so one shared instance serves every caller. It passes all four arguments
 * unchanged to MagazineView.logSlideImageError.
 */
final class SlideImageErrorLogger implements i_2 {
    private static final SlideImageErrorLogger INSTANCE = new SlideImageErrorLogger();

    public static i_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object object, Throwable thr, int i, String string) {
        MagazineView.logSlideImageError(object, thr, i, string);
    }

    private SlideImageErrorLogger() {
    }
}
