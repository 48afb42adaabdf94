/*
 * Drives TimedAnimation with recording parts: each draw of a part appends its position and scale.
 * drawnNow renders one frame and returns what a part recorded, or null when the timeline lay
 * outside the part's span. The first test covers spans, scaled copies, the duration check and
 * BaseTransition's drawables; the second covers seeking bounds, wrap-around and stopping.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import geometry.Bounds;
import geometry.Size;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A timeline of parts, and the base of the transitions. */
public class TimedAnimationTest {
   /** A part that notes each position it is drawn at, and the scale. */
   private static final class Part implements ChildAnimation {
      final int start;
      final int end;
      int position;
      final List<String> drawn = new ArrayList<>();

      Part(int start, int end) {
         this.start = start;
         this.end = end;
      }

      public int getStart() {
         return start;
      }

      public int getEnd() {
         return end;
      }

      public void setPosition(int position) {
         this.position = position;
      }

      public void draw(ui.Graphics canvas, float scaleX, float scaleY) {
         drawn.add(position + "@" + scaleX + "x" + scaleY);
      }

      public void recycle() {
      }

      public void reset() {
      }
   }

   private static String drawnNow(TimedAnimation animation, Part part) {
      // Cleared first so the result reflects only this frame.
      part.drawn.clear();
      animation.drawFrame(new ui.Graphics());
      return part.drawn.isEmpty() ? null : part.drawn.get(0);
   }

   @Test
   public void partsAreDrawnWhileTheTimelineIsInTheirSpanAndScaledToTheBounds() {
      Part intro = new Part(0, 400);
      // An end of -1 leaves the span open: at 700 this part is drawn, while intro, which ends at
      // 400, is not.
      Part rest = new Part(400, -1);
      TimedAnimation animation = TimedAnimation.createAnimation(1000, new ChildAnimation[] {intro, rest}, new Size(100, 50));
      assertTrue(animation.update());
      assertEquals("0@1.0x1.0", drawnNow(animation, intro));
      assertNull(drawnNow(animation, rest));
      animation.seekTo(700);
      assertNull(drawnNow(animation, intro));
      assertEquals("700@1.0x1.0", drawnNow(animation, rest));

      // Copying at 200x100 from the 100x50 size gives scales of 200/100 = 2.0 and 100/50 = 2.0,
      // while the original keeps its width of 100.
      ui.Image big = animation.copyWithSize(200, 100);
      assertEquals(200, big.getWidth());
      assertEquals(100, animation.getWidth());
      // Cleared by hand because drawWithTransform is called directly, not through drawnNow.
      rest.drawn.clear();
      ((TimedAnimation) big).drawWithTransform(new ui.Graphics(), new Bounds(0, 0, 200, 100));
      assertEquals("700@2.0x2.0", rest.drawn.get(0));

      try {
         TimedAnimation.createAnimation(0, new ChildAnimation[] {intro}, new Size(100, 50));
         fail();
      } catch (IllegalArgumentException e) {
         assertEquals("Illegal duration 0", e.getMessage());
      }

      ui.Panel from = new ui.Panel();
      ui.Panel to = new ui.Panel();
      BaseTransition transition = new BaseTransition() {
         public boolean update() {
            return false;
         }

         public void drawFrame(ui.Graphics canvas) {
            drawPairs(canvas);
         }

         public void recycle() {
         }
      };
      transition.setDrawables(from, to);
      assertSame(from, transition.getStart());
      assertSame(to, transition.getEnd());
      assertSame(transition, transition.setFlipped(true));
      // reset() clears both drawables that setDrawables stored.
      transition.reset();
      assertNull(transition.getStart());
      assertNull(transition.getEnd());
   }

   /** Positions outside 0..duration are ignored; past the end the timeline loops to 0 or stops. */
   @Test
   public void timelinePositionAndLooping() throws Exception {
      // With -1 at both ends, the part is drawn at 600, 0 and 995 below.
      Part part = new Part(-1, -1);
      TimedAnimation animation = TimedAnimation.createAnimation(1000, new ChildAnimation[] {part}, new Size(10, 10));
      // Interval 0, so the 20 ms sleeps below are enough for update() to move the timeline.
      animation.setFrameInterval(0);
      animation.update();
      animation.seekTo(600);
      animation.seekTo(-5);
      // Both seeks fall outside 0..1000, so the drawn position stays at 600.
      animation.seekTo(1001);
      assertEquals("600@1.0x1.0", drawnNow(animation, part));

      animation.seekTo(995);
      Thread.sleep(20);
      assertTrue(animation.update());
      // From 995, about 20 ms later the timeline passes 1000 and, because it loops, restarts at 0.
      assertEquals("0@1.0x1.0", drawnNow(animation, part));

      animation.setLooping(false);
      animation.seekTo(995);
      Thread.sleep(20);
      assertFalse(animation.update());
      // Without looping it stops: update() returns false and the position is left at 995.
      assertEquals("995@1.0x1.0", drawnNow(animation, part));

      animation.setFrameInterval(60000);
      assertFalse(animation.update());
   }
}
