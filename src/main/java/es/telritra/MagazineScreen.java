/*
 * Builds a paged reader for the item AppState.selectedId from the rows of AppState.gridData.
 * initState runs from Ja: it creates one empty tab per listed row, turns the stored
 * AppState.offset into a tab index and fills only the tabs around it with MagazineView or
 * MagazineCoverPanel pages. pageTabChanged moves AppState.offset and AppState.loadCount one step
 * per tab change, fills the neighbour in that direction and sorts the players in itemTable and the
 * browsers in audioTable by their distance from the current page. When a refresh is pending,
 * downloadSections fetches secciones.txt; fetchMetadata then fetches metadata.csv, and
 * checkMetadata deletes the files of changed rows and may rebuild through StartupRunAction. All of
 * these share state through static AppState fields, where tempIds maps each tab index to its row
 * number plus one, with 0 for a cover tab.
 */
package es.telritra;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Page positions, players, id lists and loaded rows all live in static AppState fields rather than
 * in this instance. That way the static handlers below (pageTabChanged, onFlagsAction,
 * checkMetadata) work on the same state that initState prepared.
 */
public class MagazineScreen extends l1.y_2 {

    /**
     * Rows most recently parsed by checkMetadata from the stored metadata entry; row i is compared
     * with AppState.gridData row i on columns 0 and 1.
     */
    String[][] metadataRows;
    /**
     * initState sets this to true, then back to false when the cover image file is absent. While
     * it is false, the next checkMetadata call only stores the metadata and sets it to true again,
     * so a later call can rebuild.
     */
    boolean firstLoad;
    /**
     * Passed to every MagazineView and MagazineCoverPanel this class creates; it also chooses the
     * back command's icon and where that command goes.
     */
    final int launchMode;

    /**
     * Only launch mode 1 sends the back command to AppState.reportsForm. Every rebuild from this
     * class uses mode 0.
     */
    public MagazineScreen(int initialStatus) {
        super(new q1.a_2());
        // No content is built here; initState builds it when Ja runs.
        this.launchMode = initialStatus;
        m6("SideMenu");

    }

    /**
     * Puts into AppState.contentPanel a panel with an icon label and a text label asking the user
     * to turn the device; toVertical true asks for vertical, false for horizontal. initState calls
     * it when the item's orientation flag does not match l1.i_2.v(), and then sets
     * AppState.isSynced, which makes initState call ea(false) on the tab component.
     */
    private void showOrientationMessage(boolean toVertical) {
        l1.q_2 centerPanel = new l1.q_2(new q1.a_2(2));
        centerPanel.m6("ContainerOrienta");

        l1.g0_2 iconLabel = new l1.g0_2();
        // Both labels take the same style, the tablet variant when l1.i_2.x() is true and the
        // plain one otherwise; the next condition is only written the other way round.
        iconLabel.m6(l1.i_2.x() ? "TextoBlancoTablet" : "TextoBlanco");

        l1.g0_2 messageLabel = new l1.g0_2();
        messageLabel.m6(!l1.i_2.x() ? "TextoBlanco" : "TextoBlancoTablet");

        if (toVertical) {
            l1.x_2.A0(iconLabel, '\ue0d4', 6.0f);
            messageLabel.r7("Por favor, cambia a vertical");
        } else {
            l1.x_2.A0(iconLabel, '\ue0d3', 6.0f);
            messageLabel.r7("Por favor, cambia a horizontal");
        }

        centerPanel.Q6("Center", q1.b_2.n(q1.c_2.o(iconLabel), messageLabel));
        AppState.contentPanel.R6(centerPanel);
    }

    private void fetchMetadata(boolean updateFlag, String basePath, String localPath, int debugFlag, l1.q_2 containerPanel) {
        // The one-element arrays let the callback read and change these values after this method
        // returns. tempDelete holds the first page folder number checkMetadata looks at.
        // changeDetected starts true when no stored metadata entry exists for this website, item
        // and user, or when the caller reports that the sections changed.
        int[] tempDelete = {debugFlag};
        boolean[] changeDetected = {!s0.x_2.g().e(AppState.website + AppState.selectedId + "metadata" + AppState.userName) || updateFlag};
        // The file comes from basePath plus the item's "_revista/metadata.csv" and is kept under
        // the same storage key that checkMetadata reads; localPath is where the page folders to
        // empty are looked up.
        s0.y_2.q(basePath + AppState.selectedId + "_revista/metadata.csv", AppState.website + AppState.selectedId + "metadata" + AppState.userName, MetadataCheckCallback.create(this, localPath, tempDelete, changeDetected));
    }

    /**
     * Compares each player key with AppState.offset. The player at the offset gets play(), those
     * one step away get u(), and every other one gets C() and leaves itemTable. For offset 5 and
     * keys 3 to 6, key 5 plays, 4 and 6 get u(), and key 3 is removed. A null or empty table is
     * left untouched.
     */
    final void updateAudioPlayers() {
        if (AppState.itemTable == null || AppState.itemTable.isEmpty()) {
            return;
        }
        Enumeration<Integer> keys = AppState.itemTable.keys();
        while (keys.hasMoreElements()) {
            Integer pageIndex = keys.nextElement();
            if (AppState.offset != pageIndex + 1 && AppState.offset != pageIndex - 1) {
                if (AppState.offset == pageIndex) {
                    a1.e_2 activePlayer = AppState.itemTable.get(pageIndex);
                    try {
                        activePlayer.play();
                    } catch (NullPointerException err) {
                    }
                } else {
                    a1.e_2 inactivePlayer = AppState.itemTable.get(pageIndex);
                    try {
                        inactivePlayer.C();
                    } catch (NullPointerException err) {
                    }
                    AppState.itemTable.remove(pageIndex);
                }
            } else {
                a1.e_2 bufferedPlayer = AppState.itemTable.get(pageIndex);
                try {
                    bufferedPlayer.u();
                } catch (NullPointerException err) {
                }
            }
        }
    }

