package es.telritra;

import n1.h_2;

/**
 * Passes both ints, unchanged and in order, to MagazineHomeScreen.runTabChanged with the
 * captured screen.
 */
final class IntPairHandler2 implements h_2 {
    private final MagazineHomeScreen listener;

    private IntPairHandler2(MagazineHomeScreen magazineHomeScreen) {
        this.listener = magazineHomeScreen;
    }

    public static h_2 create(MagazineHomeScreen magazineHomeScreen) {
        return new IntPairHandler2(magazineHomeScreen);
    }

    @Override
    public void b(int x, int y) {
        MagazineHomeScreen.runTabChanged(this.listener, x, y);
    }
}
