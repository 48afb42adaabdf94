/*
 * Cover image view that maps the hotspot rectangles from the cover's pixel space onto the view,
 * opens a hotspot's target on a tap, and tells single taps from double taps with short timers. A
 * tap inside a hotspot sets AppState.offset and queues CoverLinkOpenTask, and a lone tap later
 * goes back. A second quick tap either swaps between the normal and clean cover or opens a
 * PanHandler zoomed to twice at the tap point, while a pinch through y4 opens a ZoomHandler
 * instead. The flags isTransforming, scrolling and isDrawing and the counter numeroPuntoTransform
 * are also written by those two handlers, so the view and its zoom views must agree on them.
 */
package es.telritra;

class ClickableImageView extends l1.g0_2 {
    final MagazineCoverPanel owner;
    final Hotspot[] hotspots;
    final int viewHeight;
    final l1.v0_2 tabbedPane;
    /**
     * One-element array holding the shown cover image; N4 replaces it in place when it swaps
     * covers, and it is handed to PanHandler and ZoomHandler through c7.
     */
    final l1.v_2[] source;
    /**
     * One-element array shared with the step listener created in createImageView; element 0 holds
     * the last vertical scroll, which N4 subtracts from each hotspot's top and bottom.
     */
    final Integer[] scrollOffset;
    final String basePath;
    final int issueId;
    Boolean isTransforming;
    /**
     * Tap counter for double-tap detection, 0 or 1, reset by timers and by a second tap;
     * ZoomHandler increments and clears this same field.
     */
    int numeroPuntoTransform;
    Boolean scrolling;
    /**
     * Set by y4 when a ZoomHandler opens and cleared only by ZoomHandler; while it is true, B4 is
     * not passed on to the superclass.
     */
    Boolean isDrawing;

    ClickableImageView(MagazineCoverPanel owner, Hotspot[] hotspots, int viewHeight, l1.v0_2 tabbedPane,
                       l1.v_2[] source, Integer[] scrollOffset, String basePath, int issueId) {
        super();
        this.owner = owner;
        this.hotspots = hotspots;
        this.viewHeight = viewHeight;
        this.tabbedPane = tabbedPane;
        this.source = source;
        this.scrollOffset = scrollOffset;
        this.basePath = basePath;
        this.issueId = issueId;
        this.isTransforming = Boolean.valueOf(false);
        this.numeroPuntoTransform = 0;
        this.scrolling = Boolean.valueOf(false);
        this.isDrawing = Boolean.valueOf(false);
    }

    @Override
    public void B4(int withUp, int moveLeft) {
        if (!this.isDrawing.booleanValue())
            super.B4(withUp, moveLeft);
        this.isTransforming = Boolean.valueOf(false);
    }

