/*
 * Handles the publications request that SplashScreen.downloadPublications queues, and picks the
 * next screen. B0 reads the entry stored in s0.x_2.g() under website + "_publicaciones" into
 * AppState.tableData, using an s0.d_2 built with '\t' and "UTF8". With three or more rows it opens
 * PublicacionesScreen, or restores the saved view when lastUrl is not "-1". Otherwise row 0
 * becomes AppState.settings, and appConfig.xml is requested. d0 clears useCache and stores "false"
 * under "contienePublicaciones". f0 posts a PublicationsNetworkErrorTask through l1.i_2.c.
 */
package es.telritra;

import java.io.IOException;

class PublicationsLoader extends s0.g_2 {
   final SplashScreen screen;
   /**
    * Starts true and is set false only by d0. After that, B0 passes the stored entry to c before
    * its e check.
    */
   boolean useCache = true;

   PublicationsLoader(SplashScreen screen) {
      this.screen = screen;
   }

   /**
    * If "contienePublicaciones" reads back as the default "null", the boolean from l1.s_2.wc,
    * offered "Reintentar" and "Salir", chooses between building a new SplashScreen and calling
    * l1.i_2.i. Otherwise the stored entry is read as in B0, and the same screen choice follows.
    */
   static void onNetworkError(PublicationsLoader loader) {
      System.err.println("Network error");
      if (s0.w_2.e("contienePublicaciones", "null").equals("null")) {
         if (l1.s_2.wc("Sin Internet", "La aplicación necesita conectarse a Internet en su primera ejecución para mostrar contenidos", "Reintentar", "Salir")) {
            (new SplashScreen()).wb();
         } else {
            l1.i_2.i();
         }
      } else {
         if (s0.x_2.g().e(AppState.website + "_publicaciones")) {
            s0.w_2.k("contienePublicaciones", "true");
            s0.d_2 parser = new s0.d_2('\t');

            try {
               AppState.tableData = parser.b(s0.x_2.g().a(AppState.website + "_publicaciones"), "UTF8");
            } catch (IOException e) {
               AppState.tableData = null;
            }
         }

         // A table of length 3 passes, because 3 - 1 = 2. A table of length 2 gives 1, which
         // fails, so it takes the branch that uses row 0. A null table also takes that branch.
         if (AppState.tableData != null && AppState.tableData.length - 1 >= 2) {
            loader.screen.tb(m1.d_2.t(0, false, 300));
            if (!AppState.lastUrl.equals("-1")) {
               loader.screen.applyStartupConfig();
            } else {
               (new PublicacionesScreen()).wb();
            }
         } else {
            AppState.versionText = "";
            AppState.userName = "";
            if (AppState.tableData != null) {
               // Row 0 needs at least nine columns, with integers in columns 0 and 1, or this line
               // throws. Columns 9 and 10 become "" when absent.
               AppState.settings = new MagazineInfo(Integer.parseInt(AppState.tableData[0][0]), Integer.parseInt(AppState.tableData[0][1]), AppState.tableData[0][2], AppState.tableData[0][3], AppState.tableData[0][4], AppState.tableData[0][5], AppState.tableData[0][6], AppState.tableData[0][7], AppState.tableData[0][8], AppState.tableData[0].length > 9 ? AppState.tableData[0][9] : "", AppState.tableData[0].length > 10 ? AppState.tableData[0][10] : "");
            }

            if (!AppState.lastUrl.equals("-1")) {
               loader.screen.applyStartupConfig();
            } else {
               AppUtils.loadConfig(AppState.filePath + "appConfig.xml");
               if (AppState.showShelf) {
                  (new ContentScreen()).wb();
               } else if (AppState.showRecipes) {
                  (new RecipeScreen()).wb();
               } else if (AppState.showPlanes) {
                  (new PlanesForm()).wb();
               }
            }
         }
      }
   }

   /**
    * Loads appConfig.xml from filePath. The first flag set among showShelf, showRecipes and
    * showPlanes picks the screen; if none is set, no screen is built.
    */
   static void onConfigDownloaded(n1.a_2 event) {
      AppUtils.loadConfig(AppState.filePath + "appConfig.xml");
      if (AppState.showShelf) {
         (new ContentScreen()).wb();
      } else if (AppState.showRecipes) {
         (new RecipeScreen()).wb();
      } else if (AppState.showPlanes) {
         (new PlanesForm()).wb();
      }
   }

