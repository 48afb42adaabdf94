package es.telritra;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A page of an issue in the reader (the cover is MagazineCoverPanel). The page folder holds the
 * rows IMGP<k>.png (hi-res IMGPF<k>.png), their hotspots IMGP<k>.png.txt, the popup and overlay
 * images IMG<n>.png with IMG<n>.png.txt, slideshows in slides.txt and the files the actions name.
 */
public class MagazineView extends MagazinePage {
   l1.y_2 magazineForm;
   String homeUrl;
   String closeLabel;
   boolean audioReady;

   public MagazineView(int mode) {
      super(mode);
   }

   // The start page starts its sound at once; the others wait until their tab is shown.
   void setAudioReady(boolean ready) {
      this.audioReady = ready;
   }

   static String localBase(int issue) {
      if (AppState.labels.contains(String.valueOf(issue))) {
         return AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/";
      }
      return AppState.filePath;
   }

   static String remoteBase(int issue) {
      if (AppState.labels.contains(String.valueOf(issue))) {
         String sb = AppState.userName.equals("") ? "" : AppState.userName + "/";
         return AppState.contentUrl + AppState.website + "/" + sb + AppState.windowTitle + "/";
      }
      return AppState.language;
   }

   // Row heights of a page from metadata column 5, "WxH[+H2...][:...]": one row per height.
   static int[] rowHeights(String size) {
      String dims = s0.y_2.U(size, ":")[0];
      String[] parts = s0.y_2.U(dims, "+");
      int[] heights = new int[parts.length];
      for (int k = 0; k < parts.length; k++) {
         String h = parts[k].indexOf("x") > -1 ? s0.y_2.U(parts[k], "x")[1] : parts[k];
         heights[k] = Integer.parseInt(h.trim());
      }
      return heights;
   }

   // Source width of a page (column 5); 0 or not a number gives maxItems.
   static int pageWidth(String size) {
      try {
         int w = Integer.parseInt(s0.y_2.U(size, "x")[0]);
         return w > 0 ? w : AppState.maxItems;
      } catch (NumberFormatException e) {
         return AppState.maxItems;
      }
   }

   // Same format as dataPortada.txt: "x1,y1__x2,y2=action" entries joined by ".-".
   static Hotspot[] parseHotspots(String text) {
      String[] rows = s0.y_2.U(text, ".-");
      if (rows[0].indexOf("=") < 0) {
         return null;
      }
      Hotspot[] hotspots = new Hotspot[rows.length];
      for (int i = 0; i < rows.length; i++) {
         String action = rows[i].substring(rows[i].indexOf("=") + 1);
         String[] coords = s0.y_2.U(rows[i].substring(0, rows[i].indexOf("=")), "__");
         String[] pt1 = s0.y_2.U(coords[0], ",");
         String[] pt2 = s0.y_2.U(coords[1], ",");
         hotspots[i] = new Hotspot(Integer.parseInt(pt1[0].trim()), Integer.parseInt(pt1[1].trim()), Integer.parseInt(pt2[0].trim()), Integer.parseInt(pt2[1].trim()), action);
      }
      return hotspots;
   }

   static String readText(String path) {
      if (!s0.l_2.e().b(path)) {
         return "";
      }
      try (InputStream in = s0.l_2.e().l(path)) {
         return s0.y_2.M(in, "UTF8").trim();
      } catch (IOException e) {
         return "";
      }
   }

   static String folder(int issue, int page) {
      return localBase(issue) + issue + "_revista/" + page;
   }

   // Under the page: links to the cover and the articles beside it, to the other articles of its
   // section (column 2), to the issue's reportajes (column 6 flag a) and to the first article of
   // each other section. Hidden "digital sections" are linked too, but not in restricted mode
   // unless their column 8 is "true".
   static l1.q_2 relatedContent(int page) {
      String[] row = AppState.gridData[page - 1];
      int tab = AppState.tempIds.indexOf(page);
      l1.q_2 foot = new l1.q_2(new q1.b_2(2));
      foot.m6("ContenedorBlanco");
      l1.q_2 nav = new l1.q_2(new q1.c_2());
      if (AppState.tempIds.get(0) == 0) {
         nav.R6(link("Portada", IntegerArrayResult.create(new Integer[] {0})));
      }
      if (tab > 0 && AppState.tempIds.get(tab - 1) > 0) {
         nav.R6(link("Anterior", IntegerArrayCallback.create(new Integer[] {AppState.tempIds.get(tab - 1)})));
      }
      if (tab > -1 && tab + 1 < AppState.tempIds.size()) {
         nav.R6(link("Siguiente", IndexTask.create(new Integer[] {AppState.tempIds.get(tab + 1)})));
      }
      foot.R6(nav);
      l1.q_2 section = linkRow("Más en " + row[3]);
      l1.q_2 reportajes = linkRow("Reportajes");
      l1.q_2 sections = linkRow("Secciones");
      ArrayList<String> listed = new ArrayList<>();
      for (int id = 1; id < AppState.gridData.length; id++) {
         String[] r = AppState.gridData[id - 1];
         String[] flags = s0.y_2.U(r[6], ",");
         boolean hidden = flags.length > 3 && flags[3].equals("true");
         if (id == page || !AppState.tempIds.contains(id) && !(hidden && (!AppState.isSorted || r[8].equals("true")))) {
            continue;
         }
         Integer[] ids = {id};
         if (r[2].equals(row[2])) {
            section.R6(link(r[1], IdListHandler.create(ids)));
         } else if (!listed.contains(r[2])) {
            listed.add(r[2]);
            sections.R6(link(r[3], IntegerArrayDispatcher.create(ids)));
         }
         if (flags[0].equals("true")) {
            reportajes.R6(link(r[1], IdArrayHandler.create(ids)));
         }
      }
      for (l1.q_2 r : new l1.q_2[] {section, reportajes, sections}) {
         if (r.M7() > 1) {
            foot.R6(r);
         }
      }
      return foot;
   }

