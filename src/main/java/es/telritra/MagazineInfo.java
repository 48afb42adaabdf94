package es.telritra;

/**
 * One row of Publicaciones.csv: the publication's id, folder, name, six links (web, twitter,
 * telegram, pinterest, instagram, tiktok), description and one more column. Creating it makes
 * its links the ones the Online tab shows.
 */
public class MagazineInfo {
   private final int folder;
   private final String title;

   public MagazineInfo(int id, int folder, String title, String web, String twitter, String telegram,
         String pinterest, String instagram, String tiktok, String description, String extra) {
      this.folder = folder;
      this.title = title;
      AppState.country = web;
      AppState.region = twitter;
      AppState.district = telegram;
      AppState.street = pinterest;
      AppState.phone = instagram;
      AppState.email = tiktok;
   }

   /**
    * The folder number: the first part of "paginaComienza", which SplashScreen matches against
    * the folder column when it resumes reading.
    */
   public int getId() {
      return this.folder;
   }

   public String getTitle() {
      return this.title;
   }
}
