// Stand-in for the CN1 framework's animated-image hooks, as the animation package names them.
package ui;

public interface Playable {

    int[] getDimensions();

    boolean isSeekable();

    boolean isAnimated();

    Image copyWithSize(int width, int height);

    void drawWithTransform(Graphics canvas, geometry.Bounds bounds);
}
