/*
 * Runnable that builds one page of recipe cards and hands them to j0.h_2.a. run asks
 * owner.filterRecipes for the current page and skips ahead while a page is empty. For each
 * SearchItem it then builds a card with title, category, course icon, optional note, thumbnail
 * button, favorite button, like count and stats row. Each card starts a LikeCountLoader, and its
 * buttons go through RecipeCardsClickFactory and DocumentCompletion, which take the same values as
 * openDetail and access$1300. page is compared with owner.recipes.length in steps of six and
 * advances on each completed run.
 */
package es.telritra;

import java.util.ArrayList;

/**
 * Builder for recipe cards - handles filtering and displaying recipe results with images
 */
class RecipeCardsBuilder implements Runnable {
    private final RecipeScreen owner;
    private final int index;
    private final l1.g0_2 label;
    private final String query;
    private final ArrayList favorites;
    private final l1.q_2 panel;
    private final String[] categories;
    private final String thumbPrefix;
    private final String detailPrefix;
    private final l1.v_2 imageSource;
    /**
     * Package-visible so CardSizingPanel can use them as each card's preferred size.
     */
    final int width;
    final int height;
    private final l1.q_2 detailPanel;
    private final l1.g0_2 statusLabel;
    private final n1.b_2 handler;
    private final l1.f_2 firstButton;
    private final l1.f_2 secondButton;
    private final l1.f_2 thirdButton;
    private final l1.f_2 fourthButton;
    /**
     * Next page to request. It starts at 0 and is advanced inside run, so the same builder
     * produces a later page on each call.
     */
    private int page;

    RecipeCardsBuilder(RecipeScreen owner, int index, l1.g0_2 label, String query, ArrayList favorites,
                       l1.q_2 panel, String[] categories, String thumbPrefix, String detailPrefix,
                       l1.v_2 imageSource, int width, int height, l1.q_2 detailPanel,
                       l1.g0_2 statusLabel, n1.b_2 handler, l1.f_2 firstButton,
                       l1.f_2 secondButton, l1.f_2 thirdButton, l1.f_2 fourthButton) {
        this.owner = owner;
        this.index = index;
        this.label = label;
        this.query = query;
        this.favorites = favorites;
        this.panel = panel;
        this.categories = categories;
        this.thumbPrefix = thumbPrefix;
        this.detailPrefix = detailPrefix;
        this.imageSource = imageSource;
        this.width = width;
        this.height = height;
        this.detailPanel = detailPanel;
        this.statusLabel = statusLabel;
        this.handler = handler;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.page = 0;
    }

    // Replaces the list with the empty results view.
    static void showNoResults(RecipeCardsBuilder builder, l1.q_2 listPanel) {
        listPanel.q8();
        listPanel.L8(new q1.a_2());
        listPanel.Q6("Center", builder.owner.createNoResultsView());
        listPanel.B8();
    }

    // Opens the detail view of a recipe card.
    static void openDetail(RecipeCardsBuilder builder, SearchItem item, String detailPrefix, String thumbPrefix,
                           l1.q_2 detailPanel, ArrayList favorites, l1.f_2 favoriteButton, boolean[] favorite,
                           l1.q_2 likesPanel, l1.g0_2 likesLabel, l1.g0_2 statusLabel, l1.g0_2 label,
                           n1.b_2 handler, l1.f_2 firstButton, l1.f_2 secondButton, l1.f_2 thirdButton,
                           l1.f_2 fourthButton, n1.a_2 evt) {
        builder.owner.setExitTransition(m1.d_2.l(0, false, 300));
        // Paths are prefix + id + '.png', so id 42 gives detailPrefix + '42.png' and thumbPrefix +
        // '42.png'. setNew(false) runs before the detail is shown.
        item.setNew(false);
        builder.owner.showRecipeDetail(detailPrefix + item.getId() + ".png", thumbPrefix + item.getId() + ".png",
                detailPanel, favorites, item, favoriteButton, favorite, likesPanel, likesLabel, statusLabel, label,
                handler, firstButton, secondButton, thirdButton, fourthButton);
    }

