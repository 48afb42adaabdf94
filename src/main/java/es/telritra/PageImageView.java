/*
 * Handles touches on one magazine page image and paints the user's strokes, notes and, optionally,
 * hotspot outlines over it. A press (I4) either starts a pencil stroke, shows a delete button for
 * a touched stroke, or hit-tests the notes. A drag (B4) widens the last stroke or moves the
 * selected note, and a long press (R3) selects the hit note. A release (N4) saves changes, creates
 * notes, runs the action of the hotspot under the finger and counts taps, so a second release
 * opens a zoomed viewer while a lone one goes to a deferred single-tap task. The non-final fields
 * carry state from press to release, many AppState statics are shared with other screens, and
 * every touch y is made page-relative by removing the heights of the rows above the reference row.
 */
package es.telritra;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * All page data arrives through the constructor and is never reassigned; only the non-final fields
 * below change, carrying state between the press, drag, long-press and release handlers of a
 * gesture, and some of it survives into the next gesture.
 */
class PageImageView extends l1.f_2 {

   // Botón y capa para borrar el trazo tocado
   l1.f_2 noteHighlight;
   /**
    * Stays null until the first stroke is touched, which is why I4 checks for null before passing
    * it to p7; while it is present, the next press only dismisses it.
    */
   l1.q_2 noteHighlightLayer;
   // Botón y capa para borrar la nota seleccionada
   l1.f_2 selectedNoteHighlight;
   l1.q_2 selectedNoteLayer;

   // Referencia a MagazineView
   final MagazineView screen;
   // Zonas activas de la página
   final Hotspot[] hotspots;
   // Alto de página
   final int pageSize;
   // Lista de dibujos
   final ArrayList drawings;
   // Lista de notas
   final ArrayList notes;
   /**
    * Its a2() result is the form the zoom viewers are placed in; ea(false) is called on it while a
    * note is selected and ea(true) when the selection clears.
    */
   final l1.v0_2 tabbedPane;
   /**
    * Unboxed in N4 to choose the popup variants of the tap-count reset and single-tap tasks, so it
    * must not be null.
    */
   final Boolean cachedFlag;
   /**
    * When true, y4 forces d7(0) on the pinch viewer regardless of page height; it is also passed
    * on to each showOverlayPage call.
    */
   final Boolean fixedFlag;
   // Imagen base
   final l1.b0_2 baseImage;
   // Nombre de imagen principal
   final String imageName;
   // Prefijo de ruta
   final String pathPrefix;
   // Número de edición actual
   final int issue;
   // Página actual visualizada
   final int pageNumber;
   /**
    * Row of this page in the scrolled content; compared with rowCounts[0] to choose how touch y is
    * shifted, and used in the IMGP and IMGPF image names and in the save calls.
    */
   final int pageIndex;
   // Lista de páginas
   final ArrayList pageList;
   /**
    * Only element 0 is read: it is both the number of leading rows whose heights are taken off
    * offsetBox[0] and the reference row for y conversions. It is read at each event, so changes
    * made elsewhere are seen.
    */
   final int[] rowCounts;
   /**
    * Element 0 is unboxed at each event to compute prevY; a null there throws
    * NullPointerException.
    */
   final Integer[] offsetBox;
   // Tamaños de filas
   final int[] sizes;
   /**
    * Reference height: the hotspot padding ps comes from B1() - gridSize, and the double-tap
    * viewer divides the page y by it to get a relative focus.
    */
   final int gridSize;
   // Base para ratios hotspot
   final int hotspotBase;
   // Escala hotspot
   final int hotspotScale;
   // Ruta de carpeta
   final String folderPath;
   /**
    * Not read here; passed through to showEmbeddedWeb, openGallery and showOverlayPage.
    */
   final Hashtable params;
   /**
    * Passed to openWebView and openGallery together with its own n2() result, and to
    * showOverlayPage.
    */
   final l1.q_2 pagePanel;
   /**
    * Handed to openGallery with a zero-based index taken from a pic:N action, and to
    * showOverlayPage.
    */
   final ArrayList gallery;
   /**
    * flags, options, layoutA and layoutB are only passed through to showOverlayPage.
    */
   final int flags;
   final String options;
   final int[] layoutA;
   final int[] layoutB;
   /**
    * Element 0 is read on release: while it is true the single-tap task is not scheduled; the
    * whole array goes to showEmbeddedVideo.
    */
   final Boolean[] loadedFlags;

   // Se tocó una nota o se abrió el visor en esta pulsación
   boolean noteTapped = false;
   // El usuario está presionando
   boolean pressed = false;
   // Se abrió el visor con un pellizco
   boolean transitioning = false;
   // Se modificó o se borró un trazo
   boolean notesChanged = false;
   // Se añadió un trazo nuevo
   boolean noteAdded = false;
   // Índice de la nota seleccionada
   int selectedIndex = -1;
   // Índice de la nota tocada
   int hitNoteIndex = -1;
   // Se ha movido la nota seleccionada
   boolean noteMoved = false;
   // Nota seleccionada mediante pulsación larga
   PageNote selectedNote = null;
   // Cuenta toques para detectar el doble toque
   int tapCount = 0;
   // Imagen emergente (pop:) con sus propias zonas activas
   boolean popup = false;

   /**
    * Only stores references; nothing is checked, so null arrays or boxes surface later when an
    * event indexes or unboxes them.
    */
   PageImageView(MagazineView screen, Hotspot[] hotspots, int pageSize, ArrayList drawings, ArrayList notes, l1.v0_2 tabbedPane, Boolean cachedFlag, Boolean fixedFlag, l1.b0_2 baseImage, String imageName, String pathPrefix, int issue, int pageNumber, int pageIndex, ArrayList pageList, int[] rowCounts, Integer[] offsetBox, int[] sizes, int gridSize, int hotspotBase, int hotspotScale, String folderPath, Hashtable params, l1.q_2 pagePanel, ArrayList gallery, int flags, String options, int[] layoutA, int[] layoutB, Boolean[] loadedFlags) {
      this.screen = screen;
      this.hotspots = hotspots;
      this.pageSize = pageSize;
      this.drawings = drawings;
      this.notes = notes;
      this.tabbedPane = tabbedPane;
      this.cachedFlag = cachedFlag;
      this.fixedFlag = fixedFlag;
      this.baseImage = baseImage;
      this.imageName = imageName;
      this.pathPrefix = pathPrefix;
      this.issue = issue;
      this.pageNumber = pageNumber;
      this.pageIndex = pageIndex;
      this.pageList = pageList;
      this.rowCounts = rowCounts;
      this.offsetBox = offsetBox;
      this.sizes = sizes;
      this.gridSize = gridSize;
      this.hotspotBase = hotspotBase;
      this.hotspotScale = hotspotScale;
      this.folderPath = folderPath;
      this.params = params;
      this.pagePanel = pagePanel;
      this.gallery = gallery;
      this.flags = flags;
      this.options = options;
      this.layoutA = layoutA;
      this.layoutB = layoutB;
      this.loadedFlags = loadedFlags;
   }

