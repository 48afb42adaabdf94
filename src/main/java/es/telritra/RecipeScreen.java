/*
 * Builds the recipes screen and keeps its state. A North area holds a header (four filter buttons,
 * the basket badge, a search bar) and the filter label, and a Center "stack" holds listPanel with
 * a second panel layered on top, which showPanel swaps to bring a page or list forward. loadHub
 * fills the static recipes and categories arrays, and every list comes from filterRecipes over
 * those arrays, so lists built before loading finish are empty. Filter, search and category
 * handlers share categoryIndex, resultCount and the search text, then call showList to rebuild.
 * The basket and favourites lists are read from storage under per-user keys and written back when
 * they change.
 */
package es.telritra;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The recipes screen: cards in pages of six, the filters Todas, Favoritas, by category and by text,
 * the detail of a recipe, favourites, likes and the shopping basket. The recipes are the rows of
 * the Parse class "Recetas" + publication.
 */
public class RecipeScreen extends l1.y_2 {
    // Recipes published within this many days of the latest one carry the "Nueva" badge.
    private static final long NEW_DAYS = 30;
    /**
     * Static and replaced whole by loadHub, so every RecipeScreen reads the same recipes; until
     * loading ends it is empty and every filter finds nothing.
     */
    static SearchItem[] recipes = new SearchItem[0];
    /**
     * Category names in the order loadHub first met them; each SearchItem's category index points
     * into this array.
     */
    static String[] categories = new String[0];
    /**
     * Overwritten by every filterRecipes call with the number of matches before paging. onAction
     * and RecipeBackCommand.showList read it to choose between the list and an empty view.
     */
    int resultCount;
    /**
     * Not private because RecipeBackCommand reads it; its size is the number shown on the basket
     * badge.
     */
    List basketIngredients;
    /**
     * Titles of the recipes put in the basket; access$3900 uses them to work out which ingredients
     * stay when a recipe is removed.
     */
    private final List basketRecipes;
    /**
     * Recipe ids kept as strings, so every lookup converts the int id with String.valueOf first.
     */
    private final ArrayList favorites;
    /**
     * Local file path prefix; a recipe's photo file is this prefix plus its id plus ".png".
     */
    private final String thumbPrefix;
    /**
     * Server location prefix for the same photos, built from contentUrl, website, the user folder
     * and "recetas/".
     */
    private final String detailPrefix;
    /**
     * Placeholder image, 300 by 200, shown until a photo has been loaded.
     */
    private final l1.b0_2 imageSource;
    /**
     * Layered holder: child 0 is listPanel and child 1 starts as an empty panel; showPanel only
     * ever replaces the top child.
     */
    private final l1.q_2 stack = new l1.q_2(new q1.e_2());
    private final l1.q_2 listPanel = new l1.q_2(new q1.a_2());
    /**
     * Handed to DispatchResultHandler, so it serves as the basket page that dispatch fills.
     */
    private final l1.q_2 basketPanel = new l1.q_2(new q1.b_2(2));
    private final l1.q_2 searchBar = new l1.q_2(new q1.a_2());
    private final l1.y0_2 searchField = new l1.y0_2();
    private final l1.g0_2 filterLabel = new l1.g0_2("Todas");
    private final l1.g0_2 countLabel = new l1.g0_2("");
    /**
     * Not final because setActionHandler swaps in a new button each time it is called.
     */
    private l1.f_2 basketButton = new l1.f_2();
    /**
     * The order matters: indices 0 to 3 (Todas, Favoritas, Categorías, Buscar) are read
     * positionally by dispatch and onAction.
     */
    private final l1.f_2[] filterButtons = {new l1.f_2("Todas"), new l1.f_2("Favoritas"), new l1.f_2("Categorías"),
            new l1.f_2("Buscar")};
    /**
     * Built before the constructor body runs, so handler already exists when the button listeners
     * receive it.
     */
    private final n1.ActionHandler handler = DispatchResultHandler.create(basketPanel);
    /**
     * -1 means any category; a category choice sets it, while showAll and runShortSteps set it
     * back to -1.
     */
    private int categoryIndex = -1;

    public RecipeScreen() {
        super(new q1.a_2());
        // The favourites key also includes the website; the two basket keys do not.
        favorites = loadList(AppState.website + "eventosFavoritos" + AppState.userName);
        basketIngredients = loadList("cestaRecetas" + AppState.userName);
        basketRecipes = loadList("cestaTitulosRecetas" + AppState.userName);
        // With no user name the server folder is left out, so the path goes straight to
        // "recetas/".
        String folder = AppState.userName.equals("") ? "" : AppState.userName + "/";
        thumbPrefix = s0.l_2.e().c() + "receta" + AppState.userName + "_";
        detailPrefix = AppState.contentUrl + AppState.website + "/" + folder + "recetas/";
        imageSource = l1.b0_2.h(300, 200, 0xffd0d0d0);
        // Each filter listener receives its own button and text, the three other buttons, and then
        // all four again in fixed order for later list rebuilds.
        l1.f_2 all = filterButtons[0], favs = filterButtons[1], cats = filterButtons[2], search = filterButtons[3];
        all.z7(AllButtonListener.create(this, all, all.a(), favs, cats, search, filterLabel, listPanel, favorites,
                imageSource, countLabel, handler, all, favs, cats, search));
        favs.z7(StepCallback.create(this, favs, favs.a(), all, cats, search, filterLabel, listPanel, favorites,
                imageSource, countLabel, handler, all, favs, cats, search));
        cats.z7(StepCallbackC.create(this, cats, cats.a(), all, favs, search, filterLabel, listPanel, favorites,
                imageSource, countLabel, handler, all, favs, cats, search));
        search.z7(SearchButtonListener.create(this, search, all, favs, cats, searchBar, filterLabel));
        searchField.S7("Buscar receta");
        searchField.N6(SearchFieldListener.create(this, searchField, listPanel, favorites, filterLabel, imageSource,
                new l1.g0_2[]{countLabel}, handler, all, favs, cats, search));
        // Todas starts selected and the other three start unselected.
        select(all, favs, cats, search);
        // Runs before basketButton is placed in the badge, so there is no parent to swap into and
        // the new button becomes the one added just below.
        setActionHandler(handler);
        l1.q_2 badge = new l1.q_2(new q1.e_2());
        badge.R6(basketButton);
        badge.R6(countLabel);
        l1.q_2 header = new l1.q_2(new q1.a_2());
        // The filter buttons sit in the centre, the basket badge to the east and the (initially
        // empty) search bar below them.
        header.Q6("Center", q1.c_2.n(all, favs, cats, search)).Q6("East", badge).Q6("South", searchBar);
        header.m6("ContainerMargenArriba");
        filterLabel.m6("TituloSeccion");
        l1.q_2 north = new l1.q_2(new q1.b_2(2));
        // The header stays child 0 of north, which is where updateRange looks for it to change its
        // style.
        north.S6(header, filterLabel);
        Q6("North", north);
        stack.R6(listPanel);
        stack.R6(new l1.q_2());
        Q6("Center", stack);
        // Runs the reload listener at once with an event from this screen.
        refreshView(ReloadListener.create(this));
        addOrientationListener(RecipeRotationListener.create());
        AccessChecker.requestAccess(ShareButtonsCallback.create(this, null, null, stack, null, null, null, null, null, null,
                null, null, null, null, null, null, new l1.q_2(new q1.c_2(4)), null));
        // The listener is given the list panel, a query on the "Recetas" class for this user and a
        // dd/MM/yyyy date format, the same arguments loadHub takes.
        l1.i_2.q(DocumentHubTask.create(listPanel, t2.h_2.i("Recetas" + AppState.userName), new w0.f_2("dd/MM/yyyy")));
        // RenderTask receives the list panel and all the filter parts; it is passed to l1.i_2.c, a
        // different call from the l1.i_2.q that receives the loading task.
        l1.i_2.c(RenderTask.create(this, listPanel, favorites, filterLabel, imageSource, countLabel, handler, all, favs,
                cats, search));
    }

