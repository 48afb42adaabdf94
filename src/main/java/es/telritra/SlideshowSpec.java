/*
 * Builds an image area from a spec string whose fields are read with s0.y_2.U and "+". buildView
 * loads the listed images and returns a panel placed with FixedBoundsLayout. Field 3 picks either
 * a j0.f_2 dialog over the images or a panel that a started thread keeps changing. runIndexed
 * cycles a one-element index array shared with runList, and stops based on how currentIndex and
 * indexLimit compare with AppState.loadCount.
 */
package es.telritra;

import java.util.ArrayList;

public class SlideshowSpec
{
  /**
   * Fields used: [0] image ids, [1] the area as two x,y points, [2] the pause, [3] the view kind
   * and [4] the transition; a spec with too few fields throws ArrayIndexOutOfBoundsException where
   * it is read.
   */
  final String spec;
  private final char separator = '/';
  private final int unitWidth;
  private final int sourceWidth;
  private final int sourceHeight;
  private final int offset;
  private final String imagePath;
  final int currentIndex;
  /**
   * Used only in runIndexed: a page more than one past loadCount stops the loop only while
   * loadCount is below this limit.
   */
  final int indexLimit;

  public SlideshowSpec(String spec, int unitWidth, int sourceWidth, int sourceHeight, int offset, String imagePath, int currentIndex, int indexLimit)
  {
    this.spec = spec;
    this.unitWidth = unitWidth;
    this.sourceWidth = sourceWidth;
    this.sourceHeight = sourceHeight;
    this.offset = offset;
    this.imagePath = imagePath;
    this.currentIndex = currentIndex;
    this.indexLimit = indexLimit;
  }

  // Replaces the shown image with the current one; the fifth spec field selects the transition.
  static void runList(SlideshowSpec owner, ArrayList images, int[] currentIndex, ui.Panel panel)
  {
    l1.n_2 label = new l1.g0_2();
    label.m1().C0((l1.b0_2)images.get(currentIndex[0]));
    // A field 4 of exactly "true" uses m1.d_2.n(); any other value uses m1.d_2.t(0, false, 300);
    // the new label replaces the component at K7(0).
    if (s0.y_2.U(owner.spec, "+")[4].equals("true"))
      panel.v8(panel.K7(0), label, m1.d_2.n());
    else {
      panel.v8(panel.K7(0), label, m1.d_2.t(0, false, 300));
    }
  }

  // Cycles the images while the slideshow's page stays next to the page being viewed.
  static void runIndexed(SlideshowSpec owner, int pause, int[] currentIndex, ArrayList images, ui.Panel panel)
  {
    while (true) {
      int page = owner.currentIndex;
      int viewedPage = AppState.loadCount;
      // Example with currentIndex 5: a loadCount of 7 stops the loop (5 < 6), 4 or 6 continue, and
      // 3 stops only if 3 < indexLimit. The loop also stops when R1() is non-null and not "Publi",
      // or when u() is true.
      if (page < viewedPage - 1 || page > viewedPage + 1 && viewedPage < owner.indexLimit || l1.i_2.j().R1() != null && !l1.i_2.j().R1().equals("Publi")
          || l1.i_2.u()) {
        return;
      }
      while (l1.i_2.j().R1() == null) {
        s0.y_2.T(100);
      }
      s0.y_2.T(pause);
      // The page is checked again after the pause; if it no longer equals loadCount, the loop
      // restarts at the stop test without advancing.
      if (owner.currentIndex != AppState.loadCount) {
        continue;
      }
      // Wraps after the last image: with 3 images the index runs 0, 1, 2, 0. With an empty list it
      // stays at 0.
      if (currentIndex[0] + 1 < images.size())
        currentIndex[0]++;
      else {
        currentIndex[0] = 0;
      }
      l1.i_2.c(IndexedRunnableB.create(owner, images, currentIndex, panel));
    }
  }

