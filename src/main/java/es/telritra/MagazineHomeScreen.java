/*
 * Builds the magazine home: a slideshow with one slide and indicator per AppState.categoryIds
 * entry, collapsible section lists built from AppState.gridData, a personal panel of chosen
 * sections, and add and remove lists that edit that choice. The constructor runs initComponents,
 * which builds the widget tree and then calls resetSessionState; that restores the saved section
 * choice and calls loadContent to fill the panels and start auto-advance. AppState.isReversed
 * works as a busy flag: section toggles, add and remove hold it false while they run, and clicks
 * and the slide tick do nothing meanwhile. currentSlide and previousSlide track the slideshow, and
 * updateIndicator moves the indicator to match.
 */
package es.telritra;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Home screen with the tab bar, the slideshow of featured articles, the list of sections
 * and the user's own panel of chosen sections.
 */
public class MagazineHomeScreen extends l1.y_2 {
    /**
     * Slot in indicatorPanel where the distinctly drawn indicator sits; updateIndicator reads it
     * to find the button to move, then sets it to currentSlide.
     */
    private int previousSlide;
    /**
     * Index of the slide on show; nextSlide wraps it to 0 once it reaches the number of category
     * ids.
     */
    int currentSlide;
    /**
     * Raised by nextSlide just before it moves slideTabs, so onSlideChanged can tell a
     * programmatic change from a manual one and leave the timer alone; onSlideChanged clears it
     * again.
     */
    boolean ignoreSlideEvent;
    /**
     * Page of tabsPanel picked through the tab buttons: 0 Reportajes, 1 Mi Panel, 2 Gestiona;
     * loadContent reselects this page after building.
     */
    int selectedTab;

    /**
     * Inner pager with three pages, homePanel, customSectionsPanel and the Añade/Elimina pager;
     * its page index matches selectedTab.
     */
    l1.v0_2 tabsPanel;
    private l1.v0_2 slideTabs;
    private l1.v0_2 mainTabs;
    /**
     * Scrollable column holding slideTabs as child 0, the indicator row, then the cover row and
     * the section headers with their item containers.
     */
    l1.q_2 homePanel;
    /**
     * Shows personalizePanel while no section is chosen and the chosen sections' rows otherwise;
     * addSection and removeSection swap between the two.
     */
    l1.q_2 customSectionsPanel;
    l1.q_2 personalizePanel;
    l1.q_2 addSectionsPanel;
    l1.q_2 removeSectionsPanel;
    l1.q_2 searchPanel;
    private l1.q_2 slideHolder;
    l1.q_2 tabsBar;
    l1.q_2 firstTabButton;
    l1.q_2 secondTabButton;
    l1.q_2 thirdTabButton;
    /**
     * Hint shown in removeSectionsPanel only while it holds no section rows; it is taken out when
     * the first row goes in and put back when the last one leaves.
     */
    j0.o_2 removeHintLabel;
    l1.q_2 indicatorPanel;

    public MagazineHomeScreen() {
        super(new q1.a_2());
        this.selectedTab = 0;
        this.initComponents();
    }

