/*
 * Builds the main form, which has two hidden tabs: a paged shelf of issue covers and a grid of
 * downloaded issues. loadOrder shows the stored order at once when there is one, then queues
 * OrderDownloadTask for a fresh orden.csv, which calls showShelf when the order changed. showShelf
 * calls buildShelf, which walks AppState.hintList. It fills filterMap (issue id to shown position)
 * and the persisted checkStates flags, creates cached RemoteImage covers, and then adds the
 * featured splash and the downloads grid. The static handlers run behind the listener and task
 * factories, and they read AppState, filterMap, checkStates and the static splash buttons. After a
 * build, a cover-size check walks ids 1, 2, 3… through downloadCover, onCoverChecked and
 * checkCoverSize, and rebuilds the form if a cover changed.
 */
package es.telritra;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The form named "Main". Splash, dialog and archive handlers index checkStates through filterMap,
 * so buildShelf must have mapped an issue before any of them acts on it.
 */
public class ContentScreen extends TabbedMenuPanel {
    /**
     * Scrollable column holding the featured splash at index 0, the TabbedPane of cover pages and,
     * with more than one page, the paging bar. A "Buscando contenido nuevo" spinner is appended
     * while the order loads, and OrderDownloadTask removes the last child on a network error.
     */
    ui.Panel shelfPanel;
    /**
     * Rebuilt by showDownloadedIssues; showEmptyDownloads switches its layout to BorderLayout, so
     * every grid rebuild sets BoxLayout back.
     */
    private ui.Panel downloadsPanel;
    /**
     * Covers per row: 3 on a portrait phone, 4 on a portrait tablet, 5 in landscape. Cover width
     * is display width divided by this, e.g. 1080 / 3 = 360.
     */
    int columns;
    /**
     * Set by OrderDownloadTask when the fetched order has a different length. While false,
     * buildShelf records every shown id in knownIssues; while true, ids missing from knownIssues
     * go to newIssues and get the "new" badge.
     */
    boolean listChanged;
    /**
     * Splash controls are static and replaced on each showIssueSplash, so archiveFromSplash and
     * openFromSplash act on the most recently built splash.
     */
    static ui.Panel actionPanel;
    static ui.Button openButton;
    static ui.Button deleteButton;
    /**
     * Small cover placeholder; buildShelf rescales it to the current cell size on every build, and
     * its size is what cached small covers are checked against.
     */
    ui.ImageSource placeholder;
    /**
     * Large cover placeholder; a cached portadaGrande.png whose size differs from it is deleted
     * during the build.
     */
    private ui.Image largePlaceholder;
    /**
     * Set when checkCoverSize deletes a changed cover and cleared at the end of each build; when
     * the cover-size chain ends with it set, onCoverChecked opens a new ContentScreen.
     */
    boolean coversChanged;
    private ArrayList<Integer> newIssues;
    ArrayList<Integer> knownIssues;

    /**
     * Same column rule as onOrientationChanged; used once from the constructor.
     */
    private void updateColumns() {
        if (ui.Platform.isPortrait()) {
            this.columns = ui.Platform.isTablet() ? 4 : 3;
        } else {
            this.columns = 5;
        }
    }

    /**
     * Called from onCoverChecked with the size recorded in sizePortadas and the length just
     * downloaded. A zero newSize, as from an empty download, and an equal size both leave
     * everything untouched. Only a real difference rewrites the stored size and deletes the cached
     * cover files, so the next build fetches them again.
     */
    final void checkCoverSize(long oldSize, long newSize, String folder, int id) {
        String folderBase = AppState.filePath;
        // Issues listed in AppState.labels live under a folder built from deviceId, website,
        // versionText and windowTitle; all others live under AppState.filePath. The same choice is
        // repeated wherever an issue folder is built.
        if (AppState.labels.contains(String.valueOf(id))) {
            folderBase = AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/";
        }
        String coverDir = folderBase + id + "_revista/portada";
        if (newSize != oldSize && newSize != 0) {
            System.out.println("Portada " + id + " distintas");
            HashMap sizes;
            // The size map is updated only when it is already stored; this method never creates
            // it.
            if (io.Storage.getInstance().exists(AppState.website + "sizePortadas" + AppState.userName)) {
                sizes = (HashMap) io.Storage.getInstance().readObject(AppState.website + "sizePortadas" + AppState.userName);
            } else {
                sizes = null;
            }
            if (sizes != null) {
                sizes.put(Integer.valueOf(id), Long.valueOf(newSize));
                io.Storage.getInstance().writeObject(AppState.website + "sizePortadas" + AppState.userName, sizes);
            }
            // The size map above is saved even when the form is not current, but cached files are
            // deleted only while the current form is named "Main", as the constructor names this
            // one.
            if (ui.Platform.getCurrent().getName() == null || !ui.Platform.getCurrent().getName().equals("Main")) {
                System.out.println("Rechazado");
                return;
            }
            try {
                // folder comes from downloadCover and ends with "/", so these are the issue
                // folder's small and large covers.
                io.FileStore.getInstance().delete(folder + "portada.png");
                io.FileStore.getInstance().delete(folder + "portadaGrande.png");
                // Empties the "portada" subfolder file by file; list returns null when it is
                // missing.
                String[] files = io.FileStore.getInstance().list(coverDir);
                if (files != null) {
                    for (String file : files) {
                        io.FileStore.getInstance().delete(coverDir + "/" + file);
                    }
                }
                if (io.FileStore.getInstance().exists(folderBase + id + "_revista/portada.png")) {
                    io.FileStore.getInstance().delete(folderBase + id + "_revista/portada.png");
                }
                // An IOException from any delete skips this line, so a failed cleanup does not
                // trigger the rebuild in onCoverChecked.
                this.coversChanged = true;
            } catch (IOException e) {
            }
        }
    }

