/*
 * Builds the plans screen from a table of RecordInfo rows and keeps it in step with three
 * persisted lists: favourite keys, agenda keys, and the device-calendar event ids that belong to
 * the agenda keys. The table arrives through runBoolean and applyResult, which store it in plans
 * and call loadPlans. loadPlans picks the tab's date range, filters with matches and places either
 * the list or an empty panel. Most static methods take the form first, then the values a listener
 * or task captured, then the event, so their parameter order must match those callers. The shown
 * methods that change the lists write them back through storeLists.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The "Planes" tab (plans and events), the second tab of the footer: the plans table in date tabs
 * of cards, favourites, the plans added to the calendar ("Mi agenda"), a province filter, a
 * search bar, a map and a detail view.
 */
public class PlanesForm extends TabbedMenuPanel {
   /**
    * The tab index is what tabRange and loadPlans switch on. Indices 0 to 4 are date ranges, and
    * the last two must stay at the positions named by FAVORITES_TAB and AGENDA_TAB.
    */
   static final String[] TABS = {"Próximos", "Hoy", "Mañana", "Esta semana", "Más adelante", "Favoritos", "Mi agenda"};
   /**
    * onTabSelected disables the province and location buttons for every index from FAVORITES_TAB
    * on, so these two must remain the last tabs.
    */
   static final int FAVORITES_TAB = 5, AGENDA_TAB = 6;
   /**
    * Pairs of English and Spanish names, read two at a time by translateDayMonth. The English name
    * must sit at the even index and its Spanish form right after it.
    */
   static final String[] DAYS = {"Monday", "lunes", "Tuesday", "martes", "Wednesday", "miércoles", "Thursday", "jueves",
      "Friday", "viernes", "Saturday", "sábado", "Sunday", "domingo"};
   /**
    * Same layout as DAYS, with English at even and Spanish at odd indices. An added month needs
    * both entries, or every later pair shifts out of step.
    */
   static final String[] MONTHS = {"January", "enero", "February", "febrero", "March", "marzo", "April", "abril",
      "May", "mayo", "June", "junio", "July", "julio", "August", "agosto", "September", "septiembre",
      "October", "octubre", "November", "noviembre", "December", "diciembre"};
   /**
    * Both access$3700 and onRecordAction open the device calendar under this name, so an event
    * saved by one is looked up in the same calendar by the other.
    */
   static final String CALENDAR = "Planes";

   /**
    * Starts empty, so loops over plans do nothing until applyResult replaces the array with the
    * loaded table. loadPlans treats a length of zero as no table.
    */
   RecordInfo[] plans = new RecordInfo[0];
   final l1.v0_2 tabsBar = new l1.v0_2();
   final l1.q_2 rootPanel = new l1.q_2(new q1.a_2());
   l1.q_2 resultsPanel;
   l1.q_2 searchPanel;
   l1.y0_2 searchField;
   /**
    * Set by buildPlanResults from the whole table, not from one page, and read by access$2000 to
    * decide whether the empty panel replaces the list.
    */
   int listedPlanCount;
   /**
    * Each list is read under website + name + userName, so favourites and the agenda are kept
    * apart per publication and per user.
    */
   final ArrayList favorites = storedList("eventosFavoritos");
   /**
    * Agenda keys in the id_dd/MM/yyyy form built by key. The entry at index i here pairs with the
    * calendar event id at index i of extras.
    */
   final ArrayList savedIds = storedList("eventosAgenda");
   /**
    * Device-calendar event ids. access$3700 appends and onRecordAction removes them together with
    * savedIds, so the two lists keep equal lengths and matching order.
    */
   final ArrayList extras = storedList("eventosCalendario");
   /**
    * A one-element array handed to every PlanListLoader and to the first load, so all of them
    * share one mutable flag that starts as TRUE.
    */
   final Boolean[] loadFlags = {Boolean.TRUE};
   /**
    * Day-only pattern used in key. The time of day never changes a key, while the same plan id on
    * two different start days gives two distinct entries.
    */
   final w0.f_2 keyFormat = new w0.f_2("dd/MM/yyyy");
   /**
    * Every use of this format passes its output through translateDayMonth before it is shown.
    */
   final w0.f_2 dayFormat = new w0.f_2("EEEE d 'de' MMMM");
   final w0.f_2 hourFormat = new w0.f_2("HH:mm");
   final w0.f_2 fullFormat = new w0.f_2("dd/MM/yyyy HH:mm");
   /**
    * Built from the same width and half-width values that buildPlanResults hands to the loader, so
    * the placeholder has the card images' proportions.
    */
   final l1.b0_2 placeholder = l1.b0_2.h(l1.i_2.m(), l1.i_2.m() / 2, 0xffd8d8d8);
   /**
    * Its text is the province used for filtering. handleDropdownSelection writes new choices under
    * the same "Provincia" key used here.
    */
   final l1.f_2 provinceButton = new l1.f_2(s0.w_2.e("Provincia", "Todos"));
   final n1.b_2 backHandler = RefreshCallback.create(this);

   /**
    * The listeners created here capture the three stored lists by reference, so a change made
    * through any one of them is seen by all the others.
    */
   public PlanesForm() {
      super(1);
      l1.a1_2 toolbar = new l1.a1_2();
      toolbar.ka(q1.c_2.o(new l1.g0_2("Planes")));
      rb(toolbar);
      provinceButton.m6("ComandoAtras");
      provinceButton.n7('\ue55f');
      provinceButton.z7(ProvincePickerListener.create(this, favorites, provinceButton, savedIds, extras, placeholder, backHandler));
      l1.f_2 locationButton = new l1.f_2();
      locationButton.n7('\ue55c');
      locationButton.z7(NearMeListener.create(this, provinceButton, favorites, savedIds, extras, backHandler));
      l1.f_2 searchButton = new l1.f_2();
      searchButton.n7('\ue8b6');
      searchButton.z7(ModelCallbackB.create(this));
      l1.f_2 refreshButton = new l1.f_2();
      refreshButton.n7('\ue5d5');
      refreshButton.z7(RefreshTask.create(this));
      l1.q_2 header = new l1.q_2(new q1.a_2());
      header.m6("ZonaBusca");
      header.Q6("Center", provinceButton).Q6("East", q1.c_2.n(locationButton, searchButton, refreshButton));
      // One empty panel is added per title. loadPlans later fills the panel at the tab's index, so
      // the order of TABS and the order of the panels are the same.
      for (String title : TABS) {
         tabsBar.I9(title, new l1.q_2(new q1.a_2()));
      }
      tabsBar.H9(TabSelectionListener.create(this, provinceButton, locationButton, favorites, savedIds, extras, placeholder, backHandler));
      rootPanel.Q6("North", header).Q6("Center", tabsBar);
      Q6("Center", rootPanel);
      l1.i_2.c(ListTask.create(this, provinceButton, favorites, savedIds, extras, placeholder, backHandler));
      addOrientationListener(GroupLoadHandler.create(this, null, favorites, savedIds, new ArrayList[]{extras}, provinceButton,
         placeholder, null));
   }

   /**
    * Returns the stored object cast to ArrayList, or a new empty list when nothing is stored under
    * the key. A stored value of another type fails the cast.
    */
   static ArrayList storedList(String name) {
      Object list = s0.x_2.g().i(AppState.website + name + AppState.userName);
      return list == null ? new ArrayList() : (ArrayList) list;
   }

