/*
 * Contract for an object that advances, draws, resets and releases its frames.
 */
package animation;

import ui.Graphics;

public interface Animatable {

    boolean update();

    void drawFrame(Graphics canvas);

    void reset();

    void recycle();
}