    private void initComponents() {
        this.m6("FormSugerencias");
        if (AppState.touchMarker) {
            AppUtils.setupListeners(this);
        }
        this.tb(m1.d_2.x(1, true, 350));
        final l1.q_2 muestraSlidePanel = new l1.q_2(new q1.e_2());
        this.Q6("Center", muestraSlidePanel);
        (this.mainTabs = new l1.v0_2()).S9();
        this.mainTabs.ea(false);
        muestraSlidePanel.R6(this.mainTabs);
        final l1.q_2 tab1Panel = new l1.q_2(new q1.e_2());
        (this.searchPanel = new l1.q_2(q1.b_2.s())).R8(true);
        // Index 0 of mainTabs holds the home content and index 1 the search results.
        // resetSessionState and buildSearchCommandPanel switch between them by these indices.
        this.mainTabs.I9("tab1", tab1Panel);
        this.mainTabs.I9("tab2", this.searchPanel);
        // Nesting: tab1Panel holds a panel whose centre has the black bar with the three tab
        // buttons on top and tabsPanel below it.
        final l1.q_2 muestraSlidePanel2 = new l1.q_2(new q1.a_2());
        tab1Panel.R6(muestraSlidePanel2);
        final l1.q_2 tab2Panel = new l1.q_2(new q1.a_2());
        muestraSlidePanel2.Q6("Center", tab2Panel);
        final l1.q_2 tab1InnerPanel = new l1.q_2(new q1.c_2(1, 0));
        tab1InnerPanel.m6("BarraNegra");
        (this.tabsPanel = new l1.v0_2()).S9();
        tab2Panel.Q6("North", tab1InnerPanel).Q6("Center", this.tabsPanel);
        final l1.q_2 tab1ContentPanel = new l1.q_2(new q1.e_2());
        tab1InnerPanel.R6(tab1ContentPanel);
        final l1.n_2 tab1Panel2 = new l1.q_2(new q1.c_2(1, 0));
        tab1Panel2.m6("BarraBlanca");
        (this.tabsBar = new l1.q_2(q1.b_2.r())).m6("SinMargenes");
        this.tabsBar.Q8(true);
        tab1ContentPanel.S6(tab1Panel2, this.tabsBar);
        final q1.c_2 tab1PanelFirstTab = new q1.c_2(4, 4);
        tab1PanelFirstTab.y(true);
        (this.firstTabButton = new l1.q_2(tab1PanelFirstTab)).m6("BotonesTabsSeleccionado");
        final q1.c_2 tab2PanelSecondTab = new q1.c_2(4, 4);
        tab2PanelSecondTab.y(true);
        (this.secondTabButton = new l1.q_2(tab2PanelSecondTab)).m6("BotonesTabs");
        final q1.c_2 tab3PanelThirdTab = new q1.c_2(4, 4);
        tab3PanelThirdTab.y(true);
        (this.thirdTabButton = new l1.q_2(tab3PanelThirdTab)).m6("BotonesTabs");
        this.tabsBar.S6(this.firstTabButton, this.secondTabButton, this.thirdTabButton);
        final l1.f_2 tab3ButtonFirstTab = new l1.f_2("Reportajes");
        tab3ButtonFirstTab.m6("TextoBlanco");
        this.firstTabButton.R6(tab3ButtonFirstTab);
        final l1.f_2 tab3ButtonSecondTab = new l1.f_2("Mi Panel");
        tab3ButtonSecondTab.m6("TextoBlanco");
        this.secondTabButton.R6(tab3ButtonSecondTab);
        final l1.f_2 tab3ButtonThirdTab = new l1.f_2("+ Gestiona");
        tab3ButtonThirdTab.m6("TextoBlanco");
        this.thirdTabButton.R6(tab3ButtonThirdTab);
        l1.n_2.W5(tab3ButtonFirstTab, tab3ButtonSecondTab, tab3ButtonThirdTab);
        (this.homePanel = new l1.q_2(q1.b_2.s())).R8(true);
        this.customSectionsPanel = new l1.q_2(new q1.a_2(1));
        // Third page of tabsPanel: a pager with Añade (addSectionsPanel) at index 0 and Elimina
        // (quitarTabsPanel wrapping removeSectionsPanel) at index 1; the add-section handlers
        // select index 0.
        final l1.v0_2 personalizarTabsSelecionTabs = new l1.v0_2(0);
        personalizarTabsSelecionTabs.ea(false);
        this.tabsPanel.I9("tab", this.homePanel);
        this.tabsPanel.I9("tab2", this.customSectionsPanel);
        this.tabsPanel.I9("tab3", personalizarTabsSelecionTabs);
        this.slideHolder = new l1.q_2(new q1.d_2(1, 1));
        final l1.q_2 addBoxPanel = new l1.q_2();
        this.slideHolder.R6(addBoxPanel);
        (this.slideTabs = new l1.v0_2()).S9();
        this.ignoreSlideEvent = false;
        this.indicatorPanel = new l1.q_2(new q1.b_2(1));
        // One slide and one indicator button per category id, in the same order, so a button's
        // slot in indicatorPanel is its slide index. Only the first button gets the distinct glyph
        // and size, and updateIndicator later moves that button along. With categoryIds null,
        // neither slides nor indicators are built.
        if (AppState.categoryIds != null) {
            for (int i = 0; i < AppState.categoryIds.size(); ++i) {
                this.slideTabs.I9("", this.buildSlide(i));
                final l1.f_2 indicatorButton = new l1.f_2();
                indicatorButton.m6("botonInvisible");
                if (i == 0) {
                    indicatorButton.o7('\ue837', 3.0f);
                }
                else {
                    indicatorButton.o7('\ue836', 2.0f);
                }
                this.indicatorPanel.R6(indicatorButton);
                indicatorButton.z7(IndicatorClickHandler.create(this, indicatorButton));
            }
        }
        this.slideTabs.H9(IntPairHandler.create(this));
        this.homePanel.R6(this.slideTabs);
        this.homePanel.R6(q1.c_2.o(this.indicatorPanel));
        final l1.q_2 addBoxPanel2 = new l1.q_2(new q1.a_2());
        addBoxPanel2.m6("ContainerSlide");
        final l1.f_2 tab3ButtonSecondTab2 = new l1.f_2(PushRegistrar.theme.o("patronCarrusel.png"));
        tab3ButtonSecondTab2.m6("botonInvisible");
        addBoxPanel2.Q6("Center", tab3ButtonSecondTab2);
        (this.personalizePanel = new l1.q_2(new q1.a_2(1))).m6("ContainerPersona");
        this.customSectionsPanel.Q6("Center", this.personalizePanel);
        final l1.q_2 personalizarPanel = new l1.q_2(q1.b_2.s());
        personalizarPanel.R8(true);
        final l1.f_2 personalizar = new l1.f_2("Entendido, vamos a ello");
        personalizar.m6("BotonPersonaliza");
        this.personalizePanel.Q6("Center", personalizarPanel).Q6("South", personalizar);
        final l1.q_2 personalzarBorderPanel = new l1.q_2(new q1.a_2());
        personalizarPanel.R6(personalzarBorderPanel);
        final l1.q_2 personalzarBotonPanel = new l1.q_2(new q1.c_2(1, 0));
        final l1.q_2 personalizarTituloDescripcionPanel = new l1.q_2(q1.b_2.s());
        personalzarBorderPanel.Q6("West", personalzarBotonPanel).Q6("Center", personalizarTituloDescripcionPanel);
        final l1.f_2 personalizarButton = new l1.f_2(PushRegistrar.theme.o("Add.png"));
        personalizarButton.m6("botonInvisible");
        personalzarBotonPanel.R6(personalizarButton);
        final j0.o_2 personalizTitleCast = new j0.o_2("Añade aquí las secciones que sean de tu interés, para crear tu propio panel");
        personalizTitleCast.d9("LabelPersonaBlanco");
        final j0.o_2 textBlock = new j0.o_2("Las secciones que añadas aparecerán aquí y no tendrás que buscarlas");
        textBlock.d9("LabelPersonaMiniBlanco");
        personalizarTituloDescripcionPanel.S6(personalizTitleCast, textBlock);
        (this.addSectionsPanel = new l1.q_2(q1.b_2.s())).m6("ContainerMargenArriba");
        this.addSectionsPanel.R8(true);
        final l1.q_2 quitarTabsPanel = new l1.q_2(q1.b_2.s());
        quitarTabsPanel.m6("ContainerMargenArriba");
        quitarTabsPanel.R8(true);
        personalizarTabsSelecionTabs.I9("Añade", this.addSectionsPanel);
        personalizarTabsSelecionTabs.I9("Elimina", quitarTabsPanel);
        (this.removeSectionsPanel = new l1.q_2(q1.b_2.s())).R8(true);
        quitarTabsPanel.R6(this.removeSectionsPanel);
        this.removeHintLabel = new j0.o_2("Elimina aquí las secciones de Mi Panel");
        this.removeHintLabel.d9("LabelPersonaMiniBlanco");
        this.removeSectionsPanel.R6(this.removeHintLabel);
        // Has to follow construction of every panel above, since it fills homePanel, searchPanel,
        // the section lists and the toolbar; the tab and add-section handlers are bound only
        // afterwards.
        this.resetSessionState();
        tab3ButtonFirstTab.z7(HomeClickFactory.create(this));
        tab3ButtonSecondTab.z7(CallbackForwarder.create(this));
        tab3ButtonThirdTab.z7(OwnerCallback.create(this));
        personalizar.z7(AddSectionClickFactory.create(this, personalizarTabsSelecionTabs));
        personalizarButton.z7(AddIconClickFactory.create(this, personalizarTabsSelecionTabs));
    }

    /**
     * Selects the Reportajes tab: restyles the three buttons, scrolls the bar to the first,
     * records selectedTab 0 and shows page 0 of tabsPanel; handleAction and onManageTabClick do
     * the same for pages 1 and 2.
     */
    static void onAction(final MagazineHomeScreen screen, final n1.a_2 ev) {
            screen.secondTabButton.m6("BotonesTabs");
            screen.thirdTabButton.m6("BotonesTabs");
            screen.firstTabButton.m6("BotonesTabsSeleccionado");
            screen.tabsBar.G8(screen.firstTabButton);
            screen.selectedTab = 0;
            screen.tabsPanel.da(0, true);
    }

    static void handleAction(final MagazineHomeScreen screen, final n1.a_2 ev) {
            screen.firstTabButton.m6("BotonesTabs");
            screen.thirdTabButton.m6("BotonesTabs");
            screen.secondTabButton.m6("BotonesTabsSeleccionado");
            screen.tabsBar.G8(screen.secondTabButton);
            screen.selectedTab = 1;
            screen.tabsPanel.da(1, true);
    }

