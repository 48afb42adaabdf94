/*
 * Adds a three-tab footer, each tab a button paired with a label, to the south side of a panel
 * built with the index of its selected tab. The three static open methods take the panel and an
 * event. Each returns at once when the panel already shows its tab. Otherwise it releases
 * AppState.currentItem, calls l1.i_2.E() and panel.tb, then opens a new screen with wb().
 */
package es.telritra;

abstract class TabbedMenuPanel extends l1.y_2 {
  final int tabIndex;
  
  public TabbedMenuPanel(int index) {
    super(new q1.a_2());
    tabIndex = index;
    // Must follow the tabIndex assignment: run earlier, buildTabs would read the default 0 and
    // mark the first tab dark whatever index was passed.
    buildTabs();
  }
  
  private void buildTabs() {
    l1.q_2 footer = new l1.q_2(new q1.d_2(1, 3));
    footer.m6("ZonaBusca");
    
    l1.f_2 revistaButton = new l1.f_2();
    l1.g0_2 revistaLabel = new l1.g0_2("Revistas");
    
    // When l1.i_2.x() is true, the Tablet-suffixed styles are used; with tabIndex 1, for example,
    // the first and third tabs get TextoGrisCentradoTablet and the second
    // TextoNegroCentradoTablet.
    if (l1.i_2.x())
    {
      revistaButton.m6(tabIndex == 0 ? "TextoNegroCentradoTablet" : "TextoGrisCentradoTablet");
      revistaLabel.m6(tabIndex == 0 ? "TextoNegroCentradoTablet" : "TextoGrisCentradoTablet");
    }
    else
    {
      revistaButton.m6(tabIndex == 0 ? "TextoNegroCentrado" : "TextoGrisCentrado");
      revistaLabel.m6(tabIndex == 0 ? "TextoNegroCentrado" : "TextoGrisCentrado");
    }
    
    l1.f_2 argumentosButton = new l1.f_2();
    l1.g0_2 argumentosLabel = new l1.g0_2("Planes");
    
    if (l1.i_2.x())
    {
      argumentosButton.m6(tabIndex == 1 ? "TextoNegroCentradoTablet" : "TextoGrisCentradoTablet");
      argumentosLabel.m6(tabIndex == 1 ? "TextoNegroCentradoTablet" : "TextoGrisCentradoTablet");
    }
    else
    {
      argumentosButton.m6(tabIndex == 1 ? "TextoNegroCentrado" : "TextoGrisCentrado");
      argumentosLabel.m6(tabIndex == 1 ? "TextoNegroCentrado" : "TextoGrisCentrado");
    }
	    
    l1.f_2 preferenciasButton = new l1.f_2();
    l1.g0_2 preferenciasLabel = new l1.g0_2("Online");
    
    if (l1.i_2.x())
    {
      preferenciasButton.m6(tabIndex == 2 ? "TextoNegroCentradoTablet" : "TextoGrisCentradoTablet");
      preferenciasLabel.m6(tabIndex == 2 ? "TextoNegroCentradoTablet" : "TextoGrisCentradoTablet");
    }
    else
    {
      preferenciasButton.m6(tabIndex == 2 ? "TextoNegroCentrado" : "TextoGrisCentrado");
      preferenciasLabel.m6(tabIndex == 2 ? "TextoNegroCentrado" : "TextoGrisCentrado");
    }
    revistaButton.n7('\ue02f');
    argumentosButton.n7('\uf1a2');
    preferenciasButton.n7('\ue80b');
    
    l1.q_2 revistaRoot = new l1.q_2(new q1.b_2(2));
    revistaRoot.S6(revistaButton, q1.c_2.o(revistaLabel));
    revistaRoot.M8(revistaButton);
    
    l1.q_2 argumentosRoot = new l1.q_2(new q1.b_2(2));
    argumentosRoot.S6(argumentosButton, q1.c_2.o(argumentosLabel));
    argumentosRoot.M8(argumentosButton);
    
    l1.q_2 preferenciasRoot = new l1.q_2(new q1.b_2(2));
    preferenciasRoot.S6(preferenciasButton, q1.c_2.o(preferenciasLabel));
    preferenciasRoot.M8(preferenciasButton);
    
    footer.S6(revistaRoot, argumentosRoot, preferenciasRoot);
    
    Q6("South", footer);
    
    revistaButton.z7(MagazinesTabListener.create(this));
    argumentosButton.z7(PlansTabListener.create(this));
    preferenciasButton.z7(OnlineTabListener.create(this));
  }
  
  // Opens the first tab's screen unless it is already the current tab.
  static void openMagazinesTab(TabbedMenuPanel panel, n1.a_2 event) {
    // Pressing the current tab does nothing; an index other than 0, 1 or 2 never matches, so every
    // tab opens its screen and none is styled dark.
    if (panel.tabIndex == 0)
    {
      return;
    }
    // C() is called on the shared item and the field is then nulled, so a later switch skips the
    // call; with no item set, only the remaining steps run.
    a1.e_2 resource = AppState.currentItem;
    if (resource != null)
    {
      resource.C();
      AppState.currentItem = null;
    }
    l1.i_2.E();
    panel.tb(m1.d_2.n());
    new ContentScreen().wb();
  }
  
  // Opens the second tab's screen unless it is already the current tab.
  static void openPlansTab(TabbedMenuPanel panel, n1.a_2 event) {
    if (panel.tabIndex == 1)
    {
      return;
    }
    // Same teardown as openMagazinesTab, done before opening the second screen.
    a1.e_2 resource = AppState.currentItem;
    if (resource != null)
    {
      resource.C();
      AppState.currentItem = null;
    }
    l1.i_2.E();
    panel.tb(m1.d_2.n());
    new PlanesForm().wb();
  }
  
  // Opens the third tab's screen unless it is already the current tab.
  static void openOnlineTab(TabbedMenuPanel panel, n1.a_2 event) {
    if (panel.tabIndex == 2)
    {
      return;
    }
    // Same teardown as openMagazinesTab, done before opening the third screen.
    a1.e_2 resource = AppState.currentItem;
    if (resource != null)
    {
      resource.C();
      AppState.currentItem = null;
    }
    l1.i_2.E();
    panel.tb(m1.d_2.n());
    // Runs after the teardown above, so the new screen is created once AppState.currentItem has
    // already been cleared.
    new OnlineScreen().wb();
  }
}