    // Rebuilds the favorites list after a favorite was removed.
    static void access$1200(RecipeCardsBuilder builder, l1.g0_2 label, l1.q_2 detailPanel, ArrayList favorites,
                            l1.v_2 imageSource, l1.g0_2 statusLabel, n1.b_2 handler, l1.f_2 firstButton,
                            l1.f_2 secondButton, l1.f_2 thirdButton, l1.f_2 fourthButton) {
        // Only the favorites view is rebuilt; under any other filter just B8 runs. A resultCount
        // of 0 or 1 shows the no-favorites view instead of a rebuilt list.
        if (label.a().equals("Favoritas")) {
            if (builder.owner.resultCount <= 1) {
                detailPanel.Q6("Center", builder.owner.createNoFavoritesView());
            } else {
                detailPanel.Q6("Center", builder.owner.buildRecipeList(detailPanel, favorites, -1, "Todas", label,
                        imageSource, statusLabel, handler, firstButton, secondButton, thirdButton, fourthButton));
            }
        }
        builder.owner.B8();
    }

    // Toggles a recipe as favorite, stores the favorites and updates its like count.
    static void access$1300(RecipeCardsBuilder builder, boolean[] favorite, l1.f_2 favoriteButton,
                            ArrayList favorites, SearchItem item, l1.g0_2 label, l1.q_2 detailPanel,
                            l1.v_2 imageSource, l1.g0_2 statusLabel, n1.b_2 handler, l1.f_2 firstButton,
                            l1.f_2 secondButton, l1.f_2 thirdButton, l1.f_2 fourthButton, l1.q_2 likesPanel,
                            l1.g0_2 likesLabel, n1.a_2 evt) {
        // The flag is flipped first, so everything below, LikeUpdateThread included, sees the new
        // state: a card that was not a favorite becomes one and its like count rises by one.
        favorite[0] = !favorite[0];
        if (favorite[0]) {
            favoriteButton.m6("FondoFavoritaSelec");
            l1.x_2.A0(favoriteButton, (char) 0xe87d, 6.0f);
            // favorites holds ids as strings, and an id already present is not added again.
            if (!favorites.contains(String.valueOf(item.getId()))) {
                favorites.add(String.valueOf(item.getId()));
            }
        } else {
            favoriteButton.m6("FondoFavorita");
            l1.x_2.A0(favoriteButton, (char) 0xe87e, 6.0f);
            if (favorites.contains(String.valueOf(item.getId()))) {
                // indexOf finds the first match, and remove(int) drops only that entry.
                favorites.remove(favorites.indexOf(String.valueOf(item.getId())));
            }
            // Only the removal path queues DocumentTask, which is given the same arguments that
            // access$1200 takes.
            l1.i_2.c(DocumentTask.create(builder, label, detailPanel, favorites, imageSource, statusLabel,
                    handler, firstButton, secondButton, thirdButton, fourthButton));
        }
        favoriteButton.b5();
        // The whole favorites list is passed after every toggle, under the key AppState.website +
        // 'eventosFavoritos' + AppState.userName.
        s0.x_2.g().k(AppState.website + "eventosFavoritos" + AppState.userName, favorites);
        // Fresh count starting at 0, which LikeUpdateThread overwrites when a stored row is found.
        int[] like = new int[1];
        like[0] = 0;
        new LikeUpdateThread(builder, item, like, favorite, likesPanel, likesLabel).start();
    }