    /**
     * Resets shared state, builds the tab list from AppState.gridData and converts AppState.offset
     * into a tab index. It then fills at most four tabs around that index and installs the back
     * command and listeners. When the offset lies past the list, it opens SplashScreen and returns
     * early instead.
     */
    private void initState() {
        J5("Publi");
        firstLoad = true;
        // The lists and flags this screen reads are replaced first, so values from a previous item
        // or build are not reused; several lists are replaced again after the offset check.
        AppState.tempIds = new ArrayList<>();
        AppState.contentPanel = new l1.q_2(new q1.e_2());
        AppState.secondaryNode = new l1.q_2(new q1.a_2());
        AppState.isSynced = false;
        AppState.isSaved = false;
        AppState.isLocked = false;
        AppState.isDebug = false;
        AppState.lastResult = Boolean.FALSE;
        AppState.itemTable = new Hashtable<>();
        AppState.pendingIds = new ArrayList<>();
        AppState.selectedIds = new ArrayList<>();
        AppState.visibleIds = new ArrayList<>();
        AppState.removedIds = new ArrayList<>();
        AppState.orderIds = new ArrayList<>();
        AppState.parentIds = new ArrayList<>();
        AppState.queueIds = new ArrayList<>();
        AppState.windowWidth = 0;
        AppState.hotspotsShown = false;
        // secondaryNode sits inside contentPanel, which goes to the Center of this screen; the tab
        // component and the optional update status panel are added to secondaryNode later.
        AppState.contentPanel.R6(AppState.secondaryNode);
        Q6("Center", AppState.contentPanel);
        if (AppState.touchMarker) {
            AppUtils.setupListeners(this);
        }
        AppState.isSynced = false;
        // beginLoading is skipped on the first run.
        if (!AppState.isFirstRun) {
            AppUtils.beginLoading();
        }
        tb(m1.d_2.t(0, false, 300));
        // The bookmark map is read from storage under website, "marcadores" and user name. If
        // reading or casting fails, the error is logged and the entry deleted, so the same entry
        // is not read again on the next build and childMap keeps its earlier value.
        if (s0.x_2.g().e(AppState.website + "marcadores" + AppState.userName)) {
            try {
                AppState.childMap = (HashMap) s0.x_2.g().i(AppState.website + "marcadores" + AppState.userName);
            } catch (Exception e2) {
                s0.q_2.c(e2);
                s0.x_2.g().c(AppState.website + "marcadores" + AppState.userName);
            }
        }
        // A new table for each build; the page builders fill it and the tab listener receives it,
        // so pageTabChanged can later replace or drop the browsers it holds.
        Hashtable<Integer, l1.d_2> audioTable = new Hashtable<>();
        AppState.itemTable.clear();
        AppState.categoryIds = new ArrayList<>();
        AppState.tagIds = new ArrayList<>();
        // True only when nameMap holds the string "true" for this item. In that case no cover tab
        // with id 0 is added and AppState.offset is lowered by one below; onFlagsAction raises it
        // again before a rebuild.
        boolean[] tcPresent = {false};
        if (AppState.nameMap.containsKey(AppState.selectedId) && AppState.nameMap.get(AppState.selectedId).equals("true")) {
            tcPresent[0] = true;
        }
        String filesPath = AppState.filePath;
        // Items listed in AppState.labels read pages from a folder built from deviceId, website,
        // versionText and windowTitle instead of filePath. They also take maxItems from element 0
        // of U(windowTitle, "x"), and any local "_revista" folder under filePath is deleted. Other
        // items take maxItems from searchText when it is set; updateZoomLevel falls back to
        // maxItems.
        if (AppState.labels.contains(String.valueOf(AppState.selectedId))) {
            filesPath = AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/";
            AppState.maxItems = Integer.parseInt(s0.y_2.U(AppState.windowTitle, "x")[0]);
            if (s0.l_2.e().b(AppState.filePath + AppState.selectedId + "_revista")) {
                AppUtils.deleteFiles(AppState.filePath + AppState.selectedId + "_revista", Boolean.FALSE);
            }
        } else if (AppState.searchText != null) {
            AppState.maxItems = Integer.parseInt(s0.y_2.U(AppState.searchText, "x")[0]);
        }
        l1.v0_2 tabsComponent = new l1.v0_2();
        tabsComponent.S9();
        tabsComponent.J5("tabs");
        tabsComponent.ea(true);
        // The last row of gridData gets no tab. Without tcPresent the list starts with id 0 and a
        // tab for the cover. Read through U(column 6, ","), row i adds i + 1 to categoryIds when
        // element 0 is "true", adds i to tagIds when element 1 is "true", and is hidden when a
        // fourth element exists and is "true". Each kept row adds id i + 1 and one empty tab, so
        // tempIds.get(k) is the id shown on tab k.
        if (AppState.gridData != null) {
            int gridRows = AppState.gridData.length - 1;
            ArrayList<Integer> templateIds = new ArrayList<>();
            AppState.tempIds = templateIds;
            if (!tcPresent[0]) {
                templateIds.add(0);
                tabsComponent.I9("Center", new l1.q_2(new q1.a_2()));
            }
            for (int i = 0; i < gridRows; i++) {
                if (s0.y_2.U(AppState.gridData[i][6], ",")[0].equals("true")) {
                    AppState.categoryIds.add(i + 1);
                }
                if (s0.y_2.U(AppState.gridData[i][6], ",")[1].equals("true")) {
                    AppState.tagIds.add(i);
                }
                boolean hidden = s0.y_2.U(AppState.gridData[i][6], ",").length > 3 && s0.y_2.U(AppState.gridData[i][6], ",")[3].equals("true");
                // With isSorted, a row also needs column 8 equal to "true". Example without
                // tcPresent: with three counted rows and row 1 hidden, tempIds becomes [0, 2, 4...
                // no
                if (AppState.isSorted) {
                    if (AppState.gridData[i][8].equals("true") && !hidden) {
                        AppState.tempIds.add(i + 1);
                        tabsComponent.I9("Center", new l1.q_2(new q1.a_2()));
                    }
                } else if (!hidden) {
                    AppState.tempIds.add(i + 1);
                    tabsComponent.I9("Center", new l1.q_2(new q1.a_2()));
                }
            }
            AppState.retryCount = AppState.tempIds.size();
        } else {
            System.err.println("NO PAGES FOUND");
            AppState.retryCount = 0;
        }
        // AppState.offset arrives counting every row, and these two passes subtract the rows
        // before it that have no tab. Both are skipped while isOpen is set; onFlagsAction sets it
        // because its offset already counts only tabs.
        if (!AppState.isOpen && AppState.depth == 0) {
            excludeHiddenPages();
        }
        if (!AppState.isOpen && AppState.isSorted) {
            excludeUnavailablePages();
        }
        // An offset beyond the tab count sets the stored start page to "-1", empties idMap and
        // leaves for SplashScreen without building anything.
        if (AppState.offset > AppState.retryCount) {
            System.err.println("ERROR. Página no existe");
            s0.w_2.k("paginaComienza", "-1");
            if (AppState.idMap != null) {
                AppState.idMap.clear();
            }
            tb(m1.d_2.n());
            new SplashScreen().wb();
            return;
        }
        String coverImgPath = filesPath + AppState.selectedId + "_revista/portada/portada.png";
        // Stored for the comparison made in checkMetadata before any rebuild.
        AppState.errorMessage = R1();
        AppState.isMuted = false;
        AppState.isReversed = true;
        AppState.currentIndex = 0;
        AppState.isLoading = false;
        AppState.pendingIds = new ArrayList<>();
        AppState.selectedIds = new ArrayList<>();
        AppState.visibleIds = new ArrayList<>();
        AppState.removedIds = new ArrayList<>();
        AppState.orderIds = new ArrayList<>();
        AppState.parentIds = new ArrayList<>();
        AppState.queueIds = new ArrayList<>();

        s1.g_2 backIcon = s1.j_2.k().h("ComandoAtras");
        l1.m_2 backCommand = new l1.m_2("Revistas") {
            @Override
            public void H(n1.a_2 ev) {
                MagazineScreen.this.tb(m1.d_2.t(0, true, 300));
                // Launch mode 1 returns to AppState.reportsForm. Any other mode calls C() on every
                // player, empties itemTable and idMap, and opens ContentScreen.
                if (MagazineScreen.this.launchMode == 1) {
                    AppState.reportsForm.wb();
                } else {
                    if (!AppState.itemTable.isEmpty()) {
                        Enumeration<a1.e_2> players = AppState.itemTable.elements();
                        while (players.hasMoreElements()) {
                            a1.e_2 player = players.nextElement();
                            if (player != null) {
                                player.C();
                            }
                        }
                        AppState.itemTable.clear();
                    }
                    if (AppState.idMap != null) {
                        AppState.idMap.clear();
                    }
                    new ContentScreen().wb();
                }
            }
        };
        // Mode 0 and every other mode get different glyphs next to the same "ComandoAtras" icon.
        backCommand.s(launchMode == 0
                ? l1.x_2.m0('\ue54b', backIcon)
                : l1.x_2.m0('\ue5c4', backIcon));
        cb(backCommand);
        // Checked under filesPath, which points to the labels folder when the item is listed in
        // AppState.labels.
        if (!s0.l_2.e().b(coverImgPath)) {
            firstLoad = false;
        }
        // A section update runs only when both isSelected and isBusy are set and the list is not
        // sorted. isBusy is cleared right after, so the next build does not download again unless
        // something sets it.
        if (AppState.isSelected && AppState.isBusy) {
            System.out.println("Actualizando...");
            if (!AppState.isSorted) {
                downloadSections();
            }
        }
        AppState.isBusy = false;
        // imageMap gives the item's allowed orientation, and null or "both" shows the pages
        // directly. With l1.i_2.v() true, a "landscape" item shows the request for horizontal;
        // with it false, a "portrait" item shows the request for vertical. Either case sets
        // isSynced.
        String orientationFlag = AppState.imageMap.get(AppState.selectedId);
        if (orientationFlag != null && !orientationFlag.equals("both")) {
            if (l1.i_2.v()) {
                if (orientationFlag.equals("landscape")) {
                    showOrientationMessage(false);
                    AppState.isSynced = true;
                }
            } else if (!l1.i_2.v() && orientationFlag.equals("portrait")) {
                showOrientationMessage(true);
                AppState.isSynced = true;
            }
        }
        AppState.secondaryNode.U6("Center", tabsComponent);
        if (AppState.isSynced) {
            tabsComponent.ea(false);
        }
        AppState.isOpen = false;
        // Without a cover tab, the offset moves down by one, so offset 3 becomes tab 2. loadCount
        // then starts equal to the offset, and the two move together in pageTabChanged.
        if (tcPresent[0]) {
            AppState.offset--;
        }
        AppState.loadCount = AppState.offset;
        updateZoomLevel();
        // An offset outside the tab list makes ca throw; the error is only logged and the build
        // continues.
        try {
            tabsComponent.ca(AppState.offset);
        } catch (IndexOutOfBoundsException ex) {
            System.err.println("Error abriendo");
        }
        try {
            // Saves the start page as magIndex_selectedId_id. For example, settings id 2, item 15
            // and tempIds.get(offset) 7 give "2_15_7". Nothing is saved for sorted lists or when
            // tcPresent is set.
            if (!AppState.isSorted && !tcPresent[0]) {
                int magIndex = 0;
                if (AppState.settings != null) {
                    magIndex = AppState.settings.getId();
                }
                s0.w_2.k("paginaComienza", magIndex + "_" + AppState.selectedId + "_" + String.valueOf(AppState.tempIds.get(AppState.offset)));
            }
            // On the last tab of a list with more than one tab, the tab two back is filled as
            // well. With retryCount 5 and offset 4, tab 2 gets the page for tempIds.get(2); with
            // offset 2 and no tcPresent, tab 0 gets the cover instead.
            if (AppState.offset + 1 == AppState.retryCount && AppState.retryCount > 1) {
                if (AppState.offset - 2 > 0 || tcPresent[0]) {
                    int hintStartParam = AppState.tempIds.get(AppState.offset - 2);
                    l1.q_2 settingsContainer = new MagazineView(launchMode).createPage(AppState.selectedId, hintStartParam, tabsComponent, audioTable);
                    l1.q_2 emptyTab = (l1.q_2) tabsComponent.Q9(AppState.offset - 2);
                    emptyTab.Q6("Center", settingsContainer);
                    emptyTab.B8();
                } else {
                    int hintStartParam = 0;
                    l1.q_2 settingsContainer = new MagazineCoverPanel(launchMode).createPage(AppState.selectedId, hintStartParam, tabsComponent, audioTable);
                    l1.q_2 emptyTab = (l1.q_2) tabsComponent.Q9(0);
                    emptyTab.Q6("Center", settingsContainer);
                    emptyTab.B8();
                }
            }
            // The tab before the current one gets a MagazineView when offset is above 1 or
            // tcPresent is set. When offset is exactly 1 without tcPresent, tab 0 gets the cover.
            if (AppState.offset > 0) {
                if (AppState.offset > 1 || tcPresent[0]) {
                    int hintStartParam = AppState.tempIds.get(AppState.offset - 1);
                    l1.q_2 settingsContainer = new MagazineView(launchMode).createPage(AppState.selectedId, hintStartParam, tabsComponent, audioTable);
                    l1.q_2 emptyTab = (l1.q_2) tabsComponent.Q9(AppState.offset - 1);
                    emptyTab.Q6("Center", settingsContainer);
                    emptyTab.B8();
                } else if (AppState.offset == 1) {
                    int hintStartParam = 0;
                    l1.q_2 settingsContainer = new MagazineCoverPanel(launchMode).createPage(AppState.selectedId, hintStartParam, tabsComponent, audioTable);
                    l1.q_2 emptyTab = (l1.q_2) tabsComponent.Q9(0);
                    emptyTab.Q6("Center", settingsContainer);
                    emptyTab.B8();
                }
                tabsComponent.B8();
            }
            // The current tab is the only page built with setAudioReady(true), and a non-zero
            // AppState.depth replaces its id. At offset 0 without tcPresent, tab 0 gets the cover
            // and is selected.
            if (AppState.offset > 0 || tcPresent[0]) {
                int hintStartParam = AppState.tempIds.get(AppState.offset);
                if (AppState.depth != 0) {
                    hintStartParam = AppState.depth;
                }

                MagazineView magPage = new MagazineView(launchMode);
                magPage.setAudioReady(true);

                l1.q_2 settingsContainer = magPage.createPage(AppState.selectedId, hintStartParam, tabsComponent, audioTable);
                l1.q_2 emptyTab = (l1.q_2) tabsComponent.Q9(AppState.offset);
                emptyTab.Q6("Center", settingsContainer);
                emptyTab.B8();
            } else {
                int hintStartParam = 0;
                l1.q_2 settingsContainer = new MagazineCoverPanel(launchMode).createPage(AppState.selectedId, hintStartParam, tabsComponent, audioTable);
                l1.q_2 emptyTab = (l1.q_2) tabsComponent.Q9(0);
                emptyTab.Q6("Center", settingsContainer);
                emptyTab.B8();
                tabsComponent.ca(0);
            }
            // The next tab is filled while one exists. On the last tab, offset + 1 equals
            // retryCount, so tempIds.get throws and the empty catch ends the block. The same catch
            // absorbs any missing index above and leaves those tabs empty.
            if (AppState.retryCount > AppState.offset) {
                int hintStartParam = AppState.tempIds.get(AppState.offset + 1);
                l1.q_2 settingsContainer = new MagazineView(launchMode).createPage(AppState.selectedId, hintStartParam, tabsComponent, audioTable);
                l1.q_2 emptyTab = (l1.q_2) tabsComponent.Q9(AppState.offset + 1);
                emptyTab.Q6("Center", settingsContainer);
                emptyTab.B8();
            }
        } catch (IndexOutOfBoundsException ex) {

         }

        // No tab listener is attached here for two tabs or fewer.
        if (AppState.retryCount > 2) {
            attachPageListener(tabsComponent, audioTable, tcPresent[0]);
        }
        AppUtils.flashHotspots(this, 1200);

        // On an orientation change the screen is rebuilt at the current page
        h9(FlagsListener.createHandler(this, tcPresent));


    }

