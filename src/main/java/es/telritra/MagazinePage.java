/*
 * Abstract base whose buildIssuePage stores l1.i_2.j() in navigator and fills
 * AppState.contentPanel with a button bar (subbar) and the strip from buildPageStrip.
 * buildPencilPicker and buildNotePicker set pencilChoice or noteChoice, and the closing step of
 * apply runs only while both are 0 or less. Notes and strokes go to s0.x_2.g().k as "_"-joined
 * strings and come back through loadNotes and loadDrawings. showNoteEditor sets AppState.isSaved,
 * which keeps buildIssuePage from building until an accept or cancel path clears it. Most static
 * methods take the arguments, in order, of a handler factory called here.
 */
package es.telritra;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public abstract class MagazinePage extends l1.q_2 {
    private final int mode;
    /**
     * 0 until buildPencilPicker copies the value read under "lapiz"; the pencil pick methods then
     * write 1 to 5, and the pencil cancel sets it to 0 again.
     */
    protected int pencilChoice=0;
    /**
     * Same for notes under "nota"; showExpandedNote also sets it to 0, and the closing step of
     * apply needs this and pencilChoice both at 0 or less.
     */
    protected int noteChoice=0;

    /**
     * Assigned only by buildIssuePage; the pickers, apply, access$1900, the commands and
     * BookmarksPanel call it, so buildIssuePage has to run first.
     */
    l1.y_2 navigator;
    public MagazinePage(int mode){
        this.mode=mode;
    }


    /**
     * Muestra la barra de selección de notas
     */
    final void buildNotePicker(final l1.v0_2 tabs, l1.q_2 content, l1.q_2 secondary, final o1.b_2 size){
        // Read before cb(cancel) at the end, so cancel can hand this earlier command back to cb.
        final l1.m_2 old= navigator.K9();

        // cancel hands old back to cb, sets noteChoice to 0 so the test in apply can pass again,
        // gives contentPanel.K7(1) to r8 when M7() exceeds 1, and resets isLoading and
        // currentIndex.
        l1.m_2 cancel = new l1.m_2("") {
            @Override
            public void H(n1.a_2 evt) {
                if (!AppState.isSynced) tabs.ea(true);
                navigator.cb(old);
                noteChoice = 0; //Se resetea la selección
                if (AppState.contentPanel.M7() > 1) {
                    AppState.contentPanel.r8(AppState.contentPanel.K7(1));
                    MagazinePage.this.B8();
                }
                AppState.isLoading = false;
                AppState.currentIndex = 0;
            }
        };

        l1.f_2 cancelB = new l1.f_2();
        cancelB.X7(cancel);
        cancelB.m6(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
        cancelB.n7('\uE5CD');

        // One style object for all five buttons; selectButton passes null to I0 of selected[0] and
        // this style to I0 of the pressed button.
        s1.a_2 selectedStyle = s1.a_2.O(5, g0.a_2.d);

        l1.q_2 pencilbar =new l1.q_2(new q1.a_2(2));
        pencilbar.m6("BarraNegra");

        l1.q_2 notesbar= new l1.q_2(new q1.b_2(1));

        l1.b0_2 notaA = PushRegistrar.theme.o("NotaAmarilla.png");
        // Each note button's l0() returns new o1.b_2(size), so all five take the value the caller
        // computed from share and noteA.
        l1.f_2 notaAB = new l1.f_2(){
            @Override
            protected o1.b_2 l0(){
                return new o1.b_2(size);
            }
        };
        notaAB.m6("botonInvisible");
        notaAB.m1().C0(notaA);
        notaAB.m1().l1((byte)1);
        notaAB.m1().b1(0, 0, 0, 4);
        l1.b0_2 notaAz = PushRegistrar.theme.o("NotaAzul.png");
        l1.f_2 notaAzB = new l1.f_2(){
            @Override
            protected o1.b_2 l0(){
                return new o1.b_2(size);
            }
        };
        notaAzB.m6("botonInvisible");
        notaAzB.m1().C0(notaAz);
        notaAzB.m1().l1((byte)1);
        notaAzB.m1().b1(0, 0, 0, 4);
        l1.b0_2 notaRo = PushRegistrar.theme.o("NotaRoja.png");
        l1.f_2 notaRoB = new l1.f_2(){
            @Override
            protected o1.b_2 l0(){
                return new o1.b_2(size);
            }
        };
        notaRoB.m6("botonInvisible");
        notaRoB.m1().C0(notaRo);
        notaRoB.m1().l1((byte)1);
        notaRoB.m1().b1(0, 0, 0, 4);
        l1.b0_2 notaV = PushRegistrar.theme.o("NotaVerde.png");
        l1.f_2 notaVB = new l1.f_2(){
            @Override
            protected o1.b_2 l0(){
                return new o1.b_2(size);
            }
        };
        notaVB.m6("botonInvisible");
        notaVB.m1().C0(notaV);
        notaVB.m1().l1((byte)1);
        notaVB.m1().b1(0, 0, 0, 4);
        l1.b0_2 notaRS = PushRegistrar.theme.o("NotaRosa.png");
        l1.f_2 notaRSB = new l1.f_2(){
            @Override
            protected o1.b_2 l0(){
                return new o1.b_2(size);
            }
        };
        notaRSB.m6("botonInvisible");
        notaRSB.m1().C0(notaRS);
        notaRSB.m1().l1((byte)1);
        notaRSB.m1().b1(0, 0, 0, 4);

        // The S6 order puts notaVB, choice 5, before notaRSB, choice 4; the switch below and the
        // pick methods go by number, not by position.
        notesbar.S6(notaAB ,notaAzB ,notaRoB ,notaVB,notaRSB);

        pencilbar.Q6("West", cancelB);
        pencilbar.Q6("Center", notesbar);

        if (AppState.contentPanel.M7() > 2) {
            AppState.contentPanel.r8(AppState.contentPanel.K7(2));
            B8();
        }
        // A one-slot array, so handlers built before the switch still see the button it picks and
        // can replace it; it starts on notaAB.
        l1.f_2[] selected={notaAB};
        // Each factory gets the page, selected, its own button and selectedStyle, which are the
        // arguments of the matching pick method.
        notaAB.z7(YellowNoteHandler.create(this, selected, notaAB, selectedStyle));
        notaAzB.z7(BlueNoteHandler.create(this, selected, notaAzB, selectedStyle));
        notaRoB.z7(RedNoteHandler.create(this, selected, notaRoB, selectedStyle));
        notaVB.z7(GreenNoteHandler.create(this, selected, notaVB, selectedStyle));
        notaRSB.z7(PinkNoteHandler.create(this, selected, notaRSB, selectedStyle));

        // secondary is the subbar built in buildIssuePage, and content is the container holding
        // it.
        content.v8(secondary,
                pencilbar,
                m1.d_2.t(0, false, 300));

        // noteChoice takes the value read under "nota" before any press, so a value above 0 keeps
        // the closing step of apply from running; with 3 read, notaRoB gets the style and becomes
        // selected[0].
        int choice=s0.w_2.c("nota",1) ;
        noteChoice=choice;
        switch (choice) {
            case 1:
                notaAB.m1().I0(selectedStyle);
                selected[0]=notaAB;
                break;
            case 2:
                notaAzB.m1().I0(selectedStyle);
                selected[0]=notaAzB;
                break;
            case 3:
                notaRoB.m1().I0(selectedStyle);
                selected[0]=notaRoB;
                break;
            case 4:
                notaRSB.m1().I0(selectedStyle);
                selected[0]=notaRSB;
                break;
            case 5:
                notaVB.m1().I0(selectedStyle);
                selected[0]=notaVB;
                break;
            // Any other value, such as 0 or 6, leaves no button styled and selected[0] on notaAB,
            // while noteChoice keeps that value.
            default:break;
        }
        // cancel goes to the navigator only after the bar is built and the choice is applied.
        navigator.cb(cancel);
    }
    /**
     * Inicializa los lápices
     */
    final void buildPencilPicker(final l1.v0_2 tabs, l1.q_2 content, l1.q_2 secondary, final o1.b_2 size){
        // As in buildNotePicker, old is read before cb(cancel) at the end.
        final l1.m_2 old= navigator.K9();

        l1.q_2 pencilbar =new l1.q_2(new q1.a_2(2));
        pencilbar.m6("BarraNegra");

        l1.q_2 pencilsbar= new l1.q_2(new q1.b_2(1));



        // Same steps as the note picker's cancel, applied to pencilChoice.
        l1.m_2 cancel = new l1.m_2("") {
            @Override
            public void H(n1.a_2 evt) {
                if (!AppState.isSynced) tabs.ea(true);
                navigator.cb(old);
                pencilChoice = 0; //Se resetea la selección
                if (AppState.contentPanel.M7() > 1) {
                    AppState.contentPanel.r8(AppState.contentPanel.K7(1));
                    MagazinePage.this.B8();
                }
                AppState.isLoading = false;
                AppState.currentIndex = 0;
            }
        };

        l1.f_2 cancelB = new l1.f_2();
        cancelB.X7(cancel);
        cancelB.m6(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
        cancelB.n7('\uE5CD');

        s1.a_2 selectedStyle = s1.a_2.O(5, g0.a_2.d);

        l1.b0_2 lapizA = PushRegistrar.theme.o("Lapiz_Amarillo.png");
        l1.f_2 lapizAB = new l1.f_2(){
            @Override
            protected o1.b_2 l0(){
                return new o1.b_2(size);
            }
        };
        lapizAB.m6("botonInvisible");
        lapizAB.m1().C0(lapizA);
        lapizAB.m1().l1((byte)1);
        lapizAB.m1().b1(0, 0, 0, 4);
        l1.b0_2 lapizAz = PushRegistrar.theme.o("Lapiz_Azul.png");
        l1.f_2 lapizAzB = new l1.f_2(){
            @Override
            protected o1.b_2 l0(){
                return new o1.b_2(size);
            }
        };
        lapizAzB.m6("botonInvisible");
        lapizAzB.m1().C0(lapizAz);
        lapizAzB.m1().l1((byte)1);
        lapizAzB.m1().b1(0, 0, 0, 4);
        l1.b0_2 lapizRo = PushRegistrar.theme.o("Lapiz_Rojo.png");
        l1.f_2 lapizRoB = new l1.f_2(){
            @Override
            protected o1.b_2 l0(){
                return new o1.b_2(size);
            }
        };
        lapizRoB.m6("botonInvisible");
        lapizRoB.m1().C0(lapizRo);
        lapizRoB.m1().l1((byte)1);
        lapizRoB.m1().b1(0, 0, 0, 4);
        l1.b0_2 lapizRS = PushRegistrar.theme.o("Lapiz_Rosa.png");
        l1.f_2 lapizRSB = new l1.f_2(){
            @Override
            protected o1.b_2 l0(){
                return new o1.b_2(size);
            }
        };
        lapizRSB.m6("botonInvisible");
        lapizRSB.m1().C0(lapizRS);
        lapizRSB.m1().l1((byte)1);
        lapizRSB.m1().b1(0, 0, 0, 4);
        l1.b0_2 lapizV = PushRegistrar.theme.o("Lapiz_Verde.png");
        l1.f_2 lapizVB = new l1.f_2(){
            @Override
            protected o1.b_2 l0(){
                return new o1.b_2(size);
            }
        };
        lapizVB.m6("botonInvisible");
        lapizVB.m1().C0(lapizV);
        lapizVB.m1().l1((byte)1);
        lapizVB.m1().b1(0, 0, 0, 4);

        // Here the S6 order matches the numbers 1 to 5 that the switch below uses.
        pencilsbar.S6(lapizAB ,lapizAzB ,lapizRoB ,lapizRSB, lapizVB);

        pencilbar.Q6("West", cancelB);
        pencilbar.Q6("Center", pencilsbar);

        if (AppState.contentPanel.M7() > 2) {
            AppState.contentPanel.r8(AppState.contentPanel.K7(2));
            B8();
        }

        // The pencil factories get the arguments of runTasks, runTasksB, runTasksC, runTasksD and
        // insertPages, which write 2, 1, 3, 4 and 5 under "lapiz".
        l1.f_2[] selected={lapizAB};
        lapizAzB.z7(ArrayTaskHandler.create(this, selected, lapizAzB, selectedStyle));
        lapizAB.z7(ArrayTaskHandlerB.create(this, selected, lapizAB, selectedStyle));
        lapizRoB.z7(ArrayTaskHandlerC.create(this, selected, lapizRoB, selectedStyle));
        lapizRSB.z7(ArrayTaskHandlerD.create(this, selected, lapizRSB, selectedStyle));
        lapizVB.z7(ArrayResultHandler.create(this, selected, lapizVB, selectedStyle));

        content.v8(secondary,
                pencilbar,
                m1.d_2.t(0, false, 300));

        // A value outside 1 to 5 leaves lapizAB as selected[0] with no style, while pencilChoice
        // keeps that value.
        int choice=s0.w_2.c("lapiz",1) ;
        pencilChoice=choice;
        switch (choice) {
            case 1:
                lapizAB.m1().I0(selectedStyle);
                selected[0]=lapizAB;
                break;
            case 2:
                lapizAzB.m1().I0(selectedStyle);
                selected[0]=lapizAzB;
                break;
            case 3:
                lapizRoB.m1().I0(selectedStyle);
                selected[0]=lapizRoB;
                break;
            case 4:
                lapizRSB.m1().I0(selectedStyle);
                selected[0]=lapizRSB;
                break;
            case 5:
                lapizVB.m1().I0(selectedStyle);
                selected[0]=lapizVB;
                break;
            default:break;
        }
        navigator.cb(cancel);
    }

    /**
     * Builds the bookmark command and clears AppState.lastResult, so BookmarksPanel.H opens the list
     * on the next press.
     */
    private l1.m_2 buildBookmarks(l1.m_2 back, final l1.v0_2 tabs){
        l1.b0_2 patron = PushRegistrar.theme.o("patronNoticias.png");
        l1.b0_2 preview = PushRegistrar.theme.o("ic_portrait_black_48dp.png");
        AppState.lastResult = false;

        String path = AppState.filePath;
        String s=AppState.language;
        String u="";
        // For an id listed in labels, the local root is built from deviceId, website, versionText
        // and windowTitle, and the remote root from contentUrl, website, the optional user folder and
        // windowTitle. Otherwise filePath and language are used.
        if (AppState.labels.contains(String.valueOf(AppState.selectedId))){
            path = AppState.deviceId+AppState.website+"/"+AppState.versionText+AppState.windowTitle+"/";
            // With userName "u1", u is "u1/" and s becomes contentUrl + website + "/u1/" +
            // windowTitle + "/"; an empty userName leaves that folder out.
            u=AppState.userName.equals("")?"":AppState.userName+"/";
            s= AppState.contentUrl+AppState.website+"/"+u+AppState.windowTitle+"/";
        }

        // back is the detailBack of buildIssuePage; patron becomes each row's button image and
        // preview the placeholder for thumbnails.
        return new BookmarksPanel(this,
                "",
                tabs,
                back,
                path,
                patron,
                s,
                preview
        );
    }

    protected void buildIssuePage(final int selectedId, int screen, int offset, final l1.v0_2 tabs){
        // Set before any command, picker or BookmarksPanel that calls navigator is built.
        navigator=l1.i_2.j();

        String path = AppState.filePath;
        // Same labelled-id root as buildBookmarks; only the share image path below uses path.
        if (AppState.labels.contains(String.valueOf(selectedId))){
            path = AppState.deviceId+AppState.website+"/"+AppState.versionText+AppState.windowTitle+"/";
        }
        // Nothing is built while isLoading or isSaved is true; isLoading turns true at once and
        // stays so until a cancel command, apply, access$1900, BookmarksPanel.access$1100 or
        // showExpandedNote sets it false.
        if (!AppState.isLoading && !AppState.isSaved) {
            // True only for a nameMap value equal to "true"; a missing key or any other text gives
            // false. It decides how id 0 appears in the strip and whether access$1900 adds 1 to
            // offset.
            boolean isChecked = AppState.nameMap.containsKey(selectedId) && AppState.nameMap.get(selectedId).equals("true") ? true : false;
            AppState.isLoading = true;

            s1.g_2 cstyle = s1.j_2.k().h(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
            final l1.m_2 detailBack = new l1.m_2("") {
                @Override
                public void H(n1.a_2 evt) {
                    // tb gets m1.d_2.t(0, true, 300) before either branch runs.
                    navigator.tb(m1.d_2.t(0, true, 300));
                    // Mode 1 returns through AppState.reportsForm. Any other mode first calls C() on
                    // every item and empties itemTable, then opens ContentScreen.
                    if (mode==1) AppState.reportsForm.wb();
                    else {
                        if (!AppState.itemTable.isEmpty()) {
                            Enumeration<a1.e_2> enumValues = AppState.itemTable.elements();
                            while (enumValues.hasMoreElements()) {
                                a1.e_2 element = enumValues.nextElement();
                                if (element != null) {
                                    element.C();
                                }
                            }
                            AppState.itemTable.clear();
                        }
                        new ContentScreen().wb();
                    }
                }
            };
            l1.x_2 back = mode==0 ? l1.x_2.m0('\uE54B', cstyle) : l1.x_2.m0('\uE5C4', cstyle);

            // home empties itemTable as detailBack does, then stores the current page id
            // tempIds.get(offset) in windowWidth before MagazineHomeScreen is opened.
            l1.m_2 home = new l1.m_2("") {
                @Override
                public void H(n1.a_2 evt) {
                    if (!AppState.itemTable.isEmpty()) {
                        Enumeration<a1.e_2> enumValues = AppState.itemTable.elements();
                        while (enumValues.hasMoreElements()) {
                            a1.e_2 element = enumValues.nextElement();
                            if (element != null) {
                                element.C();
                            }
                        }
                        AppState.itemTable.clear();
                    }
                    AppState.windowWidth = AppState.tempIds.get(AppState.offset).intValue();
                    navigator.tb(m1.d_2.l(1, true, 400));
                    new MagazineHomeScreen().wb();
                }
            };
            l1.x_2 hom = l1.x_2.m0('\uE8EF', cstyle);

            // buildBookmarks clears lastResult and gets detailBack as the command the bookmark
            // list hands back when it closes.
            l1.m_2 b = buildBookmarks(detailBack, tabs);
            l1.x_2 bi = l1.x_2.m0('\uE867', cstyle);

            detailBack.s(back);
            home.s(hom);
            b.s(bi);


            l1.f_2 homeButton = new l1.f_2();
            homeButton.m6(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
            homeButton.X7(home);

            l1.f_2 button = new l1.f_2();
            button.m6(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
            button.X7(detailBack);

            l1.f_2 bookmark = new l1.f_2();
            bookmark.m6(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
            bookmark.X7(b);

            j0.l_2 pdf = new j0.l_2();
            pdf.m6(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
            l1.b0_2 share=l1.x_2.m0('\uE80D', cstyle);
            pdf.i(share);
            // screen -1 picks the "portada" image; otherwise selectedId 42, screen 3 and offset 1
            // give path + "42_revista/3/IMGP1.png", passed with "image/png".
            pdf.f8(screen != -1
                    ? path + selectedId + "_revista/" + screen + "/IMGP" + offset + ".png"
                    : path + selectedId + "_revista/" + "portada" + "/" + "portada" + ".png", "image/png");

            // pencil and noteA only supply ratios for the picker buttons; see handleItem and the
            // buttonP handler.
            final l1.b0_2 pencil = PushRegistrar.theme.o("Lapiz_Blanco.png");
            final l1.b0_2 noteA = PushRegistrar.theme.o("NotaAmarilla.png");
            l1.f_2 buttonA = new l1.f_2();
            buttonA.m6(l1.i_2.x() ? "ComandosDetallePlanAmarilloTablet" : "ComandosDetallePlanAmarillo");
            buttonA.n7('\uE150');
            l1.f_2 buttonP = new l1.f_2();
            buttonP.m6(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
            buttonP.n7('\uE06F');
            buttonP.m1().l1((byte)1);
            buttonP.m1().i1(3);
            final l1.b0_2 share_r=share;

            // Separador vertical entre los botones de edición y el resto
            l1.g0_2 pipe = new l1.g0_2(){
                @Override
                public void Y3(l1.z_2 c) {
                    super.a4(c);
                    c.f0(g0.a_2.d);
                    o1.c_2 path = new o1.c_2();
                    path.K(C2()+ B2() / 2, 0);
                    path.I(C2() + B2() / 2, B1());
                    l1.u0_2 style = new l1.u0_2();
                    style.e(5.0f);
                    c.s(path, style);
                }
                @Override
                protected o1.b_2 l0() {
                    // With share_r.I() 48 and y() 48 the result is o1.b_2(80, 48), since 5 * 48 /
                    // 3 is 80.
                    return new o1.b_2(5 * (share_r.I()) / 3, share_r.y());
                }
            };

            pipe.m6("botonInvisible");

            l1.q_2 leftbar = new l1.q_2(new q1.c_2());
            leftbar.V6(button);
            // homeButton is added only when isSorted is false and nameList holds at least one
            // entry.
            if (!AppState.isSorted && AppState.nameList.length > 0) leftbar.V6(homeButton);
            l1.q_2 rightbar = new l1.q_2(new q1.c_2());

            // Pencil, note and pipe are added only for screen above 0; screen 0 and -1 get just
            // bookmark and pdf.
            if(screen>0){
                rightbar.V6(buttonP);
                rightbar.V6(buttonA);
                rightbar.V6(pipe);
            }

            rightbar.V6(bookmark);
            // If adding pdf throws IllegalArgumentException, the add is repeated after
            // pdf.a2().r8(pdf), but only when pdf.a2().p7(pdf) is true; otherwise rightbar goes on
            // without pdf.
            try {
                rightbar.V6(pdf);
            } catch (IllegalArgumentException iae) {
                if (pdf.a2().p7(pdf)) {
                    pdf.a2().r8(pdf);
                    rightbar.V6(pdf);
                }
            }
            // left is rightbar under another name; DataRunnable receives it and apply calls q8()
            // on it.
            l1.q_2 left=rightbar;

            l1.q_2 container = new l1.q_2(new q1.a_2());

            l1.q_2 subbar = new l1.q_2(new q1.a_2());
            subbar.m6("BarraNegra");
            container.m1().E1((byte) 1);
            container.m1().D1(5);
            subbar.Q6("West", leftbar);
            // With isSorted set, rightbar is built but never given to subbar.
            if (!AppState.isSorted) subbar.Q6("East", rightbar);
            container.U6("North", subbar);

            // PairCallback2 gets the arguments of handleItem, which sizes the pencil buttons from
            // share and pencil and calls buildPencilPicker.
            buttonA.z7(PairCallback2.create(this, share, pencil, tabs, container, subbar));
            buttonP.z7(evt -> {
                int height = share.y();
                // With share.y() 48, noteA.I() 60 and noteA.y() 40, each note button gets
                // o1.b_2(72, 48), since 60 * 48 / 40 is 72.
                int width = noteA.I() * height / noteA.y();
                buildNotePicker(tabs, container, subbar, new o1.b_2(width, height));
            });

            // Oculta la barra superior si no se está editando
            final x1.e_2 timer = new x1.e_2(DataRunnable.create(this, left, container, tabs));
            // DataRunnable gets the arguments of apply; the strip listener calls timer.b() and
            // this same c(8000, false, ...) on every event while isLoading holds.
            timer.c(8000, false, l1.i_2.j());

            l1.q_2 aux = new l1.q_2(new q1.a_2());
            // isChecked decides whether id 0 shows the "portada" thumbnail.
            l1.q_2 bar2 = buildPageStrip(timer, tabs, isChecked);
            aux.Q6("South", bar2);
            // old2 and old go into contentPanel and B8() runs before v7 gets each of them with
            // container and aux; m1.e_2.a joins both results for n1().b.
            l1.q_2 old2 = new l1.q_2();
            AppState.contentPanel.V6(old2);
            l1.q_2 old = new l1.q_2();
            AppState.contentPanel.V6(old);
            B8();
            m1.e_2 m = m1.e_2.a(
                    AppState.contentPanel.v7(old2, container, m1.d_2.t(1, true, 300)),
                    AppState.contentPanel.v7(old, aux, m1.d_2.t(1, false, 300)));
            AppState.contentPanel.n1().b(m);
            // ea(false) here; the cancel commands, apply and the bookmark methods call ea(true)
            // only when isSynced is false.
            tabs.ea(false);
        }
    }

    protected l1.q_2 buildErrorPanel(int incidencia, final l1.v0_2 tabs, Hashtable<Integer, l1.d_2> h) {
        // beginLoading runs on every build of this panel and again on each retry while isSelected
        // is false.
        AppUtils.beginLoading();

        l1.x_2 cloud = l1.x_2.n0('\uE61A', s1.j_2.k().h("LabelSeccion"), 13.0f);
        final l1.g0_2 cl=new l1.g0_2(cloud);
        cl.m6("Invisible");
        final l1.g0_2 label = new l1.g0_2("Sin conexión a Intenet");
        label.m6("LabelSplash");
        final l1.g0_2 aux = new l1.g0_2("Comprueba tu dispositivo");
        aux.m6("Invisible");
        final l1.f_2 repeat = new l1.f_2("Reintentar");

        l1.q_2 centerText = new l1.q_2(new q1.b_2(2));
        centerText.R6(q1.c_2.o(cl))
                .R6(q1.c_2.o(label))
                .R6(q1.c_2.o(aux))
                .R6(q1.c_2.o(repeat));

        q1.c_2 flowLayout = new q1.c_2();
        flowLayout.x(4);
        flowLayout.z(4);

        final l1.q_2 noLabel = new l1.q_2(flowLayout);
        noLabel.V6(centerText);
        // When connected, the retry swaps this panel in its parent for a new createPage result.
        // Otherwise it calls AppUtils.beginLoading() again and the panel stays.
        repeat.z7(TableHandler.create(this, noLabel, incidencia, tabs, h));
        return noLabel;
    }

    /**
     * Takes what TableHandler.create gets; createPage receives AppState.selectedId and incidencia
     * as its offset, and v8 gets null as its third argument.
     */
    static void lambda$advancedEdit$10(MagazinePage owner, l1.q_2 noLabel, int incidencia, l1.v0_2 tabs, Hashtable h, n1.a_2 evt) {
        if (AppState.isSelected) {
            noLabel.a2().v8(noLabel, owner.createPage(AppState.selectedId, incidencia, tabs, h), null);
        } else {
            AppUtils.beginLoading();
        }
    }

    protected void showNoteEditor(final ArrayList<PageNote> notes, final PageNote selectedNote, final int folderId, final int id, final int offset, final l1.v0_2 tabs) {

        l1.y_2 detailPage = l1.t_2.i0().T();
        // isSaved stays true until acceptNote or NoteCancelAction sets it false; meanwhile
        // buildIssuePage builds nothing.
        AppState.isSaved = true;

        // The command current before the editor; acceptNote, expandNote and NoteCancelAction all
        // hand it back to detailPage.cb.
        l1.m_2 cancel = detailPage.K9();

        l1.q_2 popup = new l1.q_2(new q1.a_2());
        popup.m6("ContenedorBlanco");
        l1.g0_2 notaT = new l1.g0_2("NOTA");
        notaT.m6("LabelR");
        l1.f_2 x = new l1.f_2();
        x.m6("botonInvisible");
        l1.q_2 title = new l1.q_2(new q1.a_2(2));
        title.Q6("Center", notaT).Q6("East", x);
        x.n7('\uE5D7');

        l1.w0_2 t = new l1.w0_2(selectedNote.getTitle());
        // The numbers follow the note pick methods; 0, 6 or any other value gets
        // "FondoNotaAmarilla".
        switch(selectedNote.getLength()) {
            case 1:
                t.m6("FondoNotaAmarilla");
                break;
            case 2:
                t.m6("FondoNotaAzul");
                break;
            case 3:
                t.m6("FondoNotaRoja");
                break;
            case 4:
                t.m6("FondoNotaRosa");
                break;
            case 5:
                t.m6("FondoNotaVerde");
                break;
            default:
                t.m6("FondoNotaAmarilla");
                break;
        }

        l1.f_2 aceptar = new l1.f_2("Aceptar");
        aceptar.m6("ButtonMain");
        l1.f_2 cancelar = new l1.f_2();
        cancelar.m6("ButtonMain");

        popup.Q6("North", title)
                .Q6("Center",t)
                .Q6("South",
                        q1.d_2.o(2, aceptar, cancelar));


        // t goes to the dialog so that its Ja override can queue NoteEditStartTask with it.
        final l1.s_2 dialog = new NoteDialogPanel(this, new q1.d_2(1, 1), t);
        dialog.V6(popup);

        dialog.sb(m1.d_2.t(1, true, 200));
        dialog.tb(m1.d_2.t(1, false, 200));

        // cancelC reaches both detailPage.cb and the cancelar button, which was built without
        // text.
        final l1.m_2 cancelC = new NoteCancelAction(this, "Cancelar", dialog, selectedNote, notes, detailPage, cancel, t);
        cancelar.X7(cancelC);

        detailPage.cb(cancelC);

        // NoteAcceptHandler and NoteExpandHandler get the arguments of acceptNote and expandNote,
        // in the same order.
        aceptar.z7(NoteAcceptHandler.create(this, dialog, selectedNote, t, notes, folderId, id, offset, detailPage, cancel));
        x.z7(NoteExpandHandler.create(this, detailPage, cancel, dialog, notes, selectedNote, tabs, folderId, id, offset, t));

        // With l() 1000 and m() 750, xc gets 0, 600, 50, 50 and false; l() / 5 is taken before *
        // 3, so l() 1004 also gives 600.
        dialog.xc(
                0,
                l1.i_2.l() / 5 * 3,
                l1.i_2.m() / 15,
                l1.i_2.m() / 15,
                false);
    }

    protected ArrayList<PageNote> loadNotes(int i, int id, int offset){
        ArrayList<PageNote> Notas = new ArrayList<>();
        // The key is "notas" + website + "_" + versionText + "_" + i + "_" + id + "_" + offset,
        // the one saveNotes writes; when e() is false the list comes back empty.
        if (s0.x_2.g().e("notas"+AppState.website + "_" + AppState.versionText + "_" + i + "_" + id + "_" + offset)) {
            Object [] objects = (Object [])s0.x_2.g().i("notas"+AppState.website + "_" + AppState.versionText + "_" + i + "_" + id + "_" + offset);
            int len=objects.length;
            for(int pos=0;pos<len;pos++){
                String s =(String)objects[pos];
                // Entries follow the start,end_length_title_label form of saveNotes:
                // "10,20_3_hola_x" gives PageNote(10, 20, 3, "hola", "x").
                int startx=Integer.parseInt(s0.y_2.U(s0.y_2.U(s,"_")[0],",")[0]);
                int starty=Integer.parseInt(s0.y_2.U(s0.y_2.U(s,"_")[0],",")[1]);
                int length=Integer.parseInt(s0.y_2.U(s,"_")[1]);
                String title=s0.y_2.U(s,"_")[2].replace('\u001f', '_');
                String label="";
                // label stays "" when the entry has no fourth piece.
                if (s0.y_2.U(s,"_").length>3) {
                    label = s0.y_2.U(s,"_")[3];
                }

                PageNote note=new PageNote(startx,starty,length,title,label);
                Notas.add(note);

            }
        }

        return Notas;
    }

    protected ArrayList<PencilStroke> loadDrawings(int i, int id, int offset) {
        ArrayList<PencilStroke> lineas = new ArrayList<>();
        // Same key as loadNotes without the "notas" prefix, the one saveDrawings writes.
        if (s0.x_2.g().e(AppState.website + "_" + AppState.versionText + "_" + i + "_" + id + "_" + offset)) {
            Object [] objects = (Object [])s0.x_2.g().i(AppState.website + "_" + AppState.versionText + "_" + i + "_" + id + "_" + offset);
            int len=objects.length;
            for (int pos=0;pos<len;pos++){
                String s=(String)objects[pos];
                // Pieces are read in the order saveDrawings writes them; see the worked example
                // there.
                int startx=Integer.parseInt(s0.y_2.U(s0.y_2.U(s,"_")[0],",")[0]);
                int starty=Integer.parseInt(s0.y_2.U(s0.y_2.U(s,"_")[0],",")[1]);
                int endx=Integer.parseInt(s0.y_2.U(s0.y_2.U(s,"_")[1],",")[0]);
                int endy=Integer.parseInt(s0.y_2.U(s0.y_2.U(s,"_")[1],",")[1]);

                int length=Integer.parseInt(s0.y_2.U(s,"_")[2]);
                String title="";
                if (s0.y_2.U(s,"_").length>3) {
                    title = s0.y_2.U(s,"_")[3];
                }

                PencilStroke line=new PencilStroke(startx,starty,endx,endy,length,title);
                lineas.add(line);
            }
        }
        return lineas;
    }

    protected l1.q_2 buildLoadingPanel(){
        l1.b0_2 load = PushRegistrar.theme.o("719.gif");
        l1.g0_2 icono=new l1.g0_2(load);
        icono.m6("Invisible");
        final l1.g0_2 label = new l1.g0_2("Descargando esta página    ");
        label.m6("LabelSplash");
        final l1.g0_2 aux = new l1.g0_2("Revise su conexión si tarda    ");
        aux.m6("Invisible");
        l1.q_2 centerText = new l1.q_2(new q1.b_2(2));
        centerText.R6(q1.c_2.o(icono))
                .R6(q1.c_2.o(label))
                .R6(q1.c_2.o(aux));

        q1.c_2 flowLayout = new q1.c_2();
        flowLayout.x(4);
        flowLayout.z(4);

        l1.q_2 noLabel = new l1.q_2(flowLayout);
        noLabel.V6(centerText);
        return noLabel;
    }

    protected void showExpandedNote(final ArrayList<PageNote> notes, final PageNote selectedNote, final l1.v0_2 tabs, final int i, int offset, int id, String text){

        l1.y_2 detailPage = l1.t_2.i0().T();

        String path = AppState.filePath;
        // This test uses offset, which on a call from expandNote holds that method's id argument.
        if (AppState.labels.contains(String.valueOf(offset))){
            path = AppState.deviceId+AppState.website+"/"+AppState.versionText+AppState.windowTitle+"/";
        }

        // Named by the note's position in notes: index 2 gives "imgNota2.png", and a note absent
        // from notes gives "imgNota-1.png".
        final String imagePath=path+AppState.selectedId+"_revista/"+offset+"/imgNota"+notes.indexOf(selectedNote)+".png";

        l1.m_2 cancel = detailPage.K9();

        l1.q_2 popup = new l1.q_2(new q1.a_2());
        popup.m6("PopupDialogCopia");
        popup.m1().l1((byte) 1);
        popup.m1().b1(2, 2, 2, 2);
        l1.q_2 aux=new l1.q_2(new q1.a_2());
        aux.m6("Dialog");
        l1.q_2 dialog = popup;

        final l1.q_2 result=new l1.q_2(new q1.e_2());
        final l1.b0_2 dashed= PushRegistrar.theme.o("Dashed02.png");
        final l1.b0_2 barrita = l1.x_2.n0('\uE3B0',
                s1.j_2.k().h("FondoBarraDetalle"),
                10.0F);


        final l1.q_2 imagenes=new l1.q_2(new q1.b_2(2));
        final l1.q_2 imagen=new l1.q_2(new q1.e_2());


        final l1.f_2 resultado=new l1.f_2(){
            @Override
            protected void Y3(l1.z_2 c2){
                super.Y3(c2);
                c2.j(dashed,C2(),D2(), B2(), B1());
                // barrita goes to c2.i only while y2().p() is null, at C2() + B2() / 2 -
                // barrita.I() / 2; with B2() 600 and I() 40 that is C2() + 280.
                if (y2().p()==null) {
                    c2.i(barrita,C2()+(B2()/2)- (barrita.I() /2),
                            D2()+(B1()/2)-(barrita.y() /2));
                }
            }
            @Override
            protected o1.b_2 l0() {
                    // Asks for l1.i_2.m() by l1.i_2.l() / 3, for example 750 by 333 when l() is
                    // 1000.
                    return new o1.b_2(
                            l1.i_2.m(),
                            l1.i_2.l()/3
                        );
            }
        };

        final l1.w0_2 nota=new l1.w0_2(text){

            @Override
            public void I4(int w, int h) {
                super.I4(w, h);
                // On "and", while h() is true, imagen goes to imagenes.r8 when p7 reports it;
                // toggleImageArea does the same and restores it with T6 when h() is false.
                if (h() && l1.i_2.n().equals("and")) {
                    if (imagenes.p7(imagen)) {
                        imagenes.r8(imagen);
                        imagenes.B8();
                    }
                }
            }
        };
        // Same number-to-style mapping and yellow default as showNoteEditor.
        switch(selectedNote.getLength()) {
            case 1:
                nota.m6("FondoNotaAmarilla");
                break;
            case 2:
                nota.m6("FondoNotaAzul");
                break;
            case 3:
                nota.m6("FondoNotaRoja");
                break;
            case 4:
                nota.m6("FondoNotaRosa");
                break;
            case 5:
                nota.m6("FondoNotaVerde");
                break;
            default:
                nota.m6("FondoNotaAmarilla");
                break;
        }
        nota.m1().b1(0,0,50,50);

        l1.g0_2 label = new l1.g0_2("NOTA EXPANDIDA");
        label.m6("LabelR");
        final j0.l_2 compartir = new j0.l_2(){
            @Override
            public void H(n1.a_2 evt) {
                // The toast path needs both s0.l_2.e().b(imagePath) false and empty text; dialog.l
                // gets 3000.
                if (!s0.l_2.e().b(imagePath)&&nota.a().equals("")) {
                    j0.s_2.d_2 dialog = j0.s_2.g().f();
                    dialog.o("No hay nada para compartir");
                    dialog.m(l1.x_2.
                            m0('\uE000',l1.i_2.x()? s1.j_2.c()
                                            .h("ComandoAtras") :
                                            s1.j_2.c()
                                            .h("TextoBlanco")
                            )
                    );
                    dialog.l(3000);
                    dialog.q();
                }else {
                    // The attachments are the photo and text present at the press.
                    f8(s0.l_2.e().b(imagePath) ? imagePath : null, "image/png");
                    g8(nota.a().equals("") ? null : nota.a());
                    super.H(evt);
                }
            }
        };
        compartir.m6("ButtonMain");

        l1.x_2.A0(compartir, '\uE80D', 3.0F);



        l1.q_2 opciones=new l1.q_2(new q1.a_2(2));
        opciones.m1().l1((byte)1);
        opciones.m1().b1(2, 2, 2, 2);

        opciones.Q6("Center", label).Q6("East", compartir);

        // Oculta la zona de imagen mientras se edita el texto
        final n1.b_2 save = NoteKeyboardListener.create(nota, imagenes, imagen);


        final l1.f_2 borrar=new l1.f_2();
        borrar.m6("FondoAcciones");
        l1.x_2.A0(borrar, '\uE872', 4.0F);
        borrar.z7(PhotoDeleteListener.create(imagePath, resultado, imagen, borrar, detailPage));


        final l1.m_2 cancelC = new l1.m_2("Cancelar") {
            @Override
            public void H(final n1.a_2 evt) {
                // save is given to n() only on "and", and this cancel and acceptExpandedNote pass
                // it to w1() under the same test.
                if (l1.i_2.n().equals("and")) {
                    l1.t_2.i0().w1(save);
                }

                detailPage.cb(cancel);
                // A note whose title is still empty leaves notes on cancel, as in
                // NoteCancelAction.
                if (selectedNote.getTitle().equals(""))
                    notes.remove(selectedNote);

                if (nota.h()) {
                    nota.a8();
                }

                // isSaved false lets buildIssuePage build again; v8 takes result and tabs in the
                // reverse order of the y8 call below.
                AppState.isSaved = false;
                AppState.secondaryNode.v8(result,
                        tabs,
                        m1.d_2.x(1, false, 300));
            }
        };
        l1.f_2 cancelar=new l1.f_2();
        cancelar.m6("ButtonMain");
        cancelar.X7(cancelC);
        l1.f_2 aceptar = new l1.f_2("Aceptar");
        aceptar.m6("ButtonMain");
        // On a call from expandNote, offset here holds its id and id holds its offset;
        // acceptExpandedNote passes offset then id to saveNotes, so the key equals that of
        // acceptNote for (folderId, id, offset).
        aceptar.z7(ExpandedNoteAcceptHandler.create(this, save, detailPage, cancel, selectedNote, nota, notes, i, offset, id, result, tabs));

        l1.q_2 opciones2=new l1.q_2(new q1.d_2(2));
        opciones2.m1().l1((byte)1);
        opciones2.m1().b1(2, 2, 0, 0);
        opciones2.S6(aceptar, cancelar);

        resultado.m6("botonInvisible");
        resultado.m1().b1(50,50,50,50);
        resultado.T5(false);
        imagen.R6( resultado);

        imagenes.S6(imagen,opciones2);

        dialog.Q6("North", opciones)
                .Q6("Center",nota)
                .Q6("South",
                        imagenes);

        aux.Q6("Center",
                dialog);


        result.R6(aux);
        detailPage.cb(cancelC);
        // Al pulsar la imagen vacía se ofrece hacer una foto o elegirla de la galería
        resultado.z7(PhotoSheetOpener.create(imagePath, aceptar, cancelar, result, resultado, imagen, borrar, detailPage, nota));


        if (l1.i_2.n().equals("and")) {
            l1.t_2.i0().n(save);
        }
        // When b(imagePath) is true the picture goes to resultado at once through the same steps
        // as access$1400, and borrar joins imagen.
        if (s0.l_2.e().b(imagePath)) {
            l1.v_2 fondo=new CachedImage(imagePath).getImage();

            resultado.m1().y0((byte) 34);
            resultado.m1().C0(fondo);
            resultado.b5();
            imagen.R6(q1.c_2.s(borrar));
            imagen.B8();
        }
        // Opening this view ends note placing: contentPanel.K7(1) goes to r8, noteChoice returns
        // to 0 and isLoading to false.
        if (AppState.contentPanel.M7() > 1) {
            AppState.contentPanel.r8(AppState.contentPanel.K7(1));
            AppState.contentPanel.B8();
            noteChoice = 0;
            AppState.isLoading = false;
        }
        AppState.secondaryNode.y8(
                tabs,
                result,
                m1.d_2.l(1, false, 300),
                true);
    }

    protected l1.q_2 buildPageStrip(final x1.e_2 timer, final l1.v0_2 tabs, boolean isChecked) {
        // path and web follow buildBookmarks: labelled ids use the deviceId and contentUrl roots.
        String path = AppState.filePath;
        String web=AppState.language;
        String u="";
        if (AppState.labels.contains(String.valueOf(AppState.selectedId))){
            path = AppState.deviceId+AppState.website+"/"+AppState.versionText+AppState.windowTitle+"/";
            u=AppState.userName.equals("")?"":AppState.userName+"/";
            web= AppState.contentUrl+AppState.website+"/"+u+AppState.windowTitle+"/";
        }

        // h, the hintMap text for selectedId, is the title of the first thumbnail unless
        // isChecked.
        final String h = AppState.hintMap.get(AppState.selectedId);
        // One-slot arrays shared by the line subclass, the scroll listener and StripScrollTask:
        // rtl stays false until scrollStrip sets it, and last, aux and compatible carry a position
        // from the listener to z1.
        final Boolean[] rtl = {false};
        final Integer[] last = {0};
        final Integer [] aux={0};
        final Boolean[] compatible = {rtl[0]};

        final l1.q_2 line = new l1.q_2(new q1.b_2(1)) {
            @Override
            public void N4(int x, int y) {
                super.N4(x, y);
            }
            @Override
            protected void Z5(int index) {
                // While rtl[0] is false, Z5 passes AppState.currentIndex, the sum computed below,
                // instead of index.
                if (!rtl[0]) {
                    super.Z5(AppState.currentIndex);
                }else {
                    super.Z5(index);
                }
            }
            @Override
            public void E4(int[] oldx, int[] oldy) {
                super.E4(oldx, oldy);
                h6(true);
                compatible[0] = true;
            }
            @Override
            protected int z1() {
                // After each E4, z1 returns last[0] once and saves it in aux, then returns aux[0]:
                // last 120 at E4 gives 120 until the next E4, even if last turns 200 meanwhile.
                if (!compatible[0]){
                    h6(false);
                    return aux[0];
                }else{
                    aux[0]=last[0];
                    compatible[0] = false;
                }
                return last[0];
            }
        };

        line.Q8(true);
        line.h6(true);
        final l1.b0_2 failedAlert = PushRegistrar.theme.o("imgLoading.png");
        final l1.b0_2 t = PushRegistrar.theme.o("patron.png");
        final String basePath = path + AppState.selectedId + "_revista";

        l1.n_2 newButton = null;
        l1.f_2 currentButton = null;

        for (int index = 0; index < AppState.tempIds.size(); index++) {
            String ruta = basePath + "/" + AppState.tempIds.get(index) + "/IMGThumb.png";
            //Borra la miniatura si tiene tamaño 0
            if (s0.l_2.e().b(ruta) && s0.l_2.e().f(ruta) == 0L) {
                s0.l_2.e().a(ruta);
                if (s0.l_2.e().b(basePath + "/" + AppState.tempIds.get(index) + "/IMGThumb.png"
                        + "ImageURLTMP")
                        )
                    //Si existe la imagen temporal la borra
                    s0.l_2.e().a(basePath + "/" + AppState.tempIds.get(index) + "/IMGThumb.png"
                        + "ImageURLTMP");
            }
            // Id 0 uses "portada/portadaThumb.png" only while isChecked is false; otherwise it is
            // read like any page.
            String thumb = AppState.tempIds.get(index).intValue() == 0 && !isChecked
                    ? basePath + "/" + "portada" + "/" + "portadaThumb.png"
                    : ruta;
            // When b() is false for basePath + "/" + id, k() is called with that path before the
            // drawable is built.
            if (!s0.l_2.e().b(basePath+
                            "/"+
                            AppState.tempIds.get(index))
                            )
            s0.l_2.e().k(basePath+
                    "/"+
                    AppState.tempIds.get(index));
            String url;
            if (AppState.tempIds.get(index).intValue() == 0 && !isChecked) {
                // publication thumbnail
                url = web + AppState.selectedId + "_revista" + "/" + "portada" + "/" + "portada.png";
            } else {
                // publication page thumbnail
                url = web + AppState.selectedId + "_revista" + "/" + AppState.tempIds.get(index) + "/" + "IMGP0min.png";
            }

            l1.d1_2 image = new CachedImage(thumb).createDrawable(
                    url ,
                    failedAlert
            );

            image.Q0();
            final l1.f_2 button;

            button = new l1.f_2(t);
            // newButton is overwritten on every pass, so copy ends as the last thumbnail button,
            // or null when tempIds is empty.
            newButton = button;
            button.m6("ContenedorTransparente");
            button.m1().C0(image);
            button.b5();

            line.R6(button);

            // compareTo compares Integer values, so equal ids match even as distinct objects.
            if (AppState.tempIds.get(index).compareTo(AppState.tempIds.get(AppState.offset))==0) {
                currentButton = button;
            }
            final int pageId = AppState.tempIds.get(index).intValue();
            // ZTaskCallback gets the arguments of access$1900, pageId being the id, not the index.
            button.z7(ZTaskCallback.create(this, pageId, isChecked));
        }

        final l1.n_2 copy = newButton;

        final l1.b0_2 pagina = failedAlert;

        // With l1.i_2.m() 720 and pagina.I() 100: lim1 is 310, lim2 260 and lim3 410; the spacers
        // take lim1, and the listener keeps buttons whose j1() + 50 lies strictly between 260 and
        // 410.
        final int lim1 = l1.i_2.m() / 2 - pagina.I() / 2;
        final int lim2 = l1.i_2.m() / 2 - pagina.I();
        final int lim3 = (pagina.I()/2 + l1.i_2.m()/2);

        // Márgenes para poder centrar la primera y la última miniatura
        l1.g0_2 leftAdjust = new l1.g0_2() {
            @Override
            protected o1.b_2 l0() {
                return new o1.b_2(lim1, pagina.y());
            }
        };
        leftAdjust.m6("ContenedorTransparente");

        l1.g0_2 rightAdjust = new l1.g0_2() {
            @Override
            protected o1.b_2 l0() {
                return new o1.b_2(lim1, pagina.y());
            }
        };
        rightAdjust.m6("ContenedorTransparente");

        // With a spacer first, N7(cmp) - 1 is used below as the tempIds index of a thumbnail
        // button.
        line.T6(0, leftAdjust);
        line.R6(rightAdjust);

        final l1.g0_2 title = new l1.g0_2(h);
        title.m6("Invisible");

        q1.c_2 flowLayout = new q1.c_2(4);
        flowLayout.y(true);

        final l1.q_2 texts = new l1.q_2(flowLayout) {
            @Override
            public void k(l1.z_2 graphics) {
                // Two strokes from 0 to B1() / 2, at B2() / 2 minus and plus half of copy.B2(),
                // copy being the last thumbnail button.
                super.k(graphics);
                graphics.f0(g0.a_2.d);
                l1.u0_2 style = new l1.u0_2();
                style.e(12.0f);
                o1.c_2 p = new o1.c_2();
                p.K(B2() / 2 - copy.B2() / 2, 0);
                p.I(B2() / 2 - copy.B2() / 2, B1() / 2);
                graphics.s(p, style);
                p.K(B2() / 2 + copy.B2() / 2, 0);
                p.I(B2() / 2 + copy.B2() / 2, B1() / 2);
                graphics.s(p, style);
            }
        };

        texts.R6(title);

        final String[] current ={h};

        final l1.q_2 p = new l1.q_2(new q1.b_2(2));
        p.m6("BarraInferior");

        p.S6(texts, line);

        // Runs only when the current page got a button: sets the title from it and adds into
        // currentIndex for the buttons before it.
        if (currentButton != null) {
            for (l1.n_2 cmp : line) {
                if (cmp instanceof l1.f_2 && cmp.J3()) {
                    if (cmp == currentButton) {
                        // found current node
                        String value = line.N7(cmp) > 1 || isChecked
                                ? AppState.gridData[AppState.tempIds.get(line.N7(cmp) - 1).intValue() - 1][1]
                                : h;
                        title.r7(value);
                        current[0] = value;
                        line.R8(true);
                        break;
                    } else {
                        // Earlier buttons add f2() + Q() + F(), and the one right before the
                        // current adds f2() - (Q() + F()): with 100, 5, 5 and three earlier
                        // buttons that is 110 + 110 + 90 = 310, added to the prior value of
                        // currentIndex.
                        if (line.N7(currentButton) > line.N7(cmp) + 1) {
                            AppState.currentIndex += cmp.f2() + cmp.m1().Q() + cmp.m1().F();
                        } else {
                            AppState.currentIndex += cmp.f2() - (cmp.m1().Q() + cmp.m1().F());
                        }
                    }
                }
            }
            // StripScrollTask gets the arguments of scrollStrip.
            l1.i_2.c(StripScrollTask.create(line, copy, rtl, basePath));
        }

        final String[] previous = {""};
        line.j0(new n1.g_2() {
            String previousV = "";

            @Override
            public void a(int old, int offset, int oldX, int oldY) {
                // Events are ignored until scrollStrip sets rtl[0]; once isLoading is false, the
                // listener zeroes currentIndex, passes itself to line.a5 and returns.
                if (!rtl[0]) return;
                if (!AppState.isLoading) {
                    if (!AppState.isSynced) tabs.ea(true);
                    AppState.currentIndex=0;
                    line.a5(this);
                    return;
                }
                // While loading, every event calls timer.b() and timer.c(8000, ...) again on the
                // timer built with DataRunnable in buildIssuePage.
                timer.b();
                timer.c(8000, false, l1.i_2.j());
                tabs.ea(false);
                AppState.currentIndex = old;
                int zero = 0;
                for (Iterator<l1.n_2> it = line.iterator(); it.hasNext(); ) {
                    l1.n_2 cmp = it.next();
                    if (cmp instanceof l1.f_2 && cmp.J3()
                            && cmp.j1() + (failedAlert.I() / 2) > lim2 && cmp.j1() + (failedAlert.I() / 2) < lim3) {
                        // gridData supplies titles for ids 1 to gridData.length - 1 only; other
                        // ids give "", and position 1 without isChecked gives h.
                        String updatedValue = line.N7(cmp) > 1 || isChecked
                                ? ((AppState.gridData.length-1>AppState.tempIds.get(line.N7(cmp) - 1).intValue()-1 && (AppState.tempIds.get(line.N7(cmp) - 1).intValue()>0))
                                    ? AppState.gridData[AppState.tempIds.get(line.N7(cmp) - 1).intValue() - 1][1]
                                    : "")
                                : h;
                        if (!current[0].equals(updatedValue)) {
                            current[0] = updatedValue;
                            title.r7(updatedValue);
                            texts.B8();
                            title.b5();
                            // previous[0] takes only the first new title in one event; zero counts
                            // the title changes in that event.
                            if (!previous[0].equals(updatedValue) && zero == 0) {
                                previous[0] = updatedValue;
                            }

                            zero++;
                        } else if (!previousV.equals(updatedValue)) {
                            previousV = updatedValue;


                            // last[0] gets old when oldX is below old, else old minus half of
                            // cmp.f2(); z1 returns it after the next E4. With old 400 and f2() 100
                            // the second case gives 350.
                            if (oldX < old) {
                                last[0] = old;
                            } else {
                                last[0] = old - cmp.f2() / 2;
                            }
                        }
                    }
                }
            }
        });
        return p;
    }

    protected void saveNotes(ArrayList<PageNote> notas, int i, int id, int offset) {

        // An empty list writes a zero-length array, and loadNotes then returns an empty list.
        String [] notes = new String[notas.size()];
        int pos=0;
        // Start 10, end 20, length 3, title "a_b" and label "" give "10,20_3_a", the 0x1F
        // character, then "b_".
        for (PageNote nota : notas) {

            // An underscore in the text is stored as character 0x1F, which loadNotes turns back.
            notes[pos] = nota.getStart()+ "," + nota.getEnd()+ "_" +
                         nota.getLength() + "_" +
                         nota.getTitle().replace('_', '\u001f') + "_" +
                         nota.getLabel();
            pos++;
        }
        s0.x_2.g().k("notas" + AppState.website + "_" + AppState.versionText + "_" + i + "_" + id + "_" + offset,notes);
    }

    protected void saveDrawings(ArrayList<PencilStroke> lineas, int i, int id, int offset) {
        String [] lines = new String[lineas.size()];
        int pos=0;
        for (PencilStroke line : lineas) {

            // The smaller of getOffsetX() and getOffsetY() goes first: offsetX 30, offsetY 10,
            // width 5, height 6, depth 2 and name "n" give "10,5_30,6_2_n", which loadDrawings
            // turns into PencilStroke(10, 5, 30, 6, 2, "n").
            int min = line.getOffsetX()<line.getOffsetY() ? line.getOffsetX() : line.getOffsetY();
            int max = line.getOffsetX()<line.getOffsetY() ? line.getOffsetY() : line.getOffsetX();

            lines[pos] = min+ "," +
                         line.getWidth()+ "_" +
                         max + "," +
                         line.getHeight() + "_" +
                         line.getDepth() + "_" +
                         line.getName();
            pos++;
        }
        s0.x_2.g().k(AppState.website + "_" + AppState.versionText + "_" + i + "_" + id + "_" + offset,lines);
    }


    /**
     * Supplied by subclasses; lambda$advancedEdit$10 calls it on a retry with AppState.selectedId
     * and incidencia as offset.
     */
    public abstract l1.q_2 createPage(int selectedId,
                                      int offset,
                                      l1.v0_2 tabs,
                                      Hashtable<Integer, l1.d_2> ht_downloads);

    /**
     * Takes the arguments of NoteKeyboardListener: with nota.h() true, imagen goes to r8 when p7
     * reports it; otherwise T6 puts it at 0 when p7 does not. B8() runs either way.
     */
    static void toggleImageArea(l1.w0_2 nota, l1.q_2 imagenes, l1.q_2 imagen, n1.a_2 evt) {
        if (nota.h()) {
            if (imagenes.p7(imagen)) {
                imagenes.r8(imagen);
            }
        } else if (!imagenes.p7(imagen)) {
            imagenes.T6(0, imagen);
        }
        imagenes.B8();
    }

    static void access$2000() {
        new MagazineScreen(0).wb();
    }

    // Moves the selection border of a colour picker from the previous choice to button.
    static void selectButton(l1.Button[] selected, l1.Button button, s1.a_2 selectedStyle) {
        // When button already is selected[0], I0 gets null and then the style again, so it stays
        // selected.
        selected[0].m1().I0(null);
        selected[0].b5();
        button.m1().I0(selectedStyle);
        button.b5();
        selected[0] = button;
    }

    static void pickYellowNote(MagazinePage owner, l1.f_2[] selected, l1.f_2 button, s1.a_2 selectedStyle, n1.a_2 evt) {
        selectButton(selected, button, selectedStyle);
        owner.noteChoice = 1;
        s0.w_2.i("nota", 1);
    }

    static void pickBlueNote(MagazinePage owner, l1.f_2[] selected, l1.f_2 button, s1.a_2 selectedStyle, n1.a_2 evt) {
        selectButton(selected, button, selectedStyle);
        owner.noteChoice = 2;
        s0.w_2.i("nota", 2);
    }

    static void pickRedNote(MagazinePage owner, l1.f_2[] selected, l1.f_2 button, s1.a_2 selectedStyle, n1.a_2 evt) {
        selectButton(selected, button, selectedStyle);
        owner.noteChoice = 3;
        s0.w_2.i("nota", 3);
    }

    /**
     * pickGreenNote writes 5 and pickPinkNote writes 4, the numbers showNoteEditor maps to
     * "FondoNotaVerde" and "FondoNotaRosa".
     */
    static void pickGreenNote(MagazinePage owner, l1.f_2[] selected, l1.f_2 button, s1.a_2 selectedStyle, n1.a_2 evt) {
        selectButton(selected, button, selectedStyle);
        owner.noteChoice = 5;
        s0.w_2.i("nota", 5);
    }

    static void pickPinkNote(MagazinePage owner, l1.f_2[] selected, l1.f_2 button, s1.a_2 selectedStyle, n1.a_2 evt) {
        selectButton(selected, button, selectedStyle);
        owner.noteChoice = 4;
        s0.w_2.i("nota", 4);
    }

    /**
     * runTasks writes 2 and runTasksB writes 1; with runTasksC, runTasksD and insertPages the
     * pencil numbers run 1 to 5, as in the switch of buildPencilPicker.
     */
    static void runTasks(MagazinePage owner, ui.Button[] selected, ui.Button button, listeners.Listener selectedStyle, events.ActionEvent evt) {
        selectButton(selected, button, (s1.a_2) selectedStyle);
        owner.pencilChoice = 2;
        s0.w_2.i("lapiz", 2);
    }

    static void runTasksB(MagazinePage owner, ui.Button[] selected, ui.Button button, listeners.Listener selectedStyle, events.ActionEvent evt) {
        selectButton(selected, button, (s1.a_2) selectedStyle);
        owner.pencilChoice = 1;
        s0.w_2.i("lapiz", 1);
    }

    static void runTasksC(MagazinePage owner, ui.Button[] selected, ui.Button button, listeners.Listener selectedStyle, events.ActionEvent evt) {
        selectButton(selected, button, (s1.a_2) selectedStyle);
        owner.pencilChoice = 3;
        s0.w_2.i("lapiz", 3);
    }

    static void runTasksD(MagazinePage owner, ui.Button[] selected, ui.Button button, listeners.Listener selectedStyle, events.ActionEvent evt) {
        selectButton(selected, button, (s1.a_2) selectedStyle);
        owner.pencilChoice = 4;
        s0.w_2.i("lapiz", 4);
    }

    static void handleItem(MagazinePage owner, l1.b0_2 share, l1.b0_2 pencil, l1.v0_2 tabs, l1.q_2 container, l1.q_2 subbar, n1.a_2 evt) {
        int height = share.y();
        // Truncates before doubling: share.y() 48, pencil.I() 25 and pencil.y() 40 give 25 * 48 /
        // 40 = 30, then 60.
        int width = pencil.I() * height / pencil.y() * 2;
        owner.buildPencilPicker(tabs, container, subbar, new o1.b_2(width, height));
    }

    // Hides the top bar when nothing is being edited.
    static void apply(MagazinePage owner, l1.q_2 left, l1.q_2 container, l1.v0_2 tabs) {
        // q8() on left runs on every call; only the rest depends on the choices and on
        // contentPanel.p7(container).
        left.q8();
        // The closing step needs no pencil and no note picked and contentPanel.p7(container) true;
        // it uses the same IndexOutOfBoundsException fallback as the bookmark methods.
        if (owner.pencilChoice <= 0 && owner.noteChoice <= 0 && AppState.contentPanel.p7(container)) {
            if (!AppState.isSynced) tabs.ea(true);
            try {
                AppUtils.closePanels(owner.navigator, tabs);
            } catch (IndexOutOfBoundsException e) {
                while (AppState.contentPanel.M7() > 0) {
                    l1.q_2 panel = AppState.contentPanel;
                    panel.r8(panel.K7(panel.M7() - 1));
                }
                owner.B8();
            }
            AppState.isLoading = false;
            AppState.currentIndex = 0;
        }
    }

    static void access$1900(MagazinePage owner, int pageId, boolean isChecked, n1.a_2 evt) {
        // Same comparison as BookmarksPanel.access$1100, but equal ids return without any other
        // step.
        if (AppState.tempIds.get(AppState.offset).intValue() > pageId) {
            owner.navigator.tb(m1.d_2.t(0, true, 300));
        } else {
            if (AppState.tempIds.get(AppState.offset).intValue() >= pageId) {
                return;
            }
            owner.navigator.tb(m1.d_2.t(0, false, 300));
        }
        if (!AppState.itemTable.isEmpty()) {
            Enumeration<a1.e_2> enumValues = AppState.itemTable.elements();
            while (enumValues.hasMoreElements()) {
                a1.e_2 element = enumValues.nextElement();
                if (element != null) {
                    element.C();
                }
            }
            AppState.itemTable.clear();
        }
        // offset becomes the index of pageId in tempIds, plus 1 when isChecked: in [0, 3, 5],
        // pageId 5 gives 2, or 3 with isChecked; an absent id gives -1, or 0.
        int position = AppState.offset = AppState.tempIds.indexOf(pageId);
        if (isChecked) {
            AppState.offset = position + 1;
        }
        AppState.isLoading = false;
        AppState.currentIndex = 0;
        AppState.dragOffset = 0;
        // transitionSpeed 2500 and pageSwiped true are set before InitTask is queued.
        AppState.transitionSpeed = 2500;
        AppState.pageSwiped = true;
        l1.i_2.c(InitTask.instance());
    }

    static void access$1800() {
        s0.y_2.T(600);
    }

    // Shows the photo just taken in the preview.
    static void access$1400(l1.f_2 resultado, l1.b0_2 image, l1.q_2 imagen, l1.f_2 borrar, l1.y_2 detailPage) {
        // y0 gets 34, and borrar goes to imagen wrapped by q1.c_2.s, the form deletePhoto later
        // looks for through borrar.a2().
        resultado.m1().y0((byte) 34);
        resultado.m1().C0(image);
        resultado.b5();
        imagen.R6(q1.c_2.s(borrar));
        detailPage.B8();
    }

    // Shows the photo picked from the gallery in the preview.
    static void lambda$configureCallbacks$0(l1.f_2 resultado, l1.b0_2 image, l1.q_2 imagen, l1.f_2 borrar, l1.y_2 detailPage) {
        access$1400(resultado, image, imagen, borrar, detailPage);
    }

    static void insertPages(MagazinePage owner, l1.Button[] selected, l1.Button button, s1.a_2 selectedStyle, n1.ActionEvent evt) {
        selectButton(selected, button, selectedStyle);
        owner.pencilChoice = 5;
        s0.w_2.i("lapiz", 5);
    }

    static void acceptNote(MagazinePage owner, l1.s_2 dialog, PageNote selectedNote, l1.w0_2 t, ArrayList notes, int folderId, int id, int offset, l1.BaseForm detailPage, l1.m_2 cancel, n1.ActionEvent evt) {
        // The title is set from t.a() before saveNotes, so the stored string holds the edited
        // text; t.a8() is queued through l1.i_2.c after cb(cancel).
        dialog.t9();
        AppState.isSaved = false;
        selectedNote.setTitle(t.a());
        owner.saveNotes(notes, folderId, id, offset);
        detailPage.cb(cancel);
        l1.i_2.c(() -> t.a8());
    }

    static void expandNote(MagazinePage owner, ui.BaseForm detailPage, ui.Command cancel, l1.s_2 dialog, ArrayList notes, PageNote selectedNote, ui.TabbedPane tabs, int folderId, int id, int offset, l1.w0_2 t, events.ActionEvent evt) {
        // showExpandedNote gets t.a(), text not yet stored in selectedNote; its fifth parameter,
        // offset, receives id, and its sixth, id, receives offset.
        detailPage.cb((l1.m_2) cancel);
        dialog.tb(m1.d_2.n());
        dialog.t9();
        owner.showExpandedNote(notes, selectedNote, (l1.v0_2) tabs, folderId, id, offset, t.a());
    }

    static void deletePhoto(String imagePath, l1.f_2 resultado, l1.q_2 imagen, l1.f_2 borrar, l1.y_2 detailPage, n1.a_2 evt) {
        // Everything depends on b(imagePath); when true, a(imagePath) runs and C0 of resultado
        // gets null, and with M7() above 1, borrar.a2() is read before imagen.K7(1) goes to r8,
        // then borrar goes to r8 on that object.
        if (s0.l_2.e().b(imagePath)) {
            s0.l_2.e().a(imagePath);
            resultado.m1().C0(null);
            resultado.b5();
            if (imagen.M7() > 1) {
                l1.q_2 parent = borrar.a2();
                imagen.r8(imagen.K7(1));
                parent.r8(borrar);
                detailPage.B8();
            }
        }
    }

    void acceptExpandedNote(n1.b_2 save, l1.y_2 detailPage, l1.m_2 cancel, PageNote selectedNote, l1.w0_2 nota, ArrayList notes, int i, int offset, int id, l1.q_2 result, l1.v0_2 tabs, n1.a_2 evt) {
        if (l1.i_2.n().equals("and")) {
            l1.t_2.i0().w1(save);
        }
        detailPage.cb(cancel);
        selectedNote.setTitle(nota.a());
        saveNotes(notes, i, offset, id);
        if (nota.h()) {
            nota.a8();
        }
        AppState.isSaved = false;
        AppState.secondaryNode.v8(result, tabs, m1.d_2.x(1, false, 300));
    }

    static void onDispatchAction(ui.TextArea nota, ui.Button resultado, String imagePath, ui.Panel imagen, ui.Button borrar, ui.BaseForm detailPage, events.ActionEvent picked) {
        // Q7(true) comes first and undoes the Q7(false) that onResultAction sets on "ios".
        nota.Q7(true);
        if (picked != null && picked.e() != null) {
            String file = (String) picked.e();
            // The picked value is cast to String; a null event, a null e() or a null path ends the
            // handler.
            if (file != null) {
                try {
                    // chosen is built from l1.b0_2.l(file).Z(resultado.b2()) and passed with "png"
                    // and 1.0F to x1.c_2.a().e on the stream for imagePath, before TaskRunnable2
                    // gets the arguments of access$1400.
                    l1.b0_2 chosen = l1.b0_2.l(file).Z(resultado.b2());
                    OutputStream stream = s0.l_2.e().m(imagePath);
                    x1.c_2.a().e(chosen, stream, "png", 1.0F);
                    l1.i_2.c(TaskRunnable2.create((l1.f_2) resultado, chosen, (l1.q_2) imagen, (l1.f_2) borrar, (l1.y_2) detailPage));
                } catch (IOException ex) {
                    j0.s_2.d_2 toast = j0.s_2.g().f();
                    toast.o("Error al cargar la foto");
                    toast.m(l1.x_2.m0('\uE000', l1.i_2.x() ? s1.j_2.c().h("ComandoAtras") : s1.j_2.c().h("TextoBlanco")));
                    toast.l(3000);
                    toast.q();
                }
            }
        }
    }

    static void onResultAction(ui.Button aceptar, ui.Button cancelar, ui.Panel result, ui.Panel sheet, ui.TextArea nota, ui.Button resultado, String imagePath, ui.Panel imagen, ui.Button borrar, ui.BaseForm detailPage, events.ActionEvent galleryEvt) {
        // Both v5(true) calls undo the v5(false) of showPhotoSheet, and the sheet goes to r8,
        // before the ResultDispatcher handler goes to l1.i_2.B with 0.
        aceptar.v5(true);
        cancelar.v5(true);
        result.r8(sheet);
        result.B8();
        if (l1.i_2.n().equals("ios")) {
            nota.Q7(false);
        }
        l1.i_2.B(ResultDispatcher.createHandler(nota, resultado, imagePath, imagen, borrar, detailPage), 0);
    }

    static void handleZone2(l1.f_2 aceptar, l1.f_2 cancelar, l1.q_2 result, l1.q_2 sheet, l1.f_2 resultado, String imagePath, l1.q_2 imagen, l1.f_2 borrar, l1.y_2 detailPage, n1.a_2 cameraEvt) {
        aceptar.v5(true);
        cancelar.v5(true);
        result.r8(sheet);
        result.B8();
        try {
            // A null from f0.a_2.a ends the camera handler after the sheet is gone, leaving
            // imagePath untouched.
            String photo = f0.a_2.a(-1, resultado.b2());
            if (photo != null) {
                l1.b0_2 taken = l1.b0_2.l(photo);
                OutputStream stream = s0.l_2.e().m(imagePath);
                x1.c_2.a().e(taken, stream, "png", 1.0F);
                l1.i_2.c(ViewRunnable.create(resultado, taken, imagen, borrar, detailPage));
            }
        } catch (IOException ex) {
            j0.s_2.d_2 toast = j0.s_2.g().f();
            toast.o("Error al capturar la foto");
            toast.m(l1.x_2.m0('\uE000', l1.i_2.x() ? s1.j_2.c().h("ComandoAtras") : s1.j_2.c().h("TextoBlanco")));
            toast.l(3000);
            toast.q();
        }
    }

    /**
     * The dismiss handler does only the v5(true) and sheet steps that the other two handlers start
     * with.
     */
    static void handleZone(l1.f_2 aceptar, l1.f_2 cancelar, l1.q_2 result, l1.q_2 sheet, n1.a_2 dismissEvt) {
        aceptar.v5(true);
        cancelar.v5(true);
        result.r8(sheet);
        result.B8();
    }

    static void showPhotoSheet(String imagePath, l1.f_2 aceptar, l1.f_2 cancelar, l1.q_2 result, l1.f_2 resultado, l1.q_2 imagen, l1.f_2 borrar, l1.y_2 detailPage, l1.w0_2 nota, n1.a_2 evt) {
        // Returns when b(imagePath) is true, so the sheet is offered only while it is false.
        if (s0.l_2.e().b(imagePath)) {
            return;
        }
        l1.q_2 sheet = new l1.q_2(new q1.a_2());
        l1.q_2 options = new l1.q_2(new q1.d_2(2));
        options.m6("ContenedorBlanco");
        l1.q_2 cameraOption = new l1.q_2(new q1.a_2());
        l1.f_2 cameraLead = new l1.f_2();
        cameraOption.M8(cameraLead);
        l1.g0_2 cameraText = new l1.g0_2("Toma una foto");
        cameraText.m6("ButtonMain");
        l1.g0_2 cameraIcon = new l1.g0_2();
        cameraIcon.m6("botonInvisible");
        cameraIcon.o7('\ue3af', 15.0F);
        cameraOption.Q6("North", q1.c_2.o(cameraText)).Q6("Center", q1.c_2.o(cameraIcon));
        l1.q_2 galleryOption = new l1.q_2(new q1.a_2());
        l1.f_2 galleryLead = new l1.f_2();
        galleryOption.M8(galleryLead);
        l1.g0_2 galleryText = new l1.g0_2("Elige de tu galería");
        galleryText.m6("ButtonMain");
        l1.g0_2 galleryIcon = new l1.g0_2();
        galleryIcon.m6("botonInvisible");
        galleryIcon.o7('\ue411', 15.0F);
        galleryOption.Q6("North", q1.c_2.o(galleryText)).Q6("Center", q1.c_2.o(galleryIcon));
        options.S6(cameraOption, galleryOption);
        l1.f_2 dismiss = new l1.f_2();
        dismiss.m6("botonInvisible");
        // aceptar and cancelar get v5(false) until one of the three handlers below calls v5(true).
        aceptar.v5(false);
        cancelar.v5(false);
        sheet.Q6("South", options).Q6("Center", dismiss);
        result.R6(sheet);
        result.B8();
        sheet.d6(true);
        sheet.s6(sheet.B1());
        // ZoneCompletion, ZoneCompletion2 and ResultListenerAdapter get the arguments of
        // handleZone, handleZone2 and onResultAction.
        dismiss.z7(ZoneCompletion.create(aceptar, cancelar, result, sheet));
        cameraLead.z7(ZoneCompletion2.create(aceptar, cancelar, result, sheet, resultado, imagePath, imagen, borrar, detailPage));
        galleryLead.z7(ResultListenerAdapter.createHandler(aceptar, cancelar, result, sheet, nota, resultado, imagePath, imagen, borrar, detailPage));
        result.b7(600);
    }

    static void scrollStrip(l1.q_2 line, l1.n_2 copy, Boolean[] rtl, String basePath) {
        // G8(copy) runs before rtl[0] is set; when line.m2() is 0 afterwards, it runs again with
        // rtl[0] briefly false, so both times the line's Z5 uses AppState.currentIndex, and rtl[0]
        // ends true so the scroll listener acts.
        line.G8(copy);
        Boolean scrolled = rtl[0] = Boolean.TRUE;
        try {
            l1.i_2.q(SingletonRunAction.instance());
            if (line.m2() == 0) {
                rtl[0] = Boolean.FALSE;
                line.G8(copy);
                rtl[0] = scrolled;
            }
        } catch (NullPointerException e) {
            AppUtils.deleteFiles(basePath, Boolean.TRUE);
        }
    }
}