   static l1.q_2 linkRow(String title) {
      l1.q_2 row = new l1.q_2(new q1.c_2());
      l1.g0_2 label = new l1.g0_2(title);
      label.m6("LabelSeccion");
      row.R6(label);
      return row;
   }

   static l1.f_2 link(String text, n1.b_2 handler) {
      l1.f_2 button = new l1.f_2(text);
      button.m6("ComponenteSecciones");
      button.z7(handler);
      return button;
   }

   // A link reopens the reader at the article whose metadata row number is in ids[0] (0 is the
   // cover), as an "intern:" hotspot does: an article without a tab, a digital section, takes the
   // place of the current page.
   static void openRelatedLink(Integer[] ids, n1.a_2 evt) {
      l1.i_2.j().tb(m1.d_2.t(0, AppState.tempIds.get(AppState.offset) > ids[0], 300));
      for (a1.e_2 player : AppState.itemTable.values()) {
         player.C();
      }
      AppState.itemTable.clear();
      if (AppState.tempIds.contains(ids[0])) {
         AppState.offset = ids[0];
         AppState.depth = 0;
      } else {
         AppState.depth = ids[0];
      }
      AppState.restorePosition = false;
      AppState.dragOffset = 0;
      l1.i_2.c(ScheduleDrawTask.create());
   }

   static void openReportajeLink(Integer[] ids, n1.a_2 evt) {
      openRelatedLink(ids, evt);
   }

   static void openSectionLink(Integer[] ids, n1.a_2 evt) {
      openRelatedLink(ids, evt);
   }

   static void openPreviousLink(Integer[] ids, n1.a_2 evt) {
      openRelatedLink(ids, evt);
   }

   static void openCoverLink(Integer[] ids, events.ActionEvent evt) {
      openRelatedLink(ids, evt);
   }

   static void openNextLink(Integer[] ids, n1.a_2 evt) {
      openRelatedLink(ids, evt);
   }

   // The web view takes the tabs' place and its close command becomes the back command.
   static void showWebView(MagazineView view, l1.q_2 web, l1.v0_2 tabs, l1.m_2 close) {
      view.magazineForm.cb(close);
      AppState.isVisible = l1.i_2.v();
      l1.i_2.c(ViewRunnable2.create(tabs, web));
   }

   // The picture is decoded into its zoom viewer once its panel is up.
   static void showPictureViewer(MagazineView view, model.Entry[] entries, String path, Boolean fixed, ui.Panel panel, ui.Panel parent) {
      j0.f_2 viewer = new j0.f_2();
      viewer.c7(new CachedImage(path).getImage());
      panel.U6("Center", viewer);
      parent.B8();
   }

   // MagazineScreen wakes the page's content when its tab is shown again. A popup still open there
   // holds the one action slot until it is closed; the thread of a closed one ends and passes the
   // wake on to the next popup's thread.
   static void waitFor(MagazineView view, Boolean zoom, l1.Panel page, l1.Panel parent, Boolean[] flag, l1.Panel dim, int issue, int pageNumber, j0.Query query, int row, a1.Sorter sorter, l1.Panel popup) {
      synchronized (page) {
         while (parent.p7(popup)) {
            try {
               page.wait();
            } catch (InterruptedException e) {
               return;
            }
            if (parent.p7(popup)) {
               AppState.isReversed = false;
            }
         }
         l1.i_2.c(SelectionResetTask.create(flag));
         page.notify();
      }
   }

   // Page swiping stays off while the current page shows an overlay.
   static void refreshOptions(ArrayList pages, l1.TabbedPane tabs) {
      tabs.ea(!AppState.isSynced && !pages.contains(AppState.tempIds.get(AppState.offset)));
   }

   // A row's strokes and notes are read once the page is up, into the lists the row paints.
   static void loadRowMarks(MagazineView view, ArrayList drawings, int issue, l1.g0_2 item, int page, int row, int height, ArrayList notes, l1.v0_2 tabs) {
      drawings.addAll(view.loadDrawings(issue, page, row));
      notes.addAll(view.loadNotes(issue, page, row));
      item.b5();
   }

   // The video's page has loaded: the page area around it is laid out again.
   static void access$1800(j0.j_2 target, n1.a_2 evt) {
      ((l1.d_2) evt.e()).a2().B8();
   }

   // An embedded video on the page: from now on a single tap leaves the toolbar alone.
   static void markVideoEmbedded(Boolean[] flags) {
      flags[0] = Boolean.TRUE;
   }

   Hotspot[] loadHotspots(int imageIndex, int issue, int page) {
      return parseHotspots(readText(folder(issue, page) + "/IMG" + (imageIndex + 1) + ".png.txt"));
   }

   ArrayList loadPageHotspots(int page) {
      ArrayList<Hotspot[]> list = new ArrayList<>();
      int rows = rowHeights(AppState.gridData[page - 1][5]).length;
      for (int k = 0; k < rows; k++) {
         list.add(parseHotspots(readText(folder(AppState.selectedId, page) + "/IMGP" + k + ".png.txt")));
      }
      return list;
   }