    // The first list once the recipes are read: their cards, or the no-results view when there are none.
    static void runBoolean(RecipeScreen owner, boolean flag, String name, ui.Panel panel, ArrayList favorites,
                           ui.Label label, ui.ImageSource imageSource, ui.Label statusLabel,
                           events.ActionHandler listener, ui.Button b1, ui.Button b2, ui.Button b3, ui.Button b4,
                           Boolean found) {
        // found is the value from access$3600, recipes.length > 0; when true the whole list is
        // built with category -1, otherwise the no-results view is used. The passed listener is
        // ignored and owner.handler used instead.
        panel.U6("Center", found ? owner.buildRecipeList((l1.q_2) panel, favorites, -1, name, (l1.g0_2) label,
                imageSource, (l1.g0_2) statusLabel, owner.handler, (l1.f_2) b1, (l1.f_2) b2, (l1.f_2) b3, (l1.f_2) b4)
                : owner.createNoResultsView());
        owner.B8();
    }

    // The list of the current filter and search text goes into panel and comes to the front.
    void lambda$rebuildFromList$0(List items, l1.q_2 panel, ArrayList entries, l1.g0_2 label, l1.v_2 imageSource,
                                  l1.g0_2 subLabel, n1.b_2 handler, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3, l1.f_2 b4,
                                  n1.a_2 event) {
        // Uses the screen's current categoryIndex and search text, not the items or event passed
        // in, so the list always reflects the latest filter state.
        panel.U6("Center", buildRecipeList(panel, entries, categoryIndex, query(), label, imageSource, subLabel,
                handler, b1, b2, b3, b4));
        // Brings the rebuilt panel back to the top of the stack with a short transition.
        showPanel(panel, stack, m1.d_2.x(0, false, 100));
    }

    // A page (a recipe's detail, the basket) slides over the list; its back command returns to the list.
    static void openPage(RecipeScreen owner, l1.f_2 opener, l1.q_2 panel, l1.g0_2 label, List items,
                         ArrayList favorites, ArrayList others, l1.g0_2 statusLabel, l1.v_2 imageSource,
                         l1.g0_2[] labels, n1.b_2 handler, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3, l1.f_2 b4, l1.f_2 b5,
                         l1.q_2 page, l1.m_2 back, n1.a_2 event) {
        // The flag array captures l1.i_2.x() when the page opens; RecipeBackCommand reads flags[0]
        // to decide whether to reset the list's m1() values on the way back.
        owner.cb(new RecipeBackCommand(owner, "Atrás", statusLabel, back, label, panel, favorites, imageSource, handler,
                b1, b2, b3, b4, new boolean[]{l1.i_2.x()}, panel, ReloadListener.create(owner)));
        // The page slides in over the list with a longer transition (300) than list changes use
        // (100).
        owner.showPanel(page, owner.stack, m1.d_2.l(0, false, 300));
    }

    // A recipe added to the basket: its button gives way to the note that says so.
    static void showAddedNote(l1.f_2 add, l1.k_2 binding, n1.a_2 event) {
        // The button's container, the detail page, is where the note takes the button's place.
        l1.q_2 detail = add.a2();
        detail.v8(add, new l1.g0_2("Añadida a la cesta"), null);
        detail.B8();
    }

    // The ingredients and titles the basket lacks join it, and the badge counts them.
    static void apply(RecipeScreen owner, List ingredients, List titles, List others, l1.q_2 panel, ArrayList favorites,
                      l1.g0_2 label, l1.v_2 imageSource, l1.g0_2 statusLabel, n1.b_2 handler, l1.f_2 b1, l1.f_2 b2,
                      l1.f_2 b3, l1.f_2 b4, n1.a_2 event) {
        // contains() is checked before each add, so repeats are skipped and order is kept: basket
        // [salt] plus [salt, flour] gives [salt, flour].
        for (Object ingredient : ingredients) {
            if (!owner.basketIngredients.contains(ingredient)) {
                owner.basketIngredients.add(ingredient);
            }
        }
        // Titles follow the same rule, so adding one recipe twice lists it once.
        for (Object title : titles) {
            if (!owner.basketRecipes.contains(title)) {
                owner.basketRecipes.add(title);
            }
        }
        // The merged lists are not written here; the reload listener is run afterwards.
        owner.refreshView(ReloadListener.create(owner));
    }