   /// Drag: extends the current drawing or moves the selected note.
   @Override
   public void B4(int x, int y) {
      // The superclass gets the drag only in plain mode, with no pinch viewer started and no note
      // selected, so drags used for drawing or moving notes never reach it.
      if (!transitioning && screen.pencilChoice == 0 && selectedIndex == -1) {
         super.B4(x, y);
      }

      // Synced pages take no annotation input; the superclass may already have had the drag by
      // this point.
      if (AppState.isSynced) {
         return;
      }

      // Any plain-mode drag cancels a pending double tap and marks the gesture as moved, which
      // keeps N4 from scheduling the single-tap task.
      if (screen.pencilChoice == 0) {
         tapCount = 0;
         noteTapped = false;
         pressed = true;
      }

      // notesChanged tells N4 that the stroke started by I4 was extended and must be saved rather
      // than dropped.
      if (screen.pencilChoice > 0) {
         notesChanged = true;

         // Strokes keep their left and right x in getOffsetX and getOffsetY and their y in
         // getWidth and getHeight, set once at press. A drag right of the left edge moves the
         // right edge, otherwise the left edge moves: pressed at 100 and dragged to 60 gives left
         // 60, right 100.
         PencilStroke layout = (PencilStroke) drawings.get(drawings.size() - 1);
         if (x > layout.getOffsetX()) {
            layout.setOffsetY(x);
         } else {
            layout.setOffsetX(x);
         }

         b5();
      }

      // Moving a long-pressed note: the touch is converted to page coordinates exactly as in I4
      // and N4 and written into the note.
      if (selectedIndex > -1 && selectedNote != null) {

         l1.q_2 stateData = a2();

         // Vertical offset of the current view inside the scrolled content
         int prevY;
         // prevY is the scroll offset minus the heights of the rows before rowCounts[0]; for
         // example rowCounts[0] 2, sizes 800 and 900, offsetBox[0] 1900 give prevY 200.
         if (rowCounts[0] == 0) {
            prevY = offsetBox[0];
         } else {
            int previousRows = 0;
            for (int row = 0; row < rowCounts[0]; row++) {
               previousRows += sizes[row];
            }
            prevY = offsetBox[0].intValue() - previousRows;
         }

         // On the reference row the page y is y + prevY; on another row the reference row's height
         // is also subtracted, e.g. y 100, prevY 200 and sizes[2] 250 give 50.
         int cumulative_dist = (pageIndex == rowCounts[0])
                              ? y + prevY
                              : y + prevY - sizes[rowCounts[0]];

         // setStart and setEnd hold the note's x and page y, which I4, N4 and Y3 read back through
         // getStart and getEnd.
         selectedNote.setStart(x);
         selectedNote.setEnd(cumulative_dist);

         // Makes N4 save the notes on release; N4 clears it before its delete-button check, so the
         // button is rebuilt at the note's new place on that same release.
         noteMoved = true;

         // The note's delete button is taken off as soon as the note moves, so it never stays at
         // the old position.
         if (stateData.p7(this.selectedNoteLayer)) {
            selectedNoteLayer.r8(this.selectedNoteHighlight);
            stateData.r8(this.selectedNoteLayer);
            stateData.B8();
         }

         b5();
      }
   }

