/*
 * Builds a search screen over magazine issues: a top row with a back button and a text field, and
 * a result panel that populateResults fills from each issue's tab-separated metadata.
 * onSearchChanged swaps in placeholder items from buildSkeletonGrid and schedules the real search
 * through SearchReloadTask, while onClearSearch empties the field and refills at once. Matching
 * articles are grouped under one header per issue and laid out two per row, each built by
 * createIssueItem with an IndexCallback. openArticle stores the chosen article and issue in
 * AppState before opening MagazineScreen.
 */
package es.telritra;

import java.io.IOException;

public class PortalSearchForm extends TabbedMenuPanel {
    /**
     * Passed with each issue's remote thumbnail path to CachedImage.createDrawable in
     * createIssueItem.
     */
    private final l1.b0_2 patronImage = PushRegistrar.theme.o("patron2.jpg");
    /**
     * Its width and height size the placeholder thumbnails, and it is the image of the label
     * inside each issue item's thumbnail container.
     */
    private final l1.b0_2 patronCarouselImage = PushRegistrar.theme.o("patronCarrusel.png");

    public PortalSearchForm() {
        super(0);
        initLayout();
    }

    private void initLayout() {
        m6("FormPortalNuevo");
        // Extra listeners are set up only when AppState.touchMarker is set.
        if (AppState.touchMarker) {
            AppUtils.setupListeners(this);
        }

        l1.f_2 btnBack = new l1.f_2();
        btnBack.m6(l1.i_2.x() ? "TextoNegroTablet" : "TextoNegro");
        btnBack.n7((char) 0xe5c4);
        // The same command object is set on the back button and registered with the form through
        // cb; when run it calls tb with m1.d_2.n() and then shows a new ContentScreen.
        l1.m_2 cmdBack = new l1.m_2("") {
            @Override
            public void H(n1.a_2 ev) {
                PortalSearchForm.this.tb(m1.d_2.n());
                new ContentScreen().wb();
            }
        };
        btnBack.X7(cmdBack);
        cb(cmdBack);

        l1.y0_2 txtSearch = new l1.y0_2();
        s1.j_2.c().h("botonInvisible");
        txtSearch.m6("botonInvisible");
        txtSearch.S7("Busca reportajes");

        // One row with two cells: the text field takes the 90 constraint here, and onSearchChanged
        // adds btnClear with 10 only while the field holds text, so the clear button starts out
        // absent.
        v1.d_2 tlSearchField = new v1.d_2(1, 2);
        l1.f_2 btnClear = new l1.f_2();
        btnClear.m6("TextoNegro");
        btnClear.n7((char) 0xe5cd);

        // Replaces the first value of the default preferred size with l1.i_2.m(), keeping the
        // second.
        l1.q_2 searchRow = new l1.q_2(tlSearchField) {
            @Override
            protected o1.b_2 l0() {
                return new o1.b_2(l1.i_2.m(), super.l0().a());
            }
        };
        searchRow.Q6(tlSearchField.r().B(90), txtSearch);
        searchRow.m6("TextFieldGray");

        l1.q_2 navRow = new l1.q_2(q1.b_2.r());
        navRow.S6(btnBack, searchRow);
        navRow.m1().l1((byte) 1);
        navRow.m1().k1(5);

        l1.q_2 resultPanel = new l1.q_2(q1.b_2.s());
        // The field is still empty here, so this first fill takes the empty-query path and lists
        // the first issue only.
        populateResults(resultPanel, txtSearch);

        // Both listeners are built from the same component instances kept here, so later handlers
        // add, remove and refill these exact objects.
        txtSearch.N6(SearchChangeListener.create(this, txtSearch, searchRow, btnClear, tlSearchField, resultPanel));
        btnClear.z7(PortalSearchHandler.create(this, txtSearch, searchRow, btnClear, resultPanel));

        Q6("North", navRow).Q6("Center", resultPanel);
        // PortalSearchInitRunnable is handed txtSearch and run through x1.e_2 with 300 and this
        // form.
        new x1.e_2(PortalSearchInitRunnable.create(txtSearch)).c(300, false, this);
    }