   /**
    * Writes all three lists back under the same keys storedList reads. A change made in memory
    * without this call is not what the next storedList returns.
    */
   void storeLists() {
      s0.x_2.g().k(AppState.website + "eventosFavoritos" + AppState.userName, favorites);
      s0.x_2.g().k(AppState.website + "eventosAgenda" + AppState.userName, savedIds);
      s0.x_2.g().k(AppState.website + "eventosCalendario" + AppState.userName, extras);
   }

   // The plans live beside the publication's other content: {base}{lang}/[{folder}/]planes/
   static String remoteFolder() {
      return AppState.contentUrl + AppState.website + "/" + AppState.versionText + "planes/";
   }

   /**
    * Same relative path as remoteFolder but rooted at deviceId instead of the content URL, so each
    * local file mirrors its remote name.
    */
   static String localFolder() {
      String folder = AppState.deviceId + AppState.website + "/" + AppState.versionText + "planes/";
      if (!s0.l_2.e().b(folder)) {
         s0.l_2.e().k(folder);
      }
      return folder;
   }

   /**
    * Favourite and agenda key: the id, an underscore and the start day as dd/MM/yyyy. access$3700
    * and access$4300 rebuild this exact string inline, so all three must change together.
    */
   String key(RecordInfo plan) {
      return plan.getId() + "_" + keyFormat.c(plan.getStartDate());
   }

   /** The component shown above the footer: the list view, the search panel or a detail. */
   l1.n_2 content() {
      return K7(M7() - 1);
   }

   /**
    * Zeroes hour, minute, second and millisecond in the default time zone. tabRange and the expiry
    * test in matches both compare against this local midnight.
    */
   static long startOfDay(Date date) {
      Calendar c = Calendar.getInstance();
      c.setTime(date);
      c.set(Calendar.HOUR_OF_DAY, 0);
      c.set(Calendar.MINUTE, 0);
      c.set(Calendar.SECOND, 0);
      c.set(Calendar.MILLISECOND, 0);
      return c.getTimeInMillis();
   }

   /** Start and end of a tab's range; null is open. "Esta semana" ends and "Más adelante" starts on next Monday. */
   static Date[] tabRange(int tab, Date now) {
      long day = 86400000L;
      long today = startOfDay(now);
      Calendar c = Calendar.getInstance();
      c.setTimeInMillis(today);
      // Maps Calendar's Sunday=1 to Saturday=7 onto days since Monday: Monday gives (2+5)%7=0,
      // Saturday (7+5)%7=5, Sunday (1+5)%7=6.
      int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
      // Next Monday, never today. On a Wednesday weekday is 2 and 5 days are added, and on a
      // Monday 7 are added. The extra half day followed by startOfDay absorbs a 23- or 25-hour day
      // at a clock change.
      Date monday = new Date(startOfDay(new Date(today + (7 - weekday) * day + day / 2)));
      switch (tab) {
         case 0:
            // Próximos runs from this moment with no end, so finished plans drop out while plans
            // already running stay.
            return new Date[]{now, null};
         case 1:
            // Hoy runs from now to tomorrow's midnight, found with the same half-day offset used
            // for Monday.
            return new Date[]{now, new Date(startOfDay(new Date(today + day + day / 2)))};
         case 2:
            // Mañana covers the whole of tomorrow, from its midnight to the next one.
            return new Date[]{new Date(startOfDay(new Date(today + day + day / 2))), new Date(startOfDay(new Date(today + 2 * day + day / 2)))};
         case 3:
            // A plan starting at or after Monday midnight fails the end test in matches and is
            // left out here, while one running across Monday shows both here and in Más adelante.
            return new Date[]{now, monday};
         case 4:
            return new Date[]{monday, null};
         default:
            // Favourites, the agenda and any other index get no date limit. Their filtering comes
            // from the favourite and agenda flags instead.
            return new Date[]{null, null};
      }
   }

   /**
    * Plain substring replacement over each pair, days first and then months. For example "Friday 3
    * de March" becomes "viernes 3 de marzo".
    */
   String translateDayMonth(String date) {
      for (String[] names : new String[][]{DAYS, MONTHS}) {
         for (int i = 0; i < names.length; i += 2) {
            date = date.replace(names[i], names[i + 1]);
         }
      }
      return date;
   }

   /**
    * Returns true on the first stored entry equal to key. An empty list gives false.
    */
   boolean containsPlanMatching(ArrayList savedIds, String key) {
      for (Object saved : savedIds) {
         if (saved.equals(key)) {
            return true;
         }
      }
      return false;
   }

   /**
    * The checks run from cheapest to dearest: list membership, then expiry and date overlap, then
    * region, then text. Any failing check returns false at once.
    */
   boolean matches(RecordInfo plan, String keyword, Date start, Date end, String region, ArrayList favorites,
      boolean favoritesOnly, ArrayList savedIds, boolean savedOnly, boolean withExpired, boolean searchAll) {
      // With favoritesOnly the key must be in favorites, and with savedOnly it must be in
      // savedIds. When both flags are off, this test passes every plan.
      if (favoritesOnly && !favorites.contains(key(plan)) || savedOnly && !containsPlanMatching(savedIds, key(plan))) {
         return false;
      }
      // A plan past its expiry day is left out, and so is one that ended before the range or starts after it
      if (!withExpired && plan.getExpiryDate().getTime() < startOfDay(new Date())
         || start != null && plan.getEndDate().before(start) || end != null && !plan.getStartDate().before(end)) {
         // The range test is an overlap test: a plan ending before start, or starting at or after
         // end, is outside, while one spanning a boundary is inside.
         return false;
      }
      if (!region.equals("Todos") && !region.equals(plan.getRegion())) {
         return false;
      }
      // searchAll widens the text to title, locality, category and description joined by spaces.
      // Without it only the title is searched.
      String text = searchAll ? plan.getTitle() + " " + plan.getLocality() + " " + plan.getCategory() + " " + plan.getDescription()
         : plan.getTitle();
      // Case-insensitive substring test. An empty keyword always matches, which is how the list
      // views pass every plan that got through the other filters.
      return text.toLowerCase().contains(keyword.toLowerCase());
   }

   /** The matching plans among those of page (six a page) of the table. */
   ArrayList collectPlans(String keyword, Date start, Date end, String region, ArrayList favorites, Boolean flag1,
      ArrayList savedIds, Boolean flag2, Boolean withExpired, Boolean searchAll, int page) {
      ArrayList list = new ArrayList();
      // Page p covers indices p*6 to p*6+5, cut at the end of the table. With 14 plans, page 2
      // reads only indices 12 and 13, and page 3 reads none.
      for (int i = page * 6; i < Math.min(plans.length, page * 6 + 6); i++) {
         if (matches(plans[i], keyword, start, end, region, favorites, flag1, savedIds, flag2, withExpired, searchAll)) {
            list.add(plans[i]);
         }
      }
      return list;
   }

