package es.telritra;

import l1.f_2;
import n1.a_2;
import n1.b_2;

/**
 * Forwards the captured f_2 value and int, then the event, to MagazineAppHelper.handleMessage.
 */
final class MessageCompletion implements b_2 {
    private final f_2 key;
    private final int count;

    private MessageCompletion(f_2 button, int i) {
        this.key = button;
        this.count = i;
    }

    public static b_2 create(f_2 button, int i) {
        return new MessageCompletion(button, i);
    }

    @Override
    public void H(a_2 actionEvent) {
        MagazineAppHelper.handleMessage(this.key, this.count, actionEvent);
    }
}