   /// Release: saves drawings and notes, runs the action of a touched hotspot,
   /// opens the zoom view on double tap and schedules the single tap handling.
   @Override
   public void N4(int x, int y) {

      // Unlike drags, every release reaches the superclass first, before any annotation or hotspot
      // handling.
      super.N4(x, y);

      // Same conversion as in B4 and I4; prevY is reused below for note creation, hotspot bounds,
      // popup placement and the zoom focus.
      int prevY;
      if (rowCounts[0] == 0) {
         prevY = offsetBox[0];
      } else {
         int previousRows = 0;
         for (int row = 0; row < rowCounts[0]; row++) {
            previousRows += sizes[row];
         }
         prevY = offsetBox[0].intValue() - previousRows;
      }

      int cumulative_dist = (pageIndex == rowCounts[0]) ? y + prevY : y + prevY - sizes[rowCounts[0]];

      // A stroke added at press that no drag extended (noteAdded without notesChanged) is removed
      // as the last element; in every other pencil-mode case the whole drawings list is saved,
      // including after a stroke deletion flagged by I4.
      if (screen.pencilChoice > 0) {
         if (!notesChanged && noteAdded) {
            if (!drawings.isEmpty()) {
               drawings.remove(drawings.get(drawings.size() - 1));
            }
         } else {
            screen.saveDrawings(drawings, issue, pageNumber, pageIndex);
         }
      }

      // In note mode a release not on an existing note creates one there, labelled with l1.i_2.v()
      // and pageSize such as "truex1200", which later lets its position be rescaled when the
      // stored boolean differs from the current one.
      if (screen.noteChoice > 0 && hitNoteIndex == -1) {
         String imageType = l1.i_2.v() + "x" + pageSize;

         PageNote note = new PageNote(x, cumulative_dist, screen.noteChoice, "", imageType);
         notes.add(note);
         b5();

         screen.openNote(notes, note, issue, pageNumber, pageIndex, tabbedPane);
      }

      // noteMoved is cleared here, before the delete-button check below, so a dragged note gets
      // its button rebuilt at the new position on this release.
      if (noteMoved) {
         screen.saveNotes(notes, issue, pageNumber, pageIndex);
         noteMoved = false;
      }

      // With no selection a leftover delete button is taken down; with a selection and no button
      // in stateData, one is built beside the note.
      l1.q_2 stateData = a2();

      if (selectedNote == null && stateData.p7(selectedNoteLayer)) {
         stateData.r8(selectedNoteLayer);
         stateData.B8();
      } else if (selectedNote != null && !noteMoved && !stateData.p7(selectedNoteLayer)) {

         // When the label's boolean differs from the current v(), x is scaled by m()/l() and y by
         // pageSize/imageHeight; a y of 600 saved with height 1200 on a 900 page becomes 450.
         int note_start = selectedNote.getStart();
         int note_end = selectedNote.getEnd();
         String modified = selectedNote.getLabel();
         Boolean portrait = null;
         int imageHeight = 0;
         // An empty label means no rescaling; a non-empty label whose height part is not numeric
         // makes Integer.parseInt throw NumberFormatException, which is not caught here.
         if (!modified.equals("")) {
            portrait = s0.y_2.U(modified, "x")[0].equals("true");
            imageHeight = Integer.parseInt(s0.y_2.U(modified, "x")[1]);
         }
         if (portrait != null && !portrait.equals(l1.i_2.v())) {
            note_start = (note_start * l1.i_2.m()) / l1.i_2.l();
            note_end = (note_end * pageSize) / imageHeight;
         }

         selectedNoteHighlight = new l1.f_2();
         selectedNoteHighlight.m6("ComponenteNoticiaDestacado");
         selectedNoteHighlight.n7('\ue5cd');

         // The button is placed its own height c2().a() above the note's y and shifted left by its
         // width when it would pass l1.t_2.i0().b0(); width 80 at x 700 against 720 moves it to
         // 620.
         int notePanelY = note_end - selectedNoteHighlight.c2().a();
         int notePanelX = (selectedNoteHighlight.c2().b() + note_start > l1.t_2.i0().b0()) ? note_start - selectedNoteHighlight.c2().b() : note_start;
         selectedNoteLayer = new l1.q_2(new FixedBoundsLayout(selectedNoteHighlight.c2(), notePanelX, notePanelY));

         selectedNoteLayer.R6(selectedNoteHighlight);
         stateData.R6(selectedNoteLayer);

         stateData.B8();

         // Deletes the selected note and its stored image
         selectedNoteHighlight.z7(NoteDeleteListener.create(this, pathPrefix, issue, pageNumber, notes, stateData, pageIndex));
      }

      // While a note is selected, tapping that same note does not open it; I4 clears the selection
      // when a different note is hit, so that one opens.
      if (hitNoteIndex > -1 && selectedNote == null) {
         System.out.println("Abre nota");
         screen.openNote(notes, (PageNote) notes.get(hitNoteIndex), issue, pageNumber, pageIndex, tabbedPane);
      }

      // Stroke flags live for one gesture only.
      notesChanged = false;
      noteAdded = false;

      // fh records that the release was consumed, either by closing panels after
      // AppState.lastResult or by landing in a hotspot, and blocks the single-tap task at the end.
      Boolean fh = false;
      if (AppState.lastResult) {
         AppState.lastResult = false;
         AppState.session.g9();
         fh = true;
         AppUtils.closePanels(screen.magazineForm, tabbedPane);
      }

      // Hotspots are tested only when no note was tapped, the page has hotspots,
      // AppState.contentPanel.M7() is exactly 1 and the page is not synced.
      int il = B1();
      if (!noteTapped && hotspots != null && AppState.contentPanel.M7() == 1 && !AppState.isSynced) {
         for (Hotspot hspt : hotspots) {
            // ps is 0 when l1.i_2.l() is below gridSize, otherwise half of B1() - gridSize, and
            // val is B1() minus twice ps; B1() 1400 and gridSize 1200 give ps 100 and val 1200.
            int ps = (l1.i_2.l() < gridSize) ? 0 : (il - gridSize) / 2;

            int hal = B2();
            int val = il - ps * 2;

            // Hotspot x is scaled by B2()/hotspotBase and y by val/hotspotScale plus ps; left 250
            // with base 1000 and B2() 720 gives 180.
            int hlt = hspt.getLeft() * hal / hotspotBase;

            // Height of the rows between the current row and this page
            int size = sizes[rowCounts[0]];
            // With pageIndex one row past the reference, only the reference row's height is used;
            // further rows ahead add up that many heights from the reference row on, and the
            // bounds on such rows move by size - prevY instead of -prevY.
            int rowsAhead = pageIndex - rowCounts[0];
            if (rowsAhead > 1) {
               size = 0;
               for (int row = 0; row < rowsAhead; row++) {
                  size += sizes[rowCounts[0] + row];
               }
            }

            int vlt = (pageIndex == rowCounts[0]) ? hspt.getTop() * val / hotspotScale + ps - prevY : hspt.getTop() * val / hotspotScale + ps + (size - prevY);
            int hrt = hspt.getRight() * hal / hotspotBase;
            int vrt = (pageIndex == rowCounts[0]) ? hspt.getBottom() * val / hotspotScale + ps - prevY : hspt.getBottom() * val / hotspotScale + ps + (size - prevY);
            // Unshifted top of the hotspot, handed to createPopup as its position within the page
            // image.
            int hotspotLeftTopY = hspt.getTop() * val / hotspotScale + ps;

            // A popup's hotspots stand where the popup is placed on the page.
            int hx = popup ? x - a2().j1() : x;
            int hy = popup ? y - a2().getY() : y;

            // Bounds are strict, so a touch exactly on an edge misses; overlapping hotspots are
            // all tried in array order.
            if (hx > hlt && hx < hrt && hy > vlt && hy < vrt) {
               fh = true;

               // popupAllowed admits one hotspot action at a time. This return also skips the tap
               // counting below and leaves noteTapped as it is. Branches that finish at once set
               // it back to true. Those that open a web view, picture, popup or overlay leave it
               // false. An open popup holds it, and only its own hotspots pass.
               if (!AppState.isReversed && !popup) {
                  System.out.println("Popup rejected!");
                  return;
               }
               AppState.isReversed = false;

               // The zip pattern matches actions that start with digits followed by "_html_" and
               // contain ".zip", tested on the lower-cased action.
               if (hspt.getAction().startsWith("http") || hspt.getAction().startsWith("ext:http")
               || new a2.b_2("^[0-9]+_html_.*\\.zip.*").i(hspt.getAction().toLowerCase())) {
                  System.out.println("CLICK!! en " + hspt.getAction());
                  String webURL = hspt.getAction();

                  if (new a2.b_2("^[0-9]+_html_.*\\.zip.*").i(hspt.getAction().toLowerCase())) {

                     // With '+', element 0 of U(webURL, "+") names the zip and loses everything
                     // from its last '.', giving folderPath + "/<name>/index.html" shown embedded,
                     // with element 1 passed along and the final flag true.
                     if (webURL.indexOf("+") >= 0) {
                        String aux = s0.y_2.U(hspt.getAction(), "+")[1];
                        String file = s0.y_2.U(webURL, "+")[0];
                        file = file.substring(0, file.lastIndexOf('.'));
                        webURL = this.folderPath + "/" + file + "/index.html";
                        screen.showEmbeddedWeb(pageNumber, webURL, aux, a2(), val, hotspotScale, ps, params, false, true);
                     } else {
                        // Without '+', "3_html_quiz.zip" becomes folderPath +
                        // "/3_html_quiz/index.html", stored as screen.homeUrl and opened as a web
                        // view.
                        webURL = webURL.substring(0, webURL.lastIndexOf('.'));
                        webURL = this.folderPath + "/" + webURL + "/index.html";
                        screen.homeUrl = webURL;
                        screen.closeLabel = "Cierra";
                        screen.openWebView(tabbedPane, pagePanel, pagePanel.n2());
                     }

                  } else if (webURL.indexOf("+") >= 0) {
                     String aux = s0.y_2.U(hspt.getAction(), "+")[0];
                     String file = s0.y_2.U(hspt.getAction(), "+")[1];
                     screen.showEmbeddedWeb(pageNumber, aux, file, a2(), val, hotspotScale, ps, params, false, false);
                  } else if (hspt.getAction().startsWith("http")) {
                     screen.homeUrl = webURL;
                     screen.closeLabel = "Cierra web";
                     if (screen.homeUrl.indexOf("youtube") >= 0) {
                           screen.closeLabel = "Cierra vídeo";
                     } else if (screen.homeUrl.indexOf("maps") >= 0 || screen.homeUrl.indexOf("sharing") >= 0) {
                           screen.closeLabel = "Cierra mapa";
                     }

                     screen.openWebView(tabbedPane, pagePanel, pagePanel.n2());
                  } else if (hspt.getAction().startsWith("ext:http")) {
                           String url = s0.y_2.U(webURL, "ext:")[1];
                           l1.i_2.h(url);
                           AppState.isReversed = true;
                  }
               } else if (hspt.getAction().startsWith("mailto")) {
                  String aux[] = s0.y_2.U(hspt.getAction(), ":");
                  String dir = aux[1];
                  if (dir.indexOf("+") >= 0) {
                     dir = s0.y_2.U(aux[1], "+")[0];
                  }
                  l1.t_2.i0().B1(new String[] {dir}, "", new b1.a_2(""));
                  AppState.isReversed = true;
               } else if (hspt.getAction().startsWith("dial")) {
                  String aux[] = s0.y_2.U(hspt.getAction(), ":");
                  String dir = aux[1];
                  if (dir.indexOf("+") >= 0) {
                     dir = s0.y_2.U(aux[1], "+")[0];
                  }
                  l1.i_2.g(dir);
                  AppState.isReversed = true;
               } else if (hspt.getAction().startsWith("pic")) {
                  if ((hspt.getAction().indexOf("+")) > -1) {
                     String image = s0.y_2.U(hspt.getAction(), ":")[1];
                     screen.showPicture(pageNumber, image, a2(), val, hotspotScale, ps, pageList, false);
                     screen.B8();
                  } else {
                     String i = s0.y_2.U(hspt.getAction(), ":")[1];
                     try {
                        int number = Integer.parseInt(i);
                        screen.openGallery(issue, gallery, number - 1, pageNumber, pagePanel.n2(), pagePanel, params, tabbedPane);
                     } catch (NumberFormatException ne) {}
                  }
              } else if (hspt.getAction().startsWith("sound")) {
                  String sound = s0.y_2.U(hspt.getAction(), ":")[1];

                  // Sound files sit under pathPrefix + issue + "_revista/" + pageNumber, so issue
                  // 7, page 3 gives a path ending in "7_revista/3/<name>"; an IOException is
                  // ignored and AppState.isReversed is set either way.
                  String soundFile = pathPrefix + issue + "_revista" + "/" + pageNumber + "/" + sound;
                  try {
                     a1.e_2 m1 = com.codename1.media.d_2.a(s0.l_2.e().l(soundFile), "audio/mpeg");
                     m1.p();
                     m1.play();
                  } catch (IOException ioe) {
                  }
                  AppState.isReversed = true;
              } else if (hspt.getAction().startsWith("video")) {

                  String aux = hspt.getAction();
                  // video:<name> without '+' calls playVideo; with '+', the name before it becomes
                  // an image path in the page folder, the text after it is the video address, and
                  // an '@' anywhere in the action sets specificPage.
                  if (aux.indexOf("+") < 0) {
                     String page = s0.y_2.U(hspt.getAction(), ":")[1];
                     screen.playVideo(page, pageNumber, tabbedPane);
                     AppState.isReversed = true;
                  } else {
                     String page = s0.y_2.U(s0.y_2.U(hspt.getAction(), ":")[1], "+")[0];
                     String finalStringImg = pathPrefix + issue + "_revista" + "/" + pageNumber + "/" + page;

                     String videoURL = s0.y_2.U(hspt.getAction(), "+")[1];
                     Boolean specificPage = (hspt.getAction().indexOf("@") > -1);

                     screen.showEmbeddedVideo(pageNumber, finalStringImg, videoURL, a2(), val, hotspotScale, ps, Boolean.FALSE, loadedFlags, specificPage);
                  }

              } else if ((hspt.getAction().startsWith("intern"))) {

                  // intern:N or intern:N_T jumps to section N; T 0 or absent picks a t(0, ...)
                  // transition whose direction depends on whether N is below AppState.offset, T 1
                  // to 14 picks one of the listed transitions, and other values call no tb at all.
                  screen.magazineForm = l1.i_2.j();
                  try {
                     String transitionType = "0";
                     String number = s0.y_2.U(hspt.getAction(), ":")[1];
                     if (number.indexOf("_") > 0) {
                        transitionType = s0.y_2.U(number, "_")[1];
                        number = s0.y_2.U(number, "_")[0];
                     }

                     int i = Integer.parseInt(number);
                     // Nothing moves when N is already the current section (offset equals N with
                     // depth 0), but AppState.isReversed is still set to true afterwards.
                     if (!(AppState.offset == i && AppState.depth == 0)) {
                        if (transitionType.equals("0")) {
                           if (AppState.offset > i) {
                              screen.magazineForm.tb(m1.d_2.t(0, true, 300));
                           } else {
                              screen.magazineForm.tb(m1.d_2.t(0, false, 300));
                           }
                        } else {
                           int e = Integer.parseInt(transitionType);
                           System.out.println(e);
                           switch (e) {
                              case 1:
                                 screen.magazineForm.tb(new m1.f_2(g0.a_2.c, 400));
                                 break;
                              case 2:
                                 screen.magazineForm.tb(m1.d_2.o(400));
                                 break;
                              case 3:
                                 screen.magazineForm.tb(m1.d_2.t(1, true, 400));
                                 break;
                              case 4:
                                 screen.magazineForm.tb(m1.d_2.t(1, false, 400));
                                 break;
                              case 5:
                                 screen.magazineForm.tb(m1.d_2.t(0, false, 400));
                                 break;
                              case 6:
                                 screen.magazineForm.tb(m1.d_2.t(0, true, 400));
                                 break;
                              case 7:
                                 screen.magazineForm.tb(m1.d_2.l(1, true, 400));
                                 break;
                              case 8:
                                 screen.magazineForm.tb(m1.d_2.l(1, false, 400));
                                 break;
                              case 9:
                                 screen.magazineForm.tb(m1.d_2.l(0, false, 400));
                                 break;
                              case 10:
                                 screen.magazineForm.tb(m1.d_2.l(0, true, 400));
                                 break;
                              case 11:
                                 screen.magazineForm.tb(m1.d_2.x(1, false, 400));
                                 break;
                              case 12:
                                 screen.magazineForm.tb(m1.d_2.x(1, true, 400));
                                 break;
                              case 13:
                                 screen.magazineForm.tb(m1.d_2.x(0, true, 400));
                                 break;
                              case 14:
                                 screen.magazineForm.tb(m1.d_2.x(0, false, 400));
                                 break;
                              default:
                                 break;
                           }
                        }

                        // Each a1.e_2 held in AppState.itemTable has C() called, and the table is
                        // emptied before leaving the page.
                        if (!AppState.itemTable.isEmpty()) {
                           Enumeration<a1.e_2> enum1 = AppState.itemTable.elements();
                           while (enum1.hasMoreElements()) {
                              a1.e_2 m1 = enum1.nextElement();
                              if (m1 != null)
                                 m1.C();
                           }
                           AppState.itemTable.clear();
                        }

                        // Sections are 1-based here: i = 1 reads AppState.gridData[0]. An i of 0,
                        // or one past the table, throws ArrayIndexOutOfBoundsException, which the
                        // catch below does not handle.
                        String chapterField6 = AppState.gridData[i - 1][6];
                        boolean chapterIsDigital;

                        // The section counts as digital only when U(field 6, ",") has more than
                        // three elements and element 3 is "true"; a digital section sets
                        // AppState.depth to N and leaves offset, any other sets offset to N and
                        // depth to 0.
                        if (s0.y_2.U(chapterField6, ",").length > 3) {
                           chapterIsDigital = s0.y_2.U(chapterField6, ",")[3].equals("true");
                        } else {
                           chapterIsDigital = false;
                        }

                        // When AppState.isSorted is set, a section whose row has a ninth field
                        // equal to "false" is refused by returning from N4 entirely, with
                        // AppState.isReversed restored first.
                        if (AppState.isSorted) {
                           String[] section = AppState.gridData[i - 1];
                           if (section.length > 8 && section[8].equals("false")) {
                              AppState.isReversed = true;
                              return;
                           }
                        }

                        if (chapterIsDigital) {
                           AppState.depth = i;
                        } else {
                           AppState.offset = i;
                           AppState.depth = 0;
                        }
                        // Position and drag state are reset before ScheduleDrawTask is passed to
                        // l1.i_2.c.
                        AppState.restorePosition = false;
                        AppState.dragOffset = 0;
                        AppState.transitionSpeed = 800;
                        l1.i_2.c(ScheduleDrawTask.create());
                     }
                     AppState.isReversed = true;

                  } catch (NumberFormatException ne) {
                  }
               } else if ((hspt.getAction().startsWith("issue"))) {
                  // issue:N or issue:N_B_T opens issue N with background B and transition T; when
                  // '_' is present all three parts are read, and a non-numeric part drops the
                  // whole action through the empty catch. Here T counts from 0, and no check
                  // against the current issue is made.
                  try {
                     String number = s0.y_2.U(hspt.getAction(), ":")[1];
                     String transitionType;
                     String bgImage;
                     if (number.indexOf("_") > 0) {
                        transitionType = s0.y_2.U(number, "_")[2];
                        bgImage = s0.y_2.U(number, "_")[1];
                        number = s0.y_2.U(number, "_")[0];
                     } else {
                        bgImage = "0";
                        transitionType = "0";
                     }
                     int n = Integer.parseInt(number);
                     int type = Integer.parseInt(transitionType);
                     int background = Integer.parseInt(bgImage);

                     switch (type) {
                        case 0:
                           screen.magazineForm.tb(new m1.f_2(g0.a_2.c, 400));
                           break;
                        case 1:
                           screen.magazineForm.tb(m1.d_2.o(400));
                           break;
                        case 2:
                           screen.magazineForm.tb(m1.d_2.t(1, true, 400));
                           break;
                        case 3:
                           screen.magazineForm.tb(m1.d_2.t(1, false, 400));
                           break;
                        case 4:
                           screen.magazineForm.tb(m1.d_2.t(0, false, 400));
                           break;
                        case 5:
                           screen.magazineForm.tb(m1.d_2.t(0, true, 400));
                           break;
                        case 6:
                           screen.magazineForm.tb(m1.d_2.l(1, true, 400));
                           break;
                        case 7:
                           screen.magazineForm.tb(m1.d_2.l(1, false, 400));
                           break;
                        case 8:
                           screen.magazineForm.tb(m1.d_2.l(0, false, 400));
                           break;
                        case 9:
                           screen.magazineForm.tb(m1.d_2.l(0, true, 400));
                           break;
                        case 10:
                           screen.magazineForm.tb(m1.d_2.x(1, false, 400));
                           break;
                        case 11:
                           screen.magazineForm.tb(m1.d_2.x(1, true, 400));
                           break;
                        case 12:
                           screen.magazineForm.tb(m1.d_2.x(0, true, 400));
                           break;
                        case 13:
                           screen.magazineForm.tb(m1.d_2.x(0, false, 400));
                           break;
                        default:
                           break;
                     }
                     if (!AppState.itemTable.isEmpty()) {
                        Enumeration<a1.e_2> enum1 = AppState.itemTable.elements();
                        while (enum1.hasMoreElements()) {
                           a1.e_2 m1 = enum1.nextElement();
                           if (m1 != null)
                              m1.C();
                        }
                        AppState.itemTable.clear();
                     }
                     AppState.restorePosition = false;
                     AppState.dragOffset = 0;
                     AppState.isReversed = true;
                     // AppState.selectedId carries N to AppUtils.fetchAndOpenIssue, which is given
                     // null and the background number.
                     AppState.selectedId = n;
                     AppUtils.fetchAndOpenIssue(null, background);
                  } catch (NumberFormatException ne) {
                  }

               } else if ((hspt.getAction().startsWith("pop"))) {

                  String aux[] = s0.y_2.U(s0.y_2.U(hspt.getAction(), ":")[1], "+");
                  try {
                     int i1 = Integer.parseInt(aux[0]);
                     String imagePath = pathPrefix + issue + "_revista" + '/' + pageNumber + '/' + "IMG" + i1 + ".png";

                     // The PNG is used only when it exists and its g() exceeds 613. Otherwise the
                     // GIF is tried, and if that is absent too, N4 returns at once, so no tap
                     // counting happens for this release.
                     if (!(s0.l_2.e().b(imagePath) && new s0.k_2(imagePath).g() > 613L)) {
                        // A PNG that is too small is dropped together with its .txt and the GIF is used instead
                        if (new s0.k_2(imagePath).g() <= 613L) {
                           new s0.k_2(imagePath).a();
                           if (new s0.k_2(imagePath + ".txt").b()) {
                              new s0.k_2(imagePath + ".txt").a();
                           }
                        }
                        imagePath = pathPrefix + issue + "_revista/" + pageNumber + "/IMG" + i1 + ".gif";
                        if (!s0.l_2.e().b(imagePath)) {
                           return;
                        }
                     }

                     Hotspot[] hspot = screen.loadHotspots(i1 - 1, issue, pageNumber);
                     String coords[] = s0.y_2.U(aux[1], ",");
                     int cx = Integer.parseInt(coords[0]);
                     int cy = Integer.parseInt(coords[1]);
                     // The popup anchor is mapped like hotspot corners: ncx is B2() * X /
                     // hotspotBase, ncy is shifted by the scroll as vlt is, and ncyOld is left
                     // unshifted.
                     int ncx = hal * cx / hotspotBase;
                     int ncy = (pageIndex == rowCounts[0]) ? cy * val / hotspotScale + ps - prevY : cy * val / hotspotScale + ps + (sizes[rowCounts[0]] - prevY);
                     int ncyOld = val * cy / hotspotScale + ps;
                     // Page swiping stays off while the popup is up; the failure path below or a
                     // close action turns it back on.
                     AppState.pageSwipeEnabled = false;
                     l1.q_2 panel1 = new l1.q_2(new q1.c_2());
                     panel1.m6("PopImagen");
                     l1.q_2 panel2 = new l1.q_2();
                     panel2.m6("PopImagen");

                     // flag[0] starts false and is read after createPopup to decide whether the
                     // failure path tears the panels down.
                     Boolean[] flag = {Boolean.FALSE};

                     m1.e_2 transformation = screen.createPopup(panel1, panel2, flag, offsetBox[0], imagePath, pageList, pageNumber,
                     cx, cy, ncx, ncy, ncyOld, hspot, a2(), baseImage, hspt.getAction(), issue, rowCounts[0], ps, tabbedPane, hlt, hotspotLeftTopY, hrt - hlt, vrt - vlt, drawings, notes, pageSize);
                     // A non-null transformation goes to a2().n1().d; a null one is logged and,
                     // only when a2().p7(panel2) holds and flag[0] became true, both panels go
                     // through r8 and swiping and AppState.isReversed are restored.
                     if (transformation != null) {
                        a2().n1().d(transformation);
                     } else {
                        System.err.println("Transition Error");
                        if (a2().p7(panel2) && flag[0]) {
                           a2().r8(panel2);
                           if (a2().p7(panel1))
                              a2().r8(panel1);
                           a2().B8();
                           AppState.pageSwipeEnabled = true;
                           AppState.isReversed = true;
                        }
                     }
                     // Unless the action contains "zoom", panel1 goes through a2().r8 as soon as
                     // the popup is set up.
                     if (a2().p7(panel1) && hspt.getAction().indexOf("zoom") < 0) {
                        a2().r8(panel1);
                        a2().B8();
                     }

                  } catch (NumberFormatException ne) {

                  }
               } else if ((hspt.getAction().startsWith("close"))) {
                  // close brings back the page's own IMGP<pageIndex>.png and hotspots with the
                  // transition that opened the overlay, found by the first AppState id list
                  // holding pageNumber, whose entry is removed; if no list holds it, only swiping
                  // is turned back on.
                  String finalStringImg = pathPrefix + issue + "_revista" + '/' + pageNumber + '/' + "IMGP" + pageIndex + ".png";
                  ArrayList pageHotspot = screen.loadPageHotspots(pageNumber);
                  AppState.pageSwipeEnabled = true;
                  if (AppState.pendingIds.contains(pageNumber)) {
                     // indexOf boxes pageNumber and remove then takes that position, so only the
                     // first matching entry goes.
                     AppState.pendingIds.remove(AppState.pendingIds.indexOf(pageNumber));
                     screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, (Hotspot[]) pageHotspot.get(pageIndex), finalStringImg, flags, pageIndex, pagePanel, "none", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                  } else if (AppState.selectedIds.contains(pageNumber)) {
                     AppState.selectedIds.remove(AppState.selectedIds.indexOf(pageNumber));
                     screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, (Hotspot[]) pageHotspot.get(pageIndex), finalStringImg, flags, pageIndex, pagePanel, "flip", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                  } else if (AppState.visibleIds.contains(pageNumber)) {
                     AppState.visibleIds.remove(AppState.visibleIds.indexOf(pageNumber));
                     screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, (Hotspot[]) pageHotspot.get(pageIndex), finalStringImg, flags, pageIndex, pagePanel, "fade", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                  } else if (AppState.removedIds.contains(pageNumber)) {
                     AppState.removedIds.remove(AppState.removedIds.indexOf(pageNumber));
                     screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, (Hotspot[]) pageHotspot.get(pageIndex), finalStringImg, flags, pageIndex, pagePanel, "downslide", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                  } else if (AppState.orderIds.contains(pageNumber)) {
                     AppState.orderIds.remove(AppState.orderIds.indexOf(pageNumber));
                     screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, (Hotspot[]) pageHotspot.get(pageIndex), finalStringImg, flags, pageIndex, pagePanel, "upslide", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                  } else if (AppState.parentIds.contains(pageNumber)) {
                     AppState.parentIds.remove(AppState.parentIds.indexOf(pageNumber));
                     screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, (Hotspot[]) pageHotspot.get(pageIndex), finalStringImg, flags, pageIndex, pagePanel, "leftslide", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                  } else if (AppState.queueIds.contains(pageNumber)) {
                     AppState.queueIds.remove(AppState.queueIds.indexOf(pageNumber));
                     screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, (Hotspot[]) pageHotspot.get(pageIndex), finalStringImg, flags, pageIndex, pagePanel, "rightslide", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                  }
               } else if ((hspt.getAction().startsWith("full")) || (hspt.getAction().startsWith("none")) || (hspt.getAction().startsWith("fade")) || (hspt.getAction().startsWith("upslide")) || (hspt.getAction().startsWith("leftslide")) || (hspt.getAction().startsWith("rightslide")) || (hspt.getAction().startsWith("downslide"))) {

                  // full, none, fade and the slide actions show overlay IMG<N>.png with hotspots
                  // from loadHotspots(N - 1, ...) and record pageNumber in the list that close
                  // later checks, with full using the flip transition; a null hotspot array means
                  // nothing happens.
                  String aux[] = s0.y_2.U(hspt.getAction(), ":");
                  try {
                     int image = Integer.parseInt(aux[1]);
                     Hotspot[] hspot = screen.loadHotspots(image - 1, issue, pageNumber);
                     if (hspot != null) {
                        AppState.pageSwipeEnabled = false;
                        String transitionImage = pathPrefix + issue + "_revista" + '/' + pageNumber + '/' + "IMG" + image + ".png";
                        if (hspt.getAction().startsWith("full")) {
                           AppState.selectedIds.add(Integer.valueOf(pageNumber));
                           screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, hspot, transitionImage, flags, pageIndex, pagePanel, "flip", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                        } else if (hspt.getAction().startsWith("none")) {
                           AppState.pendingIds.add(Integer.valueOf(pageNumber));
                           screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, hspot, transitionImage, flags, pageIndex, pagePanel, "none", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                        } else if (hspt.getAction().startsWith("fade")) {
                           AppState.visibleIds.add(Integer.valueOf(pageNumber));
                           screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, hspot, transitionImage, flags, pageIndex, pagePanel, "fade", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                        } else if (hspt.getAction().startsWith("downslide")) {
                           AppState.removedIds.add(Integer.valueOf(pageNumber));
                           screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, hspot, transitionImage, flags, pageIndex, pagePanel, "downslide", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                        } else if (hspt.getAction().startsWith("upslide")) {
                           AppState.orderIds.add(Integer.valueOf(pageNumber));
                           screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, hspot, transitionImage, flags, pageIndex, pagePanel, "upslide", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                        } else if (hspt.getAction().startsWith("leftslide")) {
                           AppState.parentIds.add(Integer.valueOf(pageNumber));
                           screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, hspot, transitionImage, flags, pageIndex, pagePanel, "leftslide", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                        } else if (hspt.getAction().startsWith("rightslide")) {
                           AppState.queueIds.add(Integer.valueOf(pageNumber));
                           screen.showOverlayPage(issue, sizes, gallery, pageNumber, this, hspot, transitionImage, flags, pageIndex, pagePanel, "rightslide", tabbedPane, params, fixedFlag, options, layoutA, layoutB);
                        }
                     }

                  } catch (NumberFormatException ne) {
                  }

               } else {
                  // Unrecognised actions do nothing but set AppState.isReversed back to true.
                  AppState.isReversed = true;
               }
               // The open popup keeps holding the slot after its own action.
               if (popup) {
                  AppState.isReversed = false;
               }
            }
         }
      }

      // On a first release tapCount becomes 1 and a reset task, the popup variant when cachedFlag
      // is true, is handed to x1.e_2 with 500; a release while tapCount is still 1 takes the
      // double-tap branch below instead.
      if (tapCount < 1) {
         tapCount++;
         // Resets tapCount after a delay
         new x1.e_2(cachedFlag ? PopupTapCountResetTask.create(this) : TapCountResetTask.create(this)).c(500, false, l1.i_2.j());

      } else if (screen.pencilChoice == 0 && !AppState.isSynced) {
         // Double tap in plain mode: with more than two entries in contentPanel, panels are closed
         // first, and if closePanels throws IndexOutOfBoundsException the loop calls r8 on the
         // last K7 entry until M7() reaches 0.
         tapCount = 0;
         l1.q_2 f = tabbedPane.a2();
         if (AppState.contentPanel.M7() > 2) {
            try {
               AppUtils.closePanels(screen.magazineForm, tabbedPane);
            } catch (IndexOutOfBoundsException ie) {
               while (AppState.contentPanel.M7() > 0) {
                  l1.q_2 content = AppState.contentPanel;
                  content.r8(content.K7(content.M7() - 1));
               }
               screen.B8();
            }
         }
         // Page swiping is turned off while the zoom viewer is shown.
         AppState.pageSwipeEnabled = false;
         noteTapped = true;
         try {
            ScrollRetryTracker viewer = new ScrollRetryTracker(this, f, tabbedPane);
            viewer.m6("VistaImagen");
            // d7(0) is used when the page is no taller than l1.i_2.l() and v() is true, d7(1)
            // otherwise.
            if (pageSize <= l1.i_2.l() && l1.i_2.v()) {
               viewer.d7(0);
            } else {
               viewer.d7(1);
            }
            // Without a base image the viewer shows CachedImage(imageName); with one,
            // composePageImage combines it with the drawings and notes, given IMGPF<pageIndex>.png
            // in the page folder.
            if (baseImage == null) {
               l1.b0_2 imgHG = new CachedImage(imageName).getImage();
               viewer.c7(imgHG);
            } else {
               String transitionImage = pathPrefix + issue + "_revista/" + pageNumber + "/IMGPF" + pageIndex + ".png";
               l1.b0_2 imgHG = screen.composePageImage(baseImage, pageList, a2(), drawings, notes, pageSize, transitionImage);
               viewer.c7(imgHG);
            }

            f.v8(tabbedPane, viewer, null);
            f.B8();

            // The focus is relative: x over l1.i_2.m(), set to 0 below 0.3 and to 1 above 0.7, so
            // x 540 of 720 gives 0.75 and then 1.0; on a non-reference row y is taken against
            // sizes[pageIndex - 1], or is 0 when pageIndex is 0.
            float dragXPosition = ((float) x / l1.i_2.m());
            float dragYPosition = (pageIndex == rowCounts[0]) ? (float) (y + prevY) / gridSize : (pageIndex - 1 < 0) ? 0.0f : (float) (y + (prevY - sizes[pageIndex - 1])) / gridSize;

            dragXPosition = (dragXPosition > 0.7f) ? 1.0f : dragXPosition;
            viewer.f7(2.0f, (dragXPosition < 0.3f) ? 0.0f : dragXPosition, dragYPosition);
         } catch (NullPointerException npe) {}
      }
      // Copying rowCounts[0] into an int fixes the row index at release time for the deferred
      // single-tap task.
      int scroll = rowCounts[0];

      // Skipped when the release was consumed (fh), the finger moved, loadedFlags[0] is true or a
      // note was hit.
      if (!fh && !pressed && !loadedFlags[0] && hitNoteIndex == -1) {
         // Single tap: runs only if no second tap arrived in the meantime
         new x1.e_2(cachedFlag ? PopupSingleTapTask.create(this, tabbedPane, issue, pageNumber, scroll) : SingleTapTask.create(this, tabbedPane, issue, pageNumber, scroll)).c(200, false, l1.i_2.j());
      }

      // noteTapped is cleared for the next gesture only when the method gets this far.
      noteTapped = false;
   }

