package es.telritra;

import java.util.Hashtable;

/**
 * A page of an issue in the reader (the cover is MagazineCoverPanel). Until the page builder is
 * written, a page shows the loading panel.
 */
public class MagazineView extends DocumentModel {
   /**
    * The form showing the page, set when the page is built.
    */
   l1.y_2 magazineForm;

   public MagazineView(int mode) {
      super(mode);
   }

   /**
    * Only the start page is built with true. Pages have no media yet, so there is nothing to
    * start.
    */
   void setAudioReady(boolean ready) {
   }

   /**
    * The page is a layered container whose first child holds the page content; MagazineScreen
    * waits on that content container.
    */
   @Override
   public l1.q_2 createPage(int selectedId, int offset, l1.v0_2 tabs, Hashtable<Integer, l1.d_2> ht_downloads) {
      this.magazineForm = l1.i_2.j();
      l1.q_2 content = new l1.q_2(new q1.a_2());
      content.Q6("Center", buildLoadingPanel());
      l1.q_2 page = new l1.q_2(new q1.e_2());
      page.R6(content);
      return page;
   }
}
