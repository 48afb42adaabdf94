/*
 * Binds a cover panel and a string into a z1.i_2 callback, so a reported failure reaches
 * MagazineCoverPanel's static onLoadFailure.
 */
package es.telritra;

import z1.i_2;

/**
 * Passes the captured panel and string, then all four arguments unchanged, to
 * MagazineCoverPanel.onLoadFailure.
 */
final class CleanCoverRetryHandler implements i_2 {
    /**
     * Holds the panel given to create; it goes first in the forwarded call.
     */
    private final MagazineCoverPanel logger;
    private final String create;

    private CleanCoverRetryHandler(MagazineCoverPanel magazineCoverPanel, String s) {
        this.logger = magazineCoverPanel;
        this.create = s;
    }

    /**
     * Only way to build one, since the constructor is private.
     */
    public static i_2 create(MagazineCoverPanel magazineCoverPanel, String s) {
        return new CleanCoverRetryHandler(magazineCoverPanel, s);
    }

    @Override
    public void a(Object object, Throwable thr, int i, String string) {
        MagazineCoverPanel.onLoadFailure(this.logger, this.create, object, thr, i, string);
    }
}
