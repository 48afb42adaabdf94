/*
 * Lets a caller fix the whole context for closing a picture up front, since the handler itself
 * receives only the event.
 */
package es.telritra;

import java.util.ArrayList;

/**
 * Forwards action events to MagazineView.closePicture with a view, a raw ArrayList, text and
 * three components captured at creation.
 */
final class PictureCloseListener implements events.ActionHandler {
    private final MagazineView view;
    /**
     * The list is kept by reference, so items added or removed after creation are visible when an
     * event arrives.
     */
    private final ArrayList entries;
    private final String text;
    private final ui.Panel firstPanel;
    private final ui.Component component;
    private final ui.Panel secondPanel;

    private PictureCloseListener(MagazineView view, ArrayList entries, String text, ui.Panel firstPanel, ui.Component component, ui.Panel secondPanel) {
        this.view = view;
        this.entries = entries;
        this.text = text;
        this.firstPanel = firstPanel;
        this.component = component;
        this.secondPanel = secondPanel;
    }

    public static events.ActionHandler createHandler(MagazineView view, ArrayList entries, String text, ui.Panel firstPanel, ui.Component component, ui.Panel secondPanel) {
        return new PictureCloseListener(view, entries, text, firstPanel, component, secondPanel);
    }

    @Override
    public void handle(events.ActionEvent event) {
        // The event is appended after the six captured values; createHandler is the only way to
        // obtain an instance.
        MagazineView.closePicture(this.view, this.entries, this.text, this.firstPanel, this.component, this.secondPanel, event);
    }
}