        /**
         * Lowers AppState.offset by the number of rows before it whose fourth element of U(column
         * 6, ",") contains "true". For offset 5 with rows 1 and 3 marked, the offset becomes 3.
         * The last row of gridData is never counted.
         */
        private void excludeHiddenPages() {
            int adjustedOffset = AppState.offset;
            for (int i = 0; i < AppState.offset && i < AppState.gridData.length - 1; i++) {
                String categoryData = AppState.gridData[i][6];
                if (s0.y_2.U(categoryData, ",").length > 3
                        && s0.y_2.U(categoryData, ",")[3].indexOf("true") > -1) {
                    adjustedOffset--;
                }
            }
            AppState.offset = adjustedOffset;
        }

        /**
         * Lowers AppState.offset by the number of rows before it whose column 8 contains "false".
         * Rows with nine or fewer columns and the last row of gridData are not counted.
         */
        private void excludeUnavailablePages() {
            int adjustedOffset = AppState.offset;
            for (int i = 0; i < AppState.offset && i < AppState.gridData.length - 1; i++) {
                String[] row = AppState.gridData[i];
                if (row.length > 8 && row[8].indexOf("false") > -1) {
                    adjustedOffset--;
                }
            }
            AppState.offset = adjustedOffset;
        }

        /**
         * The listener receives this screen, the tab component, audioTable and summaryFlag, the
         * same values pageTabChanged takes besides the two tab indexes.
         */
        private void attachPageListener(l1.v0_2 tabsComponent, Hashtable<Integer, l1.d_2> audioTable, boolean summaryFlag) {
            // Loads the neighbouring pages and frees the distant ones whenever the selected tab changes
            tabsComponent.H9(PageTabListener.create(this, tabsComponent, audioTable, summaryFlag));
        }