   l1.q_2 buildPlanResults(String keyword, Date start, Date end, String region, ArrayList favorites, ArrayList savedIds,
      Boolean flag1, ArrayList extras, Boolean searchAll, Boolean flag2, l1.f_2 button, l1.v_2 imageSource, n1.b_2 handler) {
      // The count runs over the whole table with expired plans excluded, before any page is built,
      // and is left in listedPlanCount for access$2000.
      listedPlanCount = 0;
      for (RecordInfo plan : plans) {
         if (matches(plan, keyword, start, end, region, favorites, flag1, savedIds, flag2, false, searchAll)) {
            listedPlanCount++;
         }
      }
      l1.q_2 list = new l1.q_2(new q1.b_2(2));
      list.R8(true);
      // The three one-element arrays give the callback mutable scroll state. Their order matches
      // lastY, travelled and compact in access$4500.
      list.j0(RectCallback.create(new int[1], new int[1], rootPanel, new int[1], l1.i_2.x(), this, list));
      Date now = new Date();
      // The headings for today and tomorrow are formatted once here for the loader. Tomorrow is
      // now plus exactly 24 hours.
      String today = translateDayMonth(dayFormat.c(now));
      String tomorrow = translateDayMonth(dayFormat.c(new Date(now.getTime() + 86400000L)));
      int width = l1.i_2.m();
      // PlanListLoader receives the same keyword, range, region, lists and flag values used in the
      // count above, along with both folders and the shared loadFlags.
      j0.h_2.createInfiniteScroll(list, new PlanListLoader(this, keyword, start, end, region, favorites, flag1, savedIds, flag2,
         searchAll, list, keyFormat, imageSource, localFolder(), remoteFolder(), width, width / 2, button, extras, handler,
         dayFormat, today, tomorrow, hourFormat, loadFlags), true);
      return list;
   }

   /**
    * access$2000 uses this panel instead of buildNoPlansPanel only on the Favoritos tab.
    */
   l1.q_2 buildNoFavoritesPanel() {
      l1.q_2 panel = new l1.q_2(new q1.b_2(2));
      panel.m6("ContainerSplash");
      l1.g0_2 icon = new l1.g0_2();
      icon.o7('\ue87e', 12.0F);
      panel.S6(q1.c_2.o(icon), new j0.o_2("Aún no tienes planes favoritos"),
         new j0.o_2("Pulsa el corazón de un plan para guardarlo aquí."));
      return panel;
   }

   /**
    * Used for every empty tab except Favoritos, including Mi agenda, and by showNoTablePanel when
    * no table could be read.
    */
   l1.q_2 buildNoPlansPanel() {
      l1.q_2 panel = new l1.q_2(new q1.b_2(2));
      panel.m6("ContainerSplash");
      l1.f_2 all = new l1.f_2("Ver todas las provincias");
      all.z7(AllProvincesListener.create(this));
      l1.f_2 update = new l1.f_2("Actualizar");
      update.z7(RefreshTask.create(this));
      panel.S6(new j0.o_2("No hay planes que mostrar"), new j0.o_2("Prueba con otras fechas o con otra provincia."), all, update);
      return panel;
   }

   void loadPlans(int tab, String province, ArrayList favorites, ArrayList savedIds, Boolean withExpired, ArrayList extras,
      l1.q_2 target, l1.f_2 button, l1.v_2 imageSource, n1.b_2 handler) {
      Date[] range = tabRange(tab, new Date());
      boolean favoritesTab = tab == FAVORITES_TAB, agendaTab = tab == AGENDA_TAB;
      // previous lets the task below tell a reload of the same panel from a switch to another one.
      // A null target means the tab's own panel from tabsBar.
      l1.q_2 previous = resultsPanel;
      resultsPanel = target != null ? target : (l1.q_2) tabsBar.Q9(tab);
      l1.q_2[] panelArray = {buildPlanResults("", range[0], range[1], favoritesTab || agendaTab ? "Todos" : province,
         favorites, savedIds, favoritesTab, extras, withExpired, agendaTab, button, imageSource, handler)};
      j0.e_2 fab = j0.e_2.c8('\ue55b');
      fab.z7(ListLoadCallback.create(this, button, favorites, savedIds, extras, handler));
      // The tab shown is searched again (the table came, another province, back to the list) or another tab is shown
      l1.i_2.c(previous == resultsPanel ? RefreshSearchTask.create(this, null, null, null, null, plans.length == 0, panelArray,
         favoritesTab, agendaTab, fab) : SearchRunTask.create(this, plans.length == 0, panelArray, favoritesTab, agendaTab, fab));
   }

   /**
    * Builds a new form holding a native map and a parallel list of marker buttons, both for the
    * plans that pass the map filter.
    */
   void loadMap(String region, ArrayList favorites, ArrayList savedIds, ArrayList extras, l1.f_2 button, n1.b_2 handler) {
      l1.y_2 mapForm = new l1.y_2(new q1.a_2());
      maps.NativeMapsInterface map = system.NativeLookup.create(maps.NativeMapsInterface.class);
      map.initialize();
      map.createNativeMap(0);
      l1.q_2 markers = new l1.q_2(new q1.b_2(2));
      markers.R8(true);
      // Running sums of the coordinates, so the map can centre on the plain average of all
      // markers.
      double latitude = 0, longitude = 0;
      int count = 0;
      Date now = new Date();
      for (RecordInfo plan : plans) {
         // Column 12 holds the plan's position as "lat,lng"; plans without one are left off the map
         String[] position = plan.getPosition().split(",");
         // The map takes plans in the region that have not ended by now, with expired ones left
         // out and no favourite, agenda or text limit.
         if (position.length == 2 && matches(plan, "", now, null, region, favorites, false, savedIds, false, false, false)) {
            // Both parts of the position must parse as decimal numbers, or parseDouble throws and
            // the map is not finished.
            double lat = Double.parseDouble(position[0]), lng = Double.parseDouble(position[1]);
            map.addMarker(null, lat, lng, plan.getTitle(), plan.getLocality(), false, 0.5F, 1.0F);
            l1.f_2 marker = new l1.f_2(plan.getTitle());
            marker.n7('\ue55f');
            marker.z7(PlanesClickFactory.create(this, markers, plan.getTitle(), l1.i_2.m(), l1.i_2.m() / 2, plan, placeholder,
               new l1.q_2(new q1.b_2(1)), favorites, region, savedIds, extras, button, handler, K9()));
            markers.R6(marker);
            latitude += lat;
            longitude += lng;
            count++;
         }
      }
      if (count > 0) {
         // The centre is the mean of the markers, at zoom 8. Two markers at latitudes 40 and 42
         // centre on 41.
         map.setZoom(latitude / count, longitude / count, 8.0F);
      } else {
         // When no plan has a position, the list explains this and offers every province instead.
         markers.R6(new j0.o_2("No hay planes con ubicación en " + region));
         l1.f_2 all = new l1.f_2("Ver todas las provincias");
         all.z7(SourceLoadHandler.create(this, null, button, "Todos", favorites, savedIds, extras, placeholder, null));
         markers.R6(all);
      }
      // The same handler serves the back command and the list button, so both leave the map the
      // same way.
      n1.ActionHandler list = ListLoadHandler.create(this, null, button, favorites, savedIds, extras, placeholder, null);
      mapForm.cb(new l1.m_2("Atrás") {
         @Override
         public void H(n1.a_2 event) {
            list.H(event);
         }
      });
      mapForm.Q6("North", new l1.g0_2(region.equals("Todos") ? "Planes en todas las provincias" : "Planes en " + region));
      j0.e_2 listFab = j0.e_2.c8('\ue896');
      listFab.z7(list);
      mapForm.addOrientationListener(DataLoadHandler.create(this, null, favorites, savedIds, new ArrayList[]{extras}, button,
         null, null));
      mapForm.wb();
      l1.i_2.c(ScreenLoadTask.create(this, listFab, markers));
   }

