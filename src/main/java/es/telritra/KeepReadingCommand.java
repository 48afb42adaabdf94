/*
 * When fired, bumps AppState.offset by one if the selected issue's nameMap entry is "true", resets
 * shared reader state and the home screen's transition, then passes KeepReadingOpenTask to
 * l1.i_2.c; onRun opens MagazineScreen(0).
 */
package es.telritra;

class KeepReadingCommand extends l1.m_2 {
    final MagazineHomeScreen home;

    KeepReadingCommand(final MagazineHomeScreen home, final String label) {
        super(label);
        this.home = home;
    }

    @Override
    public void H(final n1.a_2 ev) {
        if (AppState.nameMap.containsKey(AppState.selectedId) && AppState.nameMap.get(AppState.selectedId).equals("true")) {
            ++AppState.offset;
        }
        AppState.isOpen = true;
        AppState.queryIndex = 800;
        AppState.activeView = null;
        this.home.tb(m1.d_2.x(1, true, 350));
        l1.i_2.c(KeepReadingOpenTask.instance());
    }

    static void onRun() {
        new MagazineScreen(0).wb();
    }
}
