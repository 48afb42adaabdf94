/*
 * On each action event, calls MagazineScreen.onFlagsAction with the captured screen, a boolean
 * array and the event.
 */
package es.telritra;

final class FlagsListener implements events.ActionHandler {
    private final MagazineScreen screen;
    /**
     * Held by reference, so every event handled by this listener sees the same array object.
     */
    private final boolean[] flags;

    private FlagsListener(MagazineScreen screen, boolean[] flags) {
        this.screen = screen;
        this.flags = flags;
    }

    public static events.ActionHandler createHandler(MagazineScreen screen, boolean[] flags) {
        return new FlagsListener(screen, flags);
    }

    @Override
    public void handle(events.ActionEvent event) {
        MagazineScreen.onFlagsAction(this.screen, this.flags, event);
    }
}