    /**
     * Builds a placeholder item with dashed text in the same styles as createIssueItem, for
     * buildSkeletonGrid to show while results are rebuilt.
     */
    private l1.n_2 createPlaceholderItem() {
        l1.q_2 container = new l1.q_2(new q1.a_2());
        container.m6("ComponenteNoticia");

        l1.q_2 thumbStrip = new l1.q_2(new q1.d_2(1, 1));
        thumbStrip.m6("FondoPlan");
        // Its preferred size is taken from patronCarouselImage, the same image shown in
        // createIssueItem's thumbnail label.
        l1.g0_2 thumbnail = new l1.g0_2() {
            @Override
            protected o1.b_2 l0() {
                return new o1.b_2(patronCarouselImage.I(), patronCarouselImage.y());
            }
        };
        thumbnail.m1().A0(g0.a_2.i);

        l1.g0_2 lblTitle = new l1.g0_2("-- ----- --");
        lblTitle.m6(l1.i_2.x() ? "TextoNegroTablet" : "TextoNegro");
        l1.q_2 textWrap = new l1.q_2(new q1.a_2());
        textWrap.U6("Center", lblTitle);

        l1.g0_2 lblFeature = new l1.g0_2("------ -- --- ---");
        lblFeature.m6(l1.i_2.x() ? "TextoSeccionAzulTablet" : "TextoSeccionAzul");
        textWrap.U6("South", lblFeature);

        thumbnail.m6("ContenedorTransparente");
        thumbStrip.R6(thumbnail);
        container.Q6("North", thumbStrip).Q6("Center", textWrap);
        return container;
    }

    /**
     * addResultEntry passes the 1-based row position as articleNum and the issue number as
     * issueNumber. So the first row of issue 12 uses folder "12_revista/1".
     */
    private l1.n_2 createIssueItem(int articleNum, String featureText, String title, int issueNumber) {
        l1.q_2 container = new l1.q_2(new q1.a_2());
        String localRoot = AppState.filePath, remoteRoot = AppState.language;
        // Issues listed in AppState.labels use roots built from other AppState fields; the user
        // segment goes into the remote root only when userName is non-empty, so userName "u1" adds
        // "u1/".
        if (AppState.labels.contains(String.valueOf(issueNumber))) {
            localRoot = AppState.deviceId + AppState.website + "/" + AppState.versionText
                    + AppState.windowTitle + "/";
            String userSeg = !AppState.userName.equals("")
                    ? AppState.userName + "/" : "";
            remoteRoot = AppState.contentUrl + AppState.website + "/" + userSeg
                    + AppState.windowTitle + "/";
        }
        // For example articleNum 3 and issueNumber 12 give localRoot + "12_revista/3"; thumbRemote
        // follows the same pattern under remoteRoot, ending in "/IMG0.png".
        String localPath = localRoot + issueNumber + "_revista/" + articleNum;
        // When s0.l_2's check b reports false for localPath, k is run on it before any path under
        // it is used.
        if (!s0.l_2.e().b(localPath)) {
            s0.l_2.e().k(localPath);
        }

        n1.b_2 openHandler = IndexCallback.create(articleNum, issueNumber);
        // The local file name depends on l1.i_2.v(), IMG0.png or IMG0G.png, while the remote name
        // is always IMG0.png.
        String thumbLocal = localPath + "/" + (l1.i_2.v() ? "IMG0.png" : "IMG0G.png");
        String thumbRemote = remoteRoot + issueNumber + "_revista/" + articleNum + "/IMG0.png";
        l1.d1_2 thumbImage = new CachedImage(thumbLocal).createDrawable(thumbRemote, patronImage);

        // This invisible button carries openHandler and is attached to the container with M8.
        l1.f_2 hitZone = new l1.f_2();
        hitZone.m6("botonInvisible");
        hitZone.z7(openHandler);

        l1.g0_2 lblMain = new l1.g0_2(title);
        lblMain.m6(l1.i_2.x() ? "TextoNegroTablet" : "TextoNegro");
        lblMain.g7(true);
        l1.q_2 labelWrap = new l1.q_2(new q1.a_2());
        labelWrap.U6("Center", lblMain);

        l1.g0_2 lblSub = new l1.g0_2(featureText);
        lblSub.m6(l1.i_2.x() ? "TextoSeccionAzulTablet" : "TextoSeccionAzul");
        lblSub.g7(true);
        labelWrap.U6("South", lblSub);

        l1.q_2 thumbContainer = new l1.q_2(new q1.d_2(1, 1));
        l1.g0_2 thumbLabel = new l1.g0_2(patronCarouselImage);
        thumbLabel.m6("ContenedorTransparente");
        thumbContainer.V6(thumbLabel);
        thumbContainer.m6("ContainerComponenteNoticia");
        // The cached thumbnail drawable is set through the container's m1() with C0, while the
        // label inside holds patronCarouselImage.
        thumbContainer.m1().C0(thumbImage);

        container.U6("North", thumbContainer);
        container.U6("Center", labelWrap);
        container.M8(hitZone);
        container.m6("ComponenteNoticia");
        return container;
    }

