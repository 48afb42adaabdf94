package es.telritra;

/**
 * Forwards each action event, with the captured screen and button, to the static
 * PublicacionesScreen.openLanguageMenu.
 */
final class LanguageButtonListener implements events.ActionHandler {
    private final PublicacionesScreen screen;
    private final ui.Button button;

    private LanguageButtonListener(PublicacionesScreen screen, ui.Button button) {
        this.screen = screen;
        this.button = button;
    }

    public static events.ActionHandler createHandler(PublicacionesScreen screen, ui.Button button) {
        return new LanguageButtonListener(screen, button);
    }

    @Override
    public void handle(events.ActionEvent event) {
        PublicacionesScreen.openLanguageMenu(this.screen, this.button, event);
    }
}