    static void onManageTabClick(final MagazineHomeScreen screen, final events.ActionEvent ev) {
            screen.firstTabButton.m6("BotonesTabs");
            screen.secondTabButton.m6("BotonesTabs");
            screen.thirdTabButton.m6("BotonesTabsSeleccionado");
            screen.tabsBar.G8(screen.thirdTabButton);
            screen.selectedTab = 2;
            screen.tabsPanel.da(2, true);
    }

    /**
     * Opens the Gestiona page and its Añade sub-page at index 0; onAddIconAction does the same for
     * the Add icon.
     */
    static void onAddSectionAction(final MagazineHomeScreen screen, final l1.v0_2 personalizarTabsSelecionTabs, final n1.a_2 ev) {
            screen.tabsPanel.da(2, true);
            personalizarTabsSelecionTabs.ca(0);
    }

    final void onAddIconAction(final l1.v0_2 personalizarTabsSelecionTabs, final n1.a_2 ev) {
            this.tabsPanel.da(2, true);
            personalizarTabsSelecionTabs.ca(0);
    }

    /**
     * Wraps a command in a button with a fixed icon and registers it on the form via cb. With
     * resetMode false the action empties searchPanel, puts the Sigue leyendo command back through
     * la().ka and returns mainTabs to the home content. With resetMode true it empties idMap,
     * drops activeView, sets a transition and opens ContentScreen.
     */
    private l1.q_2 buildSearchCommandPanel(final String commandLabel, final Boolean resetMode) {
        final l1.m_2 command = new l1.m_2(commandLabel) {
            @Override
            public void H(final n1.a_2 ev) {
                if (!resetMode) {
                    MagazineHomeScreen.this.searchPanel.q8();
                    final l1.q_2 keepReadingPanel = MagazineHomeScreen.this.buildKeepReadingPanel(MagazineHomeScreen.this.la());
                    MagazineHomeScreen.this.la().ka(keepReadingPanel);
                    MagazineHomeScreen.this.mainTabs.da(0, true);
                }
                else {
                    if (AppState.idMap != null) {
                        AppState.idMap.clear();
                    }
                    AppState.activeView = null;
                    MagazineHomeScreen.this.tb(m1.d_2.t(0, true, 300));
                    new ContentScreen().wb();
                }
            }
        };
        final l1.f_2 settingsButton = new l1.f_2();
        settingsButton.m6(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
        command.s(l1.x_2.m0('\ue408', settingsButton.y2()));
        settingsButton.X7(command);
        final l1.q_2 commandPanel = new l1.q_2(new q1.a_2());
        commandPanel.U6("West", settingsButton);
        this.cb(command);
        return commandPanel;
    }

    /**
     * Advances currentSlide and wraps to 0 at AppState.categoryIds.size(): with 3 ids, slide 2
     * goes to 0. ignoreSlideEvent is raised first, so the resulting change in onSlideChanged
     * neither restarts the timer nor overwrites currentSlide. Exceptions from moving slideTabs
     * reach the caller.
     */
    final void nextSlide() throws IndexOutOfBoundsException {
        if (++this.currentSlide >= AppState.categoryIds.size()) {
            this.currentSlide = 0;
        }
        this.ignoreSlideEvent = true;
        this.slideTabs.da(this.currentSlide, true);
    }

    /**
     * Skipped when AppState.isChanged is set, which loadContent does on its loading path before
     * calling here. Otherwise it rebuilds Mi Panel from idList, resets both slide counters, stores
     * the new x1.e_2 in AppState.activeView and calls c(4000, true, this) on it; onIndicatorClick
     * and onSlideChanged later call b() and c(4000, true, this) on that same object.
     */
    private void startRefreshTimer() {
        if (AppState.isChanged) {
            return;
        }
        if (!AppState.idList.isEmpty()) {
            this.customSectionsPanel.q8();
            // Names are gathered in nameList order, not in the order sections were added: idList
            // [3, 1] yields nameList[1], then nameList[3].
            final String[] names = new String[AppState.idList.size()];
            int n = 0;
            for (int i = 0; i < AppState.nameList.length; ++i) {
                if (AppState.idList.contains(i)) {
                    names[n] = AppState.nameList[i];
                    ++n;
                }
            }
            this.updateCustomSections(names);
        }
        this.previousSlide = 0;
        this.currentSlide = 0;
        (AppState.activeView = new x1.e_2(SlideTimerTask.create(this))).c(4000, true, this);
    }

    /**
     * Acts only when l1.i_2.u() is false and no toggle, add or remove is under way (isReversed
     * true). An IndexOutOfBoundsException from nextSlide is dropped, so that tick leaves slideTabs
     * where it was.
     */
    static void onSlideTimer(final MagazineHomeScreen screen) {
            if (!l1.i_2.u() && AppState.isReversed) {
                try {
                    screen.nextSlide();
                }
                catch (final IndexOutOfBoundsException ex) {
                }
            }
    }

    /**
     * Builds the slide for categoryIds[categoryIndex], a 1-based article id: its headline is
     * gridData[id - 1][1] and its folder is localBase + selectedId + "_revista/" + id. An empty
     * panel comes back when that folder is absent or the article has no row, which keeps slides
     * and indicators equal in number.
     */
    private l1.q_2 buildSlide(final int categoryIndex) {
        final int articleId = AppState.categoryIds.get(categoryIndex);
        final l1.b0_2 slidePattern = PushRegistrar.theme.o("patron2.png");
        final l1.b0_2 slidePlaceholder = PushRegistrar.theme.o("patronSlide.jpg");
        String localBase = AppState.filePath;
        String remoteBase = AppState.language;
        // Issues whose id is in AppState.labels use per-site paths: deviceId, website, versionText
        // and windowTitle locally, and contentUrl, website, an optional user folder and
        // windowTitle remotely; other issues use filePath and language. With userName "u1", the
        // remote base is contentUrl + website + "/u1/" + windowTitle + "/".
        if (AppState.labels.contains(String.valueOf(AppState.selectedId))) {
            localBase = AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/";
            String userFolder = "";
            if (!AppState.userName.equals("")) {
                userFolder = AppState.userName + "/";
            }
            remoteBase = AppState.contentUrl + AppState.website + "/" + userFolder + AppState.windowTitle + "/";
        }
        final String folder = localBase + AppState.selectedId + "_revista/" + articleId;
        final String carouselPath = folder + "/IMGCARR.png";
        final l1.b0_2 logo = PushRegistrar.theme.o("Logo.png");
        // A zero-length IMGCARR.png is deleted, along with the matching IMGThumb temp file, before
        // the image is created from that path.
        if (s0.l_2.e().b(carouselPath) && s0.l_2.e().f(carouselPath) == 0L) {
            s0.l_2.e().a(carouselPath);
            final String tempPath = folder + "/" + articleId + "/IMGThumb.pngImageURLTMP";
            if (s0.l_2.e().b(tempPath)) {
                s0.l_2.e().a(tempPath);
            }
        }
        // Built from the placeholder pattern, the local carousel path and the remote IMG0.png
        // under the same issue and article folder.
        final l1.d1_2 remoteImage = l1.d1_2.O0((l1.v_2) slidePlaceholder, carouselPath, remoteBase + AppState.selectedId + "_revista/" + articleId + "/IMG0.png", l1.d1_2.K);
        if (s0.l_2.e().b(folder)) {
            final l1.q_2 slidePanel = new l1.q_2(new q1.a_2());
            slidePanel.m6("ContainerSlide");
            final l1.f_2 slideButton = new l1.f_2();
            slideButton.m6("Invisible");
            slideButton.T5(false);
            slideButton.i(slidePattern);
            slideButton.z7(SlideClickFactory.create(articleId));
            final j0.o_2 headline = new j0.o_2();
            headline.d9("TitularSlide");
            slidePanel.U6("Center", slideButton);
            slidePanel.U6("South", headline);
            try {
                headline.c9(AppState.gridData[articleId - 1][1]);
            }
            catch (final ArrayIndexOutOfBoundsException ex) {
                // the article is no longer listed, so its cached folder is removed
                try {
                    // If listing or deleting throws IOException, the handler ends and the slide is
                    // still returned below, without headline text.
                    System.err.println("ERROR. DELETING... " + folder);
                    final String[] files = s0.l_2.e().j(folder);
                    for (final String file : files) {
                        s0.l_2.e().a(folder + "/" + file);
                    }
                    s0.l_2.e().a(folder);
                    return new l1.q_2();
                }
                catch (final IOException ex2) {
                }
            }
            // When no remote image was created, the slide panel gets Logo.png instead.
            if (remoteImage == null) {
                slidePanel.y2().C0(logo);
            }
            else {
                slidePanel.y2().C0(remoteImage);
            }
            return slidePanel;
        }
        return new l1.q_2();
    }

    /**
     * Stores the article id as AppState.offset, drops activeView and passes SlideOpenTask to
     * l1.i_2.c; openReaderAtSlide then opens MagazineScreen at 0.
     */
    static void onSlideClick(final int articleId, final n1.a_2 ev) {
                AppState.offset = articleId;
                AppState.activeView = null;
                l1.i_2.c(SlideOpenTask.get());
    }

    static void openReaderAtSlide() {
        new MagazineScreen(0).wb();
    }

    /**
     * Builds one tappable row, with the image on the left and the title above the section label.
     * categoryId 0 is the issue cover in the portada folder; other ids are gridData row + 1,
     * matching the id buildSlide reads. issueIndex picks the issue from idMap when search results
     * exist, otherwise the selected issue is used. The click carries both ids to onNewsItemClick.
     */
    private l1.n_2 buildNewsItem(final int categoryId, final String categoryColor, final String title, final int issueIndex) {
        final int selectedId;
        if (AppState.idMap != null && !AppState.idMap.isEmpty()) {
            selectedId = AppState.idMap.get(issueIndex);
        }
        else {
            selectedId = AppState.selectedId;
        }
        String localBase = AppState.filePath;
        String remoteBase = AppState.language;
        if (AppState.labels.contains(String.valueOf(selectedId))) {
            localBase = AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/";
            String userFolder = "";
            if (!AppState.userName.equals("")) {
                userFolder = AppState.userName + "/";
            }
            remoteBase = AppState.contentUrl + AppState.website + "/" + userFolder + AppState.windowTitle + "/";
        }
        final boolean destacada = AppState.nameMap.containsKey(selectedId) && AppState.nameMap.get(selectedId).equals("true");
        final l1.b0_2 newsPattern = PushRegistrar.theme.o("patronNoticias.png");
        final l1.b0_2 tabletPattern = PushRegistrar.theme.o("patron2.jpg");
        final l1.b0_2 carouselPattern = PushRegistrar.theme.o("patronCarrusel.png");
        String folder = localBase + selectedId + "_revista/" + categoryId;
        if (categoryId == 0) {
            folder = localBase + selectedId + "_revista/portada";
        }
        // Creates the folder when absent, so the image path built below has a parent directory.
        if (!s0.l_2.e().b(folder)) {
            s0.l_2.e().k(folder);
        }
        final n1.b_2 openNewWindow = NewsItemClickFactory.create(categoryId, selectedId);
        String imagePath;
        // The file name follows l1.i_2.v(): IMG0.png when true, IMG0G.png otherwise. The cover
        // instead uses portadaURL.png or portadaURLG.png by AppState.isVisible, which
        // onOrientationChange sets from the same l1.i_2.v().
        if (l1.i_2.v()) {
            imagePath = folder + '/' + "IMG0.png";
        }
        else {
            imagePath = folder + '/' + "IMG0G.png";
        }
        if (categoryId == 0) {
            String coverPath;
            if (AppState.isVisible) {
                coverPath = folder + '/' + "portadaURL.png";
            }
            else {
                coverPath = folder + '/' + "portadaURLG.png";
            }
            imagePath = coverPath;
        }
        String imageUrl;
        if (categoryId == 0) {
            imageUrl = remoteBase + selectedId + "_revista/portada/portada.png";
        }
        else {
            imageUrl = remoteBase + selectedId + "_revista/" + categoryId + "/IMG0.png";
        }
        // When l1.i_2.x() is true, the branch that also picks the Tablet styles, the image gets
        // patron2.jpg as its pattern; otherwise it gets patronNoticias.png.
        final l1.d1_2 remoteImage = l1.i_2.x() ? new CachedImage(imagePath).createDrawable(imageUrl, tabletPattern) : new CachedImage(imagePath).createDrawable(imageUrl, newsPattern);
        final l1.f_2 button = new l1.f_2();
        button.m6("botonInvisible");
        button.z7(openNewWindow);
        final l1.g0_2 titleLabel = new l1.g0_2(title);
        titleLabel.m6(l1.i_2.x() ? "TextoNegroTablet" : "TextoNegro");
        titleLabel.g7(true);
        final l1.q_2 textPanel = new l1.q_2(new q1.a_2());
        textPanel.U6("Center", titleLabel);
        final l1.g0_2 sectionLabel = new l1.g0_2(categoryColor);
        sectionLabel.m6(l1.i_2.x() ? "TextoSeccionAzulTablet" : "TextoSeccionAzul");
        sectionLabel.g7(true);
        textPanel.U6("South", sectionLabel);
        final l1.q_2 imagePanel = new l1.q_2(new q1.d_2(1, 1));
        final l1.g0_2 patternLabel;
        // patronCarrusel.png when v() is false and x() is true, the same case that gives two
        // columns in buildSectionRows, and patronNoticias.png otherwise. The toggle and
        // refreshSectionSizes repaint this label, reaching it as the item's child 0's child 0.
        if (!l1.i_2.v() && l1.i_2.x()) {
            patternLabel = new l1.g0_2(carouselPattern);
        }
        else {
            patternLabel = new l1.g0_2(newsPattern);
        }
        patternLabel.m6("ContenedorTransparente");
        imagePanel.V6(patternLabel);
        imagePanel.m6("ContainerComponenteNoticia");
        imagePanel.m1().C0(remoteImage);
        final q1.a_2 itemLayout = new q1.a_2();
        if (l1.i_2.x()) {
            itemLayout.r("West", "North");
        }
        final l1.q_2 item = new l1.q_2(itemLayout);
        item.U6("West", imagePanel);
        item.U6("Center", textPanel);
        item.M8(button);
        item.m6("ComponenteNoticia");
        // Highlights the row the reader points at. With offset 3, category 3 is marked, or
        // category 4 when the issue's nameMap entry is "true"; that is the same +1 that
        // KeepReadingCommand applies before opening.
        if (categoryId == AppState.offset + (destacada ? 1 : 0)) {
            item.m6("ComponenteNoticiaDestacado");
        }
        return item;
    }

    /**
     * Ignored while a toggle, add or remove is running. Search result rows reload the chosen
     * issue's data with no screen and clear idMap, so the next home build takes the normal path.
     * activeView is dropped and NewsItemOpenTask goes to l1.i_2.c; openReaderAtNewsItem opens
     * MagazineScreen at 0.
     */
    static void onNewsItemClick(final int categoryId, final int selectedId, final n1.a_2 ev) {
            if (!AppState.isReversed) {
                return;
            }
            AppState.offset = categoryId;
            AppState.selectedId = selectedId;
            if (AppState.idMap != null && !AppState.idMap.isEmpty()) {
                AppUtils.loadIssueData(null, 1, AppState.selectedId);
                AppState.idMap.clear();
            }
            AppState.activeView = null;
            l1.i_2.c(NewsItemOpenTask.get());
    }

    static void openReaderAtNewsItem() {
        new MagazineScreen(0).wb();
    }

    /**
     * Appends to panel, for each name, a header row followed by its item container. With
     * onlySelected, sectionIndex jumps to the next index in idList for every name, so names must
     * be idList's sections in ascending index order, as addSection, removeSection and
     * startRefreshTimer build them. Otherwise names map to indices 0, 1, 2 and so on. withCover
     * puts a cover row first.
     */
    private void buildSectionRows(final String[] sectionNames, final l1.q_2 panel, final Boolean onlySelected, final Boolean withCover) {
        int sectionIndex = 0;
        if (onlySelected) {
            while (!AppState.idList.contains(sectionIndex)) {
                ++sectionIndex;
            }
        }
        if (withCover) {
            final String string = (AppState.settings == null) ? AppState.appTitle : AppState.settings.getTitle();
            final l1.n_2 coverItem = this.buildNewsItem(0, string, "Portada", -1);
            final int columns = (!l1.i_2.v() && l1.i_2.x()) ? 2 : 1;
            final l1.q_2 coverPanel = new l1.q_2(new q1.d_2(1, columns));
            coverPanel.J5("");
            coverPanel.R6(coverItem);
            panel.V6(coverPanel);
        }
        for (final String text : sectionNames) {
            if (onlySelected) {
                while (!AppState.idList.contains(sectionIndex)) {
                    ++sectionIndex;
                }
            }
            // Counts gridData rows, all but the last, whose column 2 equals this section index and
            // whose row index is in tagIds. Two-column mode (v() false, x() true) rounds up, so 5
            // items give 3 rows of 2; no items give a 1 by 1 layout.
            final int lastRow = AppState.gridData.length - 1;
            int matches = 0;
            for (int j = 0; j < lastRow; ++j) {
                if (AppState.gridData[j][2].equals(String.valueOf(sectionIndex)) && AppState.tagIds.contains(j)) {
                    ++matches;
                }
            }
            int rows;
            int columns;
            if (!l1.i_2.v() && l1.i_2.x()) {
                rows = matches / 2 + matches % 2;
                columns = 2;
            }
            else {
                rows = matches;
                columns = 1;
            }
            if (matches < 1) {
                rows = 1;
                columns = 1;
            }
            final q1.d_2 layoutItems = new q1.d_2(rows, columns);
            final l1.q_2 sectionItems = new l1.q_2(layoutItems);
            sectionItems.J5("");
            final l1.q_2 headerPanel = new l1.q_2(new q1.a_2());
            headerPanel.m6("NoticiasSecciones");
            final l1.f_2 button = new l1.f_2(text);
            button.m6("ContenedorTransparente");
            final l1.g0_2 btnNews = new l1.g0_2(text);
            btnNews.m6("LabelSeccion");
            final l1.g0_2 btnBackNews = new l1.g0_2();
            btnBackNews.m6("ComandoAtras");
            final l1.g0_2 btnMoreNews = new l1.g0_2();
            btnMoreNews.m6("ComandoAtras");
            final l1.f_2 btnBackNewsBorder = new l1.f_2();
            btnBackNewsBorder.m6("ComandoAtras");
            final l1.x_2 lessIcon = l1.x_2.n0('\ue5ce', btnBackNewsBorder.y2(), 4.0f);
            final l1.x_2 moreIcon = l1.x_2.n0('\ue5cf', btnBackNewsBorder.y2(), 4.0f);
            btnBackNews.i(lessIcon);
            btnMoreNews.i(moreIcon);
            headerPanel.U6("West", btnNews);
            headerPanel.U6("East", btnBackNews);
            headerPanel.M8(button);
            panel.V6(headerPanel);
            headerPanel.J5("" + sectionIndex);
            panel.B8();
            // Copied into a final local so the listener below sizes its grid from the count taken
            // at build time.
            final int itemCount = matches;

            // toggles the section's items open or closed below its header
            button.z7(new n1.b_2() {
                @Override
                public void H(final n1.a_2 ev) {
                    if (!AppState.isReversed) {
                        return;
                    }
                    if (sectionItems.M7() == 0) {
                        return;
                    }
                    // Held false for the rest of the handler, so other taps, add, remove and the
                    // slide tick wait; it is set back at the end, after any animation error has
                    // been dropped.
                    AppState.isReversed = false;
                    final int nextIndex = panel.N7(headerPanel) + 1;
                    // The section counts as open when the child after the header is a container
                    // with a q1.d_2 layout. The item container starts there with such a layout, so
                    // the first tap closes it. Closing removes it and switches its layout to
                    // q1.e_2; the next child is then another header, so the next tap reopens it.
                    final boolean expanded = panel.M7() > nextIndex && ((l1.q_2) panel.K7(nextIndex)).P7() instanceof q1.d_2;
                    if (!expanded) {
                        int expandedRows;
                        int expandedColumns;
                        if (!l1.i_2.v() && l1.i_2.x()) {
                            expandedRows = itemCount / 2 + itemCount % 2;
                            final l1.b0_2 pattern = PushRegistrar.theme.o("patronCarrusel.png");
                            for (final l1.n_2 item : sectionItems) {
                                ((l1.g0_2) ((l1.q_2) ((l1.q_2) item).K7(0)).K7(0)).i(pattern);
                            }
                            expandedColumns = 2;
                        }
                        else {
                            expandedRows = itemCount;
                            final l1.b0_2 pattern = PushRegistrar.theme.o("patronNoticias.png");
                            for (final l1.n_2 item : sectionItems) {
                                ((l1.g0_2) ((l1.q_2) ((l1.q_2) item).K7(0)).K7(0)).i(pattern);
                            }
                            expandedColumns = 1;
                        }
                        // Reinserted right below the header, then given a grid sized from
                        // itemCount for the current orientation.
                        panel.T6(nextIndex, sectionItems);
                        sectionItems.L8(new q1.d_2(expandedRows, expandedColumns));
                        try {
                            // Animates the panel and swaps the header's more and less icons. An
                            // IllegalArgumentException while building it is dropped, and the open
                            // or closed change still stands.
                            final m1.e_2 animation = m1.e_2.a(panel.s7(300), headerPanel.v7(btnMoreNews, btnBackNews, m1.d_2.o(300)));
                            panel.n1().b(animation);
                        }
                        catch (final IllegalArgumentException ex) {
                        }
                    }
                    else {
                        panel.r8(sectionItems);
                        sectionItems.L8(new q1.e_2());
                        try {
                            final m1.e_2 animation = m1.e_2.a(panel.s7(300), headerPanel.v7(btnBackNews, btnMoreNews, m1.d_2.o(300)));
                            panel.n1().b(animation);
                        }
                        catch (final IllegalArgumentException ex2) {
                        }
                    }
                    AppState.isReversed = true;
                }
            });
            // Each matching row k becomes an item with category id k + 1, title from column 1 and
            // section label from column 3, in gridData order; the test is the same as the count
            // above, so the grid fits.
            for (int k = 0; k < lastRow; ++k) {
                if (AppState.gridData[k][2].equals(String.valueOf(sectionIndex)) && AppState.tagIds.contains(k)) {
                    final String[] row = AppState.gridData[k];
                    sectionItems.V6(this.buildNewsItem(k + 1, row[3], row[1], -1));
                }
            }
            panel.V6(sectionItems);
            panel.B8();
            ++sectionIndex;
        }
    }

    /**
     * Builds the toolbar button bound to KeepReadingCommand, with a fixed icon, and registers the
     * command on the form via cb; buildSearchCommandPanel's first branch puts this panel back in
     * place.
     */
    private l1.q_2 buildKeepReadingPanel(final l1.a1_2 headerBar) {
        final l1.m_2 command = new KeepReadingCommand(this, "Sigue leyendo");
        final l1.f_2 settingsButton = new l1.f_2();
        settingsButton.m6(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
        command.s(l1.x_2.m0('\ue5c7', settingsButton.y2()));
        settingsButton.X7(command);
        final l1.q_2 commandPanel = new l1.q_2(new q1.a_2());
        commandPanel.U6("West", settingsButton);
        this.cb(command);
        return commandPanel;
    }

    /**
     * Loads the selected issue and builds the Gestiona lists first. Search mode (non-empty idMap)
     * or a load result of 1 or less takes the loading path: isChanged is set, the issue leaves
     * sceneIds and a progress view appears. With no connection the app goes to ContentScreen;
     * otherwise startRefreshTimer runs and returns at once, since isChanged is now set. On the
     * other path, sections are built with a cover unless the issue's nameMap entry is "true".
     */
    private void loadContent() {
        final int loadIssueData = AppUtils.loadIssueData(this, 1, AppState.selectedId);
        this.buildSectionButtons();
        if ((AppState.idMap != null && !AppState.idMap.isEmpty()) || loadIssueData <= 1) {
            AppState.isChanged = true;
            // Integer.valueOf makes remove drop that element rather than the element at that
            // position.
            if (AppState.sceneIds.contains(AppState.selectedId)) {
                AppState.sceneIds.remove(Integer.valueOf(AppState.selectedId));
            }
            final q1.a_2 layout = new q1.a_2();
            layout.F(2);
            final l1.q_2 loadingPanel = new l1.q_2(layout);
            loadingPanel.U6("Center", new j0.g_2());
            this.homePanel.V6(loadingPanel);
            this.B8();
            if (!AppUtils.checkConnection(this, Boolean.TRUE)) {
                this.tb(m1.d_2.t(0, true, 300));
                AppState.activeView = null;
                new ContentScreen().wb();
            }
            else {
                this.startRefreshTimer();
            }
        }
        else {
            final boolean destacada = AppState.nameMap.containsKey(AppState.selectedId) && AppState.nameMap.get(AppState.selectedId).equals("true");
            this.buildSectionRows(AppState.nameList, this.homePanel, Boolean.FALSE, !destacada);
            this.startRefreshTimer();
        }
        // The remembered tab is reselected only after both listeners are attached.
        this.h9(ListenerAdapterOne.create(this));
        this.tabsPanel.H9(IntPairHandler2.create(this));
        this.tabsPanel.ca(this.selectedTab);
    }

    /**
     * Stores the new l1.i_2.v() value in isVisible for later cover images. Unless the loading path
     * set isChanged, it then regrids the three section panels: homePanel and customSectionsPanel
     * from child 1, searchPanel from child 0.
     */
    static void onOrientationChange(final MagazineHomeScreen screen, final n1.a_2 ev) {
            AppState.isVisible = l1.i_2.v();
            if (AppState.isChanged) {
                return;
            }
            screen.refreshSectionSizes(screen.homePanel, Boolean.FALSE);
            screen.refreshSectionSizes(screen.customSectionsPanel, Boolean.FALSE);
            screen.refreshSectionSizes(screen.searchPanel, Boolean.TRUE);
    }

    static void runTabChanged(final MagazineHomeScreen screen, final int oldIndex, final int newIndex) {
        screen.onTabChanged(oldIndex, newIndex);
    }

    /**
     * Rebuilds Mi Panel from the given names with idList filtering and no cover; callers empty
     * customSectionsPanel first and pass names sorted by section index.
     */
    final void updateCustomSections(final String[] names) {
        this.customSectionsPanel.L8(new q1.b_2(2));
        this.customSectionsPanel.R8(true);
        this.customSectionsPanel.l6(false);
        this.buildSectionRows(names, this.customSectionsPanel, Boolean.TRUE, Boolean.FALSE);
    }

    /**
     * Regrids each container for the current orientation and repaints each item's pattern label.
     * Two columns give ceil(count / 2) rows, so 3 items make 2 rows, and an empty container gets 1
     * by 1. includeFirst also picks the starting child, 0 or 1.
     */
    final void refreshSectionSizes(final l1.q_2 panel, final Boolean includeFirst) {
        for (int n = includeFirst ? 0 : 1; n < panel.M7(); ++n) {
            final l1.q_2 sectionItems = (l1.q_2) panel.K7(n);
            if (!includeFirst && !"".equals(sectionItems.R1())) {
                continue;
            }
            int rows;
            int columns;
            if (!l1.i_2.v() && l1.i_2.x()) {
                final l1.b0_2 pattern = PushRegistrar.theme.o("patronCarrusel.png");
                for (final l1.n_2 item : sectionItems) {
                    ((l1.g0_2) ((l1.q_2) ((l1.q_2) item).K7(0)).K7(0)).i(pattern);
                }
                final int count = sectionItems.M7();
                columns = 2;
                rows = count / 2 + sectionItems.M7() % 2;
            }
            else {
                final l1.b0_2 pattern = PushRegistrar.theme.o("patronNoticias.png");
                for (final l1.n_2 item : sectionItems) {
                    ((l1.g0_2) ((l1.q_2) ((l1.q_2) item).K7(0)).K7(0)).i(pattern);
                }
                rows = sectionItems.M7();
                columns = 1;
            }
            if (sectionItems.M7() < 1) {
                rows = 1;
                columns = 1;
            }
            sectionItems.L8(new q1.d_2(rows, columns));
            sectionItems.b7(300);
        }
    }

    /**
     * Makes an add row and a remove row for each section name. The remove row goes to
     * removeSectionsPanel when idList holds the index, and the add row goes to addSectionsPanel
     * otherwise. Both listeners get both rows, so addSection and removeSection can move a section
     * between the lists by inserting the other row and dropping their own.
     */
    private void buildSectionButtons() {
        final l1.b0_2 addIcon = PushRegistrar.theme.o("Add.png");
        final l1.b0_2 removeIcon = PushRegistrar.theme.o("Remove.png");
        this.removeHintLabel.J5("info");
        for (int i = 0; i < AppState.nameList.length; ++i) {
            final int index = i;
            final String nombre = AppState.nameList[i];
            final l1.f_2 addButton = new l1.f_2(addIcon);
            addButton.m6("botonInvisible");
            final l1.g0_2 sectionAddLabel = new l1.g0_2(nombre);
            sectionAddLabel.m6("botonInvisible");
            final l1.q_2 addRow = new l1.q_2(new q1.a_2());
            addRow.m6("ComponenteSecciones");
            addRow.U6("West", addButton);
            addRow.U6("Center", sectionAddLabel);
            addRow.M8(addButton);
            final l1.f_2 removeButton = new l1.f_2(removeIcon);
            removeButton.m6("botonInvisible");
            final l1.g0_2 sectionRemoveLabel = new l1.g0_2(nombre);
            sectionRemoveLabel.m6("botonInvisible");
            final l1.q_2 removeRow = new l1.q_2(new q1.a_2());
            removeRow.m6("ComponenteSecciones");
            removeRow.U6("West", removeButton);
            removeRow.U6("Center", sectionRemoveLabel);
            removeRow.M8(removeButton);
            if (AppState.idList.contains(i)) {
                // The hint comes out once, before the first selected row goes in.
                if (this.removeSectionsPanel.M7() > 0 && this.removeSectionsPanel.K7(0) instanceof j0.o_2) {
                    this.removeSectionsPanel.r8(this.removeHintLabel);
                }
                this.removeSectionsPanel.V6(removeRow);
            }
            else {
                this.addSectionsPanel.V6(addRow);
            }
            addButton.z7(ListenerBinding.create(this, index, removeRow, addRow));
            removeButton.z7(ListenerBindingB.create(this, index, addRow, removeRow));
        }
    }

    static void runAddSection(final MagazineHomeScreen screen, final int index, final l1.q_2 removeRow, final l1.q_2 addRow, final events.ActionEvent ev) {
        screen.addSection(index, removeRow, addRow);
    }

    static void runRemoveSection(final MagazineHomeScreen screen, final int index, final l1.q_2 addRow, final l1.q_2 removeRow, final events.ActionEvent ev) {
        screen.removeSection(index, addRow, removeRow);
    }

    /**
     * Unless it is the first run, AppUtils.beginLoading runs first. Reader state is then reset,
     * and idList is restored from the entry saved under website + selectedId +
     * "seccionesPersonalizar" + userName, so each site, issue and user keeps its own Mi Panel;
     * without a saved entry, idList is emptied. This has to precede loadContent, which reads
     * idList.
     */
    private void resetSessionState() {
        if (!AppState.isFirstRun) {
            AppUtils.beginLoading();
        }
        AppState.textList.clear();
        AppState.isReversed = true;
        AppState.isEnabledFlag = true;
        AppState.currentIndex = 0;
        AppState.isLoading = false;
        AppState.columnCount = 1;
        AppState.depth = 0;
        AppState.errorMessage = this.R1();
        if (s0.x_2.g().e(AppState.website + AppState.selectedId + "seccionesPersonalizar" + AppState.userName)) {
            AppState.idList = (ArrayList) s0.x_2.g().i(AppState.website + AppState.selectedId + "seccionesPersonalizar" + AppState.userName);
        }
        else {
            AppState.idList.clear();
        }
        this.loadContent();
        final l1.a1_2 toolbar = new l1.a1_2();
        toolbar.m6("BarraNegra");
        this.rb(toolbar);
        toolbar.ka(this.buildKeepReadingPanel(toolbar));
        // In search mode, mainTabs shows the search page, the toolbar also gets the Búsqueda
        // command, and searchPanel gets one section built for index 0 with no cover and no idList
        // filter.
        if (AppState.idMap != null && !AppState.idMap.isEmpty()) {
            this.mainTabs.da(1, false);
            toolbar.ka(this.buildSearchCommandPanel("Búsqueda", Boolean.TRUE));
            final String[] searchTitle = { "Búsqueda" };
            final l1.q_2 searchPanel = this.searchPanel;
            final Boolean disabled = Boolean.FALSE;
            this.buildSectionRows(searchTitle, searchPanel, disabled, disabled);
        }
    }

    /**
     * Moves the distinct indicator from previousSlide to currentSlide: with previous 0 and current
     * 2, it is removed from slot 0 and inserted at slot 2, and the other buttons keep their order.
     * previousSlide must match the button's real slot; startRefreshTimer resets it to 0 along with
     * currentSlide.
     */
    final void updateIndicator() {
        final l1.f_2 indicator = (l1.f_2) this.indicatorPanel.K7(this.previousSlide);
        this.indicatorPanel.r8(indicator);
        this.indicatorPanel.T6(this.currentSlide, indicator);
        this.previousSlide = this.currentSlide;
        this.indicatorPanel.b7(300);
    }

    /**
     * Runs only when no other toggle, add or remove is active. It inserts the section's remove
     * row, rebuilds Mi Panel with the new index, saves idList under the key resetSessionState
     * reads, and animates the add row out.
     */
    private void addSection(final int index, final l1.q_2 removeRow, final l1.q_2 addRow) {
        if (!AppState.isReversed) {
            return;
        }
        AppState.isReversed = false;
        if (this.removeSectionsPanel.M7() > 0 && this.removeSectionsPanel.K7(0) instanceof j0.o_2) {
            this.removeSectionsPanel.r8(this.removeHintLabel);
        }
        // keep the insert position within the list's bounds
        int position;
        for (position = index; this.removeSectionsPanel.M7() < position; --position) {
        }
        // Example: index 5 with 2 rows in the list steps down to 2 and appends; an index within
        // range is used as is. An IllegalArgumentException from the insert is dropped.
        try {
            this.removeSectionsPanel.T6(position, removeRow);
        }
        catch (final IllegalArgumentException ex) {
        }
        // While idList is still empty, Mi Panel holds only personalizePanel and is cleared
        // wholesale; otherwise each built child is emptied and removed, taking child 0 each time.
        if (AppState.idList.isEmpty()) {
            this.customSectionsPanel.q8();
        }
        else {
            final int count = this.customSectionsPanel.M7();
            for (int i = 0; i < count; ++i) {
                final l1.q_2 child = (l1.q_2) this.customSectionsPanel.K7(0);
                child.q8();
                this.customSectionsPanel.r8(child);
            }
        }
        // Saved right away, so the choice is found again by the next resetSessionState.
        AppState.idList.add(Integer.valueOf(index));
        s0.x_2.g().k(AppState.website + AppState.selectedId + "seccionesPersonalizar" + AppState.userName, AppState.idList);
        final String[] names = new String[AppState.idList.size()];
        int n = 0;
        for (int i = 0; i < AppState.nameList.length; ++i) {
            if (AppState.idList.contains(i)) {
                names[n] = AppState.nameList[i];
                ++n;
            }
        }
        this.updateCustomSections(names);
        final l1.q_2 placeholder = new l1.q_2();
        // Swaps addRow for an empty placeholder through the m1.d_2.t(0, true, 200) transition,
        // then removes the placeholder so the list closes up.
        this.addSectionsPanel.y8(addRow, placeholder, m1.d_2.t(0, true, 200), true);
        this.addSectionsPanel.r8(placeholder);
        AppState.isReversed = true;
        this.B8();
    }

    /**
     * Mirror of addSection, with the same guard. It puts the add row back at a clamped position,
     * removes the index from idList and saves it, and empties Mi Panel. It then shows
     * personalizePanel again when no section is left, or rebuilds the panel otherwise, and
     * restores the hint once the remove list is empty.
     */
    private void removeSection(final int index, final l1.q_2 addRow, final l1.q_2 removeRow) {
        if (!AppState.isReversed) {
            return;
        }
        AppState.isReversed = false;
        int position;
        for (position = index; this.addSectionsPanel.M7() < position; --position) {
        }
        this.addSectionsPanel.T6(position, addRow);
        this.B8();
        final ArrayList<Integer> list = AppState.idList;
        // Removes the section index by first looking up its position in the list.
        list.remove(list.indexOf(Integer.valueOf(index)));
        s0.x_2.g().k(AppState.website + AppState.selectedId + "seccionesPersonalizar" + AppState.userName, AppState.idList);
        final int count = this.customSectionsPanel.M7();
        for (int i = 0; i < count; ++i) {
            final l1.q_2 child = (l1.q_2) this.customSectionsPanel.K7(0);
            child.q8();
            this.customSectionsPanel.r8(child);
        }
        // An empty Mi Panel gets a fresh layout with F(2) and personalizePanel back in its centre.
        if (AppState.idList.isEmpty()) {
            final q1.a_2 layout = new q1.a_2();
            layout.F(2);
            this.customSectionsPanel.L8(layout);
            this.customSectionsPanel.U6("Center", this.personalizePanel);
            this.B8();
        }
        else {
            final String[] names = new String[AppState.idList.size()];
            int n = 0;
            for (int i = 0; i < AppState.nameList.length; ++i) {
                if (AppState.idList.contains(i)) {
                    names[n] = AppState.nameList[i];
                    ++n;
                }
            }
            this.updateCustomSections(names);
        }
        final l1.q_2 placeholder = new l1.q_2();
        this.removeSectionsPanel.y8(removeRow, placeholder, m1.d_2.t(0, true, 200), true);
        this.removeSectionsPanel.r8(placeholder);
        this.B8();
        if (this.removeSectionsPanel.M7() == 0) {
            this.removeSectionsPanel.V6(this.removeHintLabel);
            this.B8();
        }
        AppState.isReversed = true;
    }

    /**
     * Restyles only the buttons for oldIndex and newIndex among 0, 1 and 2, scrolls the bar to the
     * new one and refreshes it; other index values change nothing.
     */
    private void onTabChanged(final int oldIndex, final int newIndex) {
        if (oldIndex == 0) {
            this.firstTabButton.m6("BotonesTabs");
        }
        else if (oldIndex == 1) {
            this.secondTabButton.m6("BotonesTabs");
        }
        else if (oldIndex == 2) {
            this.thirdTabButton.m6("BotonesTabs");
        }
        if (newIndex == 0) {
            this.firstTabButton.m6("BotonesTabsSeleccionado");
            this.tabsBar.G8(this.firstTabButton);
        }
        else if (newIndex == 1) {
            this.secondTabButton.m6("BotonesTabsSeleccionado");
            this.tabsBar.G8(this.secondTabButton);
        }
        else if (newIndex == 2) {
            this.thirdTabButton.m6("BotonesTabsSeleccionado");
            this.tabsBar.G8(this.thirdTabButton);
        }
        this.tabsBar.B8();
    }

    static void runIndicatorClick(final MagazineHomeScreen screen, final l1.f_2 indicator, final n1.ActionEvent ev) {
        screen.onIndicatorClick(indicator);
    }

    /**
     * The button's slot in indicatorPanel equals its slide index. currentSlide is set one below it
     * so nextSlide lands on it: clicking slot 0 sets -1, which nextSlide raises to 0. activeView
     * gets b() before the move and c(4000, true, this) after it.
     */
    private void onIndicatorClick(final l1.f_2 indicator) {
        final int position = this.indicatorPanel.N7(indicator);
        if (position != this.currentSlide) {
            this.currentSlide = position - 1;
            AppState.activeView.b();
            this.nextSlide();
            AppState.activeView.c(4000, true, this);
        }
    }

    static void onChange(final MagazineHomeScreen screen, final int oldIndex, final int newIndex) {
        screen.onSlideChanged(oldIndex, newIndex);
    }

    private void onSlideChanged(final int oldIndex, final int newIndex) {
        // a slide chosen by hand restarts the auto-advance timer
        if (!this.ignoreSlideEvent) {
            AppState.activeView.b();
            this.currentSlide = newIndex;
            AppState.activeView.c(4000, true, this);
        }
        // The indicator moves on every change, programmatic or manual, and the flag is cleared
        // afterwards so the next change counts as manual.
        this.updateIndicator();
        this.ignoreSlideEvent = false;
    }
}
