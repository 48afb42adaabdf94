/*
 * Action handler that, for every event, calls MagazineHomeScreen.runRemoveSection with the screen,
 * the int index and the two values fixed by create, followed by the event.
 */
package es.telritra;

import events.ActionEvent;
import events.ActionHandler;

final class ListenerBindingB implements ActionHandler {
    private final MagazineHomeScreen owner;
    private final int index;
    private final l1.q_2 first;
    private final l1.q_2 second;

    private ListenerBindingB(MagazineHomeScreen owner, int index, l1.q_2 first, l1.q_2 second) {
        this.owner = owner;
        // index is copied at creation, so later changes to the caller's variable do not alter the
        // value this handler passes on.
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public static ActionHandler create(MagazineHomeScreen owner, int index, l1.q_2 first, l1.q_2 second) {
        return new ListenerBindingB(owner, index, first, second);
    }

    @Override
    public void handle(ActionEvent event) {
        MagazineHomeScreen.runRemoveSection(owner, index, first, second, event);
    }
}