    /**
     * Opens the options dialog for a tapped grid cover. selectedId and dataStore are set here and
     * read by openFromDialog, archiveFromDialog and openIssueOnline. The tap handler has already
     * swapped the button's background to the placeholder, and the last lines put cover back, or
     * the large cover when cover is null.
     */
    private void showIssueDialog(int id, ui.Panel coverPanel, ui.Button coverButton, ui.Image cover, boolean flagged) {
        AppState.selectedId = id;
        (AppState.dataStore = new ui.Dialog()).setBackCommand(new ui.Command("") {
            @Override
            public void actionPerformed(events.ActionEvent evt) {
                AppState.dataStore.dispose();
            }
        });
        AppState.dataStore.setDisposeWhenPointerOutOfBounds(true);
        AppState.dataStore.setLayout(new layouts.GridLayout(1, 1));
        AppState.dataStore.setScrollVisible(false);
        // Morphs over 300 ms from the component named "BotonPortada" + id, which is the name
        // buildShelf gives the cover button.
        animation.MorphTransition morph = new animation.MorphTransition(300, "BotonPortada" + id);
        morph.setFade(false);
        AppState.dataStore.setTransitionInAnimator(morph);
        AppState.dataStore.setTransitionOutAnimator(morph);
        String folderBase = AppState.filePath;
        String folder = (AppState.labels.contains(String.valueOf(id))
                ? AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/"
                : folderBase) + id + "_revista";
        System.out.println(folder);
        ui.Image largeCover;
        // Large cover lookup order: portadaGrande.png, then portada.png, then the small
        // placeholder.
        if (io.FileStore.getInstance().exists(folder + "/portadaGrande.png")) {
            largeCover = new CachedImage(folder + "/portadaGrande.png").getImage();
        } else if (io.FileStore.getInstance().exists(folder + "/portada.png")) {
            largeCover = new CachedImage(folder + "/portada.png").getImage();
        } else {
            largeCover = placeholder;
        }
        ui.Image restoredCover;
        if (cover == null) {
            restoredCover = largeCover;
        } else {
            restoredCover = cover;
        }
        int height;
        // Dialog cover height is half the display height in portrait and two thirds in landscape.
        // For example, a 1920-pixel portrait display gives 960.
        if (ui.Platform.isPortrait()) {
            height = ui.Platform.getDisplayHeight() / 2;
        } else {
            height = ui.Platform.getDisplayHeight() * 2 / 3;
        }
        // Keeps the image's aspect ratio: a 600×800 image at height 960 gets width 600 × 960 / 800
        // = 720.
        int coverWidth = largeCover.getWidth() * height / largeCover.getHeight();
        int coverHeight = height;
        ui.Component coverLabel = new ui.Label() {
            @Override
            protected geom.Dimension calcPreferredSize() {
                return new geom.Dimension(coverWidth, coverHeight);
            }
        };
        coverLabel.getUnselectedStyle().setBgImage(largeCover);
        ui.Panel coverBox = new ui.Panel(new layouts.BorderLayout());
        coverBox.placeComponent("Center", coverLabel);
        Boolean notDownloaded = Boolean.FALSE;
        // Downloaded state is checkStates at this issue's shown position, e.g. an issue mapped to
        // position 4 reads checkStates[4].
        Boolean downloaded = AppState.checkStates.get(((Integer) AppState.filterMap.get(Integer.valueOf(AppState.selectedId))).intValue()).booleanValue()
                ? Boolean.TRUE : notDownloaded;
        ui.Panel openLayer = new ui.Panel(new layouts.LayeredLayout());
        ui.Button readButton;
        ui.Button mainButton;
        // A downloaded issue gets "Abrir" (open through DialogOpenListener) plus "Eliminar"
        // (archive). Otherwise a single "Abrir" starts the online fetch and readButton stays null.
        if (downloaded) {
            readButton = new ui.Button("Abrir");
            openLayer.addComponent(readButton);
            readButton.addActionListener(DialogOpenListener.create(flagged));
            mainButton = new ui.Button("Eliminar");
            mainButton.setUIID("ButtonMain");
            mainButton.addActionListener(evt -> archiveFromDialog(this, coverPanel, coverButton, restoredCover, evt));
        } else {
            mainButton = new ui.Button("Abrir");
            mainButton.setUIID("ButtonMain");
            mainButton.addActionListener(evt -> downloadFromDialog(this, mainButton, evt));
            readButton = null;
        }
        ui.Panel outer = new ui.Panel(new layouts.BorderLayout());
        ui.Panel inner = new ui.Panel(new layouts.BorderLayout());
        ui.Button infoButton = new ui.Button("+ info");
        infoButton.setUIID("ButtonMainRojo");
        ui.Panel buttons;
        // Grid shapes: one button 1×1, or 1×2 when "+ info" joins; two buttons 1×2, or 2×2 with "+
        // info".
        if (readButton == null) {
            buttons = new ui.Panel(new layouts.GridLayout(1, 1));
            if (AppState.iconMap.containsKey(id)) {
                buttons.setLayout(new layouts.GridLayout(1, 2));
            }
            ui.Component.setSameWidth(new components.LoadingIndicator(), mainButton);
            buttons.addComponent(mainButton);
        } else {
            readButton.setUIID("ButtonMain");
            buttons = new ui.Panel(new layouts.GridLayout(1, 2));
            if (AppState.iconMap.containsKey(id)) {
                buttons.setLayout(new layouts.GridLayout(2, 2));
                infoButton.getAllStyles().setPaddingUnit((byte) 1);
                infoButton.getAllStyles().setPaddingTop(1);
            }
            buttons.addComponent(openLayer);
            buttons.addComponent(mainButton);
            ui.Component.setSameWidth(new components.LoadingIndicator(), readButton, mainButton);
        }
        // "+ info" appears only for ids with an iconMap entry, which showIssueInfo splits into
        // lines; outer and inner go along as the parent and content it flips between.
        if (AppState.iconMap.containsKey(id)) {
            buttons.addComponent(infoButton);
            infoButton.addActionListener(IssueInfoListener.create(this, id, buttons, outer, inner));
        }
        inner.place("Center", coverBox);
        inner.place("South", buttons);
        inner.setUIID("dialogoOpcionesBajo");
        outer.place("Center", inner);
        AppState.dataStore.addComponent(outer);
        // If show throws NullPointerException, the dialog is shown again with empty in and out
        // transitions.
        try {
            AppState.dataStore.show();
        } catch (NullPointerException e) {
            AppState.dataStore.setTransitionInAnimator(animation.Animations.empty());
            AppState.dataStore.setTransitionOutAnimator(animation.Animations.empty());
            AppState.dataStore.show();
        }
        // Runs after show returns, handing PauseTask to invokeAndBlock before the cover button's
        // background is restored.
        ui.Platform.invokeAndBlock(PauseTask.instance());
        coverButton.getAllStyles().setBgImage(restoredCover);
        coverButton.repaint();
    }

