/*
 * Builds, on each H, the list of bookmarked page ids of AppState.selectedId from
 * AppState.childMap, one row per id with a thumbnail, a title and a remove button, plus an add
 * button below, inside a new BookmarkListDialog kept in AppState.session. AppState.lastResult is
 * set once the list is built and keeps H from building again until a closing path clears it.
 * closeList, access$1100, handleBookmark and addBookmark take the arguments H hands to
 * BookmarkListCloseHandler, IndexedCallback, ItemCallback and BookmarkAddListener, and each calls
 * session.g9() and clears lastResult. Changed lists go back into childMap, which is passed to
 * s0.x_2.g().k under website + "marcadores" + userName.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;

class BookmarksPanel extends l1.m_2 {
    final MagazinePage owner;
    /**
     * The tabs whose Q9(index).K7(0) addBookmark and handleBookmark work on; ea(true) is called on
     * them only when AppState.isSynced is false.
     */
    final l1.v0_2 tabs;
    /**
     * Command handed back to owner.navigator.cb by BookmarkCloseAction and closeList; MagazinePage
     * passes its detailBack command here.
     */
    final l1.m_2 command;
    /**
     * Local root of the row thumbnails: for filePath "root/", selectedId 42 and page 5, a row
     * reads "root/42_revista/5/IMG0.png".
     */
    final String filePath;
    final l1.b0_2 image;
    /**
     * Root given to createDrawable with the same selectedId + "_revista/" + page + "/IMG0.png"
     * suffix that filePath gets; placeholder is that call's second argument.
     */
    final String imagePath;
    final l1.b0_2 placeholder;

    BookmarksPanel(MagazinePage owner,
                 String title,
                 l1.v0_2 tabs,
                 l1.m_2 command,
                 String filePath,
                 l1.b0_2 image,
                 String imagePath,
                 l1.b0_2 placeholder) {
        super(title);
        this.owner = owner;
        this.tabs = tabs;
        this.command = command;
        this.filePath = filePath;
        this.image = image;
        this.imagePath = imagePath;
        this.placeholder = placeholder;
    }

    @Override
    public void H(n1.a_2 evt) {
        // lastResult is set at the end of this method and cleared by BookmarkCloseAction, the
        // closing methods below and MagazinePage.buildBookmarks, so a press while it is set builds
        // nothing.
        if (AppState.lastResult) return;
        // A new dialog on every build; the closing paths call g9() on whatever session holds when
        // they run.
        AppState.session = new BookmarkListDialog(this);
        // Handed to owner.navigator.cb once the list is built; its H does what closeList does,
        // plus tabs.ea(true) when AppState.isSynced is false.
        final l1.m_2 cancel = new BookmarkCloseAction(this,"");

        final l1.q_2 marcadores = new l1.q_2(
                new q1.b_2(2)
        );

        marcadores.R8(true);
        marcadores.Y5(true);
        // No childMap entry for the selected id counts as an empty list, which gets the "Tus
        // páginas favoritas" label and no rows.
        ArrayList a = AppState.childMap.get(AppState.selectedId);
        if (a == null) {
            a = new ArrayList<Integer>();
        }
        if (!a.isEmpty()) {
            // Sorted through an array and refilled in place, so childMap keeps the same list
            // object; ids [12, 3, 7] are stored back as [3, 7, 12].
            Integer[] array = (Integer[]) a.toArray(new Integer[a.size()]);
            Arrays.sort(array);
            a.clear();
            a.addAll(Arrays.asList(array));
            AppState.childMap.put(AppState.selectedId, a);
            s0.x_2.g().k(AppState.website + "marcadores" + AppState.userName, AppState.childMap);
        } else {
            // In the empty case only the layout of marcadores and the label change; the loop below
            // has no entries to turn into rows.
            marcadores.L8(new q1.a_2());
            j0.o_2 blank = new j0.o_2("Tus páginas favoritas");
            blank.d9("MarcadoresVacios");
            marcadores.U6("Center", blank);
        }
        // marked is the same list object that childMap holds; the remove and add handlers receive
        // it and change it in place.
        final ArrayList marked = a;
        l1.f_2 close = new l1.f_2();
        close.m6("MultiLine1");
        l1.x_2.A0(close, '\uE5C7', 6.0F);
        close.z7(BookmarkListCloseHandler.create(this, command));
        l1.g0_2 tittle = new l1.g0_2("Marcadores");
        tittle.m6("ContainerSplash");
        l1.q_2 p=new l1.q_2(new q1.a_2());
        p.Q6("Center", q1.c_2.p(tittle)).Q6("West", close);


        // item and isPressed remember the row of the current page, so that marcadores.G8 can be
        // called on it once the dialog content is set.
        l1.n_2 item = null;
        boolean isPressed = false;
        for (Object b : marked) {
            // parseInt of toString accepts Integer entries and numeric String entries alike; any
            // other text throws NumberFormatException.
            Integer value = Integer.parseInt(b.toString());
            // gridData rows start at 0 while page ids start at 1: id 5 reads gridData[4][1], and
            // an id of 0 or above gridData.length throws ArrayIndexOutOfBoundsException.
            String title = AppState.gridData[value.intValue() - 1][1];
            l1.g0_2 label = new l1.g0_2(title + "  ");
            label.g7(true);
            label.m6("MultiLine2");
            String file = filePath + AppState.selectedId + "_revista" + "/" + value + "/IMG0.png";
            final l1.f_2 button;

            button = new l1.f_2(image);
            button.m6("ContenedorTransparente");


            final l1.q_2 add=new l1.q_2(new q1.d_2(1,1));

            add.V6(button);
            add.m6("ContainerComponenteNoticia");

            l1.d1_2 thumb = new CachedImage(file).createDrawable(
                    imagePath + AppState.selectedId + "_revista" + "/" + value + "/IMG0.png",
                    placeholder
            );

            add.m1().C0(thumb);

            final l1.f_2 remove = new l1.f_2();
            remove.m6("MarcadorDelete");
            l1.x_2.A0(remove, '\uE872', 6.0F);

            l1.q_2 logo = new l1.q_2(new q1.a_2());

            l1.q_2 imagen = new l1.q_2(new q1.c_2());
            imagen.R6(add);


            q1.c_2 flowLayout = new q1.c_2();
            flowLayout.x(1);
            flowLayout.z(4);
            flowLayout.y(true);

            l1.q_2 titulo = new l1.q_2(flowLayout);
            titulo.R6(label);

            logo.Q6("West", imagen).Q6("Center", titulo);
            logo.M8(button);
            l1.q_2 container = new l1.q_2(new q1.a_2());

            container.m6("ContenedorBlanco");
            container.Q6("West", q1.c_2.p(logo)).Q6("East", q1.c_2.p(remove));


            marcadores.V6(container);
            // The row whose id equals tempIds.get(offset) gets "ContenedorNaranja" instead of
            // "ContenedorBlanco"; compareTo compares values, not Integer identity.
            if (AppState.tempIds.get(AppState.offset).compareTo(value) == 0) {
                container.m6("ContenedorNaranja");
                item = container;
                isPressed = true;
            }

            // Each row's two handlers capture that row's value; the remove handler also gets
            // marked and tabs.
            button.z7(IndexedCallback.create(this, value));
            remove.z7(ItemCallback.create(this, marked, value, tabs));
        }

        final l1.f_2 add = new l1.f_2();
        add.m6("MarcadorAdd");
        add.n7('\uE145');

        l1.q_2 centered = new l1.q_2(new q1.c_2(4));
        centered.m6("MarcadorAdd");
        centered.V6(add);
        centered.M8(add);

        final l1.q_2 bookmark = new l1.q_2(new q1.a_2());
        bookmark.m6("ContenedorBlanco");
        bookmark.Q6("North", p).Q6("Center", marcadores).Q6("South", centered);
        // The whole panel goes into session.n9(), session being the dialog created above.
        AppState.session.n9().R6(bookmark);
        AppState.session.D9(new o1.i_2(l1.t_2.i0().b0() - 1, 0, new o1.b_2(1, 1)));

        // cancel reaches owner.navigator.cb before lastResult is set, while command waits in this
        // panel for the closing paths.
        owner.navigator.cb(cancel);
        AppState.lastResult = true;
        // G8 runs only after the panel is inside the dialog, and only when some row matched the
        // current page.
        if (isPressed) {
            marcadores.G8(item);
        }

        add.z7(BookmarkAddListener.create(this, marked, tabs));

    }

    static void refresh() {
        new MagazineScreen(0).wb();
    }

    /**
     * Takes the page and marker that addBookmark hands to PairAssignTask; holder is placed in page
     * and owner.B8() runs before page.x8 receives holder, marker and m1.d_2.t(1, true, 400).
     */
    void lambda$focusPanelsInRange$5(l1.q_2 page, l1.q_2 marker) {

        l1.q_2 holder = new l1.q_2();
        page.R6(holder);
        owner.B8();
        page.x8(holder, marker, m1.d_2.t(1, true, 400));
    }

    /**
     * Takes what BookmarkListCloseHandler is given, the panel and its command, which is cast back
     * to l1.m_2 for owner.navigator.cb.
     */
    static void closeList(BookmarksPanel item, ui.Command command, events.ActionEvent closeEvt) {

        AppState.session.g9();
        AppState.lastResult = Boolean.FALSE;
        item.owner.navigator.cb((l1.m_2) command);
    }

    /**
     * The current page id is compared with value: greater passes m1.d_2.t(0, true, 300) to tb,
     * smaller m1.d_2.t(0, false, 300); with current 8, value 3 takes the first and value 12 the
     * second.
     */
    static void access$1100(BookmarksPanel item, Integer value, n1.a_2 pageEvt) {

        if (AppState.tempIds.get(AppState.offset).intValue() > value.intValue()) {
            item.owner.navigator.tb(m1.d_2.t(0, true, 300));
        } else {
            if (AppState.tempIds.get(AppState.offset).intValue() >= value.intValue()) {
                // Equal ids stop here after g9() and the lastResult reset, leaving offset and
                // itemTable as they were.
                AppState.session.g9();
                AppState.lastResult = Boolean.FALSE;
                return;
            }
            item.owner.navigator.tb(m1.d_2.t(0, false, 300));
        }
        if (!AppState.itemTable.isEmpty()) {
            // C() runs on each non-null value before clear(), so no entry leaves itemTable without
            // it.
            Enumeration<a1.e_2> enumValues = AppState.itemTable.elements();
            while (enumValues.hasMoreElements()) {
                a1.e_2 element = enumValues.nextElement();
                if (element != null) {
                    element.C();
                }
            }
            AppState.itemTable.clear();
        }
        // offset takes value, the page id from the list; currentIndex and dragOffset return to 0
        // and isLoading to false before BookmarksRefreshTask is queued through l1.i_2.c.
        AppState.offset = value;
        AppState.currentIndex = 0;
        AppState.dragOffset = 0;
        AppState.isLoading = false;
        AppState.session.g9();
        AppState.lastResult = Boolean.FALSE;
        l1.i_2.c(BookmarksRefreshTask.create());
    }

    static void handleBookmark(BookmarksPanel item, ArrayList marked, Integer value, l1.v0_2 tabs, n1.a_2 removeEvt) {

        AppState.session.g9();
        AppState.lastResult = Boolean.FALSE;
        // Ids not in marked end the method after g9() and the lastResult reset.
        if (marked.contains(value)) {
            // value is an Integer, so remove(Object) takes out the equal id; an int argument would
            // select removal by position instead.
            marked.remove(value);
            AppState.childMap.put(AppState.selectedId, marked);
            s0.x_2.g().k(AppState.website + "marcadores" + AppState.userName, AppState.childMap);
            // Quita la marca de las páginas cargadas en las pestañas
            if (value.compareTo(AppState.tempIds.get(AppState.offset)) == 0) {
                // Reached through the same tabs.Q9(...).K7(0) path that addBookmark uses for the
                // page it hands to PairAssignTask.
                l1.q_2 page = (l1.q_2) ((l1.q_2) tabs.Q9(AppState.offset)).K7(0);
                if (page.M7() > 1) {
                    page.r8(page.K7(1));
                }
            }
            // Only offset - 1, offset and offset + 1 are tested; the bounds checks keep
            // tempIds.get within the list at either end.
            if (AppState.offset + 1 < AppState.tempIds.size() && value.compareTo(AppState.tempIds.get(AppState.offset + 1)) == 0) {
                l1.q_2 page = (l1.q_2) ((l1.q_2) tabs.Q9(AppState.offset + 1)).K7(0);
                if (page.M7() > 1) {
                    page.r8(page.K7(1));
                }
            }
            if (AppState.offset > 0 && value.compareTo(AppState.tempIds.get(AppState.offset - 1)) == 0) {
                l1.q_2 page = (l1.q_2) ((l1.q_2) tabs.Q9(AppState.offset - 1)).K7(0);
                if (page.M7() > 1) {
                    page.r8(page.K7(1));
                }
            }
            if (!AppState.isSynced) {
                tabs.ea(true);
            }
            // When M7() is above 2, AppUtils.closePanels runs; if it throws
            // IndexOutOfBoundsException, r8 gets K7(M7() - 1) until M7() is 0, then owner.B8()
            // runs.
            if (AppState.contentPanel.M7() > 2) {
                try {
                    AppUtils.closePanels(item.owner.navigator, tabs);
                } catch (IndexOutOfBoundsException e) {
                    while (AppState.contentPanel.M7() > 0) {
                        l1.q_2 panel = AppState.contentPanel;
                        panel.r8(panel.K7(panel.M7() - 1));
                    }
                    item.owner.B8();
                }
            }
        }
    }

    void addBookmark(ArrayList marked, l1.v0_2 tabs, n1.a_2 addEvt) {

        AppState.session.g9();
        AppState.lastResult = Boolean.FALSE;
        // addBookmark never adds page id 0; buildPageStrip shows id 0 with the "portada" images
        // when isChecked is false.
        if (AppState.tempIds.get(AppState.offset).intValue() == 0) {
            return;
        }
        // An id already in marked ends here, before any marker exists, so this path adds no
        // duplicates.
        if (marked.contains(AppState.tempIds.get(AppState.offset))) {
            return;
        }
        // page is read before AppUtils.closePanels runs below, and it is the page PairAssignTask
        // later gets with marker.
        l1.q_2 page = (l1.q_2) ((l1.q_2) tabs.Q9(AppState.offset)).K7(0);
        l1.q_2 marker = new l1.q_2(new q1.a_2());
        l1.g0_2 icon = new l1.g0_2();
        icon.m6("Marcador");
        l1.x_2.A0(icon, '\ue866', 10.0F);
        marker.U6("North", q1.c_2.s(icon));
        // Appended at the end, unsorted; H sorts marked the next time it builds the list.
        marked.add(AppState.tempIds.get(AppState.offset));
        AppState.childMap.put(AppState.selectedId, marked);
        s0.x_2.g().k(AppState.website + "marcadores" + AppState.userName, AppState.childMap);
        if (!AppState.isSynced) {
            tabs.ea(true);
        }
        if (AppState.contentPanel.M7() > 2) {
            try {
                AppUtils.closePanels(owner.navigator, tabs);
            } catch (IndexOutOfBoundsException e) {
                while (AppState.contentPanel.M7() > 0) {
                    l1.q_2 panel = AppState.contentPanel;
                    panel.r8(panel.K7(panel.M7() - 1));
                }
                owner.B8();
            }
        }
        // Muestra la marca en la página actual al terminar la animación
        AppState.contentPanel.n1().h(PairAssignTask.create(this, page, marker));
    }
}