    // The button shows whether the recipe is a favourite.
    static void showFavorite(RecipeScreen owner, int id, String key, String name, ui.ImageSource imageSource,
                             ui.Button button) {
        // The int id is turned into a string because favorites holds ids as strings.
        boolean favorite = owner.favorites.contains(String.valueOf(id));
        button.m6(favorite ? "FondoFavoritaSelec" : "FondoFavorita");
        // Picks one of two icon glyphs according to the favourite state, at size 6.
        l1.x_2.A0(button, favorite ? (char) 0xe87d : (char) 0xe87e, 6.0f);
        button.b5();
    }

    // The search opens: "Buscar" is selected and the bar holds the search field.
    static void openSearch(RecipeScreen owner, l1.Panel bar, l1.Label label, l1.Button search, j0.ExtraData extra,
                           n1.ActionEvent event) {
        search.m6("BotonFiltroSelec");
        // The bar was empty while closed; putting the field in it is what toggleSearch later
        // checks with M7().
        bar.U6("Center", owner.searchField);
    }

    // A category chosen: its recipes are listed under its name.
    static void access$1900(RecipeScreen owner, boolean[] flags, int index, l1.q_2 image, List first, List second,
                            l1.q_2 panel, ArrayList favorites, l1.g0_2 label, l1.v_2 imageSource, l1.g0_2 statusLabel,
                            n1.b_2 handler, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3, l1.f_2 b4, l1.f_2 b5, l1.q_2 page,
                            n1.a_2 event) {
        // Stored before rebuilding so showList, which reads categoryIndex, lists only this
        // category.
        owner.categoryIndex = index;
        // The filter label shows the category's name, taken from categories by the same index.
        label.r7(categories[index]);
        owner.showList(panel, favorites, statusLabel, b1, b2, b3, b4);
    }

    // The matches of the search text, in the current filter, are listed.
    static void access$2300(RecipeScreen owner, List first, List second, List third, l1.g0_2 label, l1.q_2 panel,
                            ArrayList favorites, l1.v_2 imageSource, l1.g0_2 statusLabel, n1.b_2 handler, l1.f_2 b1,
                            l1.f_2 b2, l1.f_2 b3, l1.f_2 b4, n1.a_2 event) {
        // No state changes here: showList reads the search text and categoryIndex as they stand.
        owner.showList(panel, favorites, statusLabel, b1, b2, b3, b4);
    }

    /**
     * Anything missing or stored with another type yields a fresh empty list, which is not written
     * back until the list changes.
     */
    private static ArrayList loadList(String key) {
        Object stored = s0.x_2.g().i(key);
        return stored instanceof ArrayList ? (ArrayList) stored : new ArrayList();
    }

    // The detail photo tapped: its page opens, once the photo is fetched into its file if it is not there.
    static void buildPage(l1.x0_2 p1, l1.x0_2 p2, l1.x0_2 p3, l1.x0_2 p4, int width, int height, l1.f_2 photo,
                          SearchItem item, n1.a_2 event) {
        // The owner comes from l1.i_2.j() and is cast, so this only works while a RecipeScreen is
        // the form l1.i_2.j() returns.
        RecipeScreen owner = (RecipeScreen) l1.i_2.j();
        String file = owner.thumbPrefix + item.getId() + ".png";
        // If the photo file already exists it goes straight to the next step; otherwise the file
        // is downloaded first and the same next step runs in the download's callback.
        if (s0.l_2.e().b(file)) {
            l1.i_2.c(CountedTaskRunnable.createRunnable(p1, p2, p3, p4, width, height, photo, item));
        } else {
            io.Util.downloadToFile(owner.detailPrefix + item.getId() + ".png", file,
                    image -> l1.i_2.c(CountedCallRunnable.createRunnable(p1, p2, p3, p4, width, height, photo, item)));
        }
    }

    // The photo fetched: the detail shows it too, and its page opens.
    static void updatePictures(ui.Picture p1, ui.Picture p2, ui.Picture p3, ui.Picture p4, int width, int height,
                               ui.Button photo, SearchItem item) {
        RecipeScreen owner = (RecipeScreen) l1.i_2.j();
        // Refreshes the detail's own picture from the new file before the photo page opens.
        access$5700(owner.thumbPrefix + item.getId() + ".png", item, owner.detailPrefix + item.getId() + ".png",
                owner.imageSource, (l1.f_2) photo);
        showPictures(p1, p2, p3, p4, width, height, photo, item);
    }

    // The recipe's photo on its own page, width by height under the title, in place of the detail.
    static void showPictures(ui.Picture p1, ui.Picture p2, ui.Picture p3, ui.Picture p4, int width, int height,
                             ui.Button photo, SearchItem item) {
        RecipeScreen owner = (RecipeScreen) l1.i_2.j();
        j0.f_2 viewer = new j0.f_2();
        // The photo is read from the local file, with the server address and placeholder as
        // fallback, and scaled to width by height.
        viewer.c7(new CachedImage(owner.thumbPrefix + item.getId() + ".png").createDrawable(
                owner.detailPrefix + item.getId() + ".png", owner.imageSource).scaled(width, height));
        j0.o_2 title = new j0.o_2(item.getTitle());
        title.d9("TituloReceta");
        l1.q_2 page = new l1.q_2(new q1.a_2());
        page.m6("FondoDetalle");
        page.Q6("North", title).Q6("Center", viewer);
        // The photo page slides over the stack the way detail pages do.
        owner.showPanel(page, owner.stack, m1.d_2.l(0, false, 300));
    }

