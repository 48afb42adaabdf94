/*
 * Requests the language list for SplashScreen and records each language in AppState. On B0, the
 * text that F0 gathered is passed to s0.w_2.k under "listaIdiomasInicia". The language equal to
 * "idiomaInicia" sets the website, the paths and the locale, and then the logo request starts with
 * a LogoCallback for this loader. onLogoDownloaded stores the logo and starts the publications
 * download. f0 rebuilds the same state from the value stored under "listaIdiomasInicia" and starts
 * the publications download directly. Both paths pass an http or https searchQuery to l1.i_2.h and
 * then clear it.
 */
package es.telritra;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

class LanguageListLoader extends s0.g_2 {
   /**
    * Text set by F0 and overwritten by f0. B0 calls indexOf on it, so F0 must run before B0.
    */
   String languages;
   final SplashScreen screen;

   LanguageListLoader(SplashScreen screen, String filePath, boolean isRelative) {
      super(filePath, isRelative);
      this.screen = screen;
   }

   /**
    * Takes the loader and the downloaded logo. It stores the logo in responseData, starts the
    * publications download on the owning screen, and hands any http/https searchQuery to l1.i_2.h
    * once, clearing it so it is not handed on again.
    */
   static void onLogoDownloaded(LanguageListLoader loader, l1.b0_2 logo) {
      AppState.responseData = logo;
      loader.screen.downloadPublications();
      if (AppState.searchQuery.startsWith("http:") || AppState.searchQuery.startsWith("https:")) {
         l1.i_2.h(AppState.searchQuery);
         AppState.searchQuery = "";
      }
   }

   @Override
   protected void B0() {
      // an HTML answer is an error page, not a language list
      if (this.languages.indexOf("html") < 0) {
         s0.w_2.k("listaIdiomasInicia", this.languages);
         String defaultLanguage = s0.w_2.e("idiomaInicia", w0.d_2.d().e());
         // Each piece that s0.y_2.U returns for "," is added to stringList, so a repeated code
         // appears twice, and is set to true in flagMap. If no piece equals defaultLanguage,
         // website and the three paths keep their earlier values, and the folder and logo steps
         // below use those values.
         String[] languageArray = s0.y_2.U(this.languages, ",");

         for(String language : languageArray) {
            AppState.stringList.add(language);
            AppState.flagMap.put(language, true);
            if (language.equals(defaultLanguage)) {
               AppState.website = language;
               // Example: website "es" gives filePath deviceId + "es/", and gives language and
               // summary contentUrl + "es/".
               AppState.filePath = AppState.deviceId + AppState.website + "/";
               Hashtable localeData = PushRegistrar.theme.p("L", language);
               s1.j_2.k().E(localeData);
               AppState.language = AppState.contentUrl + AppState.website + "/";
               AppState.summary = AppState.contentUrl + AppState.website + "/";
            }
         }
      }

      if (!(new s0.k_2(AppState.filePath)).b()) {
         (new s0.k_2(AppState.filePath)).i();
      } else if ((new s0.k_2(AppState.filePath + "logo.png")).b()) {
         (new s0.k_2(AppState.filePath + "logo.png")).a();
      }

      // The logo URL and its target share the language folder. With website "es", the URL is
      // contentUrl + "es/logo.png" and the target is deviceId + "es/logo.png".
      s0.y_2.h(AppState.language + "logo.png", AppState.filePath + "logo.png", LogoCallback.create(this));
   }

   @Override
   protected void F0(InputStream inputStream) throws IOException {
      this.languages = s0.y_2.M(inputStream, "UTF8");
   }

   @Override
   protected void d0(int responseCode, String statusText) {
      // Only logs. It neither fills AppState nor starts the publications download.
      System.err.println("No hay idiomas definidos");
   }

   @Override
   protected void f0(IOException error) {
      // Offline path: the list comes from "listaIdiomasInicia", or is "es" alone. The logo
      // download is skipped, so responseData is not set here.
      this.languages = s0.w_2.e("listaIdiomasInicia", "es");
      String defaultLanguage = s0.w_2.e("idiomaInicia", w0.d_2.d().e());
      String[] languageArray = s0.y_2.U(this.languages, ",");

      for(String language : languageArray) {
         AppState.stringList.add(language);
         AppState.flagMap.put(language, true);
         if (language.equals(defaultLanguage)) {
            AppState.website = language;
            AppState.filePath = AppState.deviceId + AppState.website + "/";
            Hashtable localeData = PushRegistrar.theme.p("L", language);
            s1.j_2.k().E(localeData);
            AppState.language = AppState.contentUrl + AppState.website + "/";
            AppState.summary = AppState.contentUrl + AppState.website + "/";
         }
      }

      // Starts the publications download right away. On the online path, onLogoDownloaded does
      // this after the logo arrives.
      this.screen.downloadPublications();
      if (AppState.searchQuery.startsWith("http:") || AppState.searchQuery.startsWith("https:")) {
         l1.i_2.h(AppState.searchQuery);
         AppState.searchQuery = "";
      }

      System.out.println("No hay conexión a Internet");
   }
}