    @Override
    public void N4(int withUp, int moveLeft) {
        Boolean goLink = Boolean.valueOf(false);
        super.N4(withUp, moveLeft);
        // When AppState.isDebug was set, isTransforming is cleared so that hotspots are tested on
        // this tap; the flag is consumed either way.
        if (AppState.isDebug)
            this.isTransforming = Boolean.valueOf(false); 
        AppState.isDebug = false;

        // A pending AppState.lastResult is consumed here, and goLink is set so that the single-tap
        // back timer below is not started for this tap.
        if (AppState.lastResult) {
            AppState.lastResult = Boolean.valueOf(false);
            AppState.session.g9();
            goLink = Boolean.valueOf(true);
            this.owner.renderer.tb(m1.d_2.n());
        }

        // Scroll position folded into one view height: an offset of 1200 with viewHeight 500 gives
        // 200.
        int scrollOffsetNew = this.scrollOffset[0].intValue() % this.viewHeight;
        // Hit-testing runs only when no zoom is in progress, the normal cover rather than the
        // clean one is shown, hotspot data was parsed, and AppState.contentPanel.M7() is exactly
        // 1.
        if (!this.isTransforming.booleanValue() && !AppState.isMuted && this.hotspots != null
                && AppState.contentPanel.M7() == 1) {
            for (Hotspot hotspot : this.hotspots) {
                int currentWidth = y2().p().I();
                int currentHeight = y2().p().y();
                // Maps cover pixels to view pixels. For a 600x800 cover with l1.i_2.m() at 300,
                // newHeight is 400; if l1.i_2.l() is at least 400 and viewHeight is 500, the
                // margin is 50 and the drawing height is 400, so a hotspot top of 200 lands at
                // 200*400/800+50 = 150, minus the folded scroll.
                int newHeight = l1.i_2.m() * currentHeight / currentWidth;
                int screenCenter = (l1.i_2.l() >= newHeight) ? ((this.viewHeight - newHeight) / 2) : 0;
                int pageDrawingWidth = B2();
                int pageDrawingHeight = this.viewHeight - screenCenter * 2;
                int left = hotspot.getLeft() * pageDrawingWidth / currentWidth;
                int top = hotspot.getTop() * pageDrawingHeight / currentHeight + screenCenter - scrollOffsetNew;
                int right = hotspot.getRight() * pageDrawingWidth / currentWidth;
                int bottom = hotspot.getBottom() * pageDrawingHeight / currentHeight + screenCenter - scrollOffsetNew;

                // The comparisons are strict, so a tap on a rectangle's edge misses. Every
                // matching hotspot, not only the first, sets AppState.offset and queues
                // CoverLinkOpenTask, and a non-numeric target throws NumberFormatException from
                // parseInt.
                if (withUp > left && withUp < right && moveLeft > top && moveLeft < bottom && !AppState.isSorted) {
                    goLink = Boolean.valueOf(true);
                    AppState.offset = Integer.parseInt(hotspot.getTarget());
                    l1.i_2.c(CoverLinkOpenTask.instance());
                }
            }
        }
        // A second tap before the timer resets the counter toggles the clean cover or zooms in
        if (this.numeroPuntoTransform < 1) {
            this.numeroPuntoTransform++;
            // After 350 ms the counter returns to 0; the 300 ms back timer started below fires
            // first and still sees 1, which is how a lone tap is recognised.
            x1.e_2 t = new x1.e_2(() -> {
                numeroPuntoTransform = 0;
            });
            t.c(350, false,
                    l1.i_2.j());
        } else {
            this.numeroPuntoTransform = 0;
            // Before acting on the double tap, panel history deeper than two entries is closed; if
            // closePanels throws IndexOutOfBoundsException, entries are removed from the end until
            // none remain and the cover panel's B8 runs.
            if (AppState.contentPanel.M7() > 2)
                try {
                    AppUtils.closePanels(this.owner.renderer, this.tabbedPane);
                } catch (IndexOutOfBoundsException e1) {
                    while (AppState.contentPanel.M7() > 0)
                        AppState.contentPanel.r8(AppState.contentPanel.K7(AppState.contentPanel.M7() - 1));
                    this.owner.B8();
                }
            // With a clean cover file present, the double tap toggles covers: isMuted true means
            // the clean image is shown, so the normal image is loaded and the flag flips, and the
            // other way round; the flag flips only when the chosen file exists.
            if (s0.l_2.e().b(this.basePath + this.issueId + "_revista/portada/portadaLimpia.png") && !AppState.isSynced) {
                String newTabbed;
                if (AppState.isMuted) {
                    newTabbed = this.basePath + this.issueId + "_revista/portada/portada.png";
                } else {
                    newTabbed = this.basePath + this.issueId + "_revista/portada/portadaLimpia.png";
                }
                if (s0.l_2.e().b(newTabbed)) {
                    AppState.isMuted ^= true;
                    this.source[0] = (new CachedImage(newTabbed)).getImage();
                    y2().C0(this.source[0]);
                    b5();
                }
            } else if (!AppState.isSynced) {
                this.numeroPuntoTransform = 0;
                l1.v0_2 componentPane = this.tabbedPane;
                l1.q_2 actual = componentPane.a2();

                if (AppState.contentPanel.M7() > 2)
                    try {
                        AppUtils.closePanels(this.owner.renderer, this.tabbedPane);
                    } catch (IndexOutOfBoundsException e1) {
                        while (AppState.contentPanel.M7() > 0)
                            AppState.contentPanel.r8(AppState.contentPanel.K7(AppState.contentPanel.M7() - 1));
                        this.owner.B8();
                    }
                // These flags keep hit-testing and pinch handling off while the PanHandler is
                // shown; PanHandler clears scrolling and isTransforming when it closes.
                this.scrolling = Boolean.valueOf(true);
                AppState.isLocked = true;
                this.isTransforming = Boolean.valueOf(true);
                try {
                    PanHandler component = new PanHandler(this, actual, componentPane);

                    component.m6("VistaImagen");
                    component.d7(0);
                    component.c7(this.source[0]);
                    actual.v8(componentPane, component, null);
                    actual.B8();
                    int imageWidth = y2().p().I();
                    int imageHeight = y2().p().y();
                    int scaledHeight = l1.i_2.m() * imageHeight / imageWidth;
                    int margin = (l1.i_2.l() >= scaledHeight) ? ((this.viewHeight - scaledHeight) / 2) : 0;
                    // Zoom centre as fractions of the view: a tap at x 250 with l1.i_2.m() at 300
                    // gives 0.83, which snaps to 1.0, and values below 0.3 snap to 0.0.
                    float zoomY = (float) moveLeft / (B1() - margin * 2);
                    float zoomX = (float) withUp / l1.i_2.m();
                    if (zoomX > 0.7F)
                        zoomX = 1.0F;
                    if (zoomX < 0.3F)
                        zoomX = 0.0F;
                    component.f7(2.0F, zoomX, zoomY);
                } catch (NullPointerException nullPointerException) {}
            }
        }
        // The back timer starts only for a plain tap: goLink excludes hotspot hits and lastResult,
        // and isTransforming is still true here only after the zoom branch. After a cover toggle
        // the counter is already 0, so the timer does nothing.
        if (!goLink.booleanValue() && !this.isTransforming.booleanValue()) {
            x1.e_2 textoFinTimer = new x1.e_2(() -> {
                // A counter still at 1 after 300 ms means no second tap arrived, so the view goes
                // back: it closes panels when history is deeper than two entries, otherwise it
                // rebuilds the issue page with -1, -1.
                if (numeroPuntoTransform == 1) {
                    if (AppState.contentPanel.M7() > 2) {
                        try {
                            AppUtils.closePanels(owner.renderer, tabbedPane);
                        } catch (IndexOutOfBoundsException e1) {
                            while (AppState.contentPanel.M7() > 0)
                                AppState.contentPanel.r8(AppState.contentPanel.K7(AppState.contentPanel.M7() - 1));
                            owner.B8();
                        }
                    } else {
                        owner.buildIssuePage(issueId, -1, -1, tabbedPane);
                    }
                }
            });
            textoFinTimer.c(300, false,
                    l1.i_2.j());
        }
        // Reset at the end of every tap, including after the zoom branch set it; scrolling and
        // AppState.isLocked stay set.
        this.isTransforming = Boolean.valueOf(false);
    }