   /**
    * Builds the page when its row images are here. Online, it shows the loading panel and fetches
    * the hotspot files first and the row images last, so the last image callback finds them all.
    */
   @Override
   public l1.q_2 createPage(int selectedId, int page, l1.v0_2 tabs, Hashtable<Integer, l1.d_2> ht_downloads) {
      this.magazineForm = l1.i_2.j();
      String dir = folder(selectedId, page);
      String url = remoteBase(selectedId) + selectedId + "_revista/" + page;
      if (!s0.l_2.e().b(dir)) {
         s0.l_2.e().k(dir);
      }
      int[] heights = rowHeights(AppState.gridData[page - 1][5]);
      l1.q_2 content = new l1.q_2(new q1.b_2(2));
      content.m6("SinMargenes");
      content.R8(true);
      l1.q_2 pageLayer = new l1.q_2(new q1.e_2());
      pageLayer.R6(content);
      ArrayList marked = AppState.childMap == null ? null : AppState.childMap.get(selectedId);
      if (marked != null && marked.contains(page)) {
         l1.g0_2 marker = new l1.g0_2("Marcador");
         marker.m6("Marcador");
         pageLayer.R6(marker);
      }
      boolean[] loaded = new boolean[heights.length];
      l1.b0_2[] images = new l1.b0_2[heights.length];
      for (int k = 0; k < heights.length; k++) {
         loaded[k] = s0.l_2.e().b(dir + "/IMGP" + k + ".png");
      }
      boolean all = true;
      for (boolean b : loaded) {
         all &= b;
      }
      if (all) {
         for (int k = 0; k < heights.length; k++) {
            images[k] = new CachedImage(dir + "/IMGP" + k + ".png").getImage();
         }
         fillPage(selectedId, page, images, content, tabs, ht_downloads);
      } else if (AppState.isSelected) {
         l1.q_2 loading = buildLoadingPanel();
         content.R6(loading);
         s0.y_2.n(url + "/slides.txt", dir + "/slides.txt");
         s0.y_2.n(url + "/audio.mp3", dir + "/audio.mp3");
         Boolean[] hiRes = new Boolean[heights.length];
         for (int k = 0; k < heights.length; k++) {
            s0.y_2.n(url + "/IMGP" + k + ".png.txt", dir + "/IMGP" + k + ".png.txt");
            s0.y_2.i(url + "/IMGPF" + k + ".png", dir + "/IMGPF" + k + ".png", ResultCallback3.create(k, k, hiRes)::accept, ErrorLogCallback.create(this, dir + "/IMGPF" + k + ".png", url + "/IMGPF" + k + ".png", k, k, null));
         }
         for (int k = 0; k < heights.length; k++) {
            if (loaded[k]) {
               images[k] = new CachedImage(dir + "/IMGP" + k + ".png").getImage();
               continue;
            }
            s0.y_2.i(url + "/IMGP" + k + ".png", dir + "/IMGP" + k + ".png",
                  RowImageCallback.create(this, dir + "/IMGP" + k + ".png", selectedId, page, dir, url, images, k, loaded, content, tabs, pageLayer, heights, null, null, 0, null, ht_downloads, Boolean.FALSE, null, null, null),
                  RowImageErrorHandler.create(this, dir + "/IMGP" + k + ".png", url, selectedId, heights, null, null, dir, page, k, content, pageLayer, 0, tabs, Boolean.FALSE, ht_downloads, null, null, null, loaded, images));
         }
         x1.e_2[] timer = {null};
         Runnable progress = ArrayTaskForwarder.create(hiRes, page, tabs, loading, timer, heights.length, null, 0, "Descargando esta página ");
         timer[0] = new x1.e_2(progress);
         timer[0].c(500, true, magazineForm);
         l1.i_2.c(progress);
      } else {
         content.R6(buildErrorPanel(page, tabs, ht_downloads));
      }
      return pageLayer;
   }

   // A row image arrived; once all rows are here the page is built and its action files fetched.
   static void rowImageArrived(MagazineView view, String name, int issue, int page, String dir, String url, l1.v_2[] images, int row, boolean[] loaded, l1.q_2 content, l1.v0_2 tabs, l1.q_2 pageLayer, int[] heights, ArrayList items, Hotspot[] widgets, int position, String path, Hashtable table, Boolean enabled, String key, int[] firstOffsets, int[] secondOffsets, l1.b0_2 image) {
      images[row] = image;
      loaded[row] = true;
      for (boolean b : loaded) {
         if (!b) {
            return;
         }
      }
      content.q8();
      l1.b0_2[] rows = new l1.b0_2[images.length];
      for (int k = 0; k < images.length; k++) {
         rows[k] = (l1.b0_2) images[k];
      }
      view.fillPage(issue, page, rows, content, tabs, table);
      l1.i_2.c(MagazineRefreshTask.create(tabs));
      l1.i_2.c(BatchRenderTask.create(view, null, table, issue, null, null, null, null, 0, 0, page, view.loadPageHotspots(page), null, url, tabs, null, Boolean.FALSE, new ArrayList<String>(), null, 0));
   }

   // A row image failed: the page shows the error panel, whose retry builds it again.
   static void handleError(MagazineView view, String name, String url, int issue, int[] heights, ArrayList items, Hotspot[] slots, String dir, int page, int row, l1.Panel content, l1.Panel pageLayer, int mode, l1.TabbedPane tabs, Boolean flag, Hashtable table, String tag, int[] ranges, int[] ranges2, boolean[] loaded, l1.ImageSource[] images, Object sender, Throwable error, int code, String message) {
      logDownloadError(view, name, name, row, row, null, sender, error, code, message);
      ((l1.q_2) content).q8();
      ((l1.q_2) content).R6(view.buildErrorPanel(page, (l1.v0_2) tabs, table));
      view.B8();
   }

   // A hi-res row is here.
   static void runResult(int lower, int upper, Boolean[] flags, ui.Image image) {
      for (int k = lower; k <= upper; k++) {
         flags[k] = image != null;
      }
   }

   // Every half second the loading panel counts the hi-res rows here (they are fetched before the
   // rows), until the page takes its place.
   static void showPages(Boolean[] flags, int page, l1.v0_2 tabs, l1.q_2 loading, x1.e_2[] timer, int count, Integer[] values, int size, String label) {
      if (loading.a2() == null) {
         timer[0].b();
         return;
      }
      int here = 0;
      for (Boolean b : flags) {
         here += Boolean.TRUE.equals(b) ? 1 : 0;
      }
      l1.i_2.c(TextRunnable.create(label, here + " / " + count, (l1.g0_2) ((l1.q_2) ((l1.q_2) loading.K7(0)).K7(1)).K7(0)));
   }

   // A label's caption with its count.
   static void access$4700(String text, String value, l1.g0_2 label) {
      label.r7(text + value);
   }

   // The pictures IMG<n>.png of the page folder from n = start on, up to the first one missing.
   static void access$7700(MagazineView view, ArrayList gallery, String dir, int start, int end, ui.Label label, int x, int y, int z, ui.TabbedPane tabs) {
      for (int n = start; s0.l_2.e().b(dir + "/IMG" + n + ".png"); n++) {
         gallery.add(dir + "/IMG" + n + ".png");
      }
   }

