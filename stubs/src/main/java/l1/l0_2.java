// Stand-in for the CN1 framework's Painter.
package l1;

public interface l0_2 {
    void a(z_2 g, o1.i_2 rect);
}