        /**
         * Fetches the item's secciones.txt, compares it with the stored copy and tells
         * fetchMetadata whether the sections changed. Both the success handler and the error
         * handler go on to fetchMetadata.
         */
        private void downloadSections() {
            String filesPath = AppState.filePath;
            String languageCode = AppState.language;
            // Items listed in labels use their own local folder and a remote base made of
            // contentUrl, website, an optional user segment and windowTitle. The user segment is
            // userName plus "/" unless userName is empty. Other items use AppState.language as the
            // remote base.
            if (AppState.labels.contains(String.valueOf(AppState.selectedId))) {
                filesPath = AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/";
                String userSegment = !AppState.userName.equals("") ? AppState.userName + "/" : "";
                languageCode = AppState.contentUrl + AppState.website + "/" + userSegment + AppState.windowTitle + "/";
            }
            String remotePath = filesPath;
            String sectionUrl = languageCode;
            final q1.a_2 borderLayout = new q1.a_2();
            borderLayout.F(2);
            final l1.q_2 statusPanel = new l1.q_2(borderLayout);
            // While isChanged is not set, a status panel with a progress indicator and an
            // "Updating..." label is put at index 0 of secondaryNode before the request starts.
            if (!AppState.isChanged) {
                final l1.g0_2 updatingTitle = new l1.g0_2("Updating...");
                updatingTitle.m6("Invisible");
                final q1.c_2 flowLayout = new q1.c_2();
                flowLayout.z(4);
                final l1.q_2 updatePanel = new l1.q_2(flowLayout);
                final j0.g_2 loadingIndicator = new j0.g_2();
                updatePanel.V6(loadingIndicator);
                updatePanel.V6(updatingTitle);
                statusPanel.U6("Center", updatePanel);
                AppState.secondaryNode.T6(0, statusPanel);
                B8();
            }
            // An array so that the anonymous request can set it and then hand it to fetchMetadata.
            final Boolean[] updateFlag = { Boolean.FALSE };
            s0.g_2 sectionsRequest = new s0.g_2(sectionUrl + AppState.selectedId + "_revista/secciones.txt", false) {
                // Cleared by d0; after that, B0 returns without doing anything.
                boolean active;
                {
                    active = true;
                }

                @Override
                protected void B0() {
                    if (!active) {
                        return;
                    }
                    // Reads the downloaded text from the entry whose key is given to N0 below. If
                    // a stored copy exists, differs and the new text is not empty, the copy is
                    // replaced and nameList comes from U(text, ","). With no stored copy, the new
                    // text is always stored. The downloaded entry is deleted in both cases.
                    InputStream downloadedStream = null;
                    InputStream savedStream = null;
                    OutputStream sectionsOutput = null;
                    try {
                        downloadedStream = s0.x_2.g().a(AppState.website + AppState.selectedId + "seccionesDescargadas" + AppState.userName);
                        final String string = s0.y_2.M(downloadedStream, "UTF8");

                        if (s0.x_2.g().e(AppState.website + AppState.selectedId + "secciones" + AppState.userName)) {
                            savedStream = s0.x_2.g().a(AppState.website + AppState.selectedId + "secciones" + AppState.userName);
                            if (!s0.y_2.M(savedStream, "UTF8").equals(string) && !string.equals("")) {
                                updateFlag[0] = Boolean.TRUE;
                                s0.x_2.g().c(AppState.website + AppState.selectedId + "secciones" + AppState.userName);
                                sectionsOutput = s0.x_2.g().b(AppState.website + AppState.selectedId + "secciones" + AppState.userName);
                                // The stream opened earlier was already passed to M, so a fresh
                                // one is opened for the copy.
                                downloadedStream = s0.x_2.g().a(AppState.website + AppState.selectedId + "seccionesDescargadas" + AppState.userName);
                                s0.y_2.c(downloadedStream, sectionsOutput);
                                AppState.nameList = s0.y_2.U(string, ",");
                            }
                            s0.x_2.g().c(AppState.website + AppState.selectedId + "seccionesDescargadas" + AppState.userName);
                        } else {
                            updateFlag[0] = Boolean.TRUE;
                            sectionsOutput = s0.x_2.g().b(AppState.website + AppState.selectedId + "secciones" + AppState.userName);
                            downloadedStream = s0.x_2.g().a(AppState.website + AppState.selectedId + "seccionesDescargadas" + AppState.userName);
                            s0.y_2.c(downloadedStream, sectionsOutput);
                            s0.x_2.g().c(AppState.website + AppState.selectedId + "seccionesDescargadas" + AppState.userName);
                            AppState.nameList = s0.y_2.U(string, ",");
                        }
                    } catch (IOException ex) {
                        // ignore
                    } finally {
                        try {
                            if (downloadedStream != null) {
                                downloadedStream.close();
                            }
                            if (savedStream != null) {
                                savedStream.close();
                            }
                            if (sectionsOutput != null) {
                                sectionsOutput.close();
                            }
                        } catch (IOException ex) {
                            // ignore
                        }
                    }
                    // Runs after the streams are closed, even when an IO error was ignored;
                    // checkMetadata starts at page folder 1.
                    fetchMetadata(updateFlag[0], sectionUrl, remotePath, 1, statusPanel);
                }

                @Override
                protected void d0(final int errorCode, final String message) {
                    // On an error, nameList becomes empty and the downloaded entry is deleted. The
                    // metadata check still runs with updateFlag as it stands.
                    active = false;
                    AppState.nameList = new String[0];
                    s0.x_2.g().c(AppState.website + AppState.selectedId + "seccionesDescargadas" + AppState.userName);
                    fetchMetadata(updateFlag[0], sectionUrl, remotePath, 1, statusPanel);
                }
            };
            // The same key that B0 reads and d0 deletes.
            sectionsRequest.N0(AppState.website + AppState.selectedId + "seccionesDescargadas" + AppState.userName);
            sectionsRequest.P0(true);
            l1.i_2.a(sectionsRequest);
        }

