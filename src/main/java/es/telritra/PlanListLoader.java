/*
 * Builds one page of plan cards for a results list and passes them to j0.h_2.a with a flag for
 * whether more can follow. run asks the owner for pages through collectPlans, skipping empty ones,
 * and lays out each plan with its title, place, cached image, date, time, price, favorite button
 * and like counter. When loadFlags[0] is set, a separate thread fetches each row's like count.
 * page is the only field that changes, advancing once per completed run, so calling run again
 * continues with the next page. The static methods receive the values handed to the listener and
 * task factories in run and runRow.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

class PlanListLoader implements Runnable {
    final PlanesForm owner;
    final String keyword;
    final Date startDate;
    final Date endDate;
    final String region;
    final ArrayList favorites;
    final Boolean flag1;
    final ArrayList savedIds;
    final Boolean flag2;
    final Boolean flag3;
    final l1.q_2 panel;
    final w0.f_2 formatter;
    final l1.v_2 imageSource;
    final String localPath;
    final String remoteUrl;
    /**
     * width and height set the size each image button reports through its l0 override.
     */
    final int width;
    final int height;
    final l1.f_2 button;
    final ArrayList extras;
    final n1.b_2 handler;
    final w0.f_2 timeFormatter;
    /**
     * today and tomorrow must be in the same translated form that translateDayMonth produces, or
     * Hoy and Mañana never show.
     */
    final String today;
    final String tomorrow;
    final w0.f_2 hourFormatter;
    /**
     * Read anew for each row, so a change to the shared array affects the rows built after it.
     */
    final Boolean[] loadFlags;
    /**
     * The next page to request, starting at 0; only run changes it, and a run that stops at a null
     * plan leaves it as it is.
     */
    int page;

    PlanListLoader(PlanesForm owner, String keyword, Date startDate, Date endDate, String region, ArrayList favorites,
        Boolean flag1, ArrayList savedIds, Boolean flag2, Boolean flag3, l1.q_2 panel, w0.f_2 formatter,
        l1.v_2 imageSource, String localPath, String remoteUrl, int width, int height, l1.f_2 button, ArrayList extras,
        n1.b_2 handler, w0.f_2 timeFormatter, String today, String tomorrow, w0.f_2 hourFormatter, Boolean[] loadFlags) {
        this.owner = owner;
        this.keyword = keyword;
        this.startDate = startDate;
        this.endDate = endDate;
        this.region = region;
        this.favorites = favorites;
        this.flag1 = flag1;
        this.savedIds = savedIds;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.panel = panel;
        this.formatter = formatter;
        this.imageSource = imageSource;
        this.localPath = localPath;
        this.remoteUrl = remoteUrl;
        this.width = width;
        this.height = height;
        this.button = button;
        this.extras = extras;
        this.handler = handler;
        this.timeFormatter = timeFormatter;
        this.today = today;
        this.tomorrow = tomorrow;
        this.hourFormatter = hourFormatter;
        this.loadFlags = loadFlags;
        this.page = 0;
    }

    public void run() {
        ArrayList list = owner.collectPlans(keyword, startDate, endDate, region,
            favorites, flag1, savedIds, flag2, Boolean.FALSE, flag3, page);
        // Skip empty pages until results show up or the plans run out
        while (list.isEmpty() && (page * 6) < owner.plans.length) {
            page++;
            list = owner.collectPlans(keyword, startDate, endDate, region, favorites, flag1,
                savedIds, flag2, Boolean.FALSE, flag3, page);
        }
        // If every remaining page was empty, size is 0 and an empty array is handed on below.
        int size = list.size();
        l1.q_2[] panelArray = new l1.q_2[size];

        for (int i = 0; i < size; i++) {
            RecordInfo plan = (RecordInfo) list.get(i);
            // A null entry aborts the whole page: an empty array with false goes to j0.h_2.a, rows
            // already built are dropped and page does not advance.
            if (plan == null) {
                j0.h_2.a(panel, new l1.n_2[0], false);
                return;
            } else {
                // Title and location share one style chosen by l1.i_2.x(): ContainerSplash when
                // true, ContainerSplashPhone otherwise.
                j0.o_2 titleLabel = new j0.o_2(plan.getTitle());
                titleLabel.d9(l1.i_2.x() ? "ContainerSplash" : "ContainerSplashPhone");
                l1.g0_2 locationLabel = new l1.g0_2(plan.getLocality() + ". " + plan.getAddress());
                locationLabel.m6(l1.i_2.x() ? "ContainerSplash" : "ContainerSplashPhone");
                locationLabel.n7('\ue0c8');
                l1.q_2 headerPanel = new l1.q_2(new q1.b_2(2));
                headerPanel.S6(titleLabel, locationLabel);
                l1.f_2 favoriteButton = new l1.f_2();
                // Favorites, saved ids and like rows all use the key id + "_" +
                // formatter.c(startDate), so id 42 gives 42_ followed by the formatted date; the
                // Selec style and its icon follow whether that key is in favorites.
                if (favorites.contains(plan.getId() + "_" + formatter.c(plan.getStartDate()))) {
                    favoriteButton.m6("FondoFavoritaSelec");
                    favoriteButton.o7('\ue87d', 6.0F);
                } else {
                    favoriteButton.m6("FondoFavorita");
                    favoriteButton.o7('\ue87e', 6.0F);
                }
                l1.q_2 favoritePanel = new l1.q_2(new q1.b_2(1));
                favoritePanel.R6(favoriteButton);
                // The likes label starts at - and keeps it unless a count is fetched.
                l1.g0_2 likesLabel = new l1.g0_2("-");
                likesLabel.m6("FondoFavorita");
                favoritePanel.R6(q1.c_2.n(likesLabel));
                l1.d1_2 planImage = l1.d1_2.O0(imageSource,
                    localPath + plan.getId() + ".png",
                    remoteUrl + plan.getId() + ".png", l1.d1_2.J);
                planImage.Q0();
                // A one-element array, so every listener and thread given it shares one flag for
                // this row.
                boolean[] liked = new boolean[]{
                    favorites.contains(plan.getId() + "_" + formatter.c(plan.getStartDate()))
                };
                l1.f_2 imageButton = new l1.f_2() {
                    @Override
                    protected o1.b_2 l0() {
                        return new o1.b_2(width, height);
                    }
                };
                imageButton.m6("FondoPlan");
                // ListHandler.create receives this loader and the row values in the order
                // lambda$addGroupedItemsSection$14 takes them.
                imageButton.z7(ListHandler.create(this, favoriteButton, favoritePanel, likesLabel, planImage, plan, button,
                    favorites, savedIds, extras, liked, flag1, flag2, imageSource, handler));
                // Drop empty or half-downloaded cached images so they are fetched again
                if (s0.l_2.e().b(localPath + plan.getId() + ".png") &&
                    s0.l_2.e().f(localPath + plan.getId() + ".png") == 0L) {
                    s0.l_2.e().a(localPath + plan.getId() + ".png");
                    if (s0.l_2.e().b(localPath + plan.getId() + ".pngImageURLTMP")) {
                        s0.l_2.e().a(localPath + plan.getId() + ".pngImageURLTMP");
                    }
                    System.out.println("Recuperando imagen plan " + plan.getId());
                }
                // A leftover .pngImageURLTMP file is deleted together with its .png even when that
                // .png is not empty, so the image is fetched again.
                if (s0.l_2.e().b(localPath + plan.getId() + ".pngImageURLTMP")) {
                    s0.l_2.e().a(localPath + plan.getId() + ".pngImageURLTMP");
                    if (s0.l_2.e().b(localPath + plan.getId() + ".png")) {
                        s0.l_2.e().a(localPath + plan.getId() + ".png");
                    }
                }
                imageButton.m1().C0(planImage);
                Object obj = plan.getStartDate();
                // Only the shown date moves; the hour label below still uses plan.getStartDate(). On
                // tabs 0, 1 and 3 a past date shows as now. On tab 2 anything before now plus
                // 86400000 ms (24 hours) shows as that moment. Any other tab keeps the real date.
                if (owner.tabsBar.P9() != 0 && owner.tabsBar.P9() != 1 && owner.tabsBar.P9() != 3) {
                    if (owner.tabsBar.P9() == 2 &&
                        plan.getStartDate().getTime() < new Date(new Date().getTime() + 86400000L).getTime()) {
                        obj = new Date(new Date().getTime() + 86400000L);
                    }
                } else if (plan.getStartDate().getTime() < new Date().getTime()) {
                    obj = new Date();
                }
                // For example, on tab 0 a plan that started yesterday is formatted as now, so it
                // matches today and shows Hoy.
                String planDate = timeFormatter.c((Date) obj);
                planDate = owner.translateDayMonth(planDate);
                if (planDate.equals(today)) {
                    planDate = "Hoy";
                } else if (planDate.equals(tomorrow)) {
                    planDate = "Mañana";
                }
                l1.g0_2 dateLabel = new l1.g0_2(planDate);
                dateLabel.m6(l1.i_2.x() ? "ComandoAtras" : "TextoBlancoPhone");
                dateLabel.n7('\ue8df');
                // A start hour that formats as 00:00 shows Ver detalles; any other, such as 20:30,
                // shows 20:30h.
                l1.g0_2 timeLabel = new l1.g0_2(hourFormatter.c(plan.getStartDate()).equals("00:00") ? "Ver detalles" : hourFormatter.c(plan.getStartDate()) + "h");
                timeLabel.m6(l1.i_2.x() ? "ComandoAtras" : "TextoBlancoPhone");
                timeLabel.n7('\ue192');
                String priceStr = plan.getPrice();
                // A price ending in a digit gets a euro sign: 12 becomes 12€, while text ending in
                // a letter stays as it is.
                if ((new a2.b_2(".*[0-9]$")).i(priceStr)) {
                    priceStr = priceStr + "€";
                }
                // The test uses the raw price, so exactly 0 shows Gratis rather than 0€.
                priceStr = plan.getPrice().equals("0") ? "Gratis" : priceStr;
                l1.g0_2 priceLabel = new l1.g0_2(priceStr);
                priceLabel.m6(l1.i_2.x() ? "ComandoAtras" : "TextoBlancoPhone");
                priceLabel.n7('\ue8a1');
                l1.q_2 footerPanel = new l1.q_2(new q1.d_2(3));
                // A plan whose key is in savedIds gets one more icon, inserted at index 0 of
                // favoritePanel ahead of the favorite button.
                if (owner.containsPlanMatching(savedIds, plan.getId() + "_" + formatter.c(plan.getStartDate()))) {
                    l1.g0_2 savedIcon = new l1.g0_2();
                    savedIcon.m6("FondoFavorita");
                    savedIcon.o7('\ue190', 6.0F);
                    favoritePanel.T6(0, savedIcon);
                }
                l1.q_2 topBar = new l1.q_2(new q1.a_2());
                topBar.Q6("East", favoritePanel);
                // Advertisements also get an icon on the west side and, further down, the
                // ComponentePublicidad style instead of ComponenteNoticia.
                if (plan.isAdvertisement()) {
                    l1.g0_2 adIcon = new l1.g0_2();
                    adIcon.m6("FondoFavorita");
                    adIcon.o7('\ue8dc', 6.0F);
                    topBar.Q6("West", adIcon);
                }
                footerPanel.m6("TitularSlide");
                footerPanel.R6(dateLabel)
                    .S6(q1.c_2.o(timeLabel), q1.c_2.s(priceLabel));
                l1.q_2 overlayPanel = new l1.q_2(new q1.a_2());
                overlayPanel.Q6("North", topBar)
                    .Q6("South", footerPanel);
                l1.q_2 layeredPanel = new l1.q_2(new q1.e_2());
                // The image button goes in first, and the overlay with its top bar and footer
                // second.
                layeredPanel.R6(imageButton);
                layeredPanel.R6(overlayPanel);
                panelArray[i] = new l1.q_2(new q1.a_2());
                panelArray[i].m6(plan.isAdvertisement().booleanValue() ? "ComponentePublicidad" : "ComponenteNoticia");
                panelArray[i].Q6("North", headerPanel)
                    .Q6("Center", layeredPanel);
                // Toggle the favorite, store the list and update the like counter
                favoriteButton.z7(RowCallback.create(this, liked, favoriteButton, favorites, plan, formatter, flag1, button,
                    savedIds, extras, handler, imageSource, favoritePanel, likesLabel));
                // Filled by the thread below; it stays 0 when no row matches, and that 0 is still
                // handed on.
                final int[] vecesArr = new int[]{0};
                // With loadFlags[0] false, no thread starts and the likes label keeps its -.
                if (loadFlags[0]) {
                    new Thread() {
                        public void run() {
                            // Same check as in FavoriteSaveThread: t2.a_2.g is called only when
                            // t2.a_2.c() is null or differs from the id string.
                            if (t2.a_2.c() == null ||
                                !t2.a_2.c().equals("YOUR_PARSE_APP_ID")) {
                                t2.a_2.g("https://parseapi.back4app.com",
                                    "YOUR_PARSE_APP_ID",
                                    "YOUR_PARSE_CLIENT_KEY");
                            }
                            t2.h_2 parseQuery =
                                t2.h_2.i("Likes" + AppState.userName);
                            parseQuery.l("id", plan.getId() + "_" +
                                formatter.c(plan.getStartDate()));
                            try {
                                List results = parseQuery.e();
                                Iterator iter = results.iterator();
                                // When several rows match the key, the last one's veces wins.
                                // Query errors and NullPointerException leave the label at "-".
                                while (iter.hasNext()) {
                                    t2.f_2 obj = (t2.f_2) iter.next();
                                    vecesArr[0] = obj.m("veces");
                                }
                            } catch (t2.b_2 ex) {
                                return;
                            } catch (NullPointerException npe) {
                                return;
                            }
                            // The count reaches the label through IndexedRunnable handed to
                            // l1.i_2.c, not by touching the label from this thread.
                            l1.i_2.c(IndexedRunnable.create(likesLabel, vecesArr, favoritePanel));
                        }
                    }.start();
                }
            }
        }
        // For example, with 12 plans, page is 2 after the second page and 12 < 12 is false, so no
        // further page is offered.
        page++;
        j0.h_2.a(panel, panelArray, page * 6 < owner.plans.length);
    }

    /**
     * First the owner starts its transition; then showPlanDetail receives the row's favorite
     * button, panel, likes label, image and plan, button.a() as keyword, the shared lists and
     * liked.
     */
    static void lambda$addGroupedItemsSection$14(PlanListLoader loader, l1.f_2 favoriteButton, l1.q_2 favoritePanel,
        l1.g0_2 likesLabel, l1.d1_2 planImage, RecordInfo plan, l1.f_2 button, ArrayList favorites, ArrayList savedIds,
        ArrayList extras, boolean[] liked, Boolean flag1, Boolean flag2, l1.v_2 imageSource, n1.b_2 handler, n1.a_2 evt) {
        PlanesForm owner = loader.owner;
        owner.tb(m1.d_2.l(0, false, 300));
        owner.showPlanDetail(l1.i_2.j(), favoriteButton, favoritePanel, likesLabel, planImage,
            plan, button.a(), favorites, savedIds, extras, false, liked,
            flag1, flag2, button, imageSource, handler);
    }

    /**
     * liked[0] is flipped and the new value decides: true selects the button and adds the key
     * once; false deselects it, removes the first copy of the key and passes RowRunnable the
     * values runRowB takes.
     */
    static void runRow(PlanListLoader loader, boolean[] liked, l1.f_2 favoriteButton, ArrayList favorites, RecordInfo plan,
        w0.f_2 formatter, Boolean flag1, l1.f_2 button, ArrayList savedIds, ArrayList extras, n1.b_2 handler,
        l1.v_2 imageSource, l1.q_2 favoritePanel, l1.g0_2 likesLabel, n1.a_2 evt) {
        if (liked[0] ^= true) {
            favoriteButton.m6("FondoFavoritaSelec");
            favoriteButton.o7('\ue87d', 6.0F);
            if (!favorites.contains(plan.getId() + "_" + formatter.c(plan.getStartDate()))) {
                favorites.add(plan.getId() + "_" + formatter.c(plan.getStartDate()));
            }
        } else {
            favoriteButton.m6("FondoFavorita");
            favoriteButton.o7('\ue87e', 6.0F);
            if (favorites.contains(plan.getId() + "_" + formatter.c(plan.getStartDate()))) {
                favorites.remove(favorites.indexOf(plan.getId() + "_" + formatter.c(plan.getStartDate())));
            }
            l1.i_2.c(RowRunnable.create(loader, flag1, button, favorites, savedIds, extras, handler, imageSource));
        }
        favoriteButton.b5();
        // The whole favorites list is stored after every toggle under AppState.website +
        // eventosFavoritos + the user name.
        s0.x_2.g().k(AppState.website + "eventosFavoritos" + AppState.userName, favorites);
        int[] likes = {0};
        // A fresh count array starts at 0; FavoriteSaveThread reads the stored count itself before
        // adding or removing one.
        new FavoriteSaveThread(loader, plan, formatter, likes, liked, favoritePanel, likesLabel).start();
    }

    /**
     * Acts only for the favorites list (flag1); the owner's B8 call still runs when flag1 is
     * false.
     */
    static void runRowB(PlanListLoader loader, Boolean flag1, l1.f_2 button, ArrayList favorites, ArrayList savedIds,
        ArrayList extras, n1.b_2 handler, l1.v_2 imageSource) {
        PlanesForm owner = loader.owner;
        if (flag1) {
            // For example, at a count of 1 or 0 the no-favorites panel replaces the list instead
            // of a rebuild.
            if (owner.listedPlanCount <= 1) {
                owner.resultsPanel.Q6("Center", owner.buildNoFavoritesPanel());
            } else {
                j0.e_2 fab = j0.e_2.c8('\ue55b');
                fab.z7(FavoritesMapListener.create(loader, button, favorites, savedIds, extras, handler));
                l1.n_2 favoritesList = owner.buildPlanResults("", null, null, "Todos", favorites,
                    savedIds, Boolean.TRUE, extras, Boolean.FALSE, Boolean.FALSE, button,
                    imageSource, handler);
                l1.q_2 wrapped = fab.b8(favoritesList, 3, 2);
                favoritesList.J5("favorito");
                owner.resultsPanel.Q6("Center", wrapped);
            }
        }
        owner.B8();
    }

    static void openMap(PlanListLoader loader, l1.f_2 button, ArrayList favorites, ArrayList savedIds, ArrayList extras,
        n1.b_2 handler, n1.a_2 fabEvt) {
        PlanesForm owner = loader.owner;
        // Unlike DetailBackCommand.openMap, the owner form itself runs the transition before the
        // map loads.
        owner.tb(m1.d_2.t(1, false, 300));
        owner.loadMap(button.a(), favorites, savedIds, extras, button, handler);
    }

    // The like count loaded for a plan row.
    static void showLikeCount(l1.Label likesLabel, int[] vecesArr, l1.Panel favoritePanel) {
        // Unlike FavoriteSaveThread.showLikeCount, there is no check on the panel before the label
        // changes.
        likesLabel.r7(String.valueOf(vecesArr[0]));
        favoritePanel.b5();
    }
}