    // Reads the recipes of the Parse class into recipes and categories, sorted by their text. The
    // recipes dated within NEW_DAYS of the latest one are new.
    static void loadHub(l1.q_2 panel, t2.h_2 query, w0.f_2 format) {
        // A progress indicator fills the panel while rows are read and is removed at the end.
        j0.g_2 progress = new j0.g_2();
        panel.Q6("Center", progress);
        ArrayList<String> names = new ArrayList<>();
        ArrayList<SearchItem> items = new ArrayList<>();
        ArrayList<Long> dates = new ArrayList<>();
        try {
            // Fields are read by name; row.m gives the numeric ones (id, servings, minutes) and
            // row.p the text ones.
            for (t2.f_2 row : (List<t2.f_2>) query.e()) {
                // Each new category name is added once, so its position in names serves as the
                // category index given to each item.
                if (!names.contains(row.p("categoria"))) {
                    names.add(row.p("categoria"));
                }
                try {
                    // A missing or unparsable date becomes 0, which keeps dates aligned with items
                    // by index and never counts as new.
                    dates.add(format.e(row.p("fecha")).getTime());
                } catch (w0.e_2 | NullPointerException e) {
                    dates.add(0L);
                }
                items.add(new SearchItem(row.m("id"), row.p("titulo"), names.indexOf(row.p("categoria")),
                        row.p("plato"), row.p("nota"), row.m("raciones"), row.m("minutos"),
                        row.p("descripcion"), row.p("ingredientes"), false));
            }
        } catch (t2.b_2 e) {
            // On a t2.b_2 error the rows read so far are kept and published as usual.
            System.out.println("No se cargaron las recetas: " + e.getMessage());
        }
        // Newness is relative to the newest recipe, not today; with no rows latest is 0.
        long latest = dates.isEmpty() ? 0 : Collections.max(dates);
        for (int i = 0; i < items.size(); i++) {
            // Must run before the sort, because dates is indexed in reading order. Example: an
            // item 10 days older than the latest gives 864000000 < 2592000000 and is new; one 31
            // days older is not.
            items.get(i).setNew(dates.get(i) > 0 && latest - dates.get(i) < NEW_DAYS * 86400000L);
        }
        // Sorted by text with accents ignored, so cards come out in that order.
        items.sort(new AccentInsensitiveComparator());
        // Both arrays are replaced whole only after reading ends, so readers see either the old or
        // the new set.
        categories = names.toArray(new String[0]);
        recipes = items.toArray(new SearchItem[0]);
        // Removing the progress indicator is the last step, also after a failed read.
        panel.r8(progress);
    }

    static void access$3600(RecipeScreen owner, l1.q_2 panel, ArrayList items, l1.g0_2 label, l1.v_2 imageSource,
                            l1.g0_2 statusLabel, n1.b_2 handler, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3, l1.f_2 b4) {
        // The list is built only when at least one recipe loaded; the callback receives false for
        // its flag and "Todas" as its name.
        BooleanResultCallback.create(owner, false, "Todas", panel, items, label, (ui.ImageSource) imageSource,
                statusLabel, null, b1, b2, b3, b4).accept(recipes.length > 0);
    }

    // The recipes of page (six a page) of those matching the category (-1: any), the filter label
    // ("Favoritas": favourites only) and the query ("Todas": any text; otherwise contained in the
    // search text, accents and case aside). With all, every match. resultCount is the number of
    // matches.
    ArrayList<SearchItem> filterRecipes(int category, String filter, String query, ArrayList favorites, Boolean all,
                                        int page) {
        // Collects every match first; paging happens only at the end.
        ArrayList<SearchItem> found = new ArrayList<>();
        // Computed once; when query is "Todas" the text test is skipped and this value goes
        // unused.
        String text = plain(query);
        for (SearchItem item : recipes) {
            // All three conditions must hold: category -1 matches any, a filter other than
            // "Favoritas" matches any, and "Todas" as query matches any text.
            if ((category < 0 || item.getCategoryIndex() == category)
                    && (!filter.equals("Favoritas") || favorites.contains(String.valueOf(item.getId())))
                    && (query.equals("Todas") || plain(item.getSearchText()).contains(text))) {
                found.add(item);
            }
        }
        // Counts all matches, not the page size, so 14 matches give 14 even when a page of 6 is
        // returned.
        resultCount = found.size();
        if (all) {
            return found;
        }
        // Pages of six, clamped to the end: with 14 matches page 2 is items 12 to 13 and page 3 is
        // empty. A copy is returned so it does not depend on found.
        return new ArrayList<>(found.subList(Math.min(page * 6, found.size()), Math.min(page * 6 + 6, found.size())));
    }