    /**
     * Rebuilds the shelf from hintList and returns a TabbedPane with hidden tabs and swiping off.
     * showShelf's buttons page it, and each page holds two rows of `columns` covers. Along the way
     * it rebuilds filterMap, extends checkStates, prepares issue folders and covers, inserts the
     * splash and rebuilds the downloads grid.
     */
    private ui.TabbedPane buildShelf(Boolean refreshCovers) throws IndexOutOfBoundsException {
        // True until the end of the first build. While true, every cached portada.png is deleted
        // below, so each small cover is fetched again.
        boolean firstStart = io.Preferences.get("inicia_538", true);
        ui.TabbedPane tabbedPane = new ui.TabbedPane();
        tabbedPane.hideTabs();
        tabbedPane.setSwipeActivated(false);
        if (this.shelfPanel.getComponentCount() > 0) {
            try {
                ui.Panel panel = this.shelfPanel;
                panel.removeComponent(panel.getComponentAt(panel.getComponentCount() - 1));
            } catch (IndexOutOfBoundsException e) {
            }
        }
        this.shelfPanel.removeAll();
        // Rebuilt from scratch: issue id to shown position, counting only issues that are not
        // hidden.
        AppState.filterMap = new HashMap<>();
        List<String> order = AppState.hintList;
        Boolean refresh;
        HashMap sizes;
        // refreshCovers counts only when a size map is stored; otherwise sizes starts empty and
        // refresh is off, so neither dataPortada.txt nor the cover-size chain runs on this build.
        if (io.Storage.getInstance().exists(AppState.website + "sizePortadas" + AppState.userName)) {
            sizes = (HashMap) io.Storage.getInstance().readObject(AppState.website + "sizePortadas" + AppState.userName);
            refresh = refreshCovers;
        } else {
            refresh = Boolean.FALSE;
            sizes = new HashMap<>();
        }
        // Cells keep a 600:800 ratio: width 1080 / 3 = 360 gives height 360 × 800 / 600 = 480.
        int width = ui.Platform.getDisplayWidth() / this.columns;
        int height = (width * 800) / 600;
        // Scales the current placeholder, so after a column change its size follows the new cell
        // size.
        this.placeholder = (ui.ImageSource) this.placeholder.scaled(width, height);
        // Mask of placeholder size with a rounded rectangle of 60-pixel corner arcs; the adapter
        // made from it is given to every small cover's RemoteImage.
        ui.Image mask = ui.Image.createImage(this.placeholder.getWidth(), this.placeholder.getHeight(), -16777216);
        ui.Graphics graphics = mask.getGraphics();
        graphics.setColor(16777215);
        graphics.setAntiAliased(true);
        graphics.fillRoundRect(0, 0, this.placeholder.getWidth(), this.placeholder.getHeight(), 60, 60);
        ui.RemoteImage.ImageAdapter adapter = ui.RemoteImage.createMaskAdapter(mask);
        int addStates;
        // checkStates holds the persisted downloaded flag per shown position. With none stored, a
        // fresh list gets one FALSE per shown entry. A stored list gets a FALSE for each shown
        // entry past its end.
        AppState.checkStates = (ArrayList) io.Storage.getInstance().readObject(AppState.website + AppState.userName + "LibrosDescargados");
        if (AppState.checkStates == null) {
            AppState.checkStates = new ArrayList<>();
            addStates = 1;
        } else {
            addStates = 0;
        }
        // Two rows per page: 3 columns give 6 grid covers a page, 5 give 10.
        int pageSize = this.columns * 2;
        String featuredCover = "";
        int featuredId = 0;
        ui.RemoteImage featuredImage = null;
        int shown = 0;
        ui.Panel row = null;
        ui.Panel page = null;
        int next;
        for (int index = 0; index < order.size(); index = next) {
            int size = order.size();
            next = index + 1;
            int issueId;
            if (size >= next) {
                // Each hintList entry is an issue id as text; a non-numeric entry throws
                // NumberFormatException out of the build.
                issueId = Integer.parseInt(order.get(index));
            } else {
                System.err.println("IMPOSIBLE SEGUIR ORDEN REVISTAS");
                issueId = order.size() - index;
            }
            // Issues whose textMap value is "true" are skipped entirely: no position, flag, folder
            // or cover.
            if (!AppState.textMap.containsKey(issueId) || !AppState.textMap.get(issueId).equals("true")) {
                // With hintList [12, 11, 10] and 11 hidden, filterMap becomes 12→0 and 10→1.
                AppState.filterMap.put(issueId, shown);
                if (addStates != 0 || AppState.checkStates.size() <= shown) {
                    AppState.checkStates.add(Boolean.FALSE);
                }
                // Page rule, with 3 columns: shown 0 opens the first page; shown 1 to 6 fill it;
                // shown 7 opens the next, since (7 − 1) % 6 == 0. Shown 1 is excluded explicitly
                // because row is still null there.
                if ((row == null && shown != 1) || (row != null && (shown - 1) % pageSize == 0)) {
                    page = new ui.Panel(new layouts.BoxLayout(2));
                    page.setScrollableY(false);
                    page.setFocusable(false);
                    tabbedPane.addTab("", page);
                }
                String urlBase;
                String folderBase;
                // Labelled issues download from contentUrl + website + "/" + optional user folder
                // + windowTitle; others use AppState.language as the URL base.
                if (AppState.labels.contains(String.valueOf(issueId))) {
                    folderBase = AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/";
                    String userFolder;
                    if (AppState.userName.equals("")) {
                        userFolder = "";
                    } else {
                        userFolder = AppState.userName + "/";
                    }
                    urlBase = AppState.contentUrl + AppState.website + "/" + userFolder + AppState.windowTitle + "/";
                } else {
                    folderBase = AppState.filePath;
                    urlBase = AppState.language;
                }
                String folder = folderBase + issueId + "_revista";
                if (!io.FileStore.getInstance().exists(folder)) {
                    io.FileStore.getInstance().mkdir(folder);
                }
                // Before any order change every id is recorded as known; after one, only ids not
                // seen before count as new.
                if (!this.listChanged) {
                    this.knownIssues.add(Integer.valueOf(issueId));
                } else if (!this.knownIssues.contains(issueId)) {
                    this.newIssues.add(Integer.valueOf(issueId));
                }
                // A zero-length portada.png is deleted with its portada.pngImageURLTMP so the
                // cover is requested again.
                if (io.FileStore.getInstance().exists(folder + "/portada.png") && io.FileStore.getInstance().getLength(folder + "/portada.png") == 0L) {
                    io.FileStore.getInstance().delete(folder + "/portada.png");
                    if (io.FileStore.getInstance().exists(folder + "/portada.pngImageURLTMP")) {
                        io.FileStore.getInstance().delete(folder + "/portada.pngImageURLTMP");
                    }
                    System.out.println("Recuperando portada revista " + issueId);
                }
                // A leftover portada.pngImageURLTMP removes both it and portada.png, so that cover
                // is taken from the network again.
                if (io.FileStore.getInstance().exists(folder + "/portada.pngImageURLTMP")) {
                    io.FileStore.getInstance().delete(folder + "/portada.pngImageURLTMP");
                    if (io.FileStore.getInstance().exists(folder + "/portada.png")) {
                        io.FileStore.getInstance().delete(folder + "/portada.png");
                    }
                }
                if (firstStart && io.FileStore.getInstance().exists(folder + "/portada.png")) {
                    io.FileStore.getInstance().delete(folder + "/portada.png");
                }
                // Records a reference size once per issue: the cover goes to tempFoto, and
                // CoverSizeCallback hands over what storeCoverSize needs to store its length. An
                // existing tempFoto blocks a second download for the same issue.
                if (!sizes.containsKey(issueId) && !io.FileStore.getInstance().exists(folder + "/tempFoto")) {
                    io.Util.downloadToFile(urlBase + issueId + "_revista/portada.png", folder + "/tempFoto",
                            CoverSizeCallback.create(folder, sizes, issueId));
                }
                // The small cover caches to portada.png behind the scaled placeholder and mask;
                // the large one caches to portadaGrande.png from the same URL, scaled to fill
                // largePlaceholder.
                ui.RemoteImage cover = ui.RemoteImage.create(this.placeholder, folder + "/portada.png",
                        urlBase + issueId + "_revista/portada.png", adapter);
                ui.RemoteImage largeCover = ui.RemoteImage.create((ui.ImageSource) this.largePlaceholder, folder + "/portadaGrande.png",
                        urlBase + issueId + "_revista/portada.png", ui.RemoteImage.SCALE_TO_FILL);
                largeCover.fetch();
                // Every shown entry has a flag by now: a stored list shorter than the entries was
                // extended above.
                Boolean downloaded = AppState.checkStates.get((Integer) AppState.filterMap.get(issueId));
                // A downloaded issue keeps its stored copies: the reader's update compares the
                // server's files with them.
                if (AppState.refreshMetadata && !downloaded) {
                    io.Util.downloadToStorage(urlBase + issueId + "_revista/metadata.csv", AppState.website + issueId + "metadata" + AppState.userName);
                    io.Util.downloadToStorage(urlBase + issueId + "_revista/secciones.txt", AppState.website + issueId + "secciones" + AppState.userName);
                }
                cover.fetch();
                // A file cached for another placeholder size, e.g. from before a column change, is
                // removed so a later build fetches it at the new size; the same check guards the
                // large cover.
                if (cover.getWidth() != this.placeholder.getWidth() || cover.getHeight() != this.placeholder.getHeight()) {
                    io.FileStore.getInstance().delete(folder + "/portada.png");
                }
                if (largeCover.getWidth() != this.largePlaceholder.getWidth() || largeCover.getHeight() != this.largePlaceholder.getHeight()) {
                    io.FileStore.getInstance().delete(folder + "/portadaGrande.png");
                }
                int buttonHeight = this.placeholder.getHeight();
                int buttonWidth = width;
                ui.Button coverButton = new ui.Button() {
                    @Override
                    protected geom.Dimension calcPreferredSize() {
                        return new geom.Dimension(buttonWidth, buttonHeight);
                    }
                };
                // Name matched by the MorphTransition key in showIssueDialog.
                coverButton.setName("BotonPortada" + issueId);
                coverButton.setUIID("botonInvisible");
                coverButton.getAllStyles().setBgImage(cover);
                coverButton.repaint();
                ui.Panel[] holder = {new ui.Panel(new layouts.LayeredLayout())};
                // The first shown issue with a hintMap entry becomes featured. Every later entry
                // overwrites largeCover with featuredImage, and the end of the iteration copies it
                // back, so featuredImage stays the featured issue's large cover. It stays null
                // while no featured issue has been found.
                if (featuredCover.equals("") && AppState.hintMap.containsKey(issueId)) {
                    featuredCover = folder + "/portadaGrande.png";
                    featuredId = issueId;
                } else {
                    largeCover = featuredImage;
                }
                // the first entry is shown as the featured issue, the rest go into the grid
                if (index > 0) {
                    int selected = issueId;
                    coverButton.setCommand(new ui.Command("") {
                        @Override
                        public void actionPerformed(events.ActionEvent evt) {
                            // flagged is read from nameMap at tap time, so it follows the latest
                            // order.
                            boolean flagged = AppState.nameMap.containsKey(selected) && AppState.nameMap.get(selected).equals("true");
                            coverButton.getAllStyles().setBgImage(ContentScreen.this.placeholder);
                            coverButton.repaint();
                            ContentScreen.this.showIssueDialog(selected, holder[0], coverButton, cover, flagged);
                        }
                    });
                    holder[0].addComponent(coverButton);
                    holder[0].revalidate();
                    components.TextBlock[] titles = {null};
                    if (AppState.hintMap.containsKey(issueId)) {
                        (titles[0] = new components.TextBlock(AppState.hintMap.get(Integer.valueOf(issueId)))).setFocusable(false);
                        titles[0].setTextUIID("TextoNegro");
                    }
                    ui.Panel frame = new ui.Panel(new layouts.BoxLayout(2));
                    frame.setUIID("MarcoPortadas");
                    frame.add(holder[0]);
                    components.TextBlock title = titles[0];
                    if (title != null) {
                        frame.add(title);
                    }
                    frame.revalidate();
                    Boolean isNew = Boolean.FALSE;
                    if (this.newIssues.contains(issueId)) {
                        isNew = Boolean.TRUE;
                    }
                    // Adds the downloaded or download icon and, for ids in newIssues, the "new"
                    // badge.
                    addCoverStatus(holder[0], isNew, issueId, downloaded);
                    // A row is started when none exists or the current one holds `columns` cells,
                    // and it is added to the current page.
                    if (row == null || row.getComponentCount() % this.columns == 0) {
                        row = new ui.Panel(new layouts.GridLayout(1, this.columns));
                        row.setUIID("InicioTwitter");
                        page.addComponent(row);
                        page.revalidate();
                    }
                    // If adding to the row throws NullPointerException, an error dialog shows the
                    // list index and the whole shelf is rebuilt.
                    try {
                        row.addComponent(frame);
                        row.revalidate();
                    } catch (NullPointerException e) {
                        ui.Dialog.ask("ERROR", "Error creando librería. " + index, "Ok", null);
                        showShelf(refresh);
                    }
                }
                // On a refresh build, an issue with a "portada" subfolder gets its dataPortada.txt
                // replaced from the server.
                if (refresh && io.FileStore.getInstance().exists(folderBase + issueId + "_revista/portada")) {
                    String remoteData = urlBase + issueId + "_revista/portada/dataPortada.txt";
                    String localData = folderBase + issueId + "_revista/portada/dataPortada.txt";
                    if (io.FileStore.getInstance().exists(localData)) {
                        io.FileStore.getInstance().delete(localData);
                    }
                    io.Util.downloadFile(remoteData, localData);
                }
                shown++;
                // Copies back the featured large cover, as traced at the featured check above.
                featuredImage = largeCover;
            }
        }
        if (firstStart) {
            io.Preferences.set("inicia_538", false);
        }
        boolean flagged;
        if (AppState.nameMap.containsKey(featuredId) && AppState.nameMap.get(featuredId).equals("true")) {
            flagged = true;
        } else {
            flagged = false;
        }
        // The splash is inserted at the top of shelfPanel; featuredId is 0 when no shown issue has
        // a hintMap entry.
        showIssueSplash(featuredId, featuredImage, flagged);
        this.shelfPanel.revalidate();
        // Cleared before the cover-size chain below starts, so only changes found by that chain
        // trigger its rebuild.
        this.coversChanged = false;
        if (refresh & sizes != null) {
            try {
                // Starts the chain at id 1; a NullPointerException here means sizes has no entry
                // for 1, and the chain does not start.
                downloadCover(1, sizes);
            } catch (NullPointerException e) {
            }
        }
        showDownloadedIssues(this.placeholder);
        // Metadata is fetched on at most one build per time the flag is set.
        AppState.refreshMetadata = false;
        return tabbedPane;
    }