    /**
     * Reads the value for the tab before loadCount from column 5 of gridData row
     * tempIds.get(loadCount - 1), passing it through U with ":", "+" and then "x" and taking
     * element 0 each time. For tempIds [0, 1, 3] and loadCount 3, row 3 is read. A non-zero number
     * becomes scrollPos, while zero or a non-number falls back to maxItems. With loadCount 0,
     * scrollPos is left as it is.
     */
    final void updateZoomLevel() {
        if (AppState.loadCount > 0) {
            int sectionIndex = (int) AppState.tempIds.get(AppState.loadCount - 1);
            String zoomLevel = s0.y_2.U(s0.y_2.U(AppState.gridData[sectionIndex][5], ":")[0], "+")[0];

            try {
                int parsedValue = Integer.parseInt(s0.y_2.U(zoomLevel, "x")[0]);
                if (parsedValue != 0) {
                    AppState.scrollPos = parsedValue;
                }
                else {
                    AppState.scrollPos = AppState.maxItems;
                }
            } catch (NumberFormatException nfe) {
                AppState.scrollPos = AppState.maxItems;
            }
        }
    }

    @Override
    protected void Ja() {
        initState();
        D8();
    }

    static void access$1800(l1.d_2 browser) {
        browser.E9(browser.s9());
    }

