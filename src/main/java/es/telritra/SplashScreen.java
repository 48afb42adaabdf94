/*
 * Builds a logo layout and, from the constructor, starts the language request through
 * LanguageListLoader, whose handlers call downloadPublications. PublicationsLoader calls
 * applyStartupConfig when lastUrl holds a saved view. applyStartupConfig takes selectedId, offset
 * and, optionally, a section row from lastUrl and tableData. It then resets the view state, sets
 * lastUrl back to "-1" and opens a MagazineScreen.
 */
package es.telritra;

public class SplashScreen extends l1.y_2 {
   public SplashScreen() {
      super(new q1.a_2(2));
      this.buildLayout();
   }

   // lastUrl is "id_offset" or "section_id_offset"; "-1" means there is none
   final void applyStartupConfig() {
      // The stored configuration decides the preview mode of this start too.
      AppUtils.loadConfig(AppState.filePath + "appConfig.xml");
      String[] lastView = s0.y_2.U(AppState.lastUrl, "_");
      if (lastView.length == 2) {
         AppState.selectedId = Integer.parseInt(lastView[0]);
         // Two parts, such as "12_3", set selectedId 12 and offset 3. Any other part count, such
         // as "-1", leaves both unchanged. A part that is not an integer throws.
         AppState.offset = Integer.parseInt(lastView[1]);
      } else if (lastView.length == 3) {
         String region = lastView[0];
         // Three parts, such as "7_12_3", give section "7", selectedId 12 and offset 3. Section
         // "0" clears versionText and userName; otherwise they become "7/" and "7".
         AppState.selectedId = Integer.parseInt(lastView[1]);
         AppState.offset = Integer.parseInt(lastView[2]);
         if (AppState.tableData != null) {
            if (region.equals("0")) {
               AppState.versionText = "";
               AppState.userName = "";
            } else {
               AppState.versionText = region + "/";
               AppState.userName = region;
            }

            // The first row whose column 1 equals the section becomes settings. The last row is
            // not searched, and with no match, settings keeps its earlier value.
            for(int i = 0; i < AppState.tableData.length - 1; ++i) {
               if (AppState.tableData[i][1].equals(region)) {
                  AppState.settings = new MagazineInfo(Integer.parseInt(AppState.tableData[i][0]), Integer.parseInt(AppState.tableData[i][1]), AppState.tableData[i][2], AppState.tableData[i][3], AppState.tableData[i][4], AppState.tableData[i][5], AppState.tableData[i][6], AppState.tableData[i][7], AppState.tableData[i][8], AppState.tableData[i].length > 9 ? AppState.tableData[i][9] : "", AppState.tableData[i].length > 10 ? AppState.tableData[i][10] : "");
                  break;
               }
            }
         } else {
            AppState.versionText = "";
            AppState.userName = "";
         }
      }

      // These fields are reset on every restore, whichever form lastUrl had.
      AppState.counter = 0;
      AppState.isMuted = false;
      AppState.isReversed = true;
      AppState.isEnabledFlag = true;
      AppState.currentIndex = 0;
      AppState.isLoading = false;
      // Resetting lastUrl to "-1" sends later PublicationsLoader runs into their branches that do
      // not restore a view.
      AppState.lastUrl = "-1";
      AppUtils.selectIssueFromOrder();
      // loadIssueData receives selectedId after selectIssueFromOrder has run.
      AppUtils.loadIssueData(null, 1, AppState.selectedId);
      (new MagazineScreen(0)).wb();
   }

   private void buildLayout() {
      l1.g0_2 logoLabel = new l1.g0_2();
      logoLabel.m6("botonInvisible");
      logoLabel.i(PushRegistrar.theme.o("logoApp.png"));
      l1.q_2 bottomPanel = new l1.q_2(q1.b_2.s());
      bottomPanel.m6("ContainerMargenAbajo");
      this.Q6("Center", logoLabel).Q6("South", bottomPanel);
      l1.q_2 leftPanel = new l1.q_2(new q1.c_2(4, 0));
      l1.q_2 rightPanel = new l1.q_2(new q1.c_2(4, 0));
      bottomPanel.S6(leftPanel, rightPanel);
      leftPanel.R6(new j0.g_2());
      l1.g0_2 poweredLabel = new l1.g0_2("Powered by Acme Studio");
      poweredLabel.m6("botonInvisible");
      rightPanel.R6(poweredLabel);
      // The language request starts as the last layout step, so it runs once for each SplashScreen
      // built, including the one onNetworkError builds to retry.
      l1.i_2.a(new LanguageListLoader(this, AppState.contentUrl + "idiomas.txt", false));
   }

   final void downloadPublications() {
      PublicationsLoader task = new PublicationsLoader(this);
      // N0 gets the key that PublicationsLoader checks, and Z0 gets summary + "Publicaciones.csv".
      // With website "es", the key is "es_publicaciones". LanguageListLoader must have set website
      // and summary first.
      task.N0(AppState.website + "_publicaciones");
      task.T0(false);
      task.Z0(AppState.summary + "Publicaciones.csv");
      l1.i_2.a(task);
   }
}