   /// Long press on a note selects it for moving.
   @Override
   public void R3(int x, int y) {
      // Only a press that I4 found on a note selects it; the selection lasts until a press misses
      // all notes or hits a different one, and ea(false) is applied while it lasts.
      super.R3(x, y);
      if (hitNoteIndex > -1) {
         selectedIndex = hitNoteIndex;
         selectedNote = (PageNote) notes.get(hitNoteIndex);
         b5();
         tabbedPane.ea(false);
         l1.t_2.i0().b2(200);
      }
   }

   /// Press: starts a drawing, offers deletion of a touched drawing or hit-tests the notes.
   @Override
   public void I4(int x, int y) {

      // Synced pages ignore presses entirely, leaving all touch state as the last gesture left it.
      if (AppState.isSynced) {
         return;
      }

      // pressed is cleared here and set again only by a plain-mode drag, which is how N4 tells a
      // still tap from a drag.
      pressed = false;

      l1.q_2 stateData = a2();

      // If a stroke's delete button is showing, this press only dismisses it and sets
      // notesChanged, so N4 saves the drawings in pencil mode.
      if (noteHighlightLayer != null && stateData.p7(noteHighlightLayer)) {
         noteHighlightLayer.r8(noteHighlight);
         stateData.r8(noteHighlightLayer);
         stateData.B8();
         notesChanged = true;
      } else {
         int prevY;
         if (rowCounts[0] == 0) {
            prevY = offsetBox[0];
         } else {
            int previousRows = 0;
            for (int row = 0; row < rowCounts[0]; row++) {
               previousRows += sizes[row];
            }
            prevY = offsetBox[0].intValue() - previousRows;
         }

         int cumulative_dist = (pageIndex == rowCounts[0]) ? y + prevY : y + prevY - sizes[rowCounts[0]];

         // In pencil mode the press first looks for a stroke under the finger: x strictly between
         // its left and right and the page y within 21 of its y values, so a stroke at y 400 takes
         // presses from 380 to 420.
         if (screen.pencilChoice > 0) {

            for (Iterator i = drawings.iterator(); i.hasNext();) {
               PencilStroke l = (PencilStroke) i.next();

               int x1 = l.getOffsetX();
               int x2 = l.getWidth();
               int y1 = l.getOffsetY();
               int y2 = l.getHeight();
               String modified = l.getName();
               Boolean portrait = null;
               int imageHeight = 0;
               if (!modified.equals("")) {
                  portrait = s0.y_2.U(modified, "x")[0].equals("true");
                  imageHeight = Integer.parseInt(s0.y_2.U(modified, "x")[1]);
               }
               // Stored coordinates are rescaled as for notes when the label's boolean differs
               // from v(): both x edges by m()/l(), both y values by pageSize/imageHeight.
               if (portrait != null && !portrait.equals(l1.i_2.v())) {
                  x1 = (x1 * l1.i_2.m()) / l1.i_2.l();
                  x2 = (x2 * pageSize) / imageHeight;
                  y1 = (y1 * l1.i_2.m()) / l1.i_2.l();
                  y2 = (y2 * pageSize) / imageHeight;
               }

               if (x > x1 && x < y1 && cumulative_dist > x2 - 21 && cumulative_dist < y2 + 21) {

                  notesChanged = true;
                  noteHighlight = new l1.f_2();
                  noteHighlight.m6("ComponenteNoticiaDestacado");
                  l1.x_2.z0(noteHighlight, '\ue5cd');
                  // The button goes its height plus 22 above the press point unless that would
                  // drop below 0, and its x is the stroke's right edge, moved left by the button
                  // width when it would pass b0().
                  cumulative_dist = (cumulative_dist - noteHighlight.c2().a() - 22 < 0) ? cumulative_dist : cumulative_dist - noteHighlight.c2().a() - 22;
                  y1 = (noteHighlight.c2().b() + y1 > l1.t_2.i0().b0()) ? y1 - noteHighlight.c2().b() : y1;

                  noteHighlightLayer = new l1.q_2(new FixedBoundsLayout(noteHighlight.c2(), y1, cumulative_dist));
                  noteHighlightLayer.R6(noteHighlight);
                  stateData.R6(noteHighlightLayer);
                  stateData.B8();

                  // Deletes the touched drawing
                  noteHighlight.z7(StrokeDeleteListener.create(this, stateData, drawings, l, issue, pageNumber, pageIndex));
                  // Returning here means no new stroke is started for this press; only the button
                  // is shown.
                  return;
               }
            }

            // A new stroke starts as a zero-width span at the press point with the current pencil
            // choice and the same v() + "x" + pageSize label as notes; noteAdded lets N4 drop it
            // if no drag follows.
            String imageType = l1.i_2.v() + "x" + pageSize;
            PencilStroke nLayout = new PencilStroke(x, cumulative_dist, x, cumulative_dist, screen.pencilChoice, imageType);
            drawings.add(nLayout);
            noteAdded = true;

            return;
         }

         // Note hit-testing always uses the yellow note image's I() and y() as the note size,
         // whatever image the note is drawn with.
         l1.b0_2 noteImage = PushRegistrar.theme.o("NotaAmarilla.png");

         boolean noteClicked = false;
         int noteIndex = 0;
         // The first note in list order containing the point wins, with strict bounds on all
         // sides; noteIndex counts along so it matches notes.get in R3 and N4.
         for (Iterator i = notes.iterator(); i.hasNext(); noteIndex++) {
            PageNote n = (PageNote) i.next();

            int x1 = n.getStart();
            int x2 = n.getEnd();
            String modified = n.getLabel();
            Boolean portrait = null;
            int imageHeight = 0;
            if (!modified.equals("")) {
               portrait = s0.y_2.U(modified, "x")[0].equals("true");
               imageHeight = Integer.parseInt(s0.y_2.U(modified, "x")[1]);
            }
            if (portrait != null && !portrait.equals(l1.i_2.v())) {
               x1 = (x1 * l1.i_2.m()) / l1.i_2.l();
               x2 = (x2 * pageSize) / imageHeight;
            }

            if (x > x1 && x < x1 + noteImage.I() && cumulative_dist > x2 && cumulative_dist < x2 + noteImage.y()) {

               hitNoteIndex = noteIndex;
               noteTapped = true;
               // Hitting a note other than the selected one clears the selection, so moving that
               // note needs a new long press.
               if (selectedIndex > -1 && noteIndex != selectedIndex) {
                  selectedIndex = -1;
                  selectedNote = null;
                  tabbedPane.ea(true);
                  b5();
               }
               noteClicked = true;
               break;
            }
         }

         // A press on empty space clears the hit and the selection and calls ea(true) again.
         if (!noteClicked) {
            hitNoteIndex = -1;
            selectedIndex = -1;
            selectedNote = null;
            tabbedPane.ea(true);
            b5();
         }
      }
   }

