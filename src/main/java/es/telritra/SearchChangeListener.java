/*
 * Turns each data-change event into a call to PortalSearchForm.onSearchChanged, passing along six
 * references captured once through create. The listener keeps no other state, so every event
 * reuses the same objects and only the type and index change.
 */
package es.telritra;

import events.DataChangedListener;

final class SearchChangeListener implements DataChangedListener {
    private final PortalSearchForm owner;
    private final l1.y0_2 session;
    private final l1.q_2 navigator;
    private final l1.f_2 dialogs;
    private final v1.d_2 preferences;
    /**
     * navigator and listener share the type l1.q_2, so swapping them in a call to create still
     * compiles. Keep the argument order aligned with the constructor.
     */
    private final l1.q_2 listener;

    private SearchChangeListener(PortalSearchForm owner, l1.y0_2 session, l1.q_2 navigator, l1.f_2 dialogs, v1.d_2 preferences, l1.q_2 listener) {
        this.owner = owner;
        this.session = session;
        this.navigator = navigator;
        this.dialogs = dialogs;
        this.preferences = preferences;
        this.listener = listener;
    }

    public static DataChangedListener create(PortalSearchForm owner, l1.y0_2 session, l1.q_2 navigator, l1.f_2 dialogs, v1.d_2 preferences, l1.q_2 listener) {
        return new SearchChangeListener(owner, session, navigator, dialogs, preferences, listener);
    }

    @Override
    public void dataChanged(int type, int index) {
        // Passes the captured references unchanged, followed by the change's type and index.
        PortalSearchForm.onSearchChanged(owner, session, navigator, dialogs, preferences, listener, type, index);
    }
}