   // The overlay's transition runs in its layer's animation queue; page swiping is set after it.
   static void startOverlayTransition(m1.e_2[] animations, l1.g0_2 overlay, ArrayList overlays, l1.v0_2 tabs) {
      l1.AnimationManager queue = overlay.a2().n1();
      queue.d(animations[0]);
      queue.h(ListRunnable.create(overlays, tabs));
   }

   // "Cierra" on a web area: the browser stops and leaves the page's table and the page.
   void closeWebArea(l1.q_2 holder, l1.q_2 parent, l1.d_2 browser, Hashtable table, int page, n1.a_2 evt) {
      browser.k9();
      table.remove(page, browser);
      parent.r8(holder == parent ? browser : holder);
      parent.B8();
   }

   // A file of the page that failed to arrive is logged and a partial copy dropped.
   static void logDownloadError(MagazineView view, String file, String label, int firstRow, int lastRow, Boolean[] flags, Object sender, Throwable error, int code, String message) {
      System.err.println("Error descargando " + label + ": " + code + " " + message);
      if (s0.l_2.e().b(file)) {
         s0.l_2.e().a(file);
      }
   }

   // One row of the page: its PageImageView, on its own layer.
   static void access$7300(MagazineView view, Hotspot[] hotspots, int row, int[] rowCounts, Integer[] offsetBox, int[] sizes, ui.Button listener, int issue, int page, int width, ArrayList pageList, ui.Image image, String dir, ui.TabbedPane tabs, Hashtable table, Boolean flag, ArrayList gallery, ArrayList extra, int version, ui.Panel content) {
      l1.b0_2 rowImage = (l1.b0_2) image;
      ArrayList drawings = new ArrayList();
      ArrayList notes = new ArrayList();
      PageImageView item = new PageImageView(view, hotspots, sizes[row], drawings, notes, (l1.v0_2) tabs, flag, flag, rowImage, dir + "/IMGP" + row + ".png", localBase(issue), issue, page, row, pageList, rowCounts, offsetBox, sizes, sizes[row], width, width * rowImage.y() / rowImage.I(), dir, table, (l1.q_2) content, gallery, 0, "", sizes, new int[] {width}, new Boolean[] {flag});
      item.m6("VistaImagen");
      item.y2().C0(rowImage);
      l1.q_2 layer = new l1.q_2(new q1.e_2());
      layer.R6(item);
      ((l1.q_2) content).R6(layer);
      l1.i_2.c(RowMarksLoadTask.create(view, drawings, issue, item, page, row, sizes[row], notes, (l1.v0_2) tabs));
   }

   // After the rows: the page's slideshow specs are read.
   void readSlides(Hashtable table, int page, int[] starts, Integer[] ids, int[] sizes, l1.f_2 layout, int width, int height, int depth, ArrayList rows, l1.b0_2 first, String dir, l1.v0_2 tabs, Hashtable attributes, Boolean enabled, ArrayList listA, ArrayList listB, int limit, l1.q_2 content) {
      ArrayList<String> slides = new ArrayList<>(java.util.Arrays.asList(s0.y_2.U(readText(dir + "/slides.txt"), ".-")));
      l1.i_2.c(ListTaskForwarder2.create(this, slides, dir, width, sizes[0], (l1.g0_2) ((l1.q_2) content.K7(0)).K7(0), width * first.y() / first.I(), AppState.tempIds.indexOf(page), AppState.retryCount, table, tabs));
   }

   // Once the rows are in, the files their hotspots' actions name are fetched.
   void fetchRowActionFiles(int[] positions, Hashtable table, int issue, int[] starts, Integer[] ids, int[] offsets, l1.f_2 layout, int width, int height, int page, ArrayList rows, l1.b0_2 image, String url, l1.v0_2 tabs, Hashtable attributes, Boolean enabled, ArrayList fetched, ArrayList second, int limit) {
      for (Object hs : rows) {
         if (hs != null) {
            for (Hotspot h : (Hotspot[]) hs) {
               fetchActionFiles(h.getAction(), folder(issue, page), url, fetched);
            }
         }
      }
   }

   // An embedded browser joins the page's table (freed with the page) and loads its address.
   static void access$2100(MagazineView view, Hashtable table, int page, l1.d_2 browser, l1.q_2 parent, l1.g0_2 label, String url) {
      table.put(page, browser);
      browser.E9(url);
      parent.B8();
   }

   // A page's own html package loads from its folder.
   void loadHtmlPackage(String name, Hashtable table, int page, l1.d_2 browser, l1.q_2 parent, l1.g0_2 label) {
      access$2100(this, table, page, browser, parent, label, "file://" + name);
   }

   // Files an action reads from the page folder: popup and overlay images with their hotspots,
   // sounds, pictures, video posters and html packages (unzipped on arrival).
   static void fetchActionFiles(String action, String dir, String url, ArrayList<String> fetched) {
      ArrayList<String> files = new ArrayList<>();
      String value = action.indexOf(":") > -1 ? action.substring(action.indexOf(":") + 1) : action;
      String first = s0.y_2.U(value, "+")[0];
      if (new a2.b_2("^[0-9]+_html_.*\\.zip.*").i(action.toLowerCase())) {
         String zip = s0.y_2.U(action, "+")[0];
         String target = dir + "/" + zip.substring(0, zip.lastIndexOf('.'));
         if (!s0.l_2.e().b(target + "/index.html") && !fetched.contains(zip)) {
            fetched.add(zip);
            s0.y_2.o(url + "/" + zip, dir + "/" + zip, evt -> unzip(dir + "/" + zip, target));
         }
      } else if (action.startsWith("pop") || action.startsWith("full") || action.startsWith("none") || action.startsWith("fade") || action.indexOf("slide:") > -1) {
         files.add("IMG" + first + ".png");
         files.add("IMG" + first + ".png.txt");
      } else if (action.startsWith("sound") || action.startsWith("video") || action.startsWith("pic") && action.indexOf("+") > -1) {
         files.add(first);
      }
      for (String f : files) {
         if (!s0.l_2.e().b(dir + "/" + f) && !fetched.contains(f)) {
            fetched.add(f);
            s0.y_2.n(url + "/" + f, dir + "/" + f);
         }
      }
   }