    /**
     * Loads the issue order. With a stored order, the shelf is built from it at once, and its
     * parsed list becomes the previous order the task compares against. Without one, or if it
     * parses to no list, a spinner is shown and reload starts TRUE. In both cases orden.csv is
     * then fetched again.
     */
    final void loadOrder() {
        String user = AppState.userName;
        String userFolder = "";
        if (!user.equals("")) {
            StringBuilder builder = new StringBuilder();
            builder.append(AppState.userName);
            builder.append("/");
            userFolder = builder.toString();
        }
        // One-element array shared with OrderDownloadTask, which sets it when the order changed
        // and rebuilds only when it is TRUE.
        Boolean[] reload = {Boolean.FALSE};
        List<String> list;
        if (io.Storage.getInstance().exists(AppState.website + "_orden" + AppState.userName)) {
            AppState.hintMap = new HashMap<>();
            AppState.iconMap = new HashMap<>();
            AppState.nameMap = new HashMap<>();
            AppState.textMap = new HashMap<>();
            AppState.colorMap = new HashMap<>();
            AppState.flagMap = new HashMap<>();
            AppState.groupIds = new ArrayList<>();
            list = AppUtils.selectIssueFromOrder();
            this.knownIssues.clear();
            this.listChanged = false;
            if (AppState.hintList == null) {
                // A stored order that yields no hintList is deleted, so the next start takes the
                // no-order path.
                io.Storage.getInstance().deleteStorageFile(AppState.website + "_orden" + AppState.userName);
                showLoading(this.shelfPanel);
                reload[0] = Boolean.TRUE;
            } else {
                showShelf(Boolean.TRUE);
                revalidate();
            }
        } else {
            showLoading(this.shelfPanel);
            reload[0] = Boolean.TRUE;
            list = null;
        }
        // Plain GET of summary + user folder + "orden.csv", e.g. user "u1" gives
        // "<summary>u1/orden.csv", saved under website + "_orden" + userName.
        io.Request request = new OrderDownloadTask(this, list, reload);
        request.setPost(false);
        request.setUrl(AppState.summary + userFolder + "orden.csv");
        request.setDestinationStorage(AppState.website + "_orden" + AppState.userName);
        ui.Platform.addToQueue(request);
    }

    /**
     * One step of the cover-size chain. The stored size of issue `id` is unboxed first, so an id
     * missing from sizes throws NullPointerException before any download; callers catch this to
     * stop. The cover goes to portada_temp, and ResultCallback2 carries the values onCoverChecked
     * uses to compare and continue with id + 1.
     */
    final void downloadCover(int id, HashMap<Integer, Long> sizes) throws NullPointerException {
        long longValue = ((Long) sizes.get(Integer.valueOf(id))).longValue();
        String folderBase = AppState.filePath;
        String urlBase = AppState.language;
        if (AppState.labels.contains(String.valueOf(id))) {
            folderBase = AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/";
            String userFolder = "";
            if (!AppState.userName.equals(userFolder)) {
                StringBuilder builder = new StringBuilder();
                builder.append(AppState.userName);
                builder.append("/");
                userFolder = builder.toString();
            }
            urlBase = AppState.contentUrl + AppState.website + "/" + userFolder + AppState.windowTitle + "/";
        }
        String coverUrl = urlBase + id + "_revista/portada.png";
        String folder = folderBase + id + "_revista/";
        String tempFile = folderBase + id + "_revista/portada_temp";
        io.Util.downloadToFile(coverUrl, tempFile, ResultCallback2.create(this, tempFile, longValue, folder, id, sizes));
    }

    /**
     * Appends a centred "Buscando contenido nuevo" label with a spinner; as the panel's last child
     * it is what onNetworkError removes.
     */
    final void showLoading(ui.Panel panel) {
        ui.Component component = new components.LoadingIndicator();
        component.setUIID("LabelSpinner");
        ui.Label label = new ui.Label("Buscando contenido nuevo   ");
        label.setUIID("LabelSpinner");
        layouts.FlowLayout flowLayout = new layouts.FlowLayout();
        flowLayout.setAlign(4);
        flowLayout.setValign(4);
        ui.Panel panel2 = new ui.Panel(flowLayout);
        panel2.addComponent(label);
        panel2.addComponent(component);
        panel.addComponent(panel2);
        panel.revalidate();
    }

    /**
     * Builds the shelf and restores the page in AppState.focusIndex, reset to 0 when out of range,
     * e.g. focusIndex 5 with 3 pages. With more than one page it adds the paging bar.
     */
    final void showShelf(Boolean refreshCovers) {
        ui.TabbedPane tabs = buildShelf(refreshCovers);
        if (AppState.focusIndex < 0 || AppState.focusIndex >= tabs.getTabCount()) {
            System.err.println("Error posición revistas");
            AppState.focusIndex = 0;
        }
        if (AppState.focusIndex != 0) {
            tabs.selectTab(AppState.focusIndex, false);
        }
        this.shelfPanel.add(tabs);
        if (tabs.getTabCount() > 1) {
            ui.Panel panel = new ui.Panel(new layouts.BorderLayout());
            panel.setUIID("ContainerPaddingAB");
            ui.Button button = new ui.Button("Anteriores");
            button.setUIID(ui.Platform.isTablet() ? "TextoNegroTablet" : "TextoNegro");
            button.setMaterialIcon('\ue01f');
            ui.Button button2 = new ui.Button("Más recientes");
            button2.setUIID(ui.Platform.isTablet() ? "TextoNegroTablet" : "TextoNegro");
            button2.setMaterialIcon('\ue020');
            // "Anteriores" (East) moves to the next page and is hidden on the last; "Más
            // recientes" (West) moves back and is hidden on the first. The click handlers toggle
            // both after each move.
            if (AppState.focusIndex < tabs.getTabCount() - 1) {
                panel.place("East", button);
            }
            if (AppState.focusIndex > 0) {
                panel.place("West", button2);
            }
            this.shelfPanel.add(panel);
            button.addActionListener(OlderButtonListener.create(tabs, panel, button2, button));
            button2.addActionListener(NewerButtonListener.create(tabs, panel, button, button2));
        }
    }