   /// Paints the drawings and the notes, highlighting the selected note.
   @Override
   protected void Y3(l1.z_2 g) {
      // Strokes are painted first with g.Z(120) and notes afterwards after g.Z(255), so notes end
      // up over strokes; synced pages show neither.
      super.Y3(g);

      if (AppState.isSynced) return;

      for (Iterator it = drawings.iterator(); it.hasNext();) {
         PencilStroke l = (PencilStroke) it.next();

         o1.c_2 sqr = new o1.c_2();
         int x1 = l.getOffsetX();
         int x2 = l.getWidth();
         int y1 = l.getOffsetY();
         int y2 = l.getHeight();
         String modified = l.getName();
         Boolean portrait = null;
         int imageHeight = 0;
         if (!modified.equals("")) {
            portrait = s0.y_2.U(modified, "x")[0].equals("true");
            imageHeight = Integer.parseInt(s0.y_2.U(modified, "x")[1]);
         }
         if (portrait != null && !portrait.equals(l1.i_2.v())) {
            x1 = (x1 * l1.i_2.m()) / l1.i_2.l();
            x2 = (x2 * pageSize) / imageHeight;
            y1 = (y1 * l1.i_2.m()) / l1.i_2.l();
            y2 = (y2 * pageSize) / imageHeight;
         }

         // A stroke is painted when v() is true or its label is non-empty, so an unlabelled stroke
         // is skipped while v() is false.
         if (l1.i_2.v() || portrait != null) {
            sqr.K(x1, x2);
            sqr.I(y1, y2);

            l1.u0_2 pen = new l1.u0_2();
            pen.e(22.0F);

            // getDepth 1 to 5 picks the colour; any other value keeps whatever colour g already
            // had.
            switch (l.getDepth()) {
               case 1:
                  g.f0(g0.a_2.g);
                  break;
               case 2:
                  g.f0(g0.a_2.b);
                  break;
               case 3:
                  g.f0(16711680);
                  break;
               case 4:
                  g.f0(16716947);
                  break;
               case 5:
                  g.f0(g0.a_2.f);
                  break;
               default:
                  break;
            }

            g.Z(120);
            g.s(sqr, pen);
         }
      }
      g.Z(255);

      int index = 0;
      for (Iterator it = this.notes.iterator(); it.hasNext(); index++) {
         PageNote n = (PageNote) it.next();

         l1.b0_2 noteImage;
         // getLength 1 to 5 picks the note image; any other value falls back to the yellow one.
         switch (n.getLength()) {
            case 1:
               noteImage = PushRegistrar.theme.o("NotaAmarilla.png");
               break;
            case 2:
               noteImage = PushRegistrar.theme.o("NotaAzul.png");
               break;
            case 3:
               noteImage = PushRegistrar.theme.o("NotaRoja.png");
               break;
            case 4:
               noteImage = PushRegistrar.theme.o("NotaRosa.png");
               break;
            case 5:
               noteImage = PushRegistrar.theme.o("NotaVerde.png");
               break;
            default:
               noteImage = PushRegistrar.theme.o("NotaAmarilla.png");
         }

         int x1 = n.getStart();
         int x2 = n.getEnd();
         String modified = n.getLabel();
         Boolean portrait = null;
         int imageHeight = 0;
         if (!modified.equals("")) {
            portrait = s0.y_2.U(modified, "x")[0].equals("true");
            imageHeight = Integer.parseInt(s0.y_2.U(modified, "x")[1]);
         }
         if (portrait != null && !portrait.equals(l1.i_2.v())) {
            x1 = (x1 * l1.i_2.m()) / l1.i_2.l();
            x2 = (x2 * pageSize) / imageHeight;
         }
         g.i(noteImage, x1, x2);

         // The selected note gets a frame 8 larger on each side, so a 40 by 40 image is framed 56
         // by 56 starting at x1 - 8 and y - 8.
         if (selectedIndex == index) {
            g.f0(g0.a_2.b);
            int mx = -8;
            int my = -8;
            g.p(x1 + mx, x2 + my, noteImage.I() + (mx * -2), noteImage.y() + (my * -2), 5);
         }
      }
   }