    private static String plain(String text) {
        // Lower-cases, splits accented letters into base plus mark with NFD and removes the marks,
        // so "Jamón" becomes "jamon" and matches "jamon".
        return Normalizer.normalize(text.toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    l1.q_2 buildRecipeList(l1.q_2 panel, ArrayList favorites, int category, String query, l1.g0_2 label,
                           l1.v_2 imageSource, l1.g0_2 statusLabel, n1.b_2 handler, l1.f_2 b1, l1.f_2 b2,
                           l1.f_2 b3, l1.f_2 b4) {
        // Screen width; cards are this wide and two thirds as tall, e.g. 900 by 600.
        int width = l1.t_2.i0().b0();
        l1.q_2 list = new l1.q_2(new q1.b_2(2));
        list.R8(true);
        // The three one-element arrays and the North container (the filter label's parent) follow
        // the order of updateRange's lastY, down, north, up and list parameters, which keep scroll
        // state between calls.
        list.j0(ValueRangeCallback.create(new int[1], new int[1], label.a2(), new int[1], list));
        // Cards are supplied by RecipeCardsBuilder as the list scrolls, with the current category,
        // query and filter label.
        j0.h_2.createInfiniteScroll(list, new RecipeCardsBuilder(this, category, label, query, favorites, list, categories, thumbPrefix,
                detailPrefix, imageSource, width, width * 2 / 3, panel, statusLabel, handler, b1, b2, b3, b4), true);
        return list;
    }

    l1.q_2 createNoResultsView() {
        // The search glyph is shown with the text in the centre.
        return emptyView("No hay recetas que coincidan con la búsqueda", '\ue8b6');
    }

    l1.q_2 createNoFavoritesView() {
        return emptyView("Aún no tienes recetas favoritas", '\ue87e');
    }

    /**
     * The label carries both the text and an icon, centred by q1.c_2.n.
     */
    private static l1.q_2 emptyView(String text, char icon) {
        l1.g0_2 label = new l1.g0_2(text);
        label.m6("TextoVacio");
        label.n7(icon);
        return q1.c_2.n(label);
    }

    void setExitTransition(ui.Transition transition) {
        tb(transition);
    }

    // Shows target in the layered holder: over the list, or, when target is the list below, alone.
    void showPanel(l1.q_2 target, l1.q_2 holder, ui.Transition transition) {
        // The top layer is the holder's last child.
        l1.n_2 top = holder.K7(holder.M7() - 1);
        // Nothing changes when target is already on top, so repeated calls are harmless.
        if (top != target) {
            // A panel not yet in the holder replaces the top; a panel already below, such as
            // listPanel, is uncovered by replacing the top with an empty panel. Example:
            // [listPanel, detail] becomes [listPanel, empty].
            holder.v8(top, holder.N7(target) < 0 ? target : new l1.q_2(), transition);
            holder.B8();
        }
    }

    void refreshView(n1.b_2 refresh) {
        // Runs the listener at once with an event whose source is this screen.
        refresh.H(new n1.ActionEvent(this));
    }

    // The basket button runs action from now on.
    void setActionHandler(n1.b_2 action) {
        // A fresh button is built on every call so the old listener is dropped.
        l1.f_2 button = new l1.f_2();
        button.m6("BotonCesta");
        l1.x_2.A0(button, '\ue8cc', 6.0f);
        button.z7(action);
        // Only swapped in place once the old button is in the badge; before that the new one just
        // becomes the field.
        if (basketButton.a2() != null) {
            basketButton.a2().v8(basketButton, button, null);
        }
        basketButton = button;
    }

    // Saves the basket and shows its size on the badge.
    static void apply(RecipeScreen owner, n1.a_2 event) {
        // Both basket lists are written under the same per-user keys the constructor reads.
        s0.x_2.g().k("cestaRecetas" + AppState.userName, owner.basketIngredients);
        s0.x_2.g().k("cestaTitulosRecetas" + AppState.userName, owner.basketRecipes);
        // Shows the ingredient count, e.g. "3", or blank text for an empty basket, matching
        // RecipeBackCommand.H.
        owner.countLabel.r7(owner.basketIngredients.isEmpty() ? "" : String.valueOf(owner.basketIngredients.size()));
        owner.countLabel.m6(owner.basketIngredients.isEmpty() ? "botonInvisible"
                : l1.i_2.x() ? "NumeroRecetasTablet" : "NumeroRecetas");
        owner.countLabel.b5();
    }

    private static void select(l1.f_2 selected, l1.f_2... others) {
        // Exactly one button gets the selected style; the rest get the plain one.
        selected.m6("BotonFiltroSelec");
        for (l1.f_2 other : others) {
            other.m6("BotonFiltro");
        }
    }

    private void showList(l1.q_2 panel, ArrayList favorites, l1.g0_2 statusLabel, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3,
                          l1.f_2 b4) {
        // The rebuild goes through ListActionDispatcher with a new event from this screen; no
        // listener field is kept.
        ListActionDispatcher.create(this, null, panel, favorites, filterLabel, imageSource, statusLabel, handler, b1,
                b2, b3, b4).H(new n1.ActionEvent(this));
    }

    private String query() {
        // Blank or whitespace text means no search and is returned as "Todas", which filterRecipes
        // treats as any text, as it does the literal word "Todas".
        return searchField.a().trim().equals("") ? "Todas" : searchField.a().trim();
    }

    // "Todas" lists every recipe (of the search text, if any).
    static void showAll(RecipeScreen owner, l1.f_2 selected, String name, l1.f_2 o1, l1.f_2 o2,
                        l1.f_2 o3, l1.g0_2 label, l1.q_2 panel, ArrayList favorites,
                        l1.v_2 imageSource, l1.g0_2 statusLabel, n1.b_2 handler, l1.f_2 b1,
                        l1.f_2 b2, l1.f_2 b3, l1.f_2 b4, n1.a_2 event) {
        // The chosen button is highlighted, its text becomes the filter label, and the category is
        // cleared before the list is rebuilt.
        select(selected, o1, o2, o3);
        label.r7(name);
        owner.categoryIndex = -1;
        owner.showList(panel, favorites, statusLabel, b1, b2, b3, b4);
    }

    // "Favoritas" lists the favourites, or shows the no-favourites view.
    static void runSteps(RecipeScreen owner, ui.Button selected, String name, ui.Button o1, ui.Button o2,
                         ui.Button o3, ui.Label label, ui.Panel panel, ArrayList favorites, ui.ImageSource imageSource,
                         ui.Label statusLabel, n1.ActionHandler handler, ui.Button b1, ui.Button b2, ui.Button b3,
                         ui.Button b4, events.ActionEvent event) {
        (owner.filterRecipes(-1, name, owner.query(), favorites, Boolean.TRUE, 0).isEmpty()
                ? ShortStepCallback.create(owner, label, panel, favorites, imageSource, statusLabel, null, b1, b2, b3, b4)
                : StepCallbackD.create(owner, label, panel, favorites, imageSource, statusLabel, null, b1, b2, b3, b4))
                .handle(event);
    }

    // "Categorías" offers the categories with their number of recipes.
    static void runStepsC(RecipeScreen owner, ui.Button selected, String name, ui.Button o1, ui.Button o2,
                          ui.Button o3, ui.Label label, ui.Panel panel, ArrayList favorites, ui.ImageSource imageSource,
                          ui.Label statusLabel, n1.ActionHandler handler, ui.Button b1, ui.Button b2, ui.Button b3,
                          ui.Button b4, events.ActionEvent event) {
        // Casts from the ui types the caller passes to the l1 types select takes.
        select((l1.f_2) selected, (l1.f_2) o1, (l1.f_2) o2, (l1.f_2) o3);
        CategoriesListener.create(owner, (l1.f_2) b1, (l1.f_2) b2, (l1.f_2) b3, (l1.f_2) b4, (l1.g0_2) label,
                (l1.q_2) panel, imageSource, favorites, (l1.g0_2) statusLabel, handler).H(event);
    }

    static void buildList(RecipeScreen owner, int index, l1.Panel panel, l1.Label label, ArrayList favorites,
                          l1.ImageSource imageSource, l1.Label statusLabel, n1.ActionHandler handler, l1.Button b1,
                          l1.Button b2, l1.Button b3, l1.Button b4, n1.ActionEvent event) {
        // The chosen category index is handed on with the list panel, labels and the four filter
        // buttons.
        LargeTaskCallback.create(owner, null, index, null, null, null, (l1.q_2) panel, favorites, (l1.g0_2) label,
                imageSource, (l1.g0_2) statusLabel, handler, (l1.f_2) b1, (l1.f_2) b2, (l1.f_2) b3, (l1.f_2) b4, null,
                null).H(event);
    }

    // "Buscar" shows the search field, and hides and empties it when pressed again.
    static void toggleSearch(RecipeScreen owner, l1.f_2 search, l1.f_2 o1, l1.f_2 o2, l1.f_2 o3, l1.q_2 bar,
                             l1.g0_2 label, n1.a_2 event) {
        // An empty bar means the search is closed, so the press opens it; otherwise it closes.
        if (bar.M7() == 0) {
            SearchOpenHandler.create(owner, bar, label, search, null).handle((n1.ActionEvent) event);
        } else {
            SearchCloseListener.create(owner, bar, null, null, null, null, null, null, o1, o2, o3, search, null)
                    .H(event);
        }
        // The bar's parent is revalidated so the header grows or shrinks with it.
        bar.a2().B8();
    }

    static void clearSearchField(l1.y0_2 field) {
        // a8 is called on the field first; the text is cleared only when not already empty.
        field.a8();
        if (!field.a().equals("")) {
            field.setText("");
        }
    }

    // The search text changed: the list shows the matches in the current filter.
    static void searchChanged(RecipeScreen owner, l1.y0_2 field, l1.q_2 panel, ArrayList favorites,
                              l1.g0_2 label, l1.v_2 imageSource, l1.g0_2[] labels, n1.b_2 handler,
                              l1.f_2 b1, l1.f_2 b2, l1.f_2 b3, l1.f_2 b4, int type, int index) {
        // labels[0] is the count label; the event's source is the field.
        ChainCallback.create(owner, null, null, null, label, panel, favorites, imageSource, labels[0], handler, b1, b2,
                b3, b4).H(new n1.ActionEvent(field));
    }

    void showRecipeDetail(String detailImage, String thumbImage, l1.q_2 detailPanel, ArrayList favorites,
                          SearchItem item, l1.f_2 favoriteButton, boolean[] favorite, l1.q_2 likesPanel,
                          l1.g0_2 likesLabel, l1.g0_2 statusLabel, l1.g0_2 label, n1.b_2 handler, l1.f_2 b1,
                          l1.f_2 b2, l1.f_2 b3, l1.f_2 b4) {
        l1.q_2 detail = new l1.q_2(new q1.b_2(2));
        detail.m6("FondoDetalle");
        detail.R8(true);
        l1.f_2 picture = new l1.f_2();
        picture.m6("FotoReceta");
        // The photo button opens a page at screen width by two thirds of it, from l1.i_2.m().
        picture.z7(PageCompletion.create(null, null, null, null, l1.i_2.m(), l1.i_2.m() * 2 / 3, picture, item));
        // The picture is filled by a task passed to l1.i_2.c, not during this call.
        l1.i_2.c(ImageLoadTask.create(thumbImage, item, detailImage, imageSource, picture));
        j0.o_2 title = new j0.o_2(item.getTitle());
        title.d9("TituloReceta");
        l1.f_2 favoriteDetail = new l1.f_2();
        // The detail's favourite icon is set by a separate task, the same one used for the card
        // button.
        l1.i_2.c(FavoriteIconTask.create(this, item.getId(), null, null, null, favoriteDetail));
        favoriteDetail.z7(FlagsCallback.create(this, favorite, favoriteDetail, favoriteButton, favorites, item,
                likesPanel, likesLabel));
        // Copies the card's like count text at the time the detail is built.
        l1.g0_2 likes = new l1.g0_2("Me gusta: " + likesLabel.a());
        // The category name is taken from categories by the item's index, so loadHub must have
        // filled both.
        detail.S6(picture, title, q1.c_2.n(new l1.g0_2(categories[item.getCategoryIndex()]),
                new l1.g0_2(item.getCourse()), favoriteDetail, likes));
        // Servings and minutes are shown only when above zero; one minute takes the singular.
        if (item.getServings() > 0) {
            detail.R6(new l1.g0_2(item.getServings() + " raciones"));
        }
        if (item.getMinutes() > 0) {
            detail.R6(new l1.g0_2(item.getMinutes() + (item.getMinutes() == 1 ? " minuto" : " minutos")));
        }
        detail.R6(new j0.o_2(item.getDescription()));
        if (!item.getIngredients().equals("")) {
            detail.R6(new l1.g0_2("Ingredientes"));
            // Ingredients are stored as one string separated by ".-", each piece one row.
            for (String ingredient : item.getIngredients().split("\\.-")) {
                detail.R6(new l1.g0_2(ingredient));
            }
            l1.f_2 add = new l1.f_2("Añadir a la cesta");
            add.m6("BotonCesta");
            // Two listeners are registered on the same button: one adds to the basket, the other
            // swaps in the note.
            add.z7(BasketAddListener.create(this, detail, item));
            add.z7(AddedNoteListener.create(add, null));
            detail.R6(add);
        }
        // Opens the detail over the list, with K9() as the back command to return.
        PageOpenListener.create(this, null, detailPanel, label, null, favorites, null, statusLabel, imageSource, null,
                handler, b1, b2, b3, b4, null, detail, K9()).H(new n1.ActionEvent(this));
    }

    // The detail picture: the stored one, or the placeholder until the server's has been fetched.
    static void access$5700(String thumbImage, SearchItem item, String detailImage, l1.v_2 placeholder,
                            l1.f_2 picture) {
        // The title is set as the picture's text before the image.
        picture.J5(item.getTitle());
        // Uses the local file when present, with the server address and placeholder as fallback.
        picture.i(new CachedImage(thumbImage).createDrawable(detailImage, placeholder));
        picture.b5();
    }

    // The detail's favourite: both buttons show it, the favourites are stored and the like is counted.
    static void access$4000(RecipeScreen owner, boolean[] favorite, ui.Button detailButton, ui.Button cardButton,
                            ArrayList favorites, SearchItem item, ui.Panel likesPanel, ui.Label likesLabel,
                            events.ActionEvent event) {
        // The one-element array is shared with the detail's other listeners, so the flipped value
        // is seen by them.
        favorite[0] = !favorite[0];
        String id = String.valueOf(item.getId());
        // Adds only when missing, so repeated toggles never duplicate an id; removal needs no
        // check.
        if (favorite[0] && !favorites.contains(id)) {
            favorites.add(id);
        } else if (!favorite[0]) {
            favorites.remove(id);
        }
        // Both the detail and card buttons are refreshed, so the list matches the detail on
        // return.
        for (ui.Button button : new ui.Button[]{detailButton, cardButton}) {
            l1.i_2.c(FavoriteIconTask.create(owner, item.getId(), null, null, null, button));
        }
        // Written under the same key the constructor reads favourites from.
        s0.x_2.g().k(AppState.website + "eventosFavoritos" + AppState.userName, favorites);
        // The like count is updated on its own thread with the toggled state.
        new LikeToggleThread(owner, item, new int[1], favorite, (l1.q_2) likesPanel, (l1.g0_2) likesLabel).start();
    }

    // Adds the recipe's ingredients that are not yet in the basket.
    static void addToBasket(RecipeScreen owner, l1.q_2 detail, SearchItem item, n1.a_2 event) {
        // The ingredients come from the same ".-" split used by the detail, with the title as a
        // one-item list.
        EventForwarder.create(owner, Arrays.asList(item.getIngredients().split("\\.-")), List.of(item.getTitle()), null,
                detail, null, null, null, null, null, null, null, null, null).H(event);
    }

    // The basket: its recipes and ingredients, and a button that empties it.
    static void dispatch(l1.Panel panel, n1.ActionEvent event) {
        RecipeScreen owner = (RecipeScreen) l1.i_2.j();
        // The basket page is emptied and rebuilt on every call, so each row's listener refers to
        // the current lists.
        panel.q8();
        // An empty ingredients list counts as an empty basket even if titles remain.
        if (owner.basketIngredients.isEmpty()) {
            panel.V6(emptyView("La cesta está vacía", '\ue8cc'));
        } else {
            panel.V6(new l1.g0_2("Recetas"));
            for (Object title : owner.basketRecipes) {
                l1.f_2 remove = new l1.f_2();
                remove.z7(ResultCallback.create(owner, null, owner.basketIngredients, owner.basketRecipes, title.toString(),
                        (ui.Panel) panel, remove));
                panel.V6(basketRow(title.toString(), remove));
            }
            panel.V6(new l1.g0_2("Ingredientes"));
            for (Object ingredient : owner.basketIngredients) {
                l1.f_2 remove = new l1.f_2();
                remove.z7(IngredientRemoveHandler.create(owner, null, owner.basketIngredients, owner.basketRecipes,
                        ingredient.toString(), panel, remove));
                panel.V6(basketRow(ingredient.toString(), remove));
            }
            l1.f_2 empty = new l1.f_2("Vaciar la cesta");
            empty.z7(ListUpdateCallback.create(owner, owner.basketIngredients, owner.basketRecipes, (l1.q_2) panel,
                    empty));
            panel.V6(empty);
        }
        l1.f_2[] b = owner.filterButtons;
        // The basket page opens like a recipe detail, with the same back path to listPanel.
        PageOpenListener.create(owner, null, owner.listPanel, owner.filterLabel, null, owner.favorites, null,
                owner.countLabel, owner.imageSource, null, owner.handler, b[0], b[1], b[2], b[3], null, (l1.q_2) panel,
                owner.K9()).H(event);
    }

    static void access$3700(RecipeScreen owner, List ingredients, List titles, l1.q_2 panel, l1.f_2 empty,
                            n1.a_2 event) {
        // Both lists are cleared in place, the same objects the screen holds, before the badge and
        // page are refreshed.
        ingredients.clear();
        titles.clear();
        owner.refreshView(ReloadListener.create(owner));
        dispatch(panel, (n1.ActionEvent) event);
    }

    // The display turned: the cards on show are built again at the new width.
    static void onAction(n1.a_2 event) {
        // The event source must be the RecipeScreen.
        RecipeScreen owner = (RecipeScreen) event.e();
        // Rebuilds only when there were results and the stack's top layer is empty, i.e. the list
        // is on show.
        if (owner.resultCount > 0 && ((l1.q_2) owner.stack.K7(1)).M7() == 0) {
            l1.f_2[] b = owner.filterButtons;
            owner.showList(owner.listPanel, owner.favorites, owner.countLabel, b[0], b[1], b[2], b[3]);
        }
    }

    // The cards scrolled: a header's height down the header takes its reduced style, a header's
    // height up (or back at the top) its full one.
    static void updateRange(int[] lastY, int[] down, l1.q_2 north, int[] up, l1.q_2 list, int x, int y, int oldX,
                            int oldY) {
        // Positive steps mean scrolling down; lastY keeps the previous position between calls.
        int step = y - lastY[0];
        lastY[0] = y;
        // A change of direction resets the other running total to zero.
        down[0] = step > 0 ? down[0] + step : 0;
        up[0] = step < 0 ? up[0] - step : 0;
        l1.n_2 header = north.K7(0);
        boolean reduced = header.getUIID().equals("ContainerMargenArribaReducido");
        // Example: header height 80 and three down steps of 30 give 90 > 80, so it shrinks; it
        // grows back after more than 80 up or on reaching the top.
        if (reduced ? up[0] > header.getHeight() || y == 0 : down[0] > header.getHeight()) {
            header.m6(reduced ? "ContainerMargenArriba" : "ContainerMargenArribaReducido");
            // The list's n2() container is revalidated so the new header size takes effect.
            list.n2().B8();
        }
    }

    // "Favoritas" without favourites: the no-favourites view.
    static void runShortSteps(RecipeScreen owner, ui.Label label, ui.Panel panel, ArrayList favorites,
                              ui.ImageSource imageSource, ui.Label statusLabel, events.ActionHandler listener,
                              ui.Button b1, ui.Button b2, ui.Button b3, ui.Button b4, events.ActionEvent event) {
        // Favoritas (b2) becomes the selected button.
        select((l1.f_2) b2, (l1.f_2) b1, (l1.f_2) b3, (l1.f_2) b4);
        label.r7(b2.a());
        owner.categoryIndex = -1;
        ((l1.q_2) panel).U6("Center", owner.createNoFavoritesView());
        owner.showPanel((l1.q_2) panel, owner.stack, m1.d_2.x(0, false, 100));
    }

    // "Favoritas" with favourites: they are listed as "Todas" lists every recipe.
    static void runShortStepsD(RecipeScreen owner, ui.Label label, ui.Panel panel, ArrayList favorites,
                               ui.ImageSource imageSource, ui.Label statusLabel, events.ActionHandler listener,
                               ui.Button b1, ui.Button b2, ui.Button b3, ui.Button b4, events.ActionEvent event) {
        // Favoritas takes the Todas path but with its own button and text, so filterRecipes
        // applies the favourites filter.
        showAll(owner, (l1.f_2) b2, b2.a(), (l1.f_2) b1, (l1.f_2) b3, (l1.f_2) b4, (l1.g0_2) label,
                (l1.q_2) panel, favorites, imageSource, (l1.g0_2) statusLabel, owner.handler, (l1.f_2) b1,
                (l1.f_2) b2, (l1.f_2) b3, (l1.f_2) b4, event);
    }

    // A row of the basket: its text and the button that takes it out.
    private static l1.q_2 basketRow(String text, l1.f_2 remove) {
        // Each row's button gets the remove style and glyph at size 4.
        remove.m6("BotonQuitar");
        l1.x_2.A0(remove, '\ue872', 4.0f);
        l1.q_2 row = new l1.q_2(new q1.a_2());
        row.Q6("Center", new l1.g0_2(text)).Q6("East", remove);
        return row;
    }

    // A recipe leaves the basket, and with it the ingredients no other recipe of the basket has.
    static void access$3900(RecipeScreen owner, ui.ListState state, List ingredients, List titles, String title,
                            ui.Panel panel, ui.Button remove, events.ActionEvent event) {
        // The title is removed first so only the remaining recipes' ingredients are collected.
        titles.remove(title);
        List<String> kept = new ArrayList<>();
        for (SearchItem item : recipes) {
            if (titles.contains(item.getTitle())) {
                // Titles are matched against recipe titles, so an ingredient shared with a kept
                // recipe stays: removing A from A and B keeps salt if B uses it.
                kept.addAll(Arrays.asList(item.getIngredients().split("\\.-")));
            }
        }
        // Ingredients that no remaining recipe lists are dropped.
        ingredients.retainAll(kept);
        owner.refreshView(ReloadListener.create(owner));
        dispatch(panel, (n1.ActionEvent) event);
    }

    // An ingredient leaves the basket; with the last one the basket is empty.
    static void removeIngredient(RecipeScreen owner, l1.Filter filter, List ingredients, List titles, String ingredient,
                                 l1.Panel panel, l1.Button remove, n1.ActionEvent event) {
        // Only the first matching ingredient is removed.
        ingredients.remove(ingredient);
        // When the last ingredient goes, the titles go too, so the basket reads as empty.
        if (ingredients.isEmpty()) {
            titles.clear();
        }
        owner.refreshView(ReloadListener.create(owner));
        dispatch(panel, event);
    }

    // The categories with their number of recipes, each opening its list.
    static void showCategories(RecipeScreen owner, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3, l1.f_2 b4, l1.g0_2 label,
                               l1.q_2 panel, l1.v_2 imageSource, ArrayList favorites, l1.g0_2 statusLabel,
                               n1.b_2 handler, n1.a_2 event) {
        l1.q_2 choice = new l1.q_2(new q1.b_2(2));
        choice.m6("FondoCategorias");
        choice.R6(new l1.g0_2(b3.a()));
        for (int i = 0; i < categories.length; i++) {
            // Each count is a full filterRecipes run over all recipes, which also overwrites
            // resultCount.
            l1.f_2 category = new l1.f_2(categories[i] + " (" + owner.filterRecipes(i, "Todas", "Todas", favorites,
                    Boolean.TRUE, 0).size() + ")");
            category.m6("BotonCategoria");
            // Each category's listener is given its index, opening that category's list.
            category.z7(LargeResultHandler.create(owner, i, panel, label, favorites, (l1.ImageSource) imageSource,
                    statusLabel, (n1.ActionHandler) handler, b1, b2, b3, b4));
            choice.R6(category);
        }
        // The category choice slides over the list like a list change.
        owner.showPanel(choice, owner.stack, m1.d_2.x(0, false, 100));
    }

    // The search closes: "Buscar" is no longer selected and the emptied text lists the recipes again.
    static void closeSearch(RecipeScreen owner, l1.q_2 bar, l1.q_2 panel, ArrayList favorites, l1.g0_2 label,
                            l1.v_2 imageSource, l1.g0_2[] labels, n1.b_2 handler, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3,
                            l1.f_2 b4, l1.m_2 command, n1.a_2 event) {
        b4.m6("BotonFiltro");
        // The bar is emptied, which toggleSearch reads as closed.
        bar.q8();
        // Clearing the field is left to a task passed to l1.i_2.c, not done here.
        l1.i_2.c(DismissTask.create(owner.searchField));
    }

    // The connection check answered: online, the publication's links (web and networks) go under the
    // recipes, each opening its page in their place.
    static void access$5500(RecipeScreen owner, String text, l1.f_2 first, l1.q_2 recipesPanel, l1.g0_2 label,
                            ArrayList favorites, ArrayList others, l1.g0_2 statusLabel, l1.v_2 imageSource,
                            l1.g0_2[] labels, n1.b_2 handler, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3, l1.f_2 b4, l1.f_2 b5,
                            l1.q_2 links, l1.m_2 command, Boolean online) {
        // Offline, nothing is added.
        if (online) {
            new ShareMenuBuilder(0).build(owner, recipesPanel, links, null, false);
            // The links panel sits below the recipes, and the screen is revalidated to show it.
            owner.Q6("South", links);
            owner.B8();
        }
    }
}
