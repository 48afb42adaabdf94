/*
 * Zoomed view opened by a double tap on ClickableImageView. A tap after a multi-touch gesture is
 * ignored. A second tap before the counter is cleared resets the zoom through e7(1.0F), clears the
 * owner's scrolling and isTransforming, and starts a 300 ms PanCloseTask. A pinch that leaves a7()
 * below 1.1 instead calls panel.v8 at once, with the arguments reversed from the call that opened
 * this view. closeView makes the same reversed call and then calls B8 on the cover panel.
 */
package es.telritra;

///
//ZOOM CONTROL
///
class PanHandler extends j0.f_2 {
    final ClickableImageView owner;
    final l1.q_2 panel;
    final l1.v0_2 tabbedPane;
    Boolean keepZoomLevel;
    int numeroPuntoTransform;
    Boolean multiTouch;

    PanHandler(ClickableImageView owner, l1.q_2 panel, l1.v0_2 tabbedPane) {
        super();
        this.keepZoomLevel = Boolean.FALSE;
        this.numeroPuntoTransform = 0;
        this.multiTouch = Boolean.FALSE;
        this.owner = owner;
        this.panel = panel;
        this.tabbedPane = tabbedPane;
    }

    @Override
    public void E4(int[] withUp, int[] moveLeft) {
        super.E4(withUp, moveLeft);
        this.multiTouch = Boolean.TRUE;
    }

    @Override
    public void N4(int withUp, int moveLeft) {
        super.N4(withUp, moveLeft);
        // E4 sets multiTouch, so the next N4 after it only clears the flag and is not counted
        // toward a double tap.
        if (this.multiTouch) {
            this.multiTouch = Boolean.FALSE;
            return;
        }
        if (this.numeroPuntoTransform < 1) {
            this.numeroPuntoTransform++;
            x1.e_2 t = new x1.e_2(ClearRunnable.create(this));
            t.c(500, false,
                    l1.i_2.j());
        } else {
            this.owner.scrolling = this.owner.isTransforming = Boolean.valueOf(false);
            e7(1.0F);
            x1.e_2 t = new x1.e_2(PanCloseTask.create(this, panel, tabbedPane));
            t.c(300, false,
                    l1.i_2.j());
        }
    }

    @Override
    protected boolean y4(float deltaZoom) {
        if (a7() < 1.1D) {
            this.owner.scrolling = this.owner.isTransforming = Boolean.valueOf(false);
            this.panel.v8(this, this.tabbedPane, null);
        }
        return super.y4(deltaZoom);
    }

    static void clear(PanHandler handler) {
        handler.numeroPuntoTransform = 0;
    }

    static void closeView(PanHandler handler, l1.q_2 panel, l1.v0_2 tabbedPane) {
        panel.v8(handler, tabbedPane, null);
        handler.owner.owner.B8();
    }
}