    /**
     * Only appends: callers that refill an existing panel empty it first with q8. Scans issues in
     * AppState.hintList order and adds a header plus two-per-row items for each matching row, or a
     * "Sin resultados" label when nothing was added.
     */
    final void populateResults(l1.q_2 resultPanel, l1.y0_2 searchField) {
        resultPanel.L8(q1.b_2.s());
        resultPanel.R8(true);
        resultPanel.Y5(false);
        // Trimmed and normalized the same way as the searched columns, so accents and non-word
        // characters do not affect a match: "café, ok" becomes "cafeok".
        String query = normalizeText(searchField.a().trim());
        l1.q_2 rowPanel = null;
        int hits = 0;

        for (int i = 1; i <= AppState.hintList.size(); i++) {
            // Each hintList entry must parse as an integer; a non-number throws
            // NumberFormatException, which the IOException handler below does not catch.
            int issueNumber = Integer.parseInt(AppState.hintList.get(i - 1));
            // Issue data is loaded before its metadata is parsed, for every issue visited.
            AppUtils.loadIssueData(null, 1, issueNumber);
            s0.d_2 csvParser = new s0.d_2('\t');
            try {
                String metaPath = AppState.website + issueNumber + "metadata" + AppState.userName;
                // Columns used: 1 title, 3 feature text, 6 comma-separated flags, 7
                // comma-separated authors.
                String[][] rows = csvParser.b(s0.x_2.g().a(metaPath), "UTF8");
                // header and newRow are reset per issue, so each issue gets its own header and
                // starts a fresh row.
                boolean header = false;
                // results are laid out two per row
                boolean newRow = true;
                // The bound is rows.length - 1, so the last parsed row is never examined.
                for (int position = 0; position < rows.length - 1; position++) {
                    String[] row = rows[position];
                    // With an empty query, a row whose first flag is "false" is left out.
                    if (query.equals("") && s0.y_2.U(row[6], ",")[0].equals("false")) {
                        continue;
                    }
                    boolean found = false;
                    // && binds tighter than ||, so an empty query matches every row that reached
                    // here whatever flags 1 and 3 hold; otherwise the normalized title must
                    // contain the query, flag 3 must not be "true" and flag 1 must be "true".
                    if (normalizeText(row[1].toLowerCase()).indexOf(query.toLowerCase()) >= 0
                            && !s0.y_2.U(row[6], ",")[3].equals("true")
                            && s0.y_2.U(row[6], ",")[1].equals("true")
                            || query.equals("")) {
                        String name = row[1].trim(), feature = row[3].trim();
                        // name must be non-empty after trim, since substring(0, 1) on an empty
                        // string throws StringIndexOutOfBoundsException.
                        String capTitle = name.substring(0, 1).toUpperCase() + name.substring(1, name.length());
                        // The issue header goes on resultPanel above its rows, titled from
                        // AppState.hintMap for this issue, and only before the issue's first
                        // match.
                        if (!header) {
                            addResultEntry(resultPanel, position, AppState.hintMap
                                    .get(Integer.parseInt(AppState.hintList.get(i - 1))), "", issueNumber, true);
                            header = true;
                        }
                        // Two per row: the first, third and fifth match of an issue open a new 1x2
                        // row and the match after each fills its second cell.
                        if (newRow) {
                            rowPanel = new l1.q_2(new q1.d_2(1, 2));
                            resultPanel.R6(rowPanel);
                        }
                        newRow = !newRow;
                        addResultEntry(rowPanel, position, capTitle, feature, issueNumber, false);
                        hits++;
                        found = true;
                    }
                    // An empty query ends here, so features and authors are searched only for a
                    // real query.
                    if (query.equals("")) {
                        continue;
                    }
                    // The feature column is checked only when the title did not match, so a row is
                    // never added twice.
                    if (!found && normalizeText(row[3].toLowerCase()).indexOf(query.toLowerCase()) >= 0
                            && !s0.y_2.U(row[6], ",")[3].equals("true")
                            && s0.y_2.U(row[6], ",")[1].equals("true")) {
                        String name = row[1].trim(), feature = row[3].trim();
                        String capTitle = name.substring(0, 1).toUpperCase() + name.substring(1, name.length());
                        if (!header) {
                            addResultEntry(resultPanel, position, AppState.hintMap
                                    .get(Integer.parseInt(AppState.hintList.get(i - 1))), "", issueNumber, true);
                            header = true;
                        }
                        if (newRow) {
                            rowPanel = new l1.q_2(new q1.d_2(1, 2));
                            resultPanel.R6(rowPanel);
                        }
                        newRow = !newRow;
                        addResultEntry(rowPanel, position, capTitle, feature, issueNumber, false);
                        hits++;
                        found = true;
                    }
                    // Authors are searched only for rows still unmatched, with a non-empty author
                    // column and the same flag rules as above.
                    if (found || row[7].equals("") || s0.y_2.U(row[6], ",")[3].equals("true")
                            || !s0.y_2.U(row[6], ",")[1].equals("true")) {
                        continue;
                    }
                    String[] authors = s0.y_2.U(row[7], ",");
                    // The break after the first matching author keeps a row with several matching
                    // authors to one entry.
                    for (String autor : authors) {
                        if (normalizeText(autor.toLowerCase()).indexOf(query.toLowerCase()) < 0) continue;
                        String name = row[1].trim();
                        String feature = row[3].trim();
                        String capTitle = name.substring(0, 1).toUpperCase() + name.substring(1, name.length());
                        if (!header) {
                            addResultEntry(resultPanel, position, AppState.hintMap.get(Integer.parseInt(AppState.hintList.get(i - 1))), "", issueNumber, true);
                            header = true;
                        }
                        if (newRow) {
                            rowPanel = new l1.q_2(new q1.d_2(1, 2));
                            resultPanel.R6(rowPanel);
                        }
                        newRow = !newRow;
                        addResultEntry(rowPanel, position, capTitle, feature, issueNumber, false);
                        hits++;
                        break;
                    }
                }
            } catch (IOException ex) {
                // an issue whose metadata cannot be read is skipped
            }
            // An empty query stops after the first issue. The hit limit is checked only between
            // issues, so the total can pass 150: with 140 hits so far and an issue giving 20, all
            // 160 are shown before the loop stops.
            if (query.equals("") || hits > 150) break;
        }
        resultPanel.B8();
        // A count of zero means no header or row was added, so the layout is switched and a single
        // message label is centred.
        if (resultPanel.M7() == 0) {
            resultPanel.L8(new q1.a_2(2));
            l1.g0_2 emptyLabel = new l1.g0_2("Sin resultados");
            emptyLabel.m6("TextoNegro");
            emptyLabel.s7(2);
            emptyLabel.o7((char) 0xe85a, 10.0f);
            resultPanel.Q6("Center", emptyLabel);
            resultPanel.B8();
        }
    }

