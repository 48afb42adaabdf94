/*
 * Runnable that calls PortalLoader.refreshCache with the loader and four f_2 values captured by
 * create. Unlike the other cache tasks, it holds no q_2 values.
 */
package es.telritra;

import l1.f_2;

final class CacheLoadTask3 implements Runnable {
    private final PortalLoader loader;
    private final f_2 keyA;
    private final f_2 keyB;
    private final f_2 keyC;
    private final f_2 keyD;

    private CacheLoadTask3(PortalLoader portalLoader, f_2 button, f_2 button1, f_2 button2, f_2 button3) {
        this.loader = portalLoader;
        this.keyA = button;
        this.keyB = button1;
        this.keyC = button2;
        this.keyD = button3;
    }

    public static Runnable create(PortalLoader portalLoader, f_2 button, f_2 button1, f_2 button2, f_2 button3) {
        return new CacheLoadTask3(portalLoader, button, button1, button2, button3);
    }

    @Override
    public void run() {
        // All four values are f_2, so only refreshCache's parameter order shows whether they line
        // up.
        PortalLoader.refreshCache(this.loader, this.keyA, this.keyB, this.keyC, this.keyD);
    }
}
