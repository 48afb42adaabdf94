/*
 * Checks DrawableResources under Robolectric: a drawable looked up by name decodes to a bitmap,
 * and a colour-list resource gives the same default colour as Context.getColor.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's drawables and colour lists through androidx. */
@RunWith(RobolectricTestRunner.class)
public class DrawableResourcesTest {
   @Test
   public void appIconAndColourListAreLoaded() {
      Context context = RuntimeEnvironment.getApplication();
      // The "icon" id is found at run time through getIdentifier, in the app's own package.
      Drawable icon = DrawableResources.getDrawable(context, context.getResources().getIdentifier("icon", "drawable", context.getPackageName()));
      assertTrue(icon instanceof BitmapDrawable);
      assertNotNull(((BitmapDrawable) icon).getBitmap());
      // Compares against the plain colour, so only the list's default state is checked.
      assertEquals(context.getColor(android.R.color.holo_red_dark), DrawableResources.getColorStateList(context, android.R.color.holo_red_dark).getDefaultColor());
   }
}