  private l1.q_2 startSlideshowPanel(ArrayList<l1.b0_2> images, String color)
  {
    // A one-element array, so the thread and the swap tasks share one mutable index; image 0 is
    // shown before the thread starts.
    int[] currentIndex = new int[1];
    currentIndex[0] = 0;
    // A non-numeric field 2 throws NumberFormatException before any panel or thread exists.
    int pause = Integer.parseInt(s0.y_2.U(this.spec, "+")[2]);

    l1.q_2 panel = new l1.q_2(new q1.a_2());
    panel.J5(color);
    l1.n_2 label = new l1.g0_2();
    label.m1().C0(images.get(currentIndex[0]));

    panel.Q6("Center", label);

    Runnable runnable = IndexedRunnable2.create(this, pause, currentIndex, images, panel);

    new Thread(runnable).start();

    return panel;
  }

  private j0.f_2 createSlideDialog(ArrayList<l1.b0_2> images, String color)
  {
    r1.d_2 model = new r1.d_2<>(images);
    j0.f_2 dialog = new j0.f_2();
    dialog.J5(color);
    dialog.g7(1);

    dialog.l6(false);
    dialog.h7(model);

    return dialog;
  }

  public l1.q_2 buildView()
  {
    String mapAreaString = s0.y_2.U(this.spec, "+")[1];
    String startCoordsString = s0.y_2.U(mapAreaString, "-_")[0];
    String endCoordsString = s0.y_2.U(mapAreaString, "-_")[1];

    int startX = Integer.parseInt(s0.y_2.U(startCoordsString, ",")[0]);
    int startY = Integer.parseInt(s0.y_2.U(startCoordsString, ",")[1]);
    int endX = Integer.parseInt(s0.y_2.U(endCoordsString, ",")[0]);
    int endY = Integer.parseInt(s0.y_2.U(endCoordsString, ",")[1]);

    // Example: with b0() 1080, unitWidth 540, startX 100 and endX 300, left is 200 and right is
    // 600; multiplying first keeps integer precision.
    int left = l1.t_2.i0().b0() * startX / this.unitWidth;
    int right = l1.t_2.i0().b0() * endX / this.unitWidth;

    // Example: with sourceWidth 600, sourceHeight 800, offset 10, startY 80 and endY 400, top is
    // 70 and height is 310 - 70 = 240.
    int top = startY * this.sourceWidth / this.sourceHeight + this.offset;
    int height = this.sourceWidth * endY / this.sourceHeight + this.offset - top;
    // Holds startX, startY, width and height in spec units, for example "100,80,200,320", and is
    // what J5 receives on the built view.
    String color = startX + "," + startY + "," + (endX - startX) + "," + (endY - startY);

    String imageString = s0.y_2.U(this.spec, "+")[0];
    String[] imageFileArray = z1.l_2.d(imageString, ",");
    String imagePrefix = "IMG";
    String[] photoExtensions = { ".png", ".gif" };

    ArrayList<l1.b0_2> images = new ArrayList<>();
    // For each id, imagePath/IMG<id>.png is tried first, then .gif; ids with neither file are
    // skipped, so images can be shorter than the id list.
    for (String imageId : imageFileArray) {
      l1.b0_2 imgLoaded = null;

      if (new s0.k_2(this.imagePath + "/" + imagePrefix + imageId + photoExtensions[0]).b())
        imgLoaded = new CachedImage(this.imagePath + "/" + imagePrefix + imageId + photoExtensions[0]).getImage();
      else if (new s0.k_2(this.imagePath + "/" + imagePrefix + imageId + photoExtensions[1]).b())
        imgLoaded = new CachedImage(this.imagePath + "/" + imagePrefix + imageId + photoExtensions[1]).getImage();

      if (imgLoaded != null) {
        images.add(imgLoaded);
      }

    }

    l1.q_2 panel = new l1.q_2();

    FixedBoundsLayout panelStyle = new FixedBoundsLayout(new o1.b_2(right - left, height), left, top);

    panel.L8(panelStyle);

    // Only the exact string "false" gives the dialog, which has no thread; any other value starts
    // the cycling panel.
    if (s0.y_2.U(this.spec, "+")[3].equals("false"))
      panel.R6(createSlideDialog(images, color));
    else {
      panel.R6(startSlideshowPanel(images, color));
    }

    return panel;
  }
}