    /**
     * Runs with the old and new tab index. Only the direction counts: AppState.offset and
     * loadCount move by exactly one even when the indexes differ by more. The first three flags
     * are set even when the index did not change.
     */
    static void pageTabChanged(MagazineScreen owner, l1.v0_2 tabsComponent, Hashtable<Integer, l1.d_2> audioTable, boolean summaryFlag, int oldIndex, int newIndex) {
        AppState.transitionSpeed = 800;
        AppState.pageSwiped = true;
        AppState.isReversed = true;
        if (newIndex == oldIndex) {
            return;
        }
        AppState.isDebug = true;
        AppUtils.flashHotspots(owner, 700);
        // Going forward, the tab now at loadCount gets b5() and the tab after it gets its page
        // while one remains. notify wakes a thread waiting on the current page's inner panel, if
        // there is one. With eight tabs, moving from 3 to 4 fills tab 5 and, when R9() is above 3,
        // passes tab 2's first child to r8.
        if (newIndex > oldIndex) {
            AppState.loadCount++;
            AppState.offset++;
            l1.q_2 currentTab = (l1.q_2) tabsComponent.Q9(AppState.loadCount);
            currentTab.b5();
            if (AppState.retryCount > AppState.loadCount + 1) {
                l1.q_2 nextPage = new MagazineView(owner.launchMode).createPage(AppState.selectedId, AppState.tempIds.get(AppState.loadCount + 1).intValue(), tabsComponent, audioTable);
                l1.q_2 nextTab = (l1.q_2) tabsComponent.Q9(AppState.loadCount + 1);
                nextTab.Q6("Center", nextPage);
                nextTab.D8();
                l1.q_2 pageContent = (l1.q_2) ((l1.q_2) currentTab.K7(0)).K7(0);
                synchronized (pageContent) {
                    pageContent.notify();
                }
            }
            if (tabsComponent.R9() > 3) {
                owner.updateAudioPlayers();
                // An id of 2 at the new position clears isMuted.
                if (AppState.tempIds.size() > AppState.loadCount && AppState.tempIds.get(AppState.loadCount).intValue() == 2) {
                    AppState.isMuted = false;
                }
                if (newIndex > 1) {
                    l1.q_2 oldTab = (l1.q_2) tabsComponent.Q9(AppState.loadCount - 2);
                    oldTab.r8(oldTab.K7(0));
                }
            }
        } else {
            // Going back mirrors this: tab loadCount - 1 is filled, and tab 0 gets the cover
            // unless summaryFlag is set. When R9() exceeds loadCount + 2, players are re-sorted
            // and tab loadCount + 2 passes its first child to r8. notify runs only when the filled
            // tab is above 0.
            AppState.loadCount--;
            AppState.offset--;
            l1.q_2 currentTab = (l1.q_2) tabsComponent.Q9(AppState.loadCount);
            currentTab.b5();
            int loadCount = AppState.loadCount;
            if (loadCount - 1 > 0) {
                l1.q_2 previousTab = (l1.q_2) tabsComponent.Q9(loadCount - 1);
                previousTab.Q6("Center", new MagazineView(owner.launchMode).createPage(AppState.selectedId, AppState.tempIds.get(AppState.loadCount - 1).intValue(), tabsComponent, audioTable));
                previousTab.D8();
                l1.q_2 pageContent = (l1.q_2) ((l1.q_2) currentTab.K7(0)).K7(0);
                synchronized (pageContent) {
                    pageContent.notify();
                }
            } else if (loadCount - 1 == 0) {
                l1.q_2 previousTab = (l1.q_2) tabsComponent.Q9(0);
                if (summaryFlag) {
                    previousTab.Q6("Center", new MagazineView(owner.launchMode).createPage(AppState.selectedId, AppState.tempIds.get(AppState.loadCount - 1).intValue(), tabsComponent, audioTable));
                } else {
                    previousTab.Q6("Center", new MagazineCoverPanel(owner.launchMode).createPage(AppState.selectedId, 0, tabsComponent, audioTable));
                }
                previousTab.D8();
            }
            if (tabsComponent.R9() > AppState.loadCount + 2) {
                owner.updateAudioPlayers();
                l1.q_2 farTab = (l1.q_2) tabsComponent.Q9(AppState.loadCount + 2);
                farTab.r8(farTab.K7(0));
            }
        }
        owner.updateZoomLevel();
        if (AppState.lastResult) {
            // Highlight the bookmark of the current page
            ArrayList<Object> bookmarks = AppState.childMap.get(AppState.selectedId);
            l1.q_2 bookmarkList = (l1.q_2) ((l1.q_2) AppState.session.n9().K7(0)).K7(1);
            // Entries are matched by position: entry k is styled "ContenedorNaranja" only when the
            // current page id sits at index k of this item's bookmark list, and every entry first
            // goes back to "ContenedorBlanco".
            for (l1.n_2 entry : bookmarkList) {
                entry.m6("ContenedorBlanco");
                if (bookmarks != null && bookmarks.contains(AppState.tempIds.get(AppState.loadCount)) && bookmarks.indexOf(AppState.tempIds.get(AppState.loadCount)) == bookmarkList.N7(entry)) {
                    entry.m6("ContenedorNaranja");
                    bookmarkList.G8(entry);
                }
            }
        }
        // Browsers are sorted by the distance of their key from the current page id. The browser
        // of the current page is replaced, and keys one step away go to LoadTask2.create; keys
        // further away get k9() and are removed. For current id 6, key 6 is replaced, keys 5 and 7
        // are handed to LoadTask2 and key 9 is removed. When the current id is at or beyond the
        // last counted row, far keys are kept untouched.
        if (audioTable != null && !audioTable.isEmpty()) {
            Enumeration<Integer> pages = audioTable.keys();
            while (pages.hasMoreElements()) {
                Integer pageKey = pages.nextElement();
                l1.d_2 browser = audioTable.get(pageKey);
                l1.q_2 browserParent = browser.a2();
                if (AppState.tempIds.get(AppState.offset).intValue() <= pageKey.intValue() + 1
                        && AppState.tempIds.get(AppState.offset).intValue() >= pageKey.intValue() - 1
                        || AppState.tempIds.get(AppState.offset).intValue() >= AppState.gridData.length - 1) {
                    if (AppState.tempIds.get(AppState.offset).compareTo(pageKey) == 0) {
                        // Replace the browser of the current page with a fresh one at the same size
                        l1.i_2.c(() -> {
                            if (browserParent.p7(browser)) {
                                String url = browser.s9();
                                browserParent.r8(browser);
                                // The new browser reports the old one's f2() and b2() from l0 and
                                // receives the old s9() value.
                                l1.d_2 replacement = new l1.d_2() {
                                    @Override
                                    protected o1.b_2 l0() {
                                        return new o1.b_2(browser.f2(), browser.b2());
                                    }
                                };
                                browserParent.R6(replacement);
                                owner.B8();
                                replacement.E9(url);
                                // The replacement keeps the same key, so the next tab change finds
                                // it.
                                audioTable.put(pageKey, replacement);
                            }
                        });
                        continue;
                    }
                    if (AppState.tempIds.get(AppState.offset).intValue() != pageKey.intValue() + 1
                            && AppState.tempIds.get(AppState.offset).intValue() != pageKey.intValue() - 1) {
                        continue;
                    }
                    l1.i_2.c(LoadTask2.create(browser));
                    continue;
                }
                l1.i_2.c(() -> {
                    browser.k9();
                    audioTable.remove(pageKey);
                });
            }
        }
        // The same start page record as in initState, written after every real step.
        if (!AppState.isSorted && !summaryFlag) {
            int magIndex = 0;
            if (AppState.settings != null) {
                magIndex = AppState.settings.getId();
            }
            s0.w_2.k("paginaComienza", magIndex + "_" + AppState.selectedId + "_" + String.valueOf(AppState.tempIds.get(AppState.offset)));
        }
        AppState.dragOffset = 0;
    }

