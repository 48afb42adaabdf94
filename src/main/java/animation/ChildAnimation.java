package animation;

import ui.Graphics;

/**
 * One part of a TimedAnimation, shown from getStart() to getEnd() in milliseconds (-1 leaves a side
 * open).
 */
public interface ChildAnimation {

    int getStart();

    int getEnd();

    void setPosition(int position);

    void draw(Graphics canvas, float scaleX, float scaleY);

    void recycle();

    void reset();
}
