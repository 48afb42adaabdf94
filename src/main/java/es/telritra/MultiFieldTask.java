/*
 * Runnable that fixes a PortalLoader, two q_2 views and four f_2 controls when it is created. When
 * run, it passes them in constructor order to PortalLoader.access$3300. It computes nothing itself
 * and only delays that call until it is run.
 */
package es.telritra;

import l1.f_2;
import l1.q_2;

final class MultiFieldTask implements Runnable {
   private final PortalLoader owner;
   private final q_2 val$currentView;
   private final q_2 val$tabsContainer;
   private final f_2 val$contentsButton;
   private final f_2 val$pagesButton;
   private final f_2 val$dimBtn;
   private final f_2 val$promptField;

   /**
    * contentsButton, pagesButton, dimBtn and promptField are all f_2, so a swap among them
    * compiles silently. Keep this order in create and in access$3300.
    */
   private MultiFieldTask(PortalLoader owner, q_2 currentView, q_2 tabsContainer, f_2 contentsButton, f_2 pagesButton, f_2 dimBtn, f_2 promptField) {
      this.owner = owner;
      this.val$currentView = currentView;
      this.val$tabsContainer = tabsContainer;
      this.val$contentsButton = contentsButton;
      this.val$pagesButton = pagesButton;
      this.val$dimBtn = dimBtn;
      this.val$promptField = promptField;
   }

   public static Runnable create(PortalLoader owner, q_2 currentView, q_2 tabsContainer, f_2 contentsButton, f_2 pagesButton, f_2 dimBtn, f_2 promptField) {
      return new MultiFieldTask(owner, currentView, tabsContainer, contentsButton, pagesButton, dimBtn, promptField);
   }

   @Override
   public void run() {
      PortalLoader.access$3300(this.owner, this.val$currentView, this.val$tabsContainer, this.val$contentsButton, this.val$pagesButton, this.val$dimBtn, this.val$promptField);
   }
}