    static void access$1400() {
        new MagazineScreen(0).wb();
    }

    /**
     * Takes the screen and tcPresent array that initState hands to FlagsListener, and does nothing
     * while the first child of secondaryNode has R1() "Navegador". Otherwise it stores l1.i_2.v()
     * in isVisible and the current page id in windowWidth, calls C() on every player, empties
     * itemTable and rebuilds through StartupRunAction.
     */
    static void onFlagsAction(MagazineScreen screen, boolean[] tcPresent, events.ActionEvent evt) {
        if (AppState.secondaryNode.K7(0).R1() != null && AppState.secondaryNode.K7(0).R1().equals("Navegador")) {
            return;
        }
        AppState.isVisible = l1.i_2.v();
        AppState.columnCount = 2;
        AppState.windowWidth = AppState.tempIds.get(AppState.offset).intValue();
        if (!AppState.itemTable.isEmpty()) {
            Enumeration<a1.e_2> players = AppState.itemTable.elements();
            while (players.hasMoreElements()) {
                a1.e_2 player = players.nextElement();
                if (player != null) {
                    player.C();
                }
            }
            AppState.itemTable.clear();
        }
        // isOpen makes the next initState skip the two offset passes, because this offset already
        // counts only tabs. The increment for tcPresent cancels the decrement initState will
        // apply, so the rebuild returns to the current tab.
        AppState.isOpen = true;
        screen.tb(m1.d_2.n());
        if (tcPresent[0]) {
            AppState.offset++;
        }
        l1.i_2.c(StartupRunAction.instance());
    }