    /**
     * Resets the layout, adds a band of two bars 20 high with constraints 5 and 20, then six
     * placeholder items in three rows of two.
     */
    final void buildSkeletonGrid(l1.q_2 resultPanel) {
        resultPanel.L8(q1.b_2.s());
        l1.g0_2 firstBar = new l1.g0_2() {
            @Override
            protected o1.b_2 l0() {
                return new o1.b_2(super.l0().b(), 20);
            }
        };
        firstBar.m6("FondoBarraDetalle");

        l1.g0_2 deadAreaPanel = new l1.g0_2() {
            @Override
            protected o1.b_2 l0() {
                return new o1.b_2(super.l0().b(), 20);
            }
        };
        deadAreaPanel.m6("FondoBarraDetalle");
        v1.d_2 tl = new v1.d_2(1, 2);

        l1.q_2 bandPanel = new l1.q_2(tl);
        bandPanel.Q6(tl.r().B(5), firstBar)
                .Q6(tl.r().B(20), deadAreaPanel);
        resultPanel.R6(bandPanel);
        bandPanel.m1().l1((byte) 1);
        bandPanel.m1().b1(1, 1, 2, 0);

        l1.q_2 currentPanel = null;
        // Even indexes open a new row, so i = 0, 2 and 4 create three rows and each gets two
        // placeholders.
        for (int i = 0; i < 6; i++) {
            if (i % 2 == 0) {
                currentPanel = new l1.q_2(new q1.d_2(1, 2));
                resultPanel.R6(currentPanel);
            }
            if (currentPanel == null) continue;
            currentPanel.R6(createPlaceholderItem());
            resultPanel.D8();
        }
    }

    private void addResultEntry(l1.q_2 targetPanel, int index, String title, String metaInfo,
                                int issueNum, boolean isYearHeader) {
        // Headers go straight onto targetPanel; items get index + 1, so metadata position 0
        // becomes article 1 in createIssueItem.
        if (isYearHeader) {
            l1.g0_2 yearHeader = new l1.g0_2(title);
            yearHeader.m6(l1.i_2.x() ? "TextoNegroTablet" : "TextoNegro");
            yearHeader.n7((char) 0xe15b);
            targetPanel.R6(yearHeader);
        } else {
            targetPanel.R6(createIssueItem(index + 1, metaInfo, title, issueNum));
        }
    }