   /// Outlines the hotspot areas when that option is enabled.
   @Override
   public void k(l1.z_2 g) {
      // Hotspot coordinates are scaled here against the I() and y() of y2().p() rather than
      // hotspotBase and hotspotScale, and no scroll offset is applied.
      super.k(g);

      if (AppState.hotspotsShown && hotspots != null) {
         for (Hotspot hspt : hotspots) {

            int im_width = y2().p().I();
            int im_height = y2().p().y();
            // complete_height is the image height at width l1.i_2.m(); when l1.i_2.l() is at least
            // that, half the gap to pageSize becomes padding, so pageSize 1000 and complete_height
            // 800 give ps 100 and val 800.
            int complete_height = (l1.i_2.m() * im_height) / im_width;

            int ps = (l1.i_2.l() >= complete_height) ? (pageSize - complete_height) / 2 : 0;

            int hal = B2();
            int val = pageSize - ps * 2;

            int hlt = hspt.getLeft() * hal / im_width;
            int vlt = hspt.getTop() * val / im_height + ps;
            int hrt = hspt.getRight() * hal / im_width;
            int vrt = hspt.getBottom() * val / im_height + ps;

            // Each hotspot is drawn through q with g.Z(0) and then through A with g.Z(45); the
            // final g.Z(255) leaves g at 255 for later painting.
            g.f0(g0.a_2.f(200, 0, 0));
            g.Z(0);
            int mx = hrt - hlt;
            int my = vrt - vlt;
            g.q(hlt, vlt, mx, my, 20, 20);
            g.f0(g0.a_2.b);

            g.Z(45);
            g.A(hlt, vlt, mx, my, 20, 20);
         }
      }

      g.Z(255);
   }