    public void run() {
        int h;
        ArrayList<SearchItem> recipes = owner.filterRecipes(index, label.a(), query, favorites, Boolean.FALSE, page);
        // Skip empty pages until one has results or all recipes were checked
        while (recipes.isEmpty() && (page * 6) < owner.recipes.length) {
            // With 14 recipes and pages 0 to 2 empty, page goes to 1, 2 and then 3. At page 3 the
            // check 18 < 14 fails, so the loop stops even if page 3 is empty too.
            page++;
            recipes = owner.filterRecipes(index, label.a(), query, favorites, Boolean.FALSE, page);
        }
        l1.q_2[] labels = new l1.q_2[recipes.size()];
        // owner.resultCount, not the size of this page, decides between the no-results view and
        // the cards.
        if (owner.resultCount == 0) {
            l1.i_2.c(NoResultsTask.create(this, panel));
        } else {
            for (int i = 0; i < recipes.size(); i++) {
                SearchItem mSearch = (SearchItem)recipes.get(i);
                // A null item abandons the whole page and page is not advanced. The empty array
                // goes to the field panel, since the loop's local panel is not yet declared here.
                if(mSearch == null){
                    j0.h_2.a(panel, new l1.n_2[]{}, false);
                    return;
                }
                j0.o_2 t = new j0.o_2(mSearch.getTitle());
                t.d9(l1.i_2.x()? "ContainerSplash":"ContainerSplashPhone");
                // getCategoryIndex must be a valid index into categories, or an
                // ArrayIndexOutOfBoundsException ends run.
                l1.g0_2 labelCategory = new l1.g0_2(categories[mSearch.getCategoryIndex()]);
                labelCategory.m6(l1.i_2.x()? "ContainerSplashAzul":"ContainerSplashPhoneAzul");
                labelCategory.n7('\ue90f');
                l1.g0_2 labelCourses = new l1.g0_2(mSearch.getCourse());
                labelCourses.m6(l1.i_2.x()? "ContainerSplashAzul":"ContainerSplashPhoneAzul");
                // 'Primero' draws a glyph from the cuchara.ttf font through l1.x_2.i0. The other
                // three named courses use n7 with their own character, and any other string gets
                // the default one. A null course throws NullPointerException.
                switch (mSearch.getCourse()) {
                    case "Primero":
                        l1.w_2 ttf = l1.w_2.P("fontello", "cuchara.ttf").Q(l1.t_2.i0().z(4, true), 0);
                        labelCourses.i(l1.x_2.i0(new Character('\uf1b1').toString(), labelCourses.y2(), ttf));
                        break;
                    case "Segundo":
                        labelCourses.n7('\ue56c');
                        break;
                    case "Entrante":
                        labelCourses.n7('\uf1e9');
                        break;
                    case "Postre":
                        labelCourses.n7('\ue7e9');
                        break;
                    default:
                        labelCourses.n7('\ue561');
                        break;
                }
                l1.q_2 pl = new l1.q_2(new q1.a_2(2));
                pl.Q6("West", labelCategory).Q6("Center", labelCourses);
                // The note label is added at 'East' only for a non-empty note; getNote must not
                // return null.
                if (!mSearch.getNote().equals("")) {
                    l1.g0_2 labelNote = new l1.g0_2(mSearch.getNote());
                    labelNote.m6("ComandoAtrasRojo");
                    pl.Q6("East", labelNote);
                }
                l1.q_2 labels1 = new l1.q_2(new q1.b_2(2));
                labels1.S6(t, pl);
                l1.d1_2 imagen = new CachedImage(thumbPrefix + mSearch.getId() + ".png").createDrawable(detailPrefix + mSearch.getId() + ".png", this.imageSource);
                l1.f_2 favorita = new l1.f_2();
                // One-element array shared by the card's click handler, the favorite handler and
                // LikeUpdateThread, so a toggle is seen by all of them.
                boolean favorite[] = new boolean[1];
                favorite[0] = favorites.contains(String.valueOf(mSearch.getId()));
                l1.q_2 borderlayout = new l1.q_2(new q1.b_2(1));
                borderlayout.R6(favorita);
                // Shows '-' until LikeCountLoader's queued update replaces it.
                l1.g0_2 lLikes = new l1.g0_2("-");
                lLikes.m6("FondoFavorita");
                borderlayout.R6(q1.c_2.n(lLikes));
                if (favorites.contains(String.valueOf(mSearch.getId()))) {
                    favorita.m6("FondoFavoritaSelec");
                    l1.x_2.A0(favorita, (char) 0xe87d, 6.0f);
                } else {
                    favorita.m6("FondoFavorita");
                    l1.x_2.A0(favorita, (char) 0xe87e, 6.0f);
                }
                l1.f_2 b = new CardSizingPanel(this);
                b.m6("FondoPlan");
                b.z7(RecipeCardsClickFactory.create(this, mSearch, detailPrefix, thumbPrefix, detailPanel, favorites, favorita, favorite, borderlayout, lLikes, statusLabel, label, handler, firstButton, secondButton, thirdButton, fourthButton));
                b.m1().C0(imagen);
                l1.g0_2 cantidadLabel = new l1.g0_2(String.valueOf(mSearch.getServings()));
                cantidadLabel.m6(l1.i_2.x()? "ComandoAtras":"TextoBlancoPhone");
                cantidadLabel.n7('\ue56c');
                // Singular only for exactly 1: 1 gives '1 minuto', 30 gives '30 minutos'.
                String mins = mSearch.getMinutes() == 1 ? " minuto" : " minutos";
                l1.g0_2 tiempoLabel = new l1.g0_2(String.valueOf(mSearch.getMinutes()) + mins);
                tiempoLabel.m6(l1.i_2.x()? "ComandoAtras":"TextoBlancoPhone");
                tiempoLabel.n7('\ue425');
                l1.g0_2 descriptionLabel = new l1.g0_2(mSearch.getDescription());
                descriptionLabel.m6(l1.i_2.x()? "ComandoAtras":"TextoBlancoPhone");
                descriptionLabel.n7('\ue7e9');
                l1.q_2 p = new l1.q_2(new q1.d_2(3));
                p.m6("TitularSlide");
                // Each zero or empty value is swapped for a plain empty label with no style or
                // icon. The row is filled only when at least one value has content, so 0 servings,
                // 25 minutes and no description gives '', '25 minutos', ''.
                if (mSearch.getServings() == 0) {
                    cantidadLabel = new l1.g0_2("");
                }
                if (mSearch.getMinutes() == 0) {
                    tiempoLabel = new l1.g0_2("");
                }
                if (mSearch.getDescription().equals("")) {
                    descriptionLabel = new l1.g0_2("");
                }
                if (mSearch.getServings() > 0 || mSearch.getMinutes() > 0 || !mSearch.getDescription().equals("")) {
                    p.S6(cantidadLabel, q1.c_2.o(tiempoLabel), q1.c_2.s(descriptionLabel));
                }
                l1.q_2 favoriteBar = new l1.q_2(new q1.a_2());
                favoriteBar.Q6("East", borderlayout);
                favoriteBar.m6("ContainerMargenArriba");
                // This local panel shadows the field for the rest of the loop body; the j0.h_2.a
                // call after the loop uses the field again.
                l1.q_2 panel = new l1.q_2(new q1.a_2());
                panel.Q6("North", favoriteBar);
                if (p.M7() > 0) {
                    panel.Q6("South", p);
                }
                l1.q_2 panelSample = new l1.q_2(new q1.e_2());
                panelSample.R6(b);
                panelSample.R6(panel);
                if (mSearch.isNew()) {
                    l1.g0_2 nueva = new l1.g0_2();
                    nueva.m6("botonInvisible");
                    nueva.m1().C0(PushRegistrar.theme.o("Nueva.png"));
                    panelSample.R6(nueva);
                }
                labels[i] = new l1.q_2(new q1.a_2());
                labels[i].m6("ComponenteNoticia");
                labels[i].Q6("North", labels1).Q6("Center", panelSample);
                // The favorite button's handler gets the same favorite array as the card's click
                // handler, so both act on one state.
                favorita.z7(DocumentCompletion.create(this, favorite, favorita, favorites, mSearch, label, detailPanel, this.imageSource, statusLabel, handler, firstButton, secondButton, thirdButton, fourthButton, borderlayout, lLikes));
                int[] like = new int[1];
                like[0] = 0;
                // One thread per card, started before the page is handed to j0.h_2.a.
                new LikeCountLoader(this, mSearch, like, lLikes, borderlayout).start();
            }
            // After page 1 is rendered with 14 recipes, h is 2 and 12 < 14 gives true. After page
            // 2, h is 3 and 18 < 14 gives false; that flag goes with the cards.
            h = ++page;
            boolean b = (h * 6) < owner.recipes.length;
            j0.h_2.a(panel, labels, b);
        }
    }
}