   static void unzip(String zip, String target) {
      try (ZipInputStream in = new ZipInputStream(s0.l_2.e().l(zip))) {
         s0.l_2.e().k(target);
         for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
            String path = target + "/" + e.getName();
            if (e.isDirectory()) {
               s0.l_2.e().k(path);
            } else {
               try (OutputStream out = s0.l_2.e().m(path)) {
                  in.transferTo(out);
               }
            }
         }
      } catch (IOException e) {
         System.err.println("Error descomprimiendo " + zip);
      }
   }

   // One PageImageView per row, each on its own layer so notes' buttons and popups go over it.
   void fillPage(int issue, int page, l1.b0_2[] images, l1.q_2 content, l1.v0_2 tabs, Hashtable table) {
      String dir = folder(issue, page);
      int width = pageWidth(AppState.gridData[page - 1][5]);
      ArrayList hotspots = loadPageHotspots(page);
      ArrayList<l1.b0_2> pageList = new ArrayList<>();
      ArrayList<String> gallery = new ArrayList<>();
      l1.i_2.c(RangeTask.create(this, gallery, dir, 1, 0, null, 0, 0, 0, tabs));
      int[] sizes = new int[images.length];
      for (int k = 0; k < images.length; k++) {
         pageList.add(images[k]);
         sizes[k] = l1.i_2.m() * images[k].y() / images[k].I();
      }
      int[] rowCounts = {0};
      Integer[] offsetBox = {0};
      // The offset the page scrolled to since the last drag on the reader ended.
      Integer[] moved = {null};
      content.j0((scrollX, scrollY, oldX, oldY) -> {
         offsetBox[0] = scrollY;
         moved[0] = scrollY;
         rowCounts[0] = rowAt(sizes, scrollY);
      });
      magazineForm.h0(IntegerArrayHandler.create(moved));
      magazineForm.h9(IntArrayListener.create(moved));
      for (int k = 0; k < images.length; k++) {
         l1.i_2.c(BatchTask.create(this, (Hotspot[]) hotspots.get(k), k, rowCounts, offsetBox, sizes, null, issue, page, width, pageList, images[k], dir, tabs, table, Boolean.FALSE, gallery, null, 0, content));
      }
      l1.i_2.c(() -> content.R6(relatedContent(page)));
      if (AppState.restorePosition && page == AppState.tempIds.get(AppState.offset)) {
         AppState.restorePosition = false;
         l1.i_2.c(() -> content.G8(content.K7(rowAt(sizes, AppState.dragOffset))));
      }
      // The page's own sound; MagazineScreen plays, pauses and frees it as the reader moves.
      if (s0.l_2.e().b(dir + "/audio.mp3")) {
         try {
            a1.e_2 player = com.codename1.media.d_2.a(s0.l_2.e().l(dir + "/audio.mp3"), "audio/mpeg");
            AppState.itemTable.put(AppState.tempIds.indexOf(page), player);
            if (audioReady) {
               player.play();
            }
         } catch (IOException e) {
            System.err.println("Error leyendo " + dir + "/audio.mp3");
         }
      }
      l1.i_2.c(BatchUpdateTask.create(this, table, page, null, null, sizes, null, width, 0, 0, null, images[0], dir, tabs, null, Boolean.FALSE, null, null, 0, content));
   }

   void openWebView(l1.v0_2 tabs, l1.q_2 pagePanel, l1.q_2 parent) {
      l1.q_2 web = new l1.q_2(new q1.a_2());
      web.J5("Navegador");
      l1.d_2 browser = new l1.d_2();
      web.Q6("Center", browser);
      Boolean[] flags = {Boolean.TRUE};
      l1.m_2 previous = magazineForm.K9();
      WebCloser close = new WebCloser(this, closeLabel, flags, previous, web, browser, parent, AppState.offset, tabs);
      l1.f_2 closeButton = new l1.f_2(closeLabel);
      closeButton.z7(close);
      l1.f_2 homeButton = new l1.f_2("Inicio");
      homeButton.z7(WebHomeListener.create(this));
      web.Q6("North", q1.c_2.n(closeButton, homeButton));
      // The tap that opened it is handled to the end before the tabs leave.
      l1.i_2.c(ScreenLoadRunner.create(this, web, tabs, close));
      j0.g_2 loading = new j0.g_2();
      l1.i_2.c(ProcessRunnable2.create(web, loading, null));
      browser.h9("onLoad", WebLoadedListener.create(web, loading, browser));
      browser.E9(homeUrl);
   }

   // A web area over the hotspot: "x,y,w,h" in page pixels after the "+".
   void showEmbeddedWeb(int page, String url, String extra, l1.q_2 parent, int val, int hotspotScale, int ps, Hashtable params, boolean fixed, boolean local) {
      String[] area = s0.y_2.U(extra, ",");
      l1.d_2 browser = new l1.d_2();
      l1.q_2 holder = parent;
      if (area.length > 3) {
         int w = parent.B2();
         int x = Integer.parseInt(area[0]) * w / AppState.scrollPos;
         int y = Integer.parseInt(area[1]) * val / hotspotScale + ps;
         browser.L8(new q1.a_2());
         holder = new l1.q_2(new FixedBoundsLayout(new o1.b_2(Integer.parseInt(area[2]) * w / AppState.scrollPos, Integer.parseInt(area[3]) * val / hotspotScale), x, y));
         holder.R6(browser);
         parent.R6(holder);
      } else {
         parent.R6(browser);
      }
      l1.f_2 close = new l1.f_2("Cierra");
      close.z7(WebAreaCloseListener.create(this, holder, parent, browser, params, page));
      browser.Q6("North", close);
      // A progress indicator shows over the web area until its page has loaded.
      j0.g_2 loading = new j0.g_2();
      holder.R6(loading);
      browser.h9("onLoad", WebLoadedListener.create(holder, loading, browser));
      l1.i_2.c(local ? NamedLookupTask.create(this, url, params, page, browser, parent, null) : ResultLoadTask.create(this, params, page, browser, parent, null, url));
      AppState.isReversed = true;
   }

   static void webPageLoaded(l1.q_2 holder, j0.g_2 loading, l1.d_2 browser, n1.a_2 evt) {
      l1.i_2.c(SpinnerRemoveTask.create(holder, loading));
   }

   static void removeSpinner(l1.q_2 holder, j0.g_2 loading) {
      if (holder.p7(loading)) {
         holder.r8(loading);
         holder.B8();
      }
   }

   // The web view shows a progress indicator at its foot until its page has loaded.
   static void runProcess(ui.Panel web, jobs.LoadingIndicator loading, ui.Handler handler) {
      web.place("South", loading);
      web.revalidate();
   }

   // A view takes the place of the tabs in their holder.
   static void access$1200(l1.v0_2 tabs, l1.q_2 view) {
      l1.q_2 holder = tabs.a2();
      holder.v8(tabs, view, null);
      holder.B8();
   }

   // The next hotspot action may run.
   static void allowNextAction() {
      AppState.isReversed = true;
   }

   // A layer goes over the page at the given position; page swiping follows the flag while it shows.
   static void access$1600(MagazineView view, int position, Boolean swipe, l1.q_2 parent, l1.q_2 layer) {
      parent.T6(position, layer);
      parent.B8();
      AppState.pageSwipeEnabled = swipe;
   }

   // The player comes up from the foot of the reader, as ScExitCallback sends it down on exit.
   static void showPlayer(String name, m1.e_2[] animations, l1.q_2 panel, l1.f_2 button, l1.f_2 secondButton, float[] from, float[] to, int start, int end) {
      l1.q_2 parent = panel.a2();
      panel.s6(parent.B1());
      parent.n1().d(parent.s7(300));
   }

   // Plays or pauses the player in the slot.
   static void playOrPause(MagazineView view, Boolean play, a1.e_2[] media) {
      if (play) {
         media[0].play();
      } else {
         media[0].u();
      }
   }

   // The label switches between its two texts.
   static void applyLabelText(String first, String second, ui.Label label) {
      label.setText(label.a().equals(first) ? second : first);
   }

   static void slideImageArrived(String spec, String name, l1.v_2[] images, int index, boolean[] loaded, l1.q_2 layer, l1.b0_2 image) {
      loaded[index] = true;
      addSlideshow(spec, loaded, layer);
   }

   static void logSlideImageError(Object sender, Throwable error, int code, String message) {
      System.err.println("Error descargando diapositiva: " + code + " " + message);
   }

   // The first row's layer holds the row PageImageView whose scale the slideshow takes.
   static void addSlideshow(String spec, boolean[] loaded, l1.q_2 layer) {
      for (boolean b : loaded) {
         if (!b) {
            return;
         }
      }
      PageImageView row = (PageImageView) layer.K7(0);
      layer.R6(new SlideshowSpec(spec, row.hotspotBase, row.pageSize, row.hotspotScale, 0, row.folderPath, AppState.tempIds.indexOf(row.pageNumber), AppState.retryCount).buildView());
   }

   // The close button of a picture.
   static void closePicture(MagazineView view, ArrayList pageList, String image, ui.Panel parent, ui.Component viewer, ui.Panel panel, events.ActionEvent evt) {
      apply(view, (l1.q_2) panel, null, evt);
   }

   void showEmbeddedVideo(int page, String img, String videoUrl, l1.q_2 parent, int val, int hotspotScale, int ps, Boolean fixed, Boolean[] loadedFlags, Boolean specificPage) {
      l1.d_2 browser = new l1.d_2();
      parent.R6(browser);
      browser.h9("onLoad", ForwardingListener.create(null));
      browser.E9(specificPage ? s0.y_2.U(videoUrl, "@")[0] : videoUrl);
      l1.i_2.c(BooleanArrayRunnable.create(loadedFlags));
      parent.B8();
      AppState.isReversed = true;
   }

   // Full-screen player over the reader; its exit command is ScExitCallback.
   void playVideo(String url, int page, l1.v0_2 tabs) {
      a1.e_2[] timers = {null};
      String file = folder(AppState.selectedId, page) + "/" + url;
      try {
         timers[0] = com.codename1.media.d_2.a(s0.l_2.e().l(file), "video/mp4");
      } catch (IOException e) {
         System.err.println("Error leyendo " + file);
         return;
      }
      l1.q_2 overlay = new l1.q_2(new q1.a_2());
      overlay.m6("PopImagen");
      l1.m_2 previous = magazineForm.K9();
      ScExitCallback exit = new ScExitCallback(this, "Cierra vídeo", tabs, timers, previous, overlay);
      l1.f_2 close = new l1.f_2("Cierra vídeo");
      close.z7(exit);
      l1.f_2 play = new l1.f_2("Pausa");
      l1.q_2 controls = new l1.q_2(new q1.c_2());
      controls.R6(play);
      play.z7(ScCallback.create(this, timers[0], overlay, controls, page));
      overlay.Q6("North", close);
      overlay.Q6("South", controls);
      magazineForm.cb(exit);
      AppState.isVisible = l1.i_2.v();
      tabs.ea(false);
      AppState.contentPanel.R6(overlay);
      l1.i_2.c(UpdateRunnable.create(null, null, overlay, null, null, null, null, 0, 0));
      l1.i_2.c(PlayPauseTask.create(this, Boolean.TRUE, timers));
   }

   // Play/pause of the full-screen player.
   static void togglePlayback(MagazineView view, a1.e_2 media, l1.q_2 overlay, l1.q_2 controls, int page, n1.a_2 evt) {
      l1.f_2 button = (l1.f_2) controls.K7(0);
      playOrPause(view, !button.a().equals("Pausa"), new a1.e_2[] {media});
      l1.i_2.c(StringTaskRunnable.createRunnable("Pausa", "Reproduce", button));
   }

   // "pic:img+..." shows one picture of the page over it.
   void showPicture(int page, String image, l1.q_2 parent, int val, int hotspotScale, int ps, ArrayList pageList, boolean fixed) {
      String path = folder(AppState.selectedId, page) + "/" + s0.y_2.U(image, "+")[0];
      if (!s0.l_2.e().b(path)) {
         AppState.isReversed = true;
         return;
      }
      l1.q_2 panel = new l1.q_2(new q1.a_2());
      panel.m6("PopImagen");
      l1.f_2 close = new l1.f_2("Cierra");
      close.z7(PictureCloseListener.createHandler(this, pageList, image, parent, null, panel));
      panel.Q6("North", close);
      l1.i_2.c(VisibilityTask.create(this, parent.M7(), Boolean.FALSE, parent, panel));
      l1.i_2.c(NameTask.create(this, null, path, fixed, panel, parent));
   }

   // The gallery's pictures are decoded as they are first shown.
   static void decodeGalleryPicture(MagazineView page, r1.d_2 pageTable, l1.b0_2 coverData, String url, ArrayList entries, l1.f_2 sheet, l1.q_2 panel, l1.g0_2 leftView, l1.g0_2 rightView, int oldIndex, int newIndex) {
      if (pageTable.items.get(newIndex) == null) {
         pageTable.items.set(newIndex, new CachedImage((String) entries.get(newIndex)).getImage());
      }
   }

   // "Inicio" takes the web view's browser back to the page its hotspot opened.
   static void showHomePage(MagazineView view, n1.a_2 evt) {
      ((l1.d_2) ((l1.f_2) evt.e()).a2().a2().K7(0)).E9(view.homeUrl);
   }

   // Closes a picture or popup layer and lets the next action run.
   static void apply(MagazineView view, l1.q_2 imagePanel, l1.q_2 panel, n1.a_2 evt) {
      for (l1.q_2 p : new l1.q_2[] {imagePanel, panel}) {
         if (p != null && p.a2() != null) {
            l1.q_2 parent = p.a2();
            parent.r8(p);
            parent.B8();
         }
      }
      AppState.pageSwipeEnabled = true;
      AppState.isReversed = true;
   }

   // A closed popup's thread ends: the popup's flag is cleared on the EDT.
   static void access$1100(Boolean[] flags) {
      flags[0] = Boolean.FALSE;
   }

   // A drag on the reader has ended: the page that scrolled keeps its offset for a rebuild.
   static void setValues(Integer[] moved, n1.ActionEvent evt) {
      if (moved[0] != null) {
         AppState.dragOffset = moved[0];
         moved[0] = null;
      }
   }

   // A rotation builds the reader again; the page on show goes back to the row of the offset kept.
   static void access$2800(Integer[] moved, n1.a_2 evt) {
      setValues(moved, null);
      AppState.restorePosition = true;
   }

   // The row of a page that shows at offset y.
   static int rowAt(int[] sizes, int y) {
      int row = 0;
      for (int top = sizes[0]; row < sizes.length - 1 && y >= top; top += sizes[++row]) {
      }
      return row;
   }

   // The page's rows replaced the loading panel: the tabs lay it out again.
   static void refresh(l1.v0_2 tabs) {
      tabs.B8();
   }

   // A slideshow goes over the first row once all of its images are here. Missing ones are
   // fetched after the action files queued with this page, which may name the same images.
   static void refreshList(MagazineView owner, ArrayList specs, String dir, int width, int height, l1.g0_2 row, int sourceHeight, int tab, int tabCount, Hashtable table, l1.v0_2 tabs) {
      PageImageView first = (PageImageView) row;
      l1.q_2 layer = first.a2();
      for (Object item : specs) {
         String spec = (String) item;
         if (spec.indexOf("+") > -1) {
            String[] ids = s0.y_2.U(s0.y_2.U(spec, "+")[0], ",");
            boolean[] loaded = new boolean[ids.length];
            for (int n = 0; n < ids.length; n++) {
               String file = "/IMG" + ids[n] + ".png";
               loaded[n] = s0.l_2.e().b(dir + file) || s0.l_2.e().b(dir + "/IMG" + ids[n] + ".gif");
               if (!loaded[n]) {
                  s0.y_2.i(remoteBase(first.issue) + first.issue + "_revista/" + first.pageNumber + file, dir + file, SlideImageCallback.create(spec, null, null, n, loaded, layer), SlideImageErrorLogger.instance());
               }
            }
            addSlideshow(spec, loaded, layer);
         }
      }
   }

   void openGallery(int issue, ArrayList gallery, int index, int page, l1.q_2 parent, l1.q_2 pagePanel, Hashtable params, l1.v0_2 tabs) {
      // Pictures fetched after the page was built join the list now.
      access$7700(this, gallery, folder(issue, page), gallery.size() + 1, 0, null, 0, 0, 0, tabs);
      if (index < 0 || index >= gallery.size()) {
         AppState.isReversed = true;
         return;
      }
      ArrayList<l1.b0_2> images = new ArrayList<>();
      for (Object path : gallery) {
         images.add(null);
      }
      images.set(index, new CachedImage((String) gallery.get(index)).getImage());
      r1.d_2 model = new r1.d_2<>(images);
      model.m(index);
      model.k(GallerySelectionListener.create(this, model, null, null, gallery, null, null, null, null));
      l1.q_2 holder = tabs.a2();
      ZoomImageView viewer = new ZoomImageView(holder, tabs);
      viewer.m6("VistaImagen");
      viewer.h7(model);
      viewer.c7(images.get(index));
      holder.v8(tabs, viewer, null);
      holder.B8();
      AppState.pageSwipeEnabled = false;
   }

   // The popup image with its own hotspots at (ncx, ncy) over a dimmed page; its close button takes
   // both panels down (PageImageView already drops the dim panel unless the action says "zoom").
   m1.e_2 createPopup(l1.q_2 panel1, l1.q_2 panel2, Boolean[] flag, int offset, String imagePath, ArrayList pageList, int page, int cx, int cy, int ncx, int ncy, int ncyOld, Hotspot[] hs, l1.q_2 parent, l1.b0_2 base, String action, int issue, int row, int ps, l1.v0_2 tabs, int hlt, int hlty, int w, int h, ArrayList drawings, ArrayList notes, int pageSize) {
      flag[0] = Boolean.TRUE;
      l1.b0_2 image = new CachedImage(imagePath).getImage();
      if (image == null) {
         return null;
      }
      int width = Math.min(image.I() * parent.B2() / Math.max(AppState.scrollPos, 1), parent.B2());
      int height = image.y() * width / image.I();
      int[] sizes = {height};
      PageImageView item = new PageImageView(this, hs, height, new ArrayList(), new ArrayList(), tabs, Boolean.TRUE, Boolean.FALSE, image, imagePath, localBase(issue), issue, page, 0, pageList, new int[] {0}, new Integer[] {0}, sizes, height, image.I(), image.y(), folder(issue, page), new Hashtable(), panel2, new ArrayList(), 0, "", sizes, sizes, new Boolean[] {Boolean.FALSE});
      item.popup = true;
      item.y2().C0(image);
      panel2.L8(new FixedBoundsLayout(new o1.b_2(width, height), Math.max(0, Math.min(ncx, parent.B2() - width)), Math.max(0, ncy)));
      l1.q_2 box = new l1.q_2(new q1.e_2());
      box.R6(item);
      l1.f_2 close = new l1.f_2("Cierra");
      close.z7(ChangeForwarder.create(this, panel1, panel2));
      box.R6(close);
      panel2.R6(box);
      parent.R6(panel1);
      parent.R6(panel2);
      new Thread(PopupWaitTask.create(this, null, parent.a2(), parent, flag, panel1, issue, page, null, row, null, panel2)).start();
      return parent.s7(300);
   }

   // The overlay image replaces the page rows until its "close" hotspot shows the page again.
   void showOverlayPage(int issue, int[] sizes, ArrayList gallery, int page, PageImageView item, Hotspot[] hs, String img, int flags, int pageIndex, l1.q_2 pagePanel, String kind, l1.v0_2 tabs, Hashtable params, Boolean fixed, String options, int[] layoutA, int[] layoutB) {
      ui.Transition t = kind.equals("flip") ? new m1.f_2(g0.a_2.c, 400) : kind.equals("fade") ? m1.d_2.o(400)
            : kind.equals("downslide") ? m1.d_2.t(1, false, 400) : kind.equals("upslide") ? m1.d_2.t(1, true, 400)
            : kind.equals("leftslide") ? m1.d_2.t(0, true, 400) : kind.equals("rightslide") ? m1.d_2.t(0, false, 400) : null;
      l1.b0_2 image = new CachedImage(img).getImage();
      if (image == null) {
         AppState.isReversed = true;
         return;
      }
      int height = l1.i_2.m() * image.y() / image.I();
      // An overlay keeps page swiping off when a zoom viewer over it closes; the page row, shown
      // again on "close", does not.
      ArrayList<Integer> overlays = new ArrayList<>();
      for (ArrayList<Integer> ids : new ArrayList[] {AppState.pendingIds, AppState.selectedIds, AppState.visibleIds, AppState.removedIds, AppState.orderIds, AppState.parentIds, AppState.queueIds}) {
         overlays.addAll(ids);
      }
      boolean open = overlays.contains(page);
      PageImageView overlay = new PageImageView(this, hs, height, item.drawings, item.notes, tabs, open, fixed, image, img, item.pathPrefix, issue, page, pageIndex, item.pageList, item.rowCounts, item.offsetBox, sizes, height, pageWidth(AppState.gridData[page - 1][5]), pageWidth(AppState.gridData[page - 1][5]) * image.y() / image.I(), item.folderPath, params, pagePanel, gallery, flags, options, layoutA, layoutB, item.loadedFlags);
      overlay.m6("VistaImagen");
      overlay.y2().C0(image);
      l1.q_2 layer = item.a2();
      l1.i_2.c(OverlayTransitionTask.create(new m1.e_2[] {layer.v7(item, overlay, t)}, overlay, overlays, tabs));
      layer.B8();
      l1.i_2.c(SingletonRunner.get());
   }

   // The page image with the strokes and notes on it; the hi-res IMGPF<k>.png is used when here.
   l1.b0_2 composePageImage(l1.b0_2 base, ArrayList pageList, l1.q_2 parent, ArrayList drawings, ArrayList notes, int pageSize, String cachePath) {
      l1.b0_2 source = s0.l_2.e().b(cachePath) ? new CachedImage(cachePath).getImage() : base;
      l1.b0_2 out = l1.v_2.create(source.I(), source.y());
      l1.z_2 g = out.x();
      g.j(source, 0, 0, source.I(), source.y());
      int sx = source.I() * 1000 / Math.max(l1.i_2.m(), 1);
      int sy = source.y() * 1000 / Math.max(pageSize, 1);
      g.Z(120);
      for (Object o : drawings) {
         PencilStroke l = (PencilStroke) o;
         g.f0(l.getDepth() == 3 ? 16711680 : g0.a_2.b);
         g.A(l.getOffsetX() * sx / 1000, l.getWidth() * sy / 1000, Math.max(1, (l.getOffsetY() - l.getOffsetX()) * sx / 1000), 22 * sy / 1000, 0, 0);
      }
      g.Z(255);
      for (Object o : notes) {
         PageNote n = (PageNote) o;
         g.i(PushRegistrar.theme.o("NotaAmarilla.png"), n.getStart() * sx / 1000, n.getEnd() * sy / 1000);
      }
      return out;
   }

   void handleSingleTap(int issue, int page, int row, l1.v0_2 tabs) {
      buildIssuePage(issue, page, row, tabs);
   }

   void openNote(ArrayList notes, PageNote note, int issue, int page, int pageIndex, l1.v0_2 tabs) {
      showNoteEditor(notes, note, issue, page, pageIndex, tabs);
   }
}