   /**
    * Built from l1.i_2.m() and pageSize only, so the result does not depend on the loaded image.
    */
   @Override
   protected o1.b_2 l0() {
      return new o1.b_2(l1.i_2.m(), pageSize);
   }

   /// Pinch opens the zoomable image view.
   @Override
   protected boolean y4(float f) {

      // Pinch is refused in pencil or note mode and on synced pages, returning false without
      // calling the superclass.
      if (screen.pencilChoice > 0 || screen.noteChoice > 0 || AppState.isSynced) {
         return false;
      } else {
         l1.q_2 form = tabbedPane.a2();
         // Once transitioning is set, B4 stops forwarding drags to the superclass.
         transitioning = true;
         AppState.pageSwipeEnabled = false;
         noteTapped = true;
         FlingTracker viewer = new FlingTracker(this, form);
         viewer.m6("VistaImagen");
         if (pageSize <= l1.i_2.l() && l1.i_2.v()) {
            viewer.d7(0);
         } else {
            viewer.d7(1);
         }
         // fixedFlag overrides the height test and forces d7(0); the double-tap viewer in N4 does
         // not consult it.
         if (fixedFlag) {
            viewer.d7(0);
         }
         if (baseImage == null) {
            l1.b0_2 imgHG = new CachedImage(imageName).getImage();
            viewer.c7(imgHG);
         } else {
            String transitionImage = pathPrefix + issue + "_revista/" + pageNumber + "/IMGPF" + pageIndex + ".png";
            l1.b0_2 imgHG = screen.composePageImage(baseImage, pageList, a2(), drawings, notes, pageSize, transitionImage);
            viewer.c7(imgHG);
         }
         form.v8(tabbedPane, viewer, null);
         form.B8();

         // The superclass result is returned only after the viewer has been added to the form.
         return super.y4(f);
      }
   }

