package animation;

import ui.Canvas;

public interface Animatable {

    boolean update();

    void drawFrame(Canvas canvas);

    void reset();

    void recycle();
}
