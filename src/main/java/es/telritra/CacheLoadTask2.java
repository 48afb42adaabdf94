/*
 * Runnable with the same captured fields as CacheLoadTask that calls PortalLoader.reloadCache
 * instead of loadCachedPortal. The loader, two q_2 values and four f_2 values are fixed at
 * creation and passed unchanged on every run.
 */
package es.telritra;

import l1.f_2;
import l1.q_2;

final class CacheLoadTask2 implements Runnable {
    private final PortalLoader loader;
    private final q_2 keyA;
    private final q_2 keyB;
    private final f_2 valueA;
    private final f_2 valueB;
    private final f_2 valueC;
    private final f_2 valueD;

    private CacheLoadTask2(PortalLoader portalLoader, q_2 panel, q_2 panel1, f_2 button, f_2 button1, f_2 button2, f_2 button3) {
        this.loader = portalLoader;
        this.keyA = panel;
        this.keyB = panel1;
        this.valueA = button;
        this.valueB = button1;
        this.valueC = button2;
        this.valueD = button3;
    }

    public static Runnable create(PortalLoader portalLoader, q_2 panel, q_2 panel1, f_2 button, f_2 button1, f_2 button2, f_2 button3) {
        return new CacheLoadTask2(portalLoader, panel, panel1, button, button1, button2, button3);
    }

    @Override
    public void run() {
        // Two same-typed q_2 values and four same-typed f_2 values make a swapped argument compile
        // silently; keep this order in step with reloadCache.
        PortalLoader.reloadCache(this.loader, this.keyA, this.keyB, this.valueA, this.valueB, this.valueC, this.valueD);
    }
}
