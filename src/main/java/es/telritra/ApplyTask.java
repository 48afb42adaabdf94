/*
 * Captures a PortalLoader and four f_2 controls when it is created. When run, it passes them
 * unchanged and in the same order to PortalLoader.access$2100, and it keeps no other state.
 */
package es.telritra;

import l1.f_2;

final class ApplyTask implements Runnable {
   private final PortalLoader owner;
   private final f_2 val$wideField;
   private final f_2 val$contentsButton;
   private final f_2 val$pagesButton;
   private final f_2 val$dateField;

   private ApplyTask(PortalLoader owner, f_2 wideField, f_2 contentsButton, f_2 pagesButton, f_2 dateField) {
      this.owner = owner;
      this.val$wideField = wideField;
      this.val$contentsButton = contentsButton;
      this.val$pagesButton = pagesButton;
      this.val$dateField = dateField;
   }

   /**
    * The constructor is private, so this is the only way to build the task. All four f_2 arguments
    * share a type, which means a swapped pair still compiles.
    */
   public static Runnable create(PortalLoader owner, f_2 wideField, f_2 contentsButton, f_2 pagesButton, f_2 dateField) {
      return new ApplyTask(owner, wideField, contentsButton, pagesButton, dateField);
   }

   @Override
   public void run() {
      PortalLoader.access$2100(this.owner, this.val$wideField, this.val$contentsButton, this.val$pagesButton, this.val$dateField);
   }
}