   /**
    * The image path uses the note's index before removal, so it must be computed first; the
    * parameters shadow the fields of the same names, and notes here is the list that is saved.
    */
   void deleteNote(String pathPrefix, int issue, int pageNumber, ArrayList notes, l1.q_2 stateData, int pageIndex, n1.a_2 evt) {
      String noteImagePath = pathPrefix + issue + "_revista/" + pageNumber + "/imgNota" + notes.indexOf(selectedNote) + ".png";
      selectedNoteLayer.r8(selectedNoteHighlight);
      stateData.r8(selectedNoteLayer);
      stateData.B8();
      // After removal the notes are saved, the selection and hit indexes are reset and b5() runs,
      // so the next press starts fresh; the note image goes through a() only when b() reports it.
      notes.remove(selectedNote);
      screen.saveNotes(notes, issue, pageNumber, pageIndex);
      selectedNote = null;
      noteMoved = false;
      hitNoteIndex = -1;
      selectedIndex = -1;
      b5();
      if (s0.l_2.e().b(noteImagePath)) {
         s0.l_2.e().a(noteImagePath);
      }
   }

   /**
    * Creates a MagazineScreen with 0 and calls wb() on it, without touching any page view.
    */
   static void lambda$scheduleDraw$0() {
      new MagazineScreen(0).wb();
   }

   /**
    * Once tapCount is back at 0, the next release in N4 counts as a first tap again.
    */
   static void resetTapCount(PageImageView view) {
      view.tapCount = 0;
   }

   // A popup or overlay image resets and handles its taps as a page row does.
   static void popupResetTapCount(PageImageView view) {
      resetTapCount(view);
   }

   /**
    * The ui.TabbedPane is cast to l1.v0_2, which throws ClassCastException if it is not one.
    */
   static void popupSingleTap(PageImageView view, ui.TabbedPane tabbedPane, int issue, int pageNumber, int scroll) {
      singleTap(view, (l1.v0_2) tabbedPane, issue, pageNumber, scroll);
   }

   /**
    * Acts only if tapCount is still 1, meaning no second release or drag set it to 0 and the reset
    * has not yet run; with more than two content entries it closes panels instead of handling the
    * tap.
    */
   static void singleTap(PageImageView view, l1.v0_2 tabbedPane, int issue, int pageNumber, int scroll) {
      if (view.tapCount == 1) {
         if (AppState.contentPanel.M7() > 2) {
            try {
               AppUtils.closePanels(view.screen.magazineForm, tabbedPane);
            } catch (IndexOutOfBoundsException ie) {
               while (AppState.contentPanel.M7() > 0) {
                  l1.q_2 content = AppState.contentPanel;
                  content.r8(content.K7(content.M7() - 1));
               }
               view.screen.B8();
            }
         } else {
            view.screen.handleSingleTap(issue, pageNumber, scroll, tabbedPane);
         }
      }
   }

   /**
    * Detaches the stroke's delete button, removes the stroke, saves and calls b5(); it reads
    * item's noteHighlight fields, so it relies on I4 having built them for this stroke.
    */
   static void deleteStroke(PageImageView item, l1.q_2 stateData, ArrayList drawings, PencilStroke l, int issue, int pageNumber, int pageIndex, n1.a_2 evt) {
      item.noteHighlightLayer.r8(item.noteHighlight);
      stateData.r8(item.noteHighlightLayer);
      stateData.B8();
      drawings.remove(l);
      item.screen.saveDrawings(drawings, issue, pageNumber, pageIndex);
      item.b5();
   }
}
