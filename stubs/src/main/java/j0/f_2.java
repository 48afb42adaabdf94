// Stand-in for the CN1 framework's ImageViewer: keeps the image and the zoom; nothing is drawn.
package j0;

public class f_2 extends l1.n_2 {
    private l1.v_2 image;
    private float zoom = 1;
    private r1.d_2 images;
    private int pressX;

    public void c7(l1.v_2 image) {
        this.image = image;
    }

    public float a7() {
        return zoom;
    }

    public void e7(float zoom) {
        this.zoom = zoom;
    }

    public void f7(float zoom, float panX, float panY) {
        this.zoom = zoom;
    }

    public void d7(int initialPosition) {
    }

    public void g7(int swipePlaceholder) {
    }

    public void h7(r1.d_2 images) {
        this.images = images;
    }

    @Override
    public void I4(int x, int y) {
        pressX = x;
    }

    // A swipe at normal zoom shows the next or the previous image of the list.
    @Override
    public void N4(int x, int y) {
        int step = x < pressX - B2() / 4 ? 1 : x > pressX + B2() / 4 ? -1 : 0;
        int next = images == null ? -1 : images.l() + step;
        if (zoom == 1 && step != 0 && next >= 0 && next < images.items.size()) {
            images.m(next);
            c7((l1.v_2) images.items.get(next));
        }
    }

    @Override
    protected geom.Dimension calcPreferredSize() {
        return image == null ? super.calcPreferredSize() : new o1.b_2(image.getWidth(), image.getHeight());
    }
}
