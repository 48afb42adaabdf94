package es.telritra;

import java.util.ArrayList;

/**
 * Forwards each event to PageImageView.deleteStroke with the owner and six captured values.
 */
final class StrokeDeleteListener implements n1.b_2 {
    private final ArrayList items;
    private final int start;
    private final l1.q_2 listener;
    private final int end;
    private final PencilStroke source;
    private final PageImageView owner;
    private final int flags;

    /**
     * start, end and flags are ints fixed at creation and must stay in deleteStroke's order. The
     * list is shared, so its current contents reach the handler.
     */
    private StrokeDeleteListener(PageImageView owner, l1.q_2 listener, ArrayList items, PencilStroke source, int start, int end, int flags) {
        this.owner = owner;
        this.listener = listener;
        this.items = items;
        this.source = source;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    public static n1.b_2 create(PageImageView owner, l1.q_2 listener, ArrayList items, PencilStroke source, int start, int end, int flags) {
        return new StrokeDeleteListener(owner, listener, items, source, start, end, flags);
    }

    @Override
    public void H(n1.a_2 event) {
        PageImageView.deleteStroke(owner, listener, items, source, start, end, flags, event);
    }
}
