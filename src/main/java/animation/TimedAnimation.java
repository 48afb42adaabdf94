/*
 * Plays a timeline of child animations over a fixed duration in milliseconds, exposed as an Image.
 * update advances the position by elapsed wall-clock time, at most once per frame interval, and
 * either wraps to zero or stops once the position passes the duration. seekTo sets the position
 * and restarts the tick clock. Each draw path reaches drawFrames, which draws every child whose
 * start and end window covers the position. Children are scaled by the ratio of the target size to
 * the base size.
 */
package animation;

import ui.Graphics;
import ui.Image;
import ui.Playable;
import geometry.Bounds;
import geometry.Size;

public final class TimedAnimation extends Image implements Animatable, Playable {

    private boolean stopped;
    /**
     * Shared with every instance made by copyWithSize, so reset and recycle on one instance affect
     * them all.
     */
    ChildAnimation[] children;
    private int duration;
    /**
     * Stays within 0 to duration because seekTo ignores values outside that range.
     */
    private int position;
    /**
     * A negative value means playback has not begun; the first update sets the tick time and seeks
     * to 0.
     */
    private long lastTickTime = -1;
    private int frameIntervalMs = 100;
    private Size baseSize;
    /**
     * Set only by copyWithSize; when present it replaces baseSize for the reported width and
     * height, while baseSize stays the reference for scaling.
     */
    private Size overrideSize;
    private boolean looping = true;

    private TimedAnimation() {
        super(null);
    }

    public static TimedAnimation createAnimation(int duration, ChildAnimation[] children, Size initialSize) {
        // Only the duration is checked; children and initialSize are stored as given.
        if (duration <= 0) {
            throw new IllegalArgumentException("Illegal duration " + duration);
        }
        TimedAnimation animation = new TimedAnimation();
        animation.duration = duration;
        animation.children = children;
        animation.baseSize = initialSize;
        return animation;
    }

    private void drawFrames(Graphics canvas, float scaleX, float scaleY) {
        for (int i = 0, n = children.length; i < n; i++) {
            int start = children[i].getStart();
            // A bound of -1 or below leaves that side open. For example, start 200 with end -1
            // draws at every position from 200 on.
            if (start <= -1 || start <= position) {
                int end = children[i].getEnd();
                if (end <= -1 || end >= position) {
                    children[i].setPosition(position);
                    children[i].draw(canvas, scaleX, scaleY);
                }
            }
        }
    }

    @Override
    public int[] getSize() {
        // Renders a full frame into an offscreen image of the current width and height, then
        // returns that image's size.
        Image off = Image.create(getWidth(), getHeight());
        drawWithTransform(off.getGraphics(), new Bounds(0, 0, getWidth(), getHeight()));
        return off.getSize();
    }

    @Override
    public int[] getDimensions() {
        return getSize();
    }

    @Override
    public int getWidth() {
        return overrideSize != null ? overrideSize.getWidth() : baseSize.getWidth();
    }

    @Override
    public int getHeight() {
        return overrideSize != null ? overrideSize.getHeight() : baseSize.getHeight();
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public void recycle() {
        if (children != null) {
            for (int i = 0, n = children.length; i < n; i++) {
                children[i].recycle();
            }
        }
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

    @Override
    public Image copyWithSize(int width, int height) {
        TimedAnimation animation = new TimedAnimation();
        // looping is not copied, so the copy starts with its default of true.
        animation.frameIntervalMs = frameIntervalMs;
        animation.children = children;
        animation.lastTickTime = lastTickTime;
        animation.duration = duration;
        animation.baseSize = baseSize;
        animation.position = position;
        animation.overrideSize = new Size(width, height);
        return animation;
    }

    @Override
    public void drawWithTransform(Graphics canvas, Bounds bounds) {
        float scaleX = 1;
        float scaleY = 1;
        if (bounds != null) {
            // For example, a 200-wide bounds over a 100-wide base size gives scaleX 2.0; a null
            // bounds keeps a scale of 1.
            scaleX = (float) bounds.getSize().getWidth() / baseSize.getWidth();
            scaleY = (float) bounds.getSize().getHeight() / baseSize.getHeight();
        }
        drawFrames(canvas, scaleX, scaleY);
    }

    @Override
    public void reset() {
        if (children != null) {
            for (int i = 0, n = children.length; i < n; i++) {
                children[i].reset();
            }
        }
    }

    @Override
    public boolean update() {
        if (!stopped) {
            if (lastTickTime < 0) {
                lastTickTime = System.currentTimeMillis();
                seekTo(0);
                return true;
            } else {
                long tick = System.currentTimeMillis();
                // The position advances by the real elapsed time, not by the interval. With an
                // interval of 100, position 900 and 150 ms elapsed, newPosition is 1050; if
                // duration is 1000, a looping animation wraps to 0 and a non-looping one returns
                // false. Under 100 ms elapsed, the call changes nothing and returns false.
                if (tick - lastTickTime >= frameIntervalMs) {
                    int newPosition = (int) (position + (tick - lastTickTime));
                    lastTickTime = tick;
                    if (newPosition > duration) {
                        if (!looping) {
                            return false;
                        } else {
                            newPosition = 0;
                        }
                    }
                    seekTo(newPosition);
                    return true;
                }
            }
        }
        return false;
    }

    public void setFrameInterval(int frameIntervalMs) {
        this.frameIntervalMs = frameIntervalMs;
    }

    @Override
    public void drawFrame(Graphics canvas) {
        drawWithTransform(canvas, null);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void seekTo(int position) {
        // Seeks out of range, or made while stopped, are silently ignored. A seek that applies
        // also resets lastTickTime, so the next advance is counted from this moment.
        if (!stopped && position >= 0 && position <= duration) {
            this.position = position;
            lastTickTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void drawAt(Graphics canvas, Object session, int x, int y) {
        // Translates before drawing and undoes it afterwards, so children draw relative to (x, y)
        // without leaving the offset on the canvas.
        canvas.translate(x, y);
        if (overrideSize != null) {
            // The scale is the override size divided by the base size; without an override,
            // drawFrame draws at a scale of 1.
            drawFrames(canvas, (float) overrideSize.getWidth() / baseSize.getWidth(), (float) overrideSize.getHeight() / baseSize.getHeight());
        } else {
            drawFrame(canvas);
        }
        canvas.translate(-x, -y);
    }

    @Override
    protected void drawScaledAt(Graphics canvas, Object session, int x, int y, int width, int height) {
        canvas.translate(x, y);
        // overrideSize is ignored here; the scale comes only from the requested width and height.
        drawFrames(canvas, (float) width / baseSize.getWidth(), (float) height / baseSize.getHeight());
        canvas.translate(-x, -y);
    }
}