   /**
    * Opens a map marker's plan. The heart starts from whether the plan's key is in favourites, and
    * showPlanDetail is called with fromMap true and both flags FALSE.
    */
   static void loadPlanDetail(PlanesForm planes, l1.q_2 markers, String title, int width, int height, RecordInfo plan,
      l1.v_2 image, l1.q_2 favoritePanel, ArrayList favorites, String region, ArrayList savedIds, ArrayList extras,
      l1.f_2 button, n1.b_2 handler, l1.m_2 command, n1.a_2 event) {
      l1.y_2 mapForm = l1.i_2.j();
      planes.cb(command);
      l1.d1_2 planImage = l1.d1_2.O0(l1.b0_2.h(width, height, 0xffd8d8d8), localFolder() + plan.getId() + ".png",
         remoteFolder() + plan.getId() + ".png", l1.d1_2.J);
      planImage.Q0();
      // liked is an array so that the toggle in access$4300 can flip a value the detail and the
      // card share.
      boolean[] liked = {favorites.contains(planes.key(plan))};
      l1.f_2 favoriteButton = new l1.f_2();
      favoriteButton.o7(liked[0] ? '\ue87d' : '\ue87e', 6.0F);
      l1.g0_2 likesLabel = new l1.g0_2("-");
      favoritePanel.S6(favoriteButton, likesLabel);
      planes.wb();
      planes.showPlanDetail(mapForm, favoriteButton, favoritePanel, likesLabel, planImage, plan, region, favorites, savedIds,
         extras, true, liked, Boolean.FALSE, Boolean.FALSE, button, image, handler);
   }

   /**
    * Builds one plan's detail. Whether it offers "Quitar de mi agenda" or an active calendar
    * button depends only on whether the plan's key is in savedIds.
    */
   void showPlanDetail(l1.y_2 current, l1.f_2 favoriteButton, l1.q_2 favoritePanel, l1.g0_2 likesLabel, l1.d1_2 planImage,
      RecordInfo plan, String keyword, ArrayList favorites, ArrayList savedIds, ArrayList extras, boolean fromMap,
      boolean[] liked, Boolean flag1, Boolean flag2, l1.f_2 button, l1.v_2 imageSource, n1.b_2 handler) {
      if (current != this) {
         wb();
      }
      l1.q_2 detail = new l1.q_2(new q1.b_2(2));
      detail.R8(true);
      l1.f_2 heart = new l1.f_2();
      // Style and icon follow liked[0], the same choice access$4300 makes after each toggle.
      heart.m6(liked[0] ? "FondoFavoritaSelec" : "FondoFavorita");
      heart.o7(liked[0] ? '\ue87d' : '\ue87e', 6.0F);
      heart.z7(ListenerCallback.create(this, liked, heart, favoriteButton, favorites, plan, keyFormat, favoritePanel, likesLabel));
      l1.q_2 top = new l1.q_2(new q1.a_2());
      top.Q6("Center", new j0.o_2(plan.getTitle())).Q6("East", heart);
      l1.g0_2 when = new l1.g0_2(translateDayMonth(fullFormat.c(plan.getStartDate()) + " - " + fullFormat.c(plan.getEndDate())));
      when.n7('\ue8df');
      l1.g0_2 where = new l1.g0_2(plan.getLocality() + ". " + plan.getAddress());
      where.n7('\ue0c8');
      // A price of exactly "0" is shown as Gratis. Any other text is shown as it is.
      l1.g0_2 price = new l1.g0_2(plan.getPrice().equals("0") ? "Gratis" : plan.getPrice());
      price.n7('\ue8a1');
      l1.f_2 info = new l1.f_2("Más información");
      info.z7(MoreInfoListener.create(plan));
      l1.f_2 route = new l1.f_2("Cómo llegar");
      route.z7(RouteListener.create(plan));
      l1.f_2 share = new l1.f_2("Compartir");
      share.z7(PlanShareListener.create(plan));
      detail.S6(new l1.g0_2(planImage), top, new l1.g0_2(plan.getCategory()), when, where, price,
         new j0.o_2(plan.getSubtitle()), new j0.o_2(plan.getDescription()), q1.c_2.o(info, route, share));
      j0.e_2 calendarFab = j0.e_2.c8('\ue878');
      l1.q_2 wrapped = calendarFab.b8(detail, 3, 2);
      // back receives every value the list was built with, including fromMap, current and both
      // flags.
      DetailBackCommand back = new DetailBackCommand(this, "Atrás", this, K9(), fromMap, current, handler, keyword,
         favorites, savedIds, extras, button, wrapped, flag1, flag2, imageSource);
      // For a plan already in the agenda, the remove button gets one listener built in
      // onRecordAction's argument order and one that refreshes the list. The calendar button is
      // disabled, so access$1200 leaves it off.
      if (containsPlanMatching(savedIds, key(plan))) {
         l1.f_2 remove = new l1.f_2("Quitar de mi agenda");
         remove.z7(ArrayListListener.createHandler(this, savedIds, plan, null, null, this, back, null, null));
         remove.z7(ArrayCallback.create(this, new ArrayList[]{extras}, null, favorites, savedIds, button, placeholder, null));
         detail.R6(remove);
         calendarFab.setEnabled(false);
      } else {
         // For a plan not yet in the agenda, the calendar button opens the reminder dialog for
         // this plan.
         calendarFab.z7(e -> showCalendarDialog(plan));
      }
      cb(back);
      l1.i_2.c(DeferredLoadTask2.create(this, calendarFab, wrapped));
   }

   /** Places the detail; a disabled calendar button (the plan is in the agenda already) is left off. */
   static void access$1200(PlanesForm owner, j0.e_2 calendarFab, l1.q_2 wrapped) {
      if (!calendarFab.isEnabled()) {
         wrapped.r8(calendarFab);
      }
      owner.x8(owner.content(), wrapped, m1.d_2.l(0, false, 300));
      owner.B8();
   }

   /**
    * The reminder defaults to one hour. The add listener receives the dialog, the choice, the
    * plan, the formats and savedIds in the order access$3700 takes them.
    */
   void showCalendarDialog(RecordInfo plan) {
      l1.s_2 dialog = new l1.s_2(q1.b_2.s());
      u1.k_2 reminder = new u1.k_2();
      reminder.setStrings("Sin aviso", "1 hora antes", "1 día antes");
      reminder.setSelectedString("1 hora antes");
      l1.f_2 add = new l1.f_2("Añadir");
      add.z7(NineArgListener.create(this, dialog, reminder, plan, keyFormat, fullFormat, savedIds, hourFormat, dayFormat));
      l1.f_2 cancel = new l1.f_2("Cancelar");
      cancel.z7(e -> dialog.dispose());
      dialog.S6(new l1.g0_2("Añadir a mi agenda"), new j0.o_2(plan.getTitle()), reminder, q1.c_2.o(add, cancel));
      dialog.show();
   }

