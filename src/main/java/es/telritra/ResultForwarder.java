package es.telritra;

import data.Preferences;
import events.SizeChangedListener;
import ui.Button;
import ui.Component;
import ui.Panel;

/**
 * Captures form state and forwards every size change to PortalSearchForm along with the new
 * dimensions.
 */
final class ResultForwarder implements SizeChangedListener {
    private final PortalSearchForm owner;
    private final Component session;
    private final Panel navigator;
    private final Button dialogs;
    private final Preferences preferences;
    private final Panel listener;

    private ResultForwarder(PortalSearchForm owner, Component session, Panel navigator, Button dialogs, Preferences preferences, Panel listener) {
        this.owner = owner;
        this.session = session;
        this.navigator = navigator;
        this.dialogs = dialogs;
        this.preferences = preferences;
        this.listener = listener;
    }

    public static SizeChangedListener create(PortalSearchForm owner, Component session, Panel navigator, Button dialogs, Preferences preferences, Panel listener) {
        return new ResultForwarder(owner, session, navigator, dialogs, preferences, listener);
    }

    @Override
    public void sizeChanged(int width, int height) {
        // Passes the captured references unchanged, followed by width and height.
        PortalSearchForm.access$1200(owner, session, navigator, dialogs, preferences, listener, width, height);
    }
}