   @Override
   protected void B0() {
      // Starts AccessChecker with AlertCallback, whichever response branch follows.
      AccessChecker.runAsync(AlertCallback.create());
      // This holds only after d0 has cleared useCache. The existing entry then goes to c before
      // the e check below.
      if (!this.useCache && s0.x_2.g().e(AppState.website + "_publicaciones")) {
         s0.x_2.g().c(AppState.website + "_publicaciones");
      }

      if (s0.x_2.g().e(AppState.website + "_publicaciones")) {
         s0.w_2.k("contienePublicaciones", "true");
         s0.d_2 parser = new s0.d_2('\t');

         try {
            AppState.tableData = parser.b(s0.x_2.g().a(AppState.website + "_publicaciones"), "UTF8");
         } catch (IOException e) {
            AppState.tableData = null;
         }

         if (AppState.tableData != null) {
            AppState.versionText = "";
            AppState.userName = "";

            // remove the stored publication images of every section
            for(int i = 0; i < AppState.tableData.length - 1; ++i) {
               try {
                  String userKey = AppState.tableData[i][1];
                  // Column 1 names the section subfolder, and "0" maps to the language folder
                  // itself. With website "es", userKey "7" gives deviceId + "es/7/" and userKey
                  // "0" gives deviceId + "es/".
                  String folderPath = userKey.equals("0") ? AppState.deviceId + AppState.website + "/" : AppState.deviceId + AppState.website + "/" + userKey + "/";
                  if ((new s0.k_2(folderPath + "IMGPubli.png")).b()) {
                     (new s0.k_2(folderPath + "IMGPubli.png")).a();
                  }

                  if ((new s0.k_2(folderPath + "IMGPubliG.png")).b()) {
                     (new s0.k_2(folderPath + "IMGPubliG.png")).a();
                  }

                  if ((new s0.k_2(folderPath + "IMGPubliDetalle.png")).b()) {
                     (new s0.k_2(folderPath + "IMGPubliDetalle.png")).a();
                  }
               } catch (ArrayIndexOutOfBoundsException e) {
                  // A row with fewer than two columns sets isAnimated and ends the loop, so later
                  // rows are skipped. The bound length - 1 already leaves out the last row.
                  AppState.isAnimated = true;
                  break;
               }
            }
         }
      }

      // A table of four rows passes here (4 - 1 = 3 >= 2). A null table, or one of one or two
      // rows, takes the else branch.
      if (AppState.tableData != null && AppState.tableData.length - 1 >= 2) {
         if (AppState.tableData != null) {
            AppState.versionText = "";
            AppState.userName = "";
         }

         if (!AppState.lastUrl.equals("-1")) {
            // Restoring a saved view skips tb. Only the list branch calls tb before opening
            // PublicacionesScreen.
            this.screen.applyStartupConfig();
         } else {
            this.screen.tb(m1.d_2.t(0, false, 300));
            (new PublicacionesScreen()).wb();
         }
      } else {
         AppState.versionText = "";
         AppState.userName = "";
         if (AppState.tableData != null) {
            AppState.settings = new MagazineInfo(Integer.parseInt(AppState.tableData[0][0]), Integer.parseInt(AppState.tableData[0][1]), AppState.tableData[0][2], AppState.tableData[0][3], AppState.tableData[0][4], AppState.tableData[0][5], AppState.tableData[0][6], AppState.tableData[0][7], AppState.tableData[0][8], AppState.tableData[0].length > 9 ? AppState.tableData[0][9] : "", AppState.tableData[0].length > 10 ? AppState.tableData[0][10] : "");
         }

         if (!AppState.lastUrl.equals("-1")) {
            // With no saved view, this branch requests the config file, passes
            // ConfigDownloadListener along and opens no screen itself.
            this.screen.applyStartupConfig();
         } else {
            // Example: website "es" fetches contentUrl + "es/appConfig.xml" into filePath +
            // "appConfig.xml".
            s0.y_2.o(AppState.contentUrl + AppState.website + "/" + "appConfig.xml", AppState.filePath + "appConfig.xml", ConfigDownloadListener.instance());
         }
      }

   }

   @Override
   protected void d0(int responseCode, String statusText) {
      // Because "false" differs from the "null" default, a later onNetworkError takes its
      // stored-entry branch instead of offering a retry.
      this.useCache = false;
      s0.w_2.k("contienePublicaciones", "false");
   }

   @Override
   protected void f0(IOException error) {
      // The handling is not run inline. It is wrapped in a PublicationsNetworkErrorTask for this
      // loader and posted through l1.i_2.c.
      l1.i_2.c(PublicationsNetworkErrorTask.create(this));
   }
}