   /** Saves the plan in the device calendar; the plan joins the agenda with the event's id beside it. */
   static void access$3700(PlanesForm owner, l1.s_2 dialog, u1.k_2 reminder, RecordInfo plan, w0.f_2 keyFormat,
      w0.f_2 fullFormat, ArrayList savedIds, w0.f_2 hourFormat, w0.f_2 dayFormat, n1.a_2 event) {
      // The dialog is closed first, so it is gone even when the calendar turns out to be
      // unavailable.
      dialog.dispose();
      calendar.CalendarNativeInterface device = system.NativeLookup.create(calendar.CalendarNativeInterface.class);
      // A missing native implementation, an unsupported platform or a missing permission each stop
      // here with a message, and no list is changed.
      if (device == null || !device.isSupported() || !device.hasPermissions()) {
         l1.s_2.wc("Mi agenda", "No se puede acceder al calendario del dispositivo", "Aceptar", null);
         return;
      }
      // Reminder minutes: "1 hora antes" gives 60, "1 día antes" gives 1440 (24 × 60), and "Sin
      // aviso" gives an empty string.
      String minutes = reminder.getSelectedString().equals("1 hora antes") ? "60"
         : reminder.getSelectedString().equals("1 día antes") ? "1440" : "";
      String eventId = device.saveEvent(device.openCalendar(CALENDAR, true), null, plan.getTitle(),
         plan.getStartDate().getTime(), plan.getEndDate().getTime(), hourFormat.c(plan.getStartDate()).equals("00:00"),
         false, plan.getDescription() + "\n" + owner.translateDayMonth(dayFormat.c(plan.getStartDate())) + ", "
         + fullFormat.c(plan.getStartDate()), plan.getLocality() + ". " + plan.getAddress(), minutes);
      // Only a non-null event id counts as saved. The agenda key and the event id are then
      // appended together, keeping savedIds and extras aligned, and all three lists are stored.
      if (eventId != null) {
         savedIds.add(plan.getId() + "_" + keyFormat.c(plan.getStartDate()));
         owner.extras.add(eventId);
         owner.storeLists();
         owner.K9().H(event);
         ArrayCallback.create(owner, new ArrayList[]{owner.extras}, null, owner.favorites, savedIds, owner.provinceButton,
            owner.placeholder, null).H(event);
      }
   }

   /** Takes the plan out of the agenda and the device calendar, then goes back to the list. */
   static void onRecordAction(PlanesForm owner, ArrayList savedIds, RecordInfo plan, model.Value first, model.Value second,
      ui.BaseForm form, ui.Command back, model.Value third, model.Value fourth, events.ActionEvent event) {
      // The agenda key's position also finds its event id in extras, because both lists are
      // appended and removed in step.
      int index = savedIds.indexOf(owner.key(plan));
      calendar.CalendarNativeInterface device = system.NativeLookup.create(calendar.CalendarNativeInterface.class);
      // Without a native calendar the device event stays, but the plan still leaves both lists.
      if (device != null) {
         device.removeEvent(device.openCalendar(CALENDAR, true), (String) owner.extras.get(index));
      }
      // index is an int, so remove drops a position rather than a value, taking the same slot from
      // both lists.
      savedIds.remove(index);
      owner.extras.remove(index);
      owner.storeLists();
      back.H(event);
   }

   /** The favourite toggle of the detail: it keeps the card's heart in step and counts the like in Parse. */
   static void access$4300(PlanesForm owner, boolean[] liked, l1.f_2 heart, l1.f_2 cardHeart, ArrayList favorites,
      RecordInfo plan, w0.f_2 keyFormat, l1.q_2 likesPanel, l1.g0_2 likesLabel, n1.a_2 event) {
      // Same string as key(plan), rebuilt from the keyFormat argument.
      String key = plan.getId() + "_" + keyFormat.c(plan.getStartDate());
      liked[0] = !liked[0];
      // Adding only when the key is absent keeps favourites free of duplicates. Unliking removes
      // one occurrence.
      if (liked[0] && !favorites.contains(key)) {
         favorites.add(key);
      } else if (!liked[0]) {
         favorites.remove(key);
      }
      // The detail's heart and the card's heart get the same style and icon, so the two agree
      // after each toggle.
      for (l1.f_2 b : new l1.f_2[]{heart, cardHeart}) {
         b.m6(liked[0] ? "FondoFavoritaSelec" : "FondoFavorita");
         b.o7(liked[0] ? '\ue87d' : '\ue87e', 6.0F);
         b.b5();
      }
      owner.storeLists();
      // LikeSaveThread is started only after the favourites are stored, with the new liked state
      // and a fresh single-cell counter.
      new LikeSaveThread(owner, plan, keyFormat, new int[]{0}, liked, likesPanel, likesLabel).start();
   }

   static void openPlanUrl(RecordInfo plan, events.ActionEvent event) {
      l1.i_2.h(plan.getUrl());
   }

   static void openRoute(RecordInfo plan, n1.a_2 event) {
      // The destination is the position when it contains a comma, and address plus locality
      // otherwise. Spaces become '+' for the query.
      l1.i_2.h("https://www.google.com/maps/dir/?api=1&destination="
         + (plan.getPosition().contains(",") ? plan.getPosition() : plan.getAddress() + ", " + plan.getLocality()).replace(' ', '+'));
   }

   static void sharePlan(RecordInfo plan, n1.a_2 event) {
      j0.l_2 share = new j0.l_2();
      // The shared text has three lines: the title, then locality and address, then the URL.
      share.g8(plan.getTitle() + "\n" + plan.getLocality() + ". " + plan.getAddress() + "\n" + plan.getUrl());
      share.H(event);
   }

   // The search's map button closes the search first
   static void access$1000(PlanesForm owner, l1.f_2 button, ArrayList favorites, ArrayList savedIds, ArrayList extras,
      n1.b_2 handler, n1.a_2 event) {
      owner.K9().H(event);
      openMap(owner, button, favorites, savedIds, extras, handler, event);
   }

   static void openMap(PlanesForm owner, l1.f_2 button, ArrayList favorites, ArrayList savedIds, ArrayList extras,
      n1.b_2 handler, n1.a_2 event) {
      owner.tb(m1.d_2.t(1, false, 300));
      // The map's region is the province button's current text.
      owner.loadMap(button.a(), favorites, savedIds, extras, button, handler);
   }

   /** Places a tab's list (or its empty panel) under the map button. */
   static void access$2000(PlanesForm owner, boolean noTable, l1.q_2[] panelArray, boolean favoritesTab, boolean agendaTab,
      j0.e_2 fab) {
      // A count of zero replaces the built list with the Favoritos empty panel or the general one.
      if (owner.listedPlanCount == 0) {
         panelArray[0] = favoritesTab ? owner.buildNoFavoritesPanel() : owner.buildNoPlansPanel();
      }
      // The map button wraps the list only when there is a table and at least one match.
      l1.q_2 shown = noTable || owner.listedPlanCount == 0 ? panelArray[0] : fab.b8(panelArray[0], 3, 2);
      if (favoritesTab) {
         panelArray[0].J5("favorito");
      }
      owner.resultsPanel.q8();
      owner.resultsPanel.Q6("Center", shown);
      owner.resultsPanel.B8();
   }

   /** The map's plan list, with a button back to the plans. */
   static void lambda$loadEffectList$4(PlanesForm owner, j0.e_2 listFab, l1.q_2 markers) {
      l1.y_2 mapForm = l1.i_2.j();
      mapForm.Q6("Center", listFab.b8(markers, 3, 2));
      mapForm.B8();
   }

   // Back from the map to the plans
   static void access$7800(PlanesForm owner, n1.a_2 event) {
      // The root panel is put back only when something else, such as a detail or the search, has
      // taken its place.
      if (owner.content() != owner.rootPanel) {
         owner.x8(owner.content(), owner.rootPanel, null);
      }
      owner.sb(m1.d_2.t(0, true, 300));
      owner.wb();
   }

   // Tab selection: the new tab's list, for the chosen province on the date tabs
   static void onTabSelected(PlanesForm owner, l1.f_2 provinceButton, l1.f_2 locationButton, ArrayList favorites,
      ArrayList savedIds, ArrayList extras, l1.v_2 imageSource, n1.b_2 handler, int oldTab, int newTab) {
      // Both buttons are usable only on the date tabs 0 to 4, since Favoritos and Mi agenda ignore
      // the province.
      provinceButton.setEnabled(newTab < FAVORITES_TAB);
      locationButton.setEnabled(newTab < FAVORITES_TAB);
      // target is null, so loadPlans fills the new tab's own panel.
      owner.loadPlans(newTab, provinceButton.a(), favorites, savedIds, Boolean.FALSE, extras, null, provinceButton,
         imageSource, handler);
   }

