package es.telritra;

import java.util.Hashtable;

/**
 * Forwards each tab change to MagazineScreen.pageTabChanged with the captured screen, tabs, cache and
 * force flag. Instances are built only through create.
 */
final class PageTabListener implements n1.h_2 {
    private final MagazineScreen owner;
    private final l1.v0_2 panel;
    private final Hashtable cache;
    private final boolean force;
    private PageTabListener(MagazineScreen owner, l1.v0_2 panel, Hashtable cache, boolean force) {
        this.owner = owner;
        this.panel = panel;
        this.cache = cache;
        this.force = force;
    }
    public static n1.h_2 create(MagazineScreen owner, l1.v0_2 panel, Hashtable cache, boolean force) {
        return new PageTabListener(owner, panel, cache, force);
    }
    @Override
    public void b(int x, int y) {
        MagazineScreen.pageTabChanged(owner, panel, cache, force, x, y);
    }
}