    /**
     * Draws each hotspot as a rounded rectangle using the same mapping as N4 but without the
     * scroll shift. This happens only while the normal cover is shown and AppState.hotspotsShown.
     */
    @Override
    public void k(l1.z_2 g) {
        super.k(g);
        if (!AppState.isMuted && AppState.hotspotsShown)
            if (this.hotspots != null) {
                for (Hotspot hotspot : this.hotspots) {
                    int imageWidth = y2().p().I();
                    int imageHeight = y2().p().y();
                    int scaledHeight = l1.i_2.m() * imageHeight / imageWidth;
                    int scal = (l1.i_2.l() >= scaledHeight) ? ((this.viewHeight - scaledHeight) / 2) : 0;
                    int curr = B2();
                    int paH = this.viewHeight - scal * 2;
                    int left = hotspot.getLeft() * curr / imageWidth;
                    int top = hotspot.getTop() * paH / imageHeight + scal;
                    int right = hotspot.getRight() * curr / imageWidth;
                    int bottom = hotspot.getBottom() * paH / imageHeight + scal;
                    int width = right - left;
                    int height = bottom - top;
                    g.f0(g0.a_2.f(200, 0, 0));
                    g.Z(0);
                    g.q(left, top, width, height, 20, 20);
                    g.f0(g0.a_2.b);
                    g.Z(45);
                    g.A(left, top, width, height, 20, 20);
                }
            }
        // Z is set back to 255 after the loop, also when no hotspot was drawn.
        g.Z(255);
    }

    @Override
    protected o1.b_2 l0() {
        // Preferred width is always l1.i_2.m(); the height is viewHeight when m() exceeds l(),
        // otherwise l().
        if (l1.i_2.m() > l1.i_2.l())
            return new o1.b_2(l1.i_2.m(), this.viewHeight);
        return new o1.b_2(l1.i_2.m(), l1.i_2.l());
    }

    @Override
    protected boolean y4(float deltaZoom) {
        // Pinch handling does nothing while AppState.isSynced is set. The first pinch while the
        // view is neither scrolling nor locked opens a ZoomHandler over the current tab and sets
        // every flag, and a pinch while locked only clears the lock. It returns false in every
        // case.
        if (AppState.isSynced)
            return false;
        l1.v0_2 componentPane = this.tabbedPane;
        l1.q_2 actual = componentPane.a2();
        if (!this.scrolling.booleanValue() && !AppState.isLocked) {
            this.isDrawing = this.scrolling = this.isTransforming = Boolean.valueOf(true);
            AppState.isLocked = true;
            ZoomHandler componente = new ZoomHandler(this, actual, componentPane);
            componente.m6("VistaImagen");
            componente.c7(this.source[0]);
            actual.v8(componentPane, componente, null);
            actual.B8();
        } else if (AppState.isLocked) {
            AppState.isLocked = false;
        }
        return false;
    }

    static void openReader() {
        // Creates a MagazineScreen with argument 0 and calls wb on it.
        new MagazineScreen(0).wb();
    }
}