   // The first load: the plans table, from the server when there is a connection
   static void access$7500(PlanesForm owner, l1.f_2 button, ArrayList favorites, ArrayList savedIds, ArrayList extras,
      l1.v_2 imageSource, n1.b_2 handler) {
      // The selected tab's panel shows a spinner until the table arrives.
      owner.resultsPanel = (l1.q_2) owner.tabsBar.Q9(owner.tabsBar.P9());
      j0.g_2 spinner = new j0.g_2();
      owner.resultsPanel.Q6("Center", q1.c_2.o(spinner));
      callbacks.ResultListener online = BooleanListenerBinding.create(owner, favorites, remoteFolder() + "planes.csv",
         savedIds, extras, button, imageSource, handler, owner.resultsPanel, owner.loadFlags);
      // Passes whether the device is not disconnected. The binding's arguments follow runBoolean's
      // order, which receives that value as online.
      online.accept(w3.a_2.b() != w3.a_2.a_3.DISCONNECTED);
   }

   // Offline, the copy kept from the last download is read
   static void runBoolean(PlanesForm owner, ArrayList favorites, String url, ArrayList savedIds, ArrayList extras,
      l1.f_2 button, l1.v_2 imageSource, n1.b_2 handler, l1.q_2 panel, Boolean[] flags, Boolean online) {
      // The result reaches applyResult through ListResultConsumer, whose arguments follow
      // applyResult's order.
      ScheduleLoader.loadSchedule(online ? url : "", localFolder() + "planes.csv",
         (z1.m_2) ListResultConsumer.create(owner, favorites, savedIds, extras, button, imageSource, handler, panel, flags));
   }

   static void applyResult(PlanesForm owner, ArrayList favorites, ArrayList savedIds, ArrayList extras, l1.f_2 button,
      l1.v_2 imageSource, n1.b_2 handler, l1.q_2 panel, Boolean[] flags, List result) {
      // A null result means no table could be read. The panel gets showNoTablePanel's content, and
      // plans keeps its previous array.
      if (result == null) {
         l1.i_2.c(NoTablePanelTask.createRunnable(owner, null, panel));
         return;
      }
      // toArray stores every row as a RecordInfo. A row of another type throws
      // ArrayStoreException.
      owner.plans = (RecordInfo[]) result.toArray(new RecordInfo[0]);
      // The selected tab is loaded into the panel holding the spinner, filtered by the province
      // button's text.
      owner.loadPlans(owner.tabsBar.P9(), button.a(), favorites, savedIds, Boolean.FALSE, extras, panel, button,
         imageSource, handler);
   }

   // "Actualizar": the table is downloaded again
   static void access$6900(PlanesForm owner, n1.a_2 event) {
      s0.l_2.e().a(localFolder() + "planes.csv");
      l1.i_2.c(PlanesReopenTask.get());
   }

   static void access$5100() {
      new PlanesForm().wb();
   }

   // "Ver todas las provincias"
   static void access$7100(PlanesForm owner, n1.a_2 event) {
      owner.handleDropdownSelection("Todos", null, owner.favorites, owner.savedIds, owner.extras, owner.provinceButton,
         owner.placeholder, owner.backHandler, owner.resultsPanel, Boolean.TRUE);
   }

   /** The province picker: the provinces of the table, "Todos", and "Cerca de mí". */
   static void access$8200(PlanesForm owner, ArrayList favorites, l1.f_2 button, ArrayList savedIds, ArrayList extras,
      l1.v_2 imageSource, n1.b_2 handler, n1.a_2 event) {
      ArrayList regions = new ArrayList();
      regions.add("Todos");
      for (RecordInfo plan : owner.plans) {
         if (!plan.getRegion().equals("") && !regions.contains(plan.getRegion())) {
            regions.add(plan.getRegion());
         }
      }
      // chosen and regions carry the dialog's outcome. Aceptar fills chosen, and Cerca de mí
      // clears both.
      String[] chosen = {null};
      l1.s_2 dialog = new l1.s_2(new q1.a_2());
      u1.k_2 picker = new u1.k_2();
      picker.setStrings((String[]) regions.toArray(new String[0]));
      // The picker opens on the province currently shown on the button.
      picker.setSelectedString(button.a());
      l1.g0_2 count = new l1.g0_2();
      l1.q_2 body = new l1.q_2(new q1.b_2(2));
      picker.z7(ProcessTask.create(count, picker, body));
      l1.f_2 accept = new l1.f_2("Aceptar");
      accept.z7(StringArrayTask.create(chosen, picker, dialog));
      l1.f_2 nearMe = new l1.f_2("Cerca de mí");
      nearMe.n7('\ue55c');
      nearMe.z7(StringListCallback.create(dialog, regions, chosen));
      body.S6(new l1.g0_2("Provincia"), picker, count, q1.c_2.o(accept, nearMe));
      dialog.Q6("Center", body);
      l1.i_2.c(ProvinceCountTask.create(count, picker, body));
      dialog.show();
      if (regions.isEmpty()) {
         NearMeListener.create(owner, button, favorites, savedIds, extras, handler).H(event);
      } else {
         // Otherwise the consumer is told whether a province was accepted. Closing without a
         // choice leaves chosen[0] null.
         ToggleConsumer.create(owner, chosen[0], count, favorites, savedIds, extras, button, imageSource, handler,
            owner.resultsPanel).b(chosen[0] != null);
      }
   }

   // The picker's choice, before it is accepted
   static void access$3500(l1.g0_2 count, u1.k_2 picker, l1.q_2 body, n1.a_2 event) {
      lambda$loadRegSheet$5(count, picker, body);
   }

   static void lambda$loadRegSheet$5(l1.g0_2 count, u1.k_2 picker, l1.q_2 body) {
      // A live caption for the highlighted option, shown before Aceptar is pressed.
      count.r7(picker.getSelectedString().equals("Todos") ? "Planes de todas las provincias" : "Planes en " + picker.getSelectedString());
      body.B8();
   }

   static void access$1100(String[] chosen, u1.k_2 picker, l1.s_2 dialog, n1.a_2 event) {
      chosen[0] = picker.getSelectedString();
      dialog.dispose();
   }

   // "Cerca de mí": no province of the list, the position decides
   static void access$3900(l1.s_2 dialog, ArrayList regions, String[] chosen, n1.a_2 event) {
      chosen[0] = null;
      regions.clear();
      dialog.dispose();
   }

   void handleDropdownSelection(String province, l1.g0_2 count, ArrayList favorites, ArrayList savedIds, ArrayList extras,
      l1.f_2 button, l1.v_2 imageSource, n1.b_2 handler, l1.q_2 panel, Boolean accepted) {
      // Nothing happens unless accepted is TRUE and the province differs from the button text, so
      // picking the current province again does not reload.
      if (accepted && !province.equals(button.a())) {
         button.r7(province);
         // Saved under "Provincia", the key read when the button's first text is built.
         s0.w_2.k("Provincia", province);
         loadPlans(tabsBar.P9(), province, favorites, savedIds, Boolean.FALSE, extras, panel, button, imageSource, handler);
      }
   }