    /**
     * Normalizes a string by replacing accented characters with their base ASCII
     * equivalents, then strips all non-word characters.
     *
     * <p>Accented vowels ({@code á é í ó ú à è ì ò ù ä ë ï ö ü}) are
     * replaced with their unaccented counterparts before the {@code \W} regex
     * is applied to remove punctuation and whitespace.
     *
     * @param text the raw input string; must not be {@code null}
     * @return the normalized string
     */
    private String normalizeText(String text) {
        String result = z1.l_2.a(text, "á", "a");
        result = z1.l_2.a(result, "é", "e");
        result = z1.l_2.a(result, "í", "i");
        result = z1.l_2.a(result, "ó", "o");
        result = z1.l_2.a(result, "ú", "u");
        result = z1.l_2.a(result, "à", "a");
        result = z1.l_2.a(result, "è", "e");
        result = z1.l_2.a(result, "ì", "i");
        result = z1.l_2.a(result, "ò", "o");
        result = z1.l_2.a(result, "ù", "u");
        result = z1.l_2.a(result, "ä", "a");
        result = z1.l_2.a(result, "ë", "e");
        result = z1.l_2.a(result, "ï", "i");
        result = z1.l_2.a(result, "ö", "o");
        result = z1.l_2.a(result, "ü", "u");
        return new a2.b_2("\\W").q(result, "");
    }

    static void reloadResults(PortalSearchForm form, l1.q_2 resultPanel, l1.y0_2 searchField) {
        // populateResults only appends, so the panel is emptied first.
        resultPanel.q8();
        form.populateResults(resultPanel, searchField);
    }

    static void onSearchChanged(PortalSearchForm form, l1.y0_2 searchField, l1.q_2 searchRow, l1.f_2 btnClear,
                                v1.d_2 tlSearchField, l1.q_2 resultPanel, int type, int index) {
        // Nothing happens unless searchField.I2() is true.
        if (searchField.I2()) {
            // p7 tells whether btnClear is already in the row, so it is added once when text
            // appears and removed once when the field empties.
            if (!searchField.a().equals("") && !searchRow.p7(btnClear)) {
                searchRow.Q6(tlSearchField.r().B(10), btnClear);
                searchRow.B8();
            }
            if (searchField.a().equals("") && searchRow.p7(btnClear)) {
                searchRow.r8(btnClear);
                searchRow.B8();
            }
            // show placeholders while the results are rebuilt
            resultPanel.q8();
            form.buildSkeletonGrid(resultPanel);
            resultPanel.B8();
            // The real search is handed to SearchReloadTask through x1.e_2 with 100, after the
            // skeleton is laid out.
            new x1.e_2(SearchReloadTask.create(form, resultPanel, searchField)).c(100, false, form);
        }
    }

    static void onClearSearch(PortalSearchForm form, l1.y0_2 searchField, l1.q_2 searchRow, l1.f_2 btnClear,
                              l1.q_2 resultPanel, n1.a_2 ev) {
        // The field is emptied before populateResults, so the refill takes the empty-query path
        // and shows the first issue only; the clear button is removed whether or not it was
        // present.
        searchField.X7("");
        searchRow.r8(btnClear);
        searchRow.B8();
        resultPanel.q8();
        resultPanel.D8();
        form.populateResults(resultPanel, searchField);
        searchField.A();
    }

    static void focusSearchField(l1.y0_2 searchField) {
        searchField.A();
    }

    static void openArticle(int articleNum, int issueNum, n1.a_2 ev) {
        // Does nothing unless AppState.articlesEnabled is set.
        if (!AppState.articlesEnabled) {
            return;
        }
        // The article position and issue are stored in AppState before MagazineScreen is created.
        AppState.offset = articleNum;
        AppState.selectedId = issueNum;
        s0.d_2 csvParser = new s0.d_2('\t');
        try {
            AppState.gridData = csvParser.b(s0.x_2.g().a(AppState.website + issueNum + "metadata"
                    + AppState.userName), "UTF8");
        } catch (IOException ex) {
            // An unreadable metadata file leaves gridData null rather than holding an older
            // issue's rows.
            AppState.gridData = null;
        }
        AppUtils.loadIssueData(null, 1, issueNum);
        // issueNum must have an entry in AppState.filterMap, because the Integer cast is
        // unboxed and a missing entry throws.
        AppState.checkStates.set((Integer) AppState.filterMap.get(issueNum), Boolean.TRUE);
        new MagazineScreen(1).wb();
    }
}