    /**
     * Rebuilds the downloads grid from checkStates, using `image` as placeholder and cell height.
     * Each TRUE flag is led back to its issue id through filterMap. Hidden issues are skipped, and
     * cells fill rows of `columns`. Tapping a cell opens the issue in MagazineScreen directly.
     */
    final void showDownloadedIssues(ui.Image image) {
        this.downloadsPanel.removeAll();
        ui.Panel panel = null;
        int count = 0;
        for (int position = 0; position < AppState.checkStates.size(); position++) {
            if (AppState.checkStates.get(position).booleanValue()) {
                List<String> order = AppState.hintList;
                int issueId;
                // position counts shown issues only: filterMap leads it back to its issue.
                if (order != null && AppState.filterMap.containsValue(position)) {
                    int shown = position;
                    issueId = (Integer) AppState.filterMap.keySet().stream().filter(id -> AppState.filterMap.get(id).equals(shown)).findFirst().get();
                } else {
                    // Without a mapping, the id is derived from list length, e.g. 10 flags at
                    // position 3 give id 7.
                    issueId = AppState.checkStates.size() - position;
                }
                if (!AppState.textMap.containsKey(issueId) || !AppState.textMap.get(issueId).equals("true")) {
                    String folderBase = AppState.filePath;
                    String urlBase = AppState.language;
                    if (AppState.labels.contains(String.valueOf(issueId))) {
                        folderBase = AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/";
                        String userFolder = AppState.userName.equals("") ? "" : AppState.userName + "/";
                        urlBase = AppState.contentUrl + AppState.website + "/" + userFolder + AppState.windowTitle + "/";
                    }
                    String folder = folderBase + issueId + "_revista";
                    int width = ui.Platform.getDisplayWidth() / this.columns;
                    ui.RemoteImage cover = new CachedImage(folder + "/portada.png").createDrawable(urlBase + issueId + "_revista/portada.png", image);
                    ui.Button button = new ui.Button() {
                        @Override
                        protected geom.Dimension calcPreferredSize() {
                            return new geom.Dimension(width, image.getHeight());
                        }
                    };
                    button.setUIID("MarcoPortadas");
                    button.setName("BotonPortadaDesc" + issueId);
                    button.getAllStyles().setBgImage(cover);
                    // UpdateTask gets this button and its cover 500 ms later.
                    new util.Timer(UpdateTask.create(button, cover)).schedule(500, false, this);
                    int selected = issueId;
                    button.setCommand(new ui.Command("") {
                        @Override
                        public void actionPerformed(events.ActionEvent evt) {
                            AppState.selectedId = selected;
                            int flagged = AppState.nameMap.containsKey(Integer.valueOf(AppState.selectedId))
                                    && AppState.nameMap.get(Integer.valueOf(AppState.selectedId)).equals("true") ? 1 : 0;
                            // counter 1 is the library tab index, which the constructor activates
                            // on return; offset carries the flag.
                            AppState.counter = 1;
                            AppState.offset = flagged;
                            AppUtils.loadIssueData(null, 1, selected);
                            new MagazineScreen(0).show();
                        }
                    });
                    ui.Panel coverBox = new ui.Panel(new layouts.LayeredLayout());
                    coverBox.setScrollableY(false);
                    coverBox.addComponent(button);
                    ui.TextArea[] titles = {null};
                    if (AppState.hintMap.containsKey(issueId)) {
                        (titles[0] = new ui.TextArea(AppState.hintMap.get(Integer.valueOf(issueId)))).setEditable(false);
                        titles[0].setFocusable(false);
                        titles[0].setUIID("NoMostrarMas");
                    }
                    ui.Panel card = new ui.Panel(new layouts.BorderLayout()) {
                        @Override
                        protected geom.Dimension calcPreferredSize() {
                            if (titles[0] == null) {
                                return super.calcPreferredSize();
                            }
                            // With a title, the card is cell width by image height plus title
                            // height.
                            return new geom.Dimension(width, image.getHeight() + titles[0].getHeight());
                        }
                    };
                    card.setUIID("botonRecetas");
                    card.place("North", coverBox);
                    ui.TextArea title = titles[0];
                    if (title != null) {
                        card.place("Center", title);
                    }
                    ui.Panel cell = new ui.Panel(new layouts.FlowLayout(4));
                    cell.setScrollableY(false);
                    cell.addComponent(card);
                    int columns = this.columns;
                    // Every `columns` cards a new row is added; layout and scrolling are set again
                    // because showEmptyDownloads may have switched the panel to BorderLayout.
                    if (count % columns == 0) {
                        panel = new ui.Panel(new layouts.GridLayout(1, columns));
                        panel.setUIID("InicioTwitter");
                        try {
                            this.downloadsPanel.setLayout(new layouts.BoxLayout(2));
                            this.downloadsPanel.setScrollableY(true);
                            this.downloadsPanel.addComponent(panel);
                        } catch (IllegalArgumentException e) {
                            System.err.println("Illegal Argument Exception");
                        }
                    }
                    if (panel != null) {
                        panel.addComponent(cell);
                    }
                    count++;
                }
            }
        }
        // No downloaded, non-hidden issue leaves an empty panel, so the explanatory placeholder is
        // shown.
        if (count == 0) {
            showEmptyDownloads();
        }
    }