   /** "Cerca de mí": the position's province through the geocoding service. */
   static void locateProvince(PlanesForm owner, l1.f_2 button, ArrayList favorites, ArrayList savedIds, ArrayList extras,
      n1.b_2 handler, n1.a_2 event) {
      l1.q_2 bar = button.a2();
      j0.g_2 indicator = new j0.g_2();
      bar.v8(button, indicator, null);
      // Waits up to 10000 ms, that is 10 s, for a position. null means none arrived in time.
      com.codename1.location.Location position = com.codename1.location.LocationManager.getLocationManager()
         .getCurrentLocationSync(10000);
      if (position == null) {
         l1.i_2.c(StateApplyTask.create(owner, bar, indicator));
         l1.s_2.wc("Cerca de mí", "No se pudo obtener tu ubicación", "Aceptar", null);
         return;
      }
      GeocodeCallback request = new GeocodeCallback(owner, indicator, button, favorites, savedIds, extras, owner.placeholder,
         handler);
      // The telritra.geocode.url system property can replace the service address. The coordinates
      // are appended as latlng=lat,lng.
      request.Z0(System.getProperty("telritra.geocode.url", "https://maps.googleapis.com/maps/api/geocode/json")
         + "?latlng=" + position.getLatitude() + "," + position.getLongitude());
      request.T0(false);
      l1.i_2.a(request);
   }

   // Gives the province button back when there is no position
   void restoreProvinceButton(l1.q_2 bar, j0.g_2 indicator) {
      bar.v8(indicator, provinceButton, null);
      bar.B8();
   }

   static void openSearch(PlanesForm owner, events.ActionEvent event) {
      l1.i_2.c(SearchStartTask.create(owner, owner.loadFlags, owner.favorites, owner.savedIds, owner.extras,
         owner.provinceButton, owner.rootPanel, owner.placeholder, owner.backHandler));
   }

   /** The search bar: plans whose title, place, category or description hold the text, from today on. */
   static void access$2400(PlanesForm owner, Boolean[] flags, ArrayList favorites, ArrayList savedIds, ArrayList extras,
      l1.f_2 button, l1.q_2 rootPanel, l1.v_2 imageSource, n1.b_2 handler) {
      // A new field is created on each call and kept in searchField, which runSearch, access$1400
      // and clearSearchText read.
      owner.searchField = new l1.y0_2();
      owner.searchField.S7("Busca un plan");
      l1.f_2 clear = new l1.f_2();
      clear.n7('\ue14c');
      clear.z7(ResetListener.create(owner));
      l1.f_2 closeButton = new l1.f_2("Cerrar");
      closeButton.z7(SessionClose.create(owner));
      l1.q_2 bar = new l1.q_2(new q1.a_2());
      bar.m6("ZonaBusca");
      bar.Q6("Center", owner.searchField).Q6("East", q1.c_2.n(clear, closeButton));
      l1.g0_2 status = new l1.g0_2();
      l1.q_2 results = new l1.q_2(new q1.b_2(2));
      results.R8(true);
      j0.e_2 fab = j0.e_2.c8('\ue55b');
      fab.z7(ArgForwardListener.create(owner, button, favorites, savedIds, extras, handler));
      // runSearch and onSearchTextChanged reach the status label and the results by position, so
      // this layout and the one in showSearchPanel must stay as they are.
      owner.searchPanel = new l1.q_2(new q1.a_2());
      owner.searchPanel.Q6("North", q1.b_2.n(bar, status));
      owner.searchField.N6(SessionIntHandler.create(owner, owner.searchField, fab, button, favorites, savedIds, extras,
         imageSource, handler));
      // The value captured here as previous is what returnFromSearch restores as the back command.
      n1.b_2 close = ModelCallbackC.create(owner, owner.K9(), owner.searchPanel);
      owner.cb(new l1.m_2("Atrás") {
         @Override
         public void H(n1.a_2 event) {
            close.H(event);
         }
      });
      l1.i_2.c(SessionTask.create(owner, fab, results));
      l1.i_2.c(RefreshTask2.create(owner, fab, results));
      l1.i_2.c(PlanesRefreshTask.create(owner.searchField));
   }

   // The results under the map button take the place of the list view
   static void showSearchPanel(PlanesForm owner, j0.e_2 fab, l1.q_2 results) {
      owner.searchPanel.Q6("Center", fab.b8(results, 3, 2));
      owner.x8(owner.rootPanel, owner.searchPanel, m1.d_2.t(0, false, 300));
   }

   static void startEditing(l1.y0_2 field) {
      field.e5();
   }

   // The results, or the hint while nothing is written
   static void access$1400(PlanesForm owner, j0.e_2 fab, l1.q_2 results) {
      results.q8();
      // A blank or spaces-only text shows a hint. The map button stays off when the only child is
      // that hint.
      if (owner.searchField.a().trim().equals("")) {
         results.R6(new j0.o_2("Escribe lo que buscas: un título, un lugar, una categoría..."));
      }
      fab.setEnabled(results.M7() > 0 && !(results.K7(0) instanceof j0.o_2));
      results.B8();
   }

   // "x" empties the text
   static void clearSearchText(PlanesForm owner, n1.a_2 event) {
      owner.searchField.setText("");
   }

   // "Cerrar" does what the back command does
   static void closeSearch(PlanesForm owner, n1.a_2 event) {
      owner.K9().H(event);
   }

   static void returnFromSearch(PlanesForm owner, ui.Command previous, ui.Panel searchPanel, events.ActionEvent event) {
      // Restores the back command saved when the search opened, then queues a reload of the list.
      owner.cb((l1.m_2) previous);
      owner.x8((l1.q_2) searchPanel, owner.rootPanel, m1.d_2.t(0, true, 300));
      l1.i_2.c(ViewRefreshTask.create(owner, owner.provinceButton, owner.favorites, owner.savedIds, owner.extras,
         owner.placeholder, owner.backHandler));
   }

   // Hearts changed while searching show in the list again
   void reloadList(l1.f_2 button, ArrayList favorites, ArrayList savedIds, ArrayList extras,
      l1.v_2 imageSource, n1.b_2 handler) {
      loadPlans(tabsBar.P9(), button.a(), favorites, savedIds, Boolean.FALSE, extras, null, button, imageSource, handler);
   }

   // Each change of the text runs the search again
   static void onSearchTextChanged(PlanesForm owner, l1.y0_2 field, j0.e_2 fab, l1.f_2 button, ArrayList favorites,
      ArrayList savedIds, ArrayList extras, l1.v_2 imageSource, n1.b_2 handler, int type, int index) {
      l1.q_2 results = (l1.q_2) ((l1.q_2) fab.a2()).K7(0);
      l1.i_2.c(ListTaskForwarder.create(owner, button, favorites, savedIds, extras, imageSource, handler));
      l1.i_2.c(ScreenTaskRunner.create(owner, fab, results));
   }

   static void runSearch(PlanesForm owner, l1.f_2 button, ArrayList favorites, ArrayList savedIds, ArrayList extras,
      l1.v_2 imageSource, n1.b_2 handler) {
      ArrayList found = new ArrayList();
      // The text is trimmed. An empty text gives no results at all, unlike matches, where an empty
      // keyword matches everything.
      String text = owner.searchField.a().trim();
      Date now = new Date();
      for (RecordInfo plan : owner.plans) {
         // The search covers plans not ended by now in the button's province, across title,
         // locality, category and description, with expired ones left out.
         if (!text.equals("") && owner.matches(plan, text, now, null, button.a(), favorites, false, savedIds, false, false, true)) {
            found.add(plan);
         }
      }
      l1.q_2 status = (l1.q_2) ((l1.q_2) owner.searchPanel.K7(0));
      SearchResultsCallback.create(owner, (l1.g0_2) status.K7(1), favorites, savedIds, extras, button, imageSource, handler,
         (l1.q_2) ((l1.q_2) owner.searchPanel.K7(1)).K7(0)).b(found);
   }

