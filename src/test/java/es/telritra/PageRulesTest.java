/*
 * Tests the parsing helpers of MagazineView and the storage keys it uses for page annotations.
 * Hotspot strings become Hotspot arrays, or null when the first entry has no action. Page size
 * strings give row heights and a source width, with AppState.maxItems as the width when parsing
 * fails. Notes and pencil strokes are saved as string arrays under keys built from issue, page and
 * row, and are read back from the same keys.
 */
package es.telritra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;

/** The rules beneath the page jobs: the page hotspot format, page sizes and the annotation keys. */
public class PageRulesTest {
   @Test
   public void pageHotspotsParseLikeTheCoverFile() {
      // Entries are separated by ".-" and have the form left,top__right,bottom=action; for example
      // "40,420__500,700=pop:2+120,380" gives left 40, top 420, right 500, bottom 700.
      Hotspot[] hs = MagazineView.parseHotspots("40,100__500,400=http://www.example.org.-40,420__500,700=pop:2+120,380.-0,0__10,10=intern:3_5");
      assertEquals(3, hs.length);
      assertEquals(40, hs[1].getLeft());
      assertEquals(420, hs[1].getTop());
      assertEquals(500, hs[1].getRight());
      assertEquals(700, hs[1].getBottom());
      assertEquals("pop:2+120,380", hs[1].getAction());
      assertEquals("http://www.example.org", hs[0].getAction());
      // As on the cover, a first entry without "=" means no hotspots, and so does an empty file.
      assertNull(MagazineView.parseHotspots("40,100__500,400"));
      assertNull(MagazineView.parseHotspots(""));
   }

   @Test
   public void pageSizeGivesRowsAndSourceWidth() {
      assertArrayEquals(new int[] {768}, MagazineView.rowHeights("1024x768"));
      // The height after "x" is the first row, and each "+n" adds a row of height n; the ":extra"
      // suffix adds no row, giving {768, 768, 400}.
      assertArrayEquals(new int[] {768, 768, 400}, MagazineView.rowHeights("1024x768+768+400:extra"));
      AppState.maxItems = 1024;
      // The width is the number before "x"; a zero width or an unparsable string falls back to
      // AppState.maxItems, here 1024.
      assertEquals(800, MagazineView.pageWidth("800x600"));
      assertEquals(1024, MagazineView.pageWidth("0x600"));
      assertEquals(1024, MagazineView.pageWidth("ancho"));
   }

   @Test
   public void notesAndStrokesAreStoredUnderTheirPageKeys() throws Exception {
      System.setProperty("telritra.home", Files.createTempDirectory("telritra").toString());
      AppState.website = "es";
      AppState.versionText = "";
      MagazineView view = new MagazineView(0);
      ArrayList<PageNote> notes = new ArrayList<>();
      notes.add(new PageNote(10, 20, 2, "Hola", "truex768"));
      view.saveNotes(notes, 43, 1, 0);
      ArrayList<PencilStroke> strokes = new ArrayList<>();
      strokes.add(new PencilStroke(30, 4, 10, 8, 3, "truex768"));
      view.saveDrawings(strokes, 43, 1, 0);
      // The notes key is "notas" plus the website plus "__43_1_0", and the strokes key drops the
      // "notas" prefix. The stroke arguments 30,4,10,8,3 are stored as "10,4_30,8_3".
      assertArrayEquals(new String[] {"10,20_2_Hola_truex768"}, (Object[]) s0.x_2.g().i("notases__43_1_0"));
      assertArrayEquals(new String[] {"10,4_30,8_3_truex768"}, (Object[]) s0.x_2.g().i("es__43_1_0"));
      assertEquals("Hola", view.loadNotes(43, 1, 0).get(0).getTitle());
      assertEquals(3, view.loadDrawings(43, 1, 0).get(0).getDepth());
      // Another row of the same page has keys of its own.
      assertTrue(view.loadNotes(43, 1, 1).isEmpty() && view.loadDrawings(43, 1, 1).isEmpty());
   }
}
