// Stand-in for the CN1 framework's ImageViewer: keeps the image and the zoom; nothing is drawn.
package j0;

public class f_2 extends l1.n_2 {
    private l1.v_2 image;
    private float zoom = 1;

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
    }

    @Override
    protected geom.Dimension calcPreferredSize() {
        return image == null ? super.calcPreferredSize() : new o1.b_2(image.getWidth(), image.getHeight());
    }
}