   static void showSearchResults(PlanesForm owner, l1.g0_2 status, ArrayList favorites, ArrayList savedIds, ArrayList extras,
      l1.f_2 button, l1.v_2 imageSource, n1.b_2 handler, l1.q_2 results, List found) {
      results.q8();
      for (Object o : found) {
         RecordInfo plan = (RecordInfo) o;
         l1.d1_2 thumb = l1.d1_2.O0(imageSource, localFolder() + plan.getId() + ".png",
            remoteFolder() + plan.getId() + ".png", l1.d1_2.J);
         thumb.Q0();
         l1.f_2 row = new l1.f_2(plan.getTitle());
         row.m6("ComponenteNoticia");
         row.z7(NodeHandler.create(owner, results, owner.rootPanel, favorites, plan, thumb, button.a(), savedIds, extras,
            button, imageSource, handler));
         results.S6(row, new l1.g0_2(owner.translateDayMonth(owner.dayFormat.c(plan.getStartDate())) + " · "
            + plan.getLocality()));
      }
      // The status shows "Ningún plan coincide" for zero results, "1 plan" for one, and for
      // example "7 planes" for more.
      status.r7(found.isEmpty() ? "Ningún plan coincide" : found.size() == 1 ? "1 plan" : found.size() + " planes");
   }

   static void lambda$createAsyncTask$11(PlanesForm owner, j0.e_2 fab, l1.q_2 results) {
      fab.setEnabled(results.M7() > 0);
      results.B8();
   }

   // A result closes the search and opens the plan in search mode, without a handler: its back opens the portal
   static void lambda$createSearchBar$6(PlanesForm owner, l1.q_2 results, l1.q_2 rootPanel, ArrayList favorites,
      RecordInfo plan, l1.d1_2 thumb, String region, ArrayList savedIds, ArrayList extras, l1.f_2 button,
      l1.v_2 imageSource, n1.b_2 handler, n1.a_2 event) {
      owner.K9().H(event);
      // Back from the portal, the plans' back returns to the list
      owner.cb(new l1.m_2("Atrás") {
         @Override
         public void H(n1.a_2 back) {
            handler.H(back);
         }
      });
      // The heart state is read from favourites when the result is clicked, so the detail reflects
      // earlier toggles.
      boolean[] liked = {favorites.contains(owner.key(plan))};
      l1.f_2 heart = new l1.f_2();
      l1.g0_2 likesLabel = new l1.g0_2("-");
      l1.q_2 likesPanel = new l1.q_2(new q1.b_2(1));
      likesPanel.S6(heart, likesLabel);
      owner.showPlanDetail(owner, heart, likesPanel, likesLabel, thumb, plan, region, favorites, savedIds, extras, true,
         liked, Boolean.FALSE, Boolean.FALSE, button, imageSource, null);
   }

   // The header turns compact while the list scrolls down, and comes back at the top
   static void access$4500(int[] lastY, int[] travelled, l1.q_2 root, int[] compact, boolean tablet, l1.y_2 form,
      l1.q_2 list, int x, int y, int oldX, int oldY) {
      // travelled adds up the scroll distance since the top and resets to 0 when y is 0. For
      // example, lastY 100 and y 160 add 60.
      travelled[0] = y == 0 ? 0 : travelled[0] + y - lastY[0];
      lastY[0] = y;
      l1.n_2 header = root.K7(0);
      // The header turns compact only on phones and only once travelled exceeds the header height.
      // Scrolling back up lowers travelled until it returns.
      int wanted = !tablet && travelled[0] > header.getHeight() ? 1 : 0;
      // The style changes only when the wanted state differs from the stored one, so scroll events
      // inside the same state change nothing.
      if (wanted != compact[0]) {
         compact[0] = wanted;
         header.m6(wanted == 1 ? "ZonaBuscaReducida" : "ZonaBusca");
         form.B8();
      }
   }

   // No table could be read
   static void showNoTablePanel(PlanesForm owner, data.Document document, ui.Panel panel) {
      panel.q8();
      ((l1.q_2) panel).Q6("Center", owner.buildNoPlansPanel());
      panel.B8();
   }

   // Back from the map: the hearts changed in its plans show in the list
   static void backFromMap(PlanesForm owner, l1.DataSource source, l1.Button button, ArrayList favorites, ArrayList savedIds,
      ArrayList extras, l1.ImageSource imageSource, n1.ActionHandler listener, n1.ActionEvent event) {
      // The list is reloaded with the current lists before the map is left.
      owner.reloadList((l1.f_2) button, favorites, savedIds, extras, imageSource, owner.backHandler);
      access$7800(owner, event);
   }

   // A map without plans: all the provinces are chosen, in the list as in the map
   static void showAllProvinces(PlanesForm owner, l1.DataSource source, l1.Button button, String province, ArrayList favorites,
      ArrayList savedIds, ArrayList extras, l1.ImageSource imageSource, n1.ActionHandler listener, n1.ActionEvent event) {
      owner.handleDropdownSelection(province, null, favorites, savedIds, extras, (l1.f_2) button, imageSource, owner.backHandler,
         null, Boolean.TRUE);
      owner.loadMap(province, favorites, savedIds, extras, (l1.f_2) button, owner.backHandler);
   }

   // A rotation: the cards are built again for the new width
   static void rebuildList(PlanesForm owner, l1.Panel context, ArrayList favorites, ArrayList savedIds, ArrayList[] groups,
      l1.Button button, l1.ImageSource imageSource, n1.ActionHandler listener, n1.ActionEvent event) {
      owner.reloadList((l1.f_2) button, favorites, savedIds, groups[0], imageSource, owner.backHandler);
   }

   // A rotation on the map: it is built again for the new width
   static void rebuildMap(PlanesForm owner, l1.Panel context, ArrayList favorites, ArrayList savedIds, ArrayList[] groups,
      l1.Button button, l1.ImageSource imageSource, n1.ActionHandler listener, n1.ActionEvent event) {
      owner.loadMap(((l1.f_2) button).a(), favorites, savedIds, groups[0], (l1.f_2) button, owner.backHandler);
   }

   // The agenda changed in a plan's detail: a date tab's cards show their agenda badge as it is now
   static void access$1700(PlanesForm owner, ArrayList[] lists, ui.Panel request, ArrayList first, ArrayList second,
      ui.Button listener, ui.ImageSource options, events.ActionHandler next, events.ActionEvent event) {
      // Only the date tabs are rebuilt. Favoritos and Mi agenda keep their current content.
      if (owner.tabsBar.P9() < FAVORITES_TAB) {
         rebuildList(owner, request, first, second, lists, listener, (l1.ImageSource) options, (n1.ActionHandler) next,
            (n1.ActionEvent) event);
      }
   }

   // The tab shown, searched again, is placed as a newly chosen tab is
   static void refreshPanels(PlanesForm owner, l1.q_2 root, l1.q_2 summaryPanel, l1.q_2 chartsPanel, l1.q_2 groupsPanel,
      boolean noTable, l1.q_2[] panelArray, boolean favoritesTab, boolean agendaTab, j0.e_2 fab) {
      // Placement is handed over unchanged to access$2000, with the same flags and panel array.
      access$2000(owner, noTable, panelArray, favoritesTab, agendaTab, fab);
   }
}
