/*
 * Zoomed view opened by a pinch on ClickableImageView; it shares the owner's tap counter instead
 * of keeping its own. y4 latches zoomed once a7() exceeds 1.1. When a latched zoom falls to 1.1 or
 * below, y4 clears the owner's three flags and zoomed and reverses the v8 call that opened the
 * view. closeView makes the same reversed call, then calls b5 and the cover panel's B8.
 */
package es.telritra;

class ZoomHandler extends j0.f_2 {
    final ClickableImageView owner;
    final l1.q_2 panel;
    final l1.v0_2 tabbedPane;
    Boolean zoomed;

    ZoomHandler(ClickableImageView owner, l1.q_2 panel, l1.v0_2 tabbedPane) {
        super();
        this.zoomed = Boolean.FALSE;
        this.owner = owner;
        this.panel = panel;
        this.tabbedPane = tabbedPane;
    }

    @Override
    public void N4(int withUp, int moveLeft) {
        super.N4(withUp, moveLeft);
        // A tap counts toward a double tap only while a7() is above 1.0; at 1.0 or below, a single
        // tap already resets the zoom and starts the 300 ms close.
        if (this.owner.numeroPuntoTransform < 1 && a7() > 1.0D) {
            this.owner.numeroPuntoTransform++;
            x1.e_2 t = new x1.e_2(ListenerTask.create(this));
            t.c(500, false,
                    l1.i_2.j());
        } else {
            // Clearing isDrawing here lets ClickableImageView.B4 reach its superclass again.
            this.owner.isDrawing = this.zoomed = this.owner.isTransforming = this.owner.scrolling = Boolean.valueOf(false);
            e7(1.0F);
            x1.e_2 t = new x1.e_2(ZoomCloseTask.create(this, panel, tabbedPane));
            t.c(300, false,
                    l1.i_2.j());
        }
    }

    @Override
    protected boolean y4(float deltaZoom) {
        if (a7() > 1.1D)
            this.zoomed = Boolean.valueOf(true);
        if (this.zoomed.booleanValue() && a7() <= 1.1D) {
            this.owner.isDrawing = this.zoomed = this.owner.isTransforming = this.owner.scrolling = Boolean.valueOf(false);
            this.panel.v8(this, this.tabbedPane, null);
        }
        return super.y4(deltaZoom);
    }

    static void access$1000(ZoomHandler handler) {
        handler.owner.numeroPuntoTransform = 0;
    }

    static void closeView(ZoomHandler handler, l1.q_2 panel, l1.v0_2 tabbedPane) {
        panel.v8(handler, tabbedPane, null);
        handler.b5();
        handler.owner.owner.B8();
    }
}