    /**
     * Builds the header ("Reportajes" search button and "Escaparate"/"Librería" switches) and the
     * hidden two-tab pane holding shelfPanel and downloadsPanel, opening the tab in
     * AppState.counter. It resets several AppState flags and creates the device and file folders.
     * The shelf itself is not built here: ShelfRefreshTask is scheduled 300 ms later.
     */
    public ContentScreen() {
        super(0);
        this.newIssues = new ArrayList<>();
        this.knownIssues = new ArrayList<>();
        this.listChanged = false;
        setUIID("FormPortalNuevo");
        // The cover-change check deletes and rebuilds only while this form is current.
        setName("Main");
        if (AppState.touchMarker) {
            AppUtils.setupListeners(this);
        }
        ui.Button button = new ui.Button("Reportajes") {
            @Override
            protected geom.Dimension calcPreferredSize() {
                return new geom.Dimension(super.calcPreferredSize().getWidth(), new ui.TextField().getPreferredH());
            }
        };
        button.setUIID(ui.Platform.isTablet() ? "botonInvisible" : "TextFieldGraySmall");
        button.setMaterialIcon('\ue8b6');
        button.setRippleEffect(false);
        button.addActionListener(ReportsButtonListener.create(this));
        ui.Panel panel = new ui.Panel(new layouts.GridLayout(1, 1));
        panel.setUIID(ui.Platform.isTablet() ? "TextFieldGray" : "botonInvisible");
        panel.getAllStyles().setPaddingUnit((byte) 1);
        panel.getAllStyles().setPaddingTop(5);
        panel.add(button);
        ui.Panel panel2 = new ui.Panel(new layouts.LayeredLayout());
        place("Center", panel2).place("North", panel);
        ui.Panel panel3 = new ui.Panel(new layouts.BorderLayout());
        panel2.add(panel3);
        ui.TabbedPane tabbedPane = new ui.TabbedPane(0);
        tabbedPane.hideTabs();
        panel3.place("Center", tabbedPane);
        this.downloadsPanel = new ui.Panel(layouts.BoxLayout.y());
        this.downloadsPanel.setScrollableY(true);
        this.downloadsPanel.setFocusable(false);
        this.shelfPanel = new ui.Panel(layouts.BoxLayout.y());
        this.shelfPanel.setScrollableY(true);
        this.shelfPanel.setFocusable(false);
        tabbedPane.addTab("tab1", this.shelfPanel);
        tabbedPane.addTab("tab2", this.downloadsPanel);
        // counter 0 opens the store (shelf) tab and 1 the library (downloads) tab; onTabSelected
        // keeps it in step.
        tabbedPane.setActiveTab(AppState.counter);
        AppState.orderChanged = false;
        io.Preferences.set("paginaComienza", "-1");
        setTransitionOutAnimator(animation.Animations.slide(0, false, 250));
        this.placeholder = (ui.ImageSource) PushRegistrar.theme.getImage("magazineEscala.png");
        this.largePlaceholder = PushRegistrar.theme.getImage("magazine.png");
        this.newIssues.clear();
        AppState.isBusy = true;
        AppState.isMuted = false;
        AppState.isReversed = true;
        AppState.isEnabledFlag = true;
        AppState.currentIndex = 0;
        AppState.isLoading = false;
        AppState.offset = 0;
        AppState.depth = 0;
        // Stores the form name, "Main" at this point.
        AppState.errorMessage = getName();
        ui.Panel panel4 = new ui.Panel(new layouts.BorderLayout());
        panel4.getAllStyles().setPaddingUnit((byte) 1);
        panel4.getAllStyles().setPaddingBottom(2);
        panel3.place("North", panel4);
        ui.Button button2 = new ui.Button();
        button2.setUIID("ComandoAtras");
        theme.Style style = theme.ThemeManager.getInstance().getStyle(ui.Platform.isTablet() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
        button2.setIcon(ui.IconFactory.fromStyle('\ue88a', style));
        ui.Button button3 = new ui.Button();
        button3.setUIID("ComandoAtras");
        button3.setIcon(ui.IconFactory.fromStyle('\ue5d2', style));
        new ui.Panel(new layouts.FlowLayout()).addAll(button3, button2);
        ui.Button button4 = new ui.Button("Escaparate");
        button4.setUIID(ui.Platform.isTablet() ? "TextoNegroTablet" : "TextoNegro");
        button4.setMaterialIcon('\ue8cc');
        button4.addActionListener(StoreTabListener.create(tabbedPane));
        ui.Button button5 = new ui.Button("Librería");
        button5.setUIID(ui.Platform.isTablet() ? "TextoNegroTablet" : "TextoNegro");
        button5.setMaterialIcon('\ue865');
        button5.addActionListener(LibraryTabListener.create(tabbedPane));
        ui.Panel storeTab = layouts.FlowLayout.encloseCenter(button4);
        ui.Panel libraryTab = layouts.FlowLayout.encloseCenter(button5);
        // The active switch uses "InicioTwitter" and the other "InicioTrans", the same styling
        // onTabSelected applies on later changes.
        if (AppState.counter == 0) {
            storeTab.setUIID("InicioTwitter");
            libraryTab.setUIID("InicioTrans");
        } else {
            storeTab.setUIID("InicioTrans");
            libraryTab.setUIID("InicioTwitter");
        }
        ui.Component.setSameHeight(storeTab, libraryTab);
        ui.Panel panel5 = new ui.Panel(new layouts.GridLayout(1, 2));
        panel5.addAll(storeTab, libraryTab);
        panel5.revalidate();
        panel4.place("Center", panel5);
        if (!io.FileStore.getInstance().exists(AppState.deviceId)) {
            io.FileStore.getInstance().mkdir(AppState.deviceId);
        }
        if (!io.FileStore.getInstance().exists(AppState.filePath)) {
            io.FileStore.getInstance().mkdir(AppState.filePath);
        }
        updateColumns();
        tabbedPane.addSelectionListener(ShelfTabSelectionListener.create(storeTab, libraryTab));
        addOrientationListener(OrientationHandler.create(this));
        // The first shelf build comes from this timer task, 300 ms after construction.
        new util.Timer(ShelfRefreshTask.create(this)).schedule(300, false, this);
    }

    /**
     * Empty-state panel for the downloads tab: title and hint text with an icon layered over their
     * top-left corner.
     */
    private void showEmptyDownloads() {
        ui.Label label = new ui.Label();
        label.setUIID("botonInvisible");
        ui.IconFactory icon = ui.IconFactory.fromStyleSized('\ue88e', theme.ThemeManager.getInstance().getStyle("LabelSeccion"), 10.0f);
        label.setIcon(icon);
        components.TextBlock textBlock = new components.TextBlock("Revistas Descargadas");
        textBlock.setTextUIID("LabelPersonaBlanco");
        components.TextBlock textBlock2 = new components.TextBlock("En este panel aparecerán las revistas que hayas descargado a la librería        ");
        textBlock2.setTextUIID("LabelPersonaMiniBlanco");
        ui.Panel panel = new ui.Panel(new layouts.BoxLayout(2));
        panel.add(layouts.FlowLayout.encloseCenter(textBlock)).add(layouts.FlowLayout.encloseCenter(textBlock2));
        panel.setUIID("ContainerPersona");
        layouts.LayeredLayout layeredLayout = new layouts.LayeredLayout();
        ui.Panel panel2 = new ui.Panel(layeredLayout);
        panel2.addAll(panel, label);
        // On tablets the icon is inset by a quarter of its size, e.g. an 80×80 icon gives "20px
        // auto auto 20px"; phones pin it to the corner.
        if (ui.Platform.isTablet()) {
            StringBuilder builder = new StringBuilder();
            builder.append((icon.getHeight() / 4));
            builder.append("px auto auto ");
            builder.append((icon.getWidth() / 4));
            builder.append("px");
            layeredLayout.setInsets(label, builder.toString());
        } else {
            layeredLayout.setInsets(label, "0px auto auto 0px");
        }
        layeredLayout.setReference(label, panel);
        this.downloadsPanel.setLayout(new layouts.BorderLayout());
        this.downloadsPanel.placeComponent("Center", layouts.FlowLayout.encloseMiddle(panel2));
    }

    /**
     * Builds the featured block and inserts it above the pages. It has the large cover, the
     * hintMap title and the iconMap lines split on "//". It also has "Abrir", plus "Eliminar" when
     * the issue is downloaded. The static openButton, deleteButton and actionPanel are replaced
     * each time.
     */
    private void showIssueSplash(int id, ui.Image image, boolean flagged) {
        // Portrait height is a third of the display and landscape two thirds; width keeps 600:800,
        // e.g. 1920 / 3 = 640 gives width 480.
        int height = (ui.Platform.isPortrait() ? ui.Platform.getDisplayHeight() : ui.Platform.getDisplayHeight() * 2) / 3;
        int width = height * 600 / 800;
        ui.Label label = new ui.Label() {
            @Override
            protected geom.Dimension calcPreferredSize() {
                return new geom.Dimension(width, height);
            }
        };
        label.setUIID("botonInvisible");
        label.getAllStyles().setBgImage(image);
        ui.Panel panel = new ui.Panel(new layouts.BoxLayout(1));
        panel.add(label);
        ui.Label label2 = new ui.Label();
        label2.setUIID(ui.Platform.isTablet() ? "ContainerSplash" : "ContainerSplashPhone");
        ui.Panel panel2 = new ui.Panel(new layouts.BoxLayout(2));
        if (AppState.hintMap.containsKey(id)) {
            label2.setText(AppState.hintMap.get(id));
            panel2.add(label2);
        }
        if (AppState.iconMap.containsKey(id)) {
            ui.Panel panel3 = new ui.Panel(new layouts.BoxLayout(2));
            for (String line : io.Util.split(AppState.iconMap.get(id), "//")) {
                ui.TextArea textArea = new ui.TextArea();
                textArea.setEditable(false);
                textArea.setUIID(ui.Platform.isTablet() ? "TextoDestacado" : "TextoDestacadoPhone");
                textArea.getAllStyles().setPaddingUnit((byte) 1);
                textArea.getAllStyles().setPadding(0, 0, 1, 0);
                textArea.getAllStyles().setMargin(0, 0, 0, 0);
                textArea.setText(line);
                panel3.add(textArea);
            }
            panel2.add(panel3);
        }
        ui.Panel panel4 = new ui.Panel(new layouts.BorderLayout());
        openButton = new ui.Button("Abrir");
        openButton.setUIID("ButtonMainDestacado");
        deleteButton = null;
        actionPanel = new ui.Panel(new layouts.BoxLayout(1));
        Boolean downloaded = Boolean.FALSE;
        // Reads the flag at the issue's shown position, so id must have been mapped by the build.
        if (AppState.checkStates.get((Integer) AppState.filterMap.get(id)).booleanValue()) {
            downloaded = Boolean.TRUE;
        }
        if (downloaded.booleanValue()) {
            deleteButton = new ui.Button("Eliminar");
            deleteButton.setUIID("ButtonMainDestacadoElimina");
            deleteButton.addActionListener(SplashArchiveListener.create(this, id, image));
        } else {
            openButton = new ui.Button("Abrir");
            openButton.setUIID("ButtonMainDestacado");
        }
        // "Abrir" is always added; SplashOpenListener gets the id and flag, and openFromSplash
        // takes the same values.
        openButton.addActionListener(SplashOpenListener.create(this, id, flagged));
        actionPanel.add(openButton);
        if (deleteButton != null) {
            actionPanel.add(deleteButton);
        }
        panel4.place("Center", panel2);
        // Portrait or tablet puts the buttons under the text; landscape phones put them under the
        // cover.
        if (ui.Platform.isPortrait() || ui.Platform.isTablet()) {
            panel4.place("South", actionPanel);
        } else {
            panel.add(layouts.FlowLayout.encloseIn(actionPanel));
        }
        ui.Panel panel5 = new ui.Panel(new layouts.BorderLayout());
        if (!ui.Platform.isPortrait()) {
            panel5.getAllStyles().setMarginUnit((byte) 1);
            panel5.getAllStyles().setMargin(1, 1, 10, 10);
        }
        panel5.place("West", panel);
        // Tablets place the text beside the cover; phones place it below.
        if (ui.Platform.isTablet()) {
            panel5.place("Center", panel4);
        } else {
            panel5.place("South", panel4);
        }
        this.shelfPanel.insertComponent(0, panel5);
        this.shelfPanel.revalidate();
    }

    /**
     * Adds a status overlay to a cover's layered panel: a done icon when downloaded, a download
     * icon otherwise, plus the "new" badge. It only adds, so earlier overlays stay;
     * archiveFromDialog relies on the new icon drawing over the old.
     */
    final void addCoverStatus(ui.Panel panel, Boolean isNew, int id, boolean downloaded) {
        ui.Image statusImage = downloaded ? PushRegistrar.theme.getImage("notification_done.png") : PushRegistrar.theme.getImage("load_download.png");
        ui.Label label = new ui.Label(statusImage);
        label.setUIID("botonInvisible");
        label.getAllStyles().setPaddingUnit((byte) 1);
        label.getAllStyles().setPaddingBottom(2);
        panel.addComponent(layouts.FlowLayout.encloseRight(label));
        if (isNew.booleanValue()) {
            ui.Image newImage = PushRegistrar.theme.getImage("new.png");
            ui.Component badge = new ui.Panel(new layouts.FlowLayout());
            badge.getUnselectedStyle().setBgImage(newImage);
            panel.addComponent(badge);
        }
        panel.revalidate();
    }

    /**
     * With AppState.isSelected false, shows a retry dialog; "Reintentar" calls this again and
     * re-checks the flag, "Salir" disposes AppState.dataStore. Otherwise it passes the button and
     * the nameMap flag as 1/0 to AppUtils.fetchAndOpenIssue.
     */
    final void openIssueOnline(ui.Button button) {
        int flagged;
        if (!AppState.isSelected) {
            if (!AppState.isFirstRun) {
                AppUtils.beginLoading();
            }
            if (ui.Dialog.ask("Sin Internet", "La aplicación necesita Internet la primera vez que abre una revista", "Reintentar", "Salir")) {
                openIssueOnline(button);
            } else {
                AppState.dataStore.dispose();
            }
        } else {
            if (AppState.nameMap.containsKey(Integer.valueOf(AppState.selectedId)) && AppState.nameMap.get(Integer.valueOf(AppState.selectedId)).equals("true")) {
                flagged = 1;
            } else {
                flagged = 0;
            }
            AppUtils.fetchAndOpenIssue(button, flagged);
        }
    }

    static void showArchivedToast() {
        components.Toast.Status status = components.Toast.getInstance().createStatus();
        status.setExpires(4000);
        status.setMessage("Se ha archivado la entrada seleccionada");
        status.setMessageUIID("LabelSeccion");
        status.show();
    }

    /**
     * Runs ArchivedToastTask through callSerially; ScheduleArchivedToastTask is what
     * archiveFromSplash schedules.
     */
    static void scheduleArchivedToast() {
        ui.Platform.callSerially(ArchivedToastTask.getInstance());
    }

    /**
     * Archives the splash issue after confirmation. It deletes files, drops it from downloadedIds,
     * clears and persists its flag, and empties its stored "marcadores" entry. It also deletes its
     * notes, rebuilds the downloads grid with the featured cover as placeholder, removes
     * "Eliminar" and shows a toast 300 ms later. If deleting files fails, only an error toast is
     * shown.
     */
    static void archiveFromSplash(ContentScreen screen, int id, ui.Image cover, n1.a_2 evt) {
        if (ui.Dialog.confirm("Archivar contenido",
                "\u00bfSeguro que quiere archivar este contenido? Seguir\u00e1 estando disponible para descarga", 5,
                ui.IconFactory.fromUiid('\ue002', "ComandoAtras", 4.0F), "Eliminar", "Cancelar")) {
            if (AppUtils.deleteIssueFiles(id)) {
                AppState.downloadedIds.remove(Integer.valueOf(id));
                AppState.checkStates.set((Integer) AppState.filterMap.get(id), Boolean.FALSE);
                io.Storage.getInstance().writeObject(AppState.website + AppState.userName + "LibrosDescargados", AppState.checkStates);
                if (io.Storage.getInstance().exists(AppState.website + "marcadores" + AppState.userName)) {
                    (AppState.childMap = (HashMap) io.Storage.getInstance().readObject(AppState.website + "marcadores" + AppState.userName)).put(id, new ArrayList<>());
                    io.Storage.getInstance().writeObject(AppState.website + "marcadores" + AppState.userName, AppState.childMap);
                }
                io.Storage.getInstance().deleteStorageFile("notas" + AppState.website + "_" + AppState.versionText + "_" + id);
                screen.showDownloadedIssues(cover);
                actionPanel.removeComponent(deleteButton);
                actionPanel.revalidate();
                new util.Timer(ScheduleArchivedToastTask.create()).schedule(300, false, screen);
            } else {
                components.Toast.showErrorMessage("No se ha podido archivar la entrada seleccionada", 4000);
            }
        }
    }

    /**
     * A downloaded issue opens at once. Otherwise a spinner replaces "Abrir", and the flag is set
     * TRUE and persisted before openIssueOnline starts the fetch, so the issue counts as
     * downloaded from here on.
     */
    static void openFromSplash(ContentScreen screen, int id, boolean flagged, n1.a_2 evt) {
        if (AppState.checkStates.get((Integer) AppState.filterMap.get(id)).booleanValue()) {
            AppState.selectedId = id;
            AppState.counter = 0;
            AppState.offset = flagged ? 1 : 0;
            AppUtils.loadIssueData(null, 1, id);
            new MagazineScreen(0).show();
        } else {
            AppState.selectedId = id;
            openButton.setEnabled(false);
            ui.Component indicator = new components.LoadingIndicator();
            indicator.setUIID("ButtonMainDestacado");
            actionPanel.replace(openButton, indicator, null);
            actionPanel.revalidate();
            AppState.counter = 0;
            AppState.orderChanged = false;
            AppState.checkStates.set((Integer) AppState.filterMap.get(id), Boolean.TRUE);
            io.Storage.getInstance().writeObject(AppState.website + AppState.userName + "LibrosDescargados", AppState.checkStates);
            screen.openIssueOnline(null);
        }
    }

    /**
     * Opens the dialog's issue with the store tab (counter 0) to return to, and closes the dialog
     * before showing the reader.
     */
    static void openFromDialog(boolean flagged, n1.a_2 evt) {
        AppState.counter = 0;
        AppState.offset = flagged ? 1 : 0;
        AppUtils.loadIssueData(null, 1, AppState.selectedId);
        AppState.dataStore.dispose();
        new MagazineScreen(0).show();
    }

    static void notifyArchived() {
        components.Toast.Status status = components.Toast.getInstance().createStatus();
        status.setExpires(4000);
        status.setMessage("Se ha archivado la entrada seleccionada");
        status.setMessageUIID("LabelSeccion");
        status.show();
    }

    /**
     * RestoreCoverTask's target: puts the cover back on the grid button, then queues the archived
     * toast.
     */
    static void restoreCover(ui.Button button, ui.Image image) {
        button.getAllStyles().setBgImage(image);
        ui.Platform.callSerially(NotifyArchivedTask.create());
    }

    /**
     * Dialog version of archiving, keyed by AppState.selectedId. The dialog is disposed before
     * state changes, and a download icon is layered on the cover panel. Flags, bookmarks, notes
     * and downloads grid are updated as in archiveFromSplash, and the grid button gets its cover
     * back 300 ms later.
     */
    static void archiveFromDialog(ContentScreen screen, ui.Panel coverPanel, ui.Button coverButton, ui.Image cover, events.ActionEvent evt) {
        if (ui.Dialog.confirm("Archivar contenido",
                "\u00bfSeguro que quiere archivar este contenido? Seguir\u00e1 estando disponible para descarga", 5,
                ui.IconFactory.fromUiid('\ue002', "ComandoAtras", 4.0F), "Eliminar", "Cancelar")) {
            if (AppUtils.deleteIssueFiles(AppState.selectedId)) {
                AppState.dataStore.dispose();
                AppState.downloadedIds.remove(Integer.valueOf(AppState.selectedId));
                Boolean notDownloaded = Boolean.FALSE;
                screen.addCoverStatus(coverPanel, notDownloaded, AppState.selectedId, false);
                AppState.checkStates.set((Integer) AppState.filterMap.get(AppState.selectedId), notDownloaded);
                io.Storage.getInstance().writeObject(AppState.website + AppState.userName + "LibrosDescargados", AppState.checkStates);
                if (io.Storage.getInstance().exists(AppState.website + "marcadores" + AppState.userName)) {
                    (AppState.childMap = (HashMap) io.Storage.getInstance().readObject(AppState.website + "marcadores" + AppState.userName)).put(AppState.selectedId, new ArrayList<>());
                    io.Storage.getInstance().writeObject(AppState.website + "marcadores" + AppState.userName, AppState.childMap);
                }
                io.Storage.getInstance().deleteStorageFile("notas" + AppState.website + "_" + AppState.versionText + "_" + AppState.selectedId);
                screen.showDownloadedIssues(screen.placeholder);
                new util.Timer(RestoreCoverTask.create(coverButton, cover)).schedule(300, false, screen);
            } else {
                components.Toast.showErrorMessage("No se ha podido archivar la entrada seleccionada", 4000);
            }
        }
    }

    /**
     * Sets the store tab as return target and starts the online fetch with the dialog's button.
     */
    static void downloadFromDialog(ContentScreen screen, ui.Button button, events.ActionEvent evt) {
        AppState.counter = 0;
        AppState.orderChanged = false;
        screen.openIssueOnline(button);
    }

    /**
     * Flips back from the info panel to the dialog content with a 250 ms transition in the primary
     * colour.
     */
    static void closeInfo(ui.Panel parent, ui.Panel infoPanel, ui.Panel content, n1.a_2 evt) {
        parent.replace(infoPanel, content, new animation.FlipTransition(palette.Colors.PRIMARY, 250));
    }

    /**
     * Flips the dialog content to an info panel: title from hintMap, scrollable body from the
     * iconMap lines split on "//", and "Volver", which calls closeInfo through InfoCloseListener.
     * iconMap must hold id, which showIssueDialog checks before offering "+ info".
     */
    static void showIssueInfo(ContentScreen screen, int id, ui.Panel buttons, ui.Panel parent, ui.Panel content, n1.a_2 evt) {
        ui.Panel infoPanel = new ui.Panel(new layouts.BorderLayout());
        infoPanel.setUIID("ContenedorBlanco");
        ui.Label title = new ui.Label("") {
            @Override
            public void paint(ui.Graphics graphics) {
                super.paint(graphics);
                // underline below the title
                geom.Path path = new geom.Path();
                // A 9-pixel line in the primary colour along the label's bottom edge.
                path.moveTo(0.0F, getY() + getHeight());
                path.lineTo(getWidth(), getY() + getHeight());
                ui.Stroke stroke = new ui.Stroke();
                stroke.setLineWidth(9.0F);
                graphics.setColor(palette.Colors.PRIMARY);
                graphics.drawShape(path, stroke);
            }
        };
        title.setUIID("Title");
        if (AppState.hintMap.containsKey(id)) {
            title.setText(AppState.hintMap.get(id));
        }
        ui.Panel lines = new ui.Panel(new layouts.BoxLayout(2));
        for (String line : io.Util.split(AppState.iconMap.get(id), "//")) {
            components.TextBlock textBlock = new components.TextBlock(line);
            textBlock.setTextUIID("TextoCuerpo");
            textBlock.getAllStyles().setPadding(0, 0, 0, 0);
            textBlock.getAllStyles().setMargin(0, 0, 0, 0);
            lines.add(textBlock);
        }
        ui.Panel scroller = new ui.Panel(new layouts.BoxLayout(2));
        scroller.setScrollableY(true);
        scroller.setScrollVisible(false);
        scroller.add(lines);
        ui.Button back = new ui.Button("Volver");
        back.setUIID("ButtonMain");
        // "Volver" takes the button grid's width.
        ui.Component.setSameWidth(buttons, back);
        ui.Panel body = new ui.Panel(new layouts.BorderLayout(2));
        body.place("North", title);
        body.place("Center", scroller);
        infoPanel.place("Center", body);
        infoPanel.place("South", back);
        parent.replace(content, infoPanel, new animation.FlipTransition(palette.Colors.PRIMARY, 250));
        back.addActionListener(InfoCloseListener.create(parent, infoPanel, content));
    }

    /**
     * Sleeps 300 ms on the calling thread; an interrupt just ends the wait early.
     */
    static void pause() {
        try {
            Thread.sleep(300L);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Reference-size step: the tempFoto length becomes the issue's entry in sizePortadas, which is
     * persisted at once. For example, a 48 000-byte cover stores 48000, and downloadCover later
     * compares fresh downloads with it.
     */
    static void storeCoverSize(String folder, HashMap sizes, int id, ui.Image image) {
        long length = io.FileStore.getInstance().getLength(folder + "/tempFoto");
        io.FileStore.getInstance().delete(folder + "/tempFoto");
        sizes.put(id, length);
        io.Storage.getInstance().writeObject(AppState.website + "sizePortadas" + AppState.userName, sizes);
    }

    /**
     * Compares the fresh download with the stored size, then moves on to id + 1 while
     * hintList.size() > id. With 5 entries, ids 1 to 5 are checked. Once the chain ends, a changed
     * cover rebuilds the form with a new ContentScreen, provided the current form is still "Main".
     * A NullPointerException from a missing size ends the chain without that rebuild.
     */
    static void onCoverChecked(ContentScreen screen, String tempFile, long oldSize, String folder, int id, HashMap sizes, ui.Image image) {
        long newSize = io.FileStore.getInstance().getLength(tempFile);
        io.FileStore.getInstance().delete(tempFile);
        screen.checkCoverSize(oldSize, newSize, folder, id);
        List<String> order = AppState.hintList;
        if (order != null && order.size() > id) {
            int nextId = id + 1;
            try {
                screen.downloadCover(nextId, sizes);
            } catch (NullPointerException e) {
            }
        } else if (screen.coversChanged && ui.Platform.getCurrent().getName().equals("Main")) {
            screen.setTransitionOutAnimator(animation.Animations.empty());
            new ContentScreen().show();
        }
    }

    /**
     * "Anteriores": moves one page forward with animation, stores the page in focusIndex, and
     * updates the bar once the animation is flushed.
     */
    static void onOlderClicked(ui.TabbedPane tabs, ui.Panel bar, ui.Button newerButton, ui.Button olderButton, n1.a_2 evt) {
        tabs.selectTab(tabs.getSelectedIndex() + 1, true);
        AppState.focusIndex = tabs.getSelectedIndex();
        tabs.getAnimationManager().flushAnimation(AfterOlderTask.create(bar, newerButton, tabs, olderButton));
    }

    /**
     * Puts "Más recientes" back after leaving the first page and removes "Anteriores" on the last
     * page.
     */
    static void afterOlder(ui.Panel bar, ui.Button newerButton, ui.TabbedPane tabs, ui.Button olderButton) {
        if (!bar.contains(newerButton)) {
            bar.place("West", newerButton);
            bar.revalidate();
        }
        if (tabs.getTabCount() - 1 == tabs.getSelectedIndex()) {
            bar.removeComponent(olderButton);
            bar.revalidate();
        }
    }

    /**
     * Mirror of onOlderClicked: one page back, then afterNewer updates the bar.
     */
    static void onNewerClicked(ui.TabbedPane tabs, ui.Panel bar, ui.Button olderButton, ui.Button newerButton, n1.a_2 evt) {
        tabs.selectTab(tabs.getSelectedIndex() - 1, true);
        AppState.focusIndex = tabs.getSelectedIndex();
        tabs.getAnimationManager().flushAnimation(AfterNewerTask.create(bar, olderButton, tabs, newerButton));
    }

    /**
     * Puts "Anteriores" back and removes "Más recientes" on the first page.
     */
    static void afterNewer(ui.Panel bar, ui.Button olderButton, ui.TabbedPane tabs, ui.Button newerButton) {
        if (!bar.contains(olderButton)) {
            bar.place("East", olderButton);
            bar.revalidate();
        }
        if (tabs.getSelectedIndex() == 0) {
            bar.removeComponent(newerButton);
            bar.revalidate();
        }
    }

    static void applyCover(ui.Button button, ui.RemoteImage image) {
        button.getAllStyles().setBgImage(image);
        button.repaint();
    }

    /**
     * Opens the reports search form with no exit transition and keeps it in AppState.reportsForm.
     */
    static void openReports(ContentScreen screen, n1.a_2 evt) {
        screen.setTransitionOutAnimator(animation.Animations.empty());
        (AppState.reportsForm = new PortalSearchForm()).show();
    }

    static void showStoreTab(ui.TabbedPane tabs, n1.a_2 evt) {
        tabs.selectTab(0, true);
    }

    static void showLibraryTab(ui.TabbedPane tabs, n1.a_2 evt) {
        tabs.selectTab(1, true);
    }

    /**
     * Keeps AppState.counter on the visible tab (0 store, 1 library) and swaps the header
     * highlight to match.
     */
    static void onTabSelected(ui.Panel storeTab, ui.Panel libraryTab, int oldIndex, int newIndex) {
        if (newIndex != 0) {
            if (newIndex == 1) {
                AppState.counter = 1;
                storeTab.setUIID("InicioTrans");
                libraryTab.setUIID("InicioTwitter");
            }
        } else {
            AppState.counter = 0;
            storeTab.setUIID("InicioTwitter");
            libraryTab.setUIID("InicioTrans");
        }
        storeTab.repaint();
        libraryTab.repaint();
    }

    /**
     * Recomputes columns for the new orientation and rebuilds without refreshing covers. Clearing
     * knownIssues with listChanged false makes the rebuild record every shown id as known again.
     * IndexOutOfBoundsException from the rebuild is ignored.
     */
    static void onOrientationChanged(ContentScreen screen, n1.a_2 evt) {
        screen.knownIssues.clear();
        screen.listChanged = false;
        AppState.isVisible = ui.Platform.isPortrait();
        if (ui.Platform.isPortrait()) {
            screen.columns = ui.Platform.isTablet() ? 4 : 3;
            try {
                screen.showShelf(Boolean.FALSE);
            } catch (IndexOutOfBoundsException e) {
            }
        } else {
            screen.columns = 5;
            try {
                screen.showShelf(Boolean.FALSE);
            } catch (IndexOutOfBoundsException e) {
            }
        }
        screen.revalidate();
    }
}
