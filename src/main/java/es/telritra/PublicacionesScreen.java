/*
 * Builds a screen with a header bar and a grid of publication covers taken from
 * AppState.tableData, and opens the issue the user picks. The constructor runs buildLayout, which
 * resets several AppState values, sets the logo, starts an AppConfigDownload that sets the title
 * label from AppState.appTitle once appConfig.xml is loaded, and adds a language button when more
 * than one language is listed. buildLayout then calls buildPublicationGrid, which builds one cover
 * per table row through buildPublicationRow. Each cover gets a PublicationCoverCallback for its
 * image and a PublicationClickHandler for its click. The static methods take the screen or its
 * parts as explicit arguments.
 */
package es.telritra;

// Pantalla que muestra las portadas de las publicaciones en una cuadrícula.
public class PublicacionesScreen extends l1.y_2 {

    public PublicacionesScreen() {
        super(new q1.a_2());
        this.buildLayout();
    }

    private void buildLayout() {
        this.m6("FormBlanco");

        l1.q_2 barraSupPortada = new l1.q_2(q1.a_2.n());
        barraSupPortada.m6("BarraNegra");

        l1.g0_2 logoEpi = new l1.g0_2(PushRegistrar.theme.o("logoApp.png"));
        logoEpi.m6("botonInvisible");

        l1.g0_2 labelTitulo = new l1.g0_2("Publicaciones");
        labelTitulo.m6(l1.i_2.x() ? "LabelPersonaMini" : "LabelPersonaPhone");

        l1.f_2 languagePortada;
        languagePortada = new l1.f_2();

        barraSupPortada.Q6("West", logoEpi).Q6("Center", labelTitulo).Q6("East", languagePortada);

        l1.q_2 containerPortadas = new l1.q_2(q1.b_2.s());
        containerPortadas.m6("ContainerPublicaciones");
        containerPortadas.R8(true);

        this.Q6("North", barraSupPortada).Q6("Center", containerPortadas);

        // These shared AppState values are cleared every time this screen is built, so values set
        // before it do not carry over into it.
        AppState.hintList = null;
        AppState.buttonLabel = "";
        AppState.showPlanes = false;
        AppState.showRecipes = false;
        AppState.showShelf = false;

        // A responseData value already in AppState is reused. Otherwise the logo file is read once
        // and stored there, so later builds skip the file. If neither exists, the logo keeps
        // logoApp.png.
        if (AppState.responseData != null) {
            logoEpi.i(PushRegistrar.theme.o("patronLogoPublicacion.png"));
            logoEpi.m1().C0(AppState.responseData);
        } else {
            // Example: deviceId "d" and website "w" give the file name "dw/logo.png".
            String nombreFichero = AppState.deviceId + AppState.website + "/logo.png";

            s0.k_2 cachedTablet = new s0.k_2(nombreFichero);

            if (cachedTablet.b()) {
                CachedImage web2x = new CachedImage(nombreFichero);

                AppState.responseData = web2x.getImage();

                logoEpi.i(PushRegistrar.theme.o("patronLogoPublicacion.png"));
                logoEpi.m1().C0(AppState.responseData);
            }

        }

        // Config URL example: contentUrl "k" and website "w" give "kw/appConfig.xml". The label is
        // passed so its text can be set from AppState.appTitle.
        l1.i_2.a(new AppConfigDownload(this,
                AppState.contentUrl + AppState.website + "/appConfig.xml",
                false, labelTitulo));

        // The language button is set up only when stringList has two or more entries. With zero or
        // one, languagePortada stays in the East slot with no text or handler.
        if (AppState.stringList.size() > 1) {
            languagePortada.m6(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
            languagePortada.s7(1);
            languagePortada.r7("Idiomas");
            languagePortada.n7('\uE5D4');
            languagePortada.z7(LanguageButtonListener.createHandler(this, languagePortada));
        }

        buildPublicationGrid(containerPortadas);
    }

    final void buildPublicationGrid(l1.q_2 containerPortadas) {
        l1.q_2 containerFilaPortadas;

        int tableColumns;
        int tableRows;

        l1.b0_2 frameImage = PushRegistrar.theme.o("PatronPublicaciones.png");

        tableColumns = 3;
        // Example: if l1.i_2.m() returns 900, widthImage is 300. With frameImage.y() = 300 and
        // frameImage.I() = 200, heightImage is 300*300/200 = 450. Multiplying before dividing
        // keeps integer precision, and an I() of 0 would throw ArithmeticException.
        int widthImage = l1.i_2.m() / tableColumns;
        int heightImage = (widthImage * frameImage.y()) / frameImage.I();

        l1.b0_2 scaledFrame = l1.b0_2.h(widthImage, heightImage, 0xffffff);
        l1.z_2 frameGraphics = scaledFrame.x();
        frameGraphics.j(frameImage, 0, 0, widthImage, heightImage);

        l1.v_2 frameStyleIcon = l1.v_2.t0(scaledFrame, true);
        // The last tableData row never becomes a cover: 5 rows give covers for indexes 0 to 3. An
        // empty tableData gives -1 and the loop is skipped.
        tableRows = AppState.tableData.length - 1;

        // Máscara de esquinas redondeadas para las portadas
        l1.b0_2 maskImage = l1.b0_2.h(scaledFrame.I(), scaledFrame.y(), 0xff000000);
        l1.z_2 maskGraphics = maskImage.x();
        maskGraphics.f0(0xffffff);
        maskGraphics.b0(true);
        maskGraphics.A(0, 0, scaledFrame.I(), scaledFrame.y(), 90, 90);
        l1.d1_2.k_2 maskRenderer = l1.d1_2.N0(maskImage);

        containerFilaPortadas = null;

        // A new two-cell row starts on each even index and the next odd index joins it, so 3
        // covers give rows [0,1] and [2]. Index 0 is always even, so containerFilaPortadas is set
        // before it is first used.
        for (int i = 0; i < tableRows; i++) {
            l1.q_2 itemContainer = buildPublicationRow(i, frameStyleIcon, maskRenderer, false, true);

            // Dos portadas por fila
            if (i % 2 == 0) {
                containerFilaPortadas = new l1.q_2(new q1.d_2(1, 2));
                containerPortadas.R6(containerFilaPortadas);
            }

            containerFilaPortadas.R6(itemContainer);
        }

        int n = containerPortadas.M7();
        B8();

        // Las filas entran alternando desde la izquierda y la derecha
        for (int i = 0; i < n; i++) {
            // The cast relies on every child added by the loop above being an l1.q_2 row
            // container.
            l1.q_2 itemPortada = (l1.q_2) containerPortadas.K7(i);

            if (i % 2 == 0) {
                itemPortada.r6(-itemPortada.B2());
            } else {
                itemPortada.r6(itemPortada.B2());
            }

            itemPortada.d6(true);
        }
        containerPortadas.b7(450);
        // rebuildGrid takes the same screen and container pair captured here. It calls q8 on the
        // container before building the grid into it again.
        h9(GridRotationListener.create(this, containerPortadas));
    }

    private l1.q_2 buildPublicationRow(final int issueIndex,
            final l1.v_2 frameStyleIcon,
            final l1.d1_2.k_2 maskRenderer,
            final boolean highResolution,
            final boolean showDescription) {
        // Indexes 1 and 2 are always read, so each row needs at least three cells. Index 9, the
        // description, is optional.
        String[] cells = AppState.tableData[issueIndex];
        String issueName = cells[2];
        String issueFolder = cells[1];
        String issueDescription = "";

        if (cells.length > 9) {
            issueDescription = cells[9];
        }

        String nombreFicheroImagen;

        // Example: contentUrl "k", website "w" and folder "12" give "kw/12/IMGPubli.png". Folder "0"
        // gives "kw/IMGPubli.png".
        if (issueFolder.equals("0")) {
            nombreFicheroImagen = AppState.contentUrl + AppState.website;
        } else {
            nombreFicheroImagen = AppState.contentUrl + AppState.website + "/" + issueFolder;
        }

        nombreFicheroImagen += "/" + "IMGPubli" + ".png";

        String fullPath;

        // The local folder mirrors the remote one under deviceId. deviceId "d", website "w" and
        // folder "12" give "dw/12/", and folder "0" gives "dw/". The trailing slash lets the file
        // name be appended directly.
        if (issueFolder.equals("0")) {
            fullPath = AppState.deviceId + AppState.website;
        } else {
            fullPath = AppState.deviceId + AppState.website + '/' + issueFolder;
        }
        fullPath += '/';

        s0.l_2 sharedStore = s0.l_2.e();

        if (!sharedStore.b(fullPath)) {
            sharedStore.k(fullPath);
        }

        l1.q_2 itemPortada = new l1.q_2(new q1.a_2(2));
        itemPortada.m6("ContainerBloque");

        l1.g0_2 label1 = new l1.g0_2(issueName);
        label1.m6(l1.i_2.x() ? "TextoPublicacionesTablet" : "TextoPublicaciones");

        l1.g0_2 label2 = new l1.g0_2(issueDescription);
        label2.m6(l1.i_2.x() ? "TextoCuerpoFinoTablet" : "TextoFinoSmall");

        l1.q_2 detailText = new l1.q_2(new q1.b_2(2));
        detailText.R6(q1.c_2.o(label1));

        // The description label is added only when showDescription is true and the text is not
        // empty. A row with fewer than ten cells therefore shows only its name.
        if (showDescription && !issueDescription.equals("")) {
            detailText.R6(q1.c_2.o(label2));
        }

        l1.g0_2 itemImage = new l1.g0_2(frameStyleIcon);
        itemImage.m6("botonInvisible");

        String nombreFicheroLocal;
        // Only the local file name depends on highResolution: true gives IMGPubliG.png, false
        // gives IMGPubli.png. The remote name built above is fixed, and buildPublicationGrid
        // always passes false.
        nombreFicheroLocal = (highResolution ? fullPath + "IMGPubliG" : fullPath + "IMGPubli") + ".png";

        // The callback carries the mask, frame, image button and local path. These are the same
        // four values that showCover takes ahead of the downloaded image.
        s0.y_2.h(nombreFicheroImagen, nombreFicheroLocal,
                PublicationCoverCallback.create(maskRenderer, frameStyleIcon, itemImage,
                        nombreFicheroLocal));

        l1.f_2 btnObserver = new l1.f_2();
        itemPortada.M8(btnObserver);
        itemPortada.Q6("Center", itemImage);
        itemPortada.Q6("South", detailText);
        // Folder, index and name are captured for openPublication.
        btnObserver.z7(PublicationClickHandler.create(this, issueFolder, issueIndex, issueName));
        return itemPortada;
    }

    static void openLanguageMenu(PublicacionesScreen screen, ui.Button languageButton, n1.a_2 event) {
        AppUtils.buildLanguageMenu(languageButton, screen);
    }

    /**
     * The grid is refilled by buildPublicationGrid, which reads AppState.tableData again, so any
     * change to the table since the first build is reflected.
     */
    static void rebuildGrid(PublicacionesScreen screen, l1.q_2 containerPortadas, n1.a_2 event) {
        containerPortadas.q8();
        screen.buildPublicationGrid(containerPortadas);
    }

    static void showCover(l1.d1_2.k_2 maskRenderer, l1.v_2 frameStyleIcon, l1.g0_2 itemImage,
            String nombreFicheroLocal, l1.b0_2 downloaded) {
        // The cast expects downloaded to be an l1.v_2; otherwise ClassCastException is thrown.
        // Only IllegalArgumentException is caught, and any other exception propagates to the
        // caller.
        try {
            itemImage.i(maskRenderer.b((l1.v_2) downloaded, frameStyleIcon));
            itemImage.b5();
        } catch (IllegalArgumentException e) {
            // Imagen local no válida: se borra el fichero
            new s0.k_2(nombreFicheroLocal).a();
        }
    }

    /**
     * Folder "0" maps to empty paths; any other folder maps to "folder/". The AppState paths are
     * set before parsing, so a non-numeric folder throws NumberFormatException after they have
     * changed. Cells 9 and 10 may be absent and default to "", as the grid tolerates.
     */
    static void openPublication(PublicacionesScreen screen, String issueFolder, int issueIndex, String issueName,
            n1.a_2 event) {
        if (issueFolder.equals("0")) {
            AppState.versionText = "";
            AppState.userName = "";
        } else {
            AppState.versionText = issueFolder + "/";
            AppState.userName = issueFolder;
        }
        // Example: folder "12" gives versionText "12/", userName "12" and folderNumber 12.
        // cells[0] is parsed too, so a non-numeric first cell also throws after these paths are
        // set. Indexes 0 and 3 to 8 are read, so the row needs at least nine cells.
        int folderNumber = Integer.parseInt(issueFolder);
        String[] cells = AppState.tableData[issueIndex];
        AppState.settings = new MagazineInfo(Integer.parseInt(cells[0]), folderNumber, issueName, cells[3],
                cells[4], cells[5], cells[6], cells[7], cells[8], cells.length > 9 ? cells[9] : "", cells.length > 10 ? cells[10] : "");
        // settings is set before ContentScreen is constructed. Anything it reads from AppState
        // therefore already holds the chosen issue.
        screen.tb(m1.d_2.t(0, false, 250));
        new ContentScreen().wb();
    }
}
