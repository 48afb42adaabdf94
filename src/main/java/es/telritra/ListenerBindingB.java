package es.telritra;

import ui.Panel;
import events.ActionEvent;
import events.ActionHandler;

/**
 * The counterpart to ListenerBinding, calling MagazineHomeScreen.runRemoveSection instead. Each
 * instance keeps its own copied index, fixed at creation.
 */
final class ListenerBindingB implements ActionHandler {
    private final MagazineHomeScreen owner;
    private final int index;
    private final Panel first;
    private final Panel second;

    private ListenerBindingB(MagazineHomeScreen owner, int index, Panel first, Panel second) {
        this.owner = owner;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public static ActionHandler create(MagazineHomeScreen owner, int index, Panel first, Panel second) {
        return new ListenerBindingB(owner, index, first, second);
    }

    @Override
    public void handle(ActionEvent event) {
        MagazineHomeScreen.runRemoveSection(owner, index, first, second, event);
    }
}