    /**
     * Compares each row of the newly stored metadata with the matching AppState.gridData row on
     * columns 0 and 1, and empties the page folder of every row that differs. It then replaces
     * gridData with the new rows and may rebuild the screen.
     */
    static void checkMetadata(MagazineScreen screen, String localPath, int[] tempDelete, boolean[] changeDetected, n1.a_2 evt) {
        s0.d_2 parser = new s0.d_2('\t');
        try {
            screen.metadataRows = parser.b(s0.x_2.g().a(AppState.website + AppState.selectedId + "metadata" + AppState.userName), "UTF8");
        } catch (IOException e) {
        }
        String pageDir = localPath + AppState.selectedId + "_revista/" + tempDelete[0];
        // The last row is not compared, just as initState makes no tab for it. With tempDelete[0]
        // at 1 and four rows, rows 0 to 2 are checked against folders 1, 2 and 3.
        int rowCount = screen.metadataRows.length - 1;
        // Compare the downloaded metadata with the cached one and drop the files of every page that changed
        for (int i = 0; i < rowCount; i++) {
            try {
                String[][] cachedRows = AppState.gridData;
                String cachedValue;
                String downloadedValue;
                if (cachedRows != null) {
                    try {
                        cachedValue = cachedRows[i][1];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // When gridData has fewer rows than the new data, it is reloaded from the
                        // stored entry and the row is taken from there. That row therefore counts
                        // as changed through the flag rather than through the comparison.
                        cachedValue = (AppState.gridData = parser.b(s0.x_2.g().a(AppState.website + AppState.selectedId + "metadata" + AppState.userName), "UTF8"))[i][1];
                        changeDetected[0] = true;
                    }
                    downloadedValue = screen.metadataRows[i][1];
                } else {
                    cachedValue = null;
                    downloadedValue = null;
                }
                Boolean idChanged = Boolean.FALSE;
                String[][] currentRows = AppState.gridData;
                if (currentRows != null && !currentRows[i][0].equals(screen.metadataRows[i][0])) {
                    idChanged = Boolean.TRUE;
                }
                if (idChanged || cachedValue != null && !cachedValue.equals(downloadedValue)) {
                    changeDetected[0] = true;
                    String[] pageFiles = s0.l_2.e().j(pageDir);
                    if (pageFiles != null && pageFiles.length > 0) {
                        for (String pageFile : pageFiles) {
                            s0.l_2.e().a(pageDir + "/" + pageFile);
                        }
                    }
                }
            } catch (IOException e) {
                // A read error clears gridData; the remaining rows then have nothing to compare
                // against, and only the folder number advances.
                AppState.gridData = null;
            }
            // The folder number advances for every row, changed or not, so row i maps to the
            // starting folder number plus i.
            tempDelete[0]++;
            pageDir = localPath + AppState.selectedId + "_revista/" + tempDelete[0];
        }
        try {
            // gridData takes the new rows in full; if reading fails, it is cleared and nothing
            // else happens.
            AppState.gridData = parser.b(s0.x_2.g().a(AppState.website + AppState.selectedId + "metadata" + AppState.userName), "UTF8");
        } catch (IOException e) {
            System.err.println("Error leyendo " + tempDelete[0]);
            AppState.gridData = null;
            return;
        }
        // When initState found no cover image, screen.firstLoad is false, so the first answer only
        // stores the metadata and does not rebuild the screen.
        if (!screen.firstLoad) {
            screen.firstLoad = true;
            return;
        }
        // The rebuild happens only while AppState.errorMessage still holds the screen.R1() value this
        // screen stored in initState.
        if (changeDetected[0] && AppState.errorMessage.equals(screen.R1())) {
            System.out.println("Actualizando p\u00e1ginas");
            // retryCount becomes the number of counted rows before the rebuild starts.
            AppState.retryCount = AppState.gridData.length - 1;
            l1.t_2.i0().T().tb(m1.d_2.n());
            l1.i_2.c(StartupRunAction.instance());
        }
        System.out.println("Cambio detectado " + changeDetected[0]);
    }
}
