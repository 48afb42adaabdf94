/*
 * Packs one label into a Runnable, so AppConfigDownload's title display can be handed to any code
 * that runs Runnables later.
 */
package es.telritra;

/**
 * Runs AppConfigDownload.showTitle with the captured label.
 */
final class ConfigTitleTask implements Runnable {
   private final l1.g0_2 label;

   private ConfigTitleTask(l1.g0_2 label) {
      this.label = label;
   }

   public static Runnable create(l1.g0_2 label) {
      return new ConfigTitleTask(label);
   }

   @Override
   public void run() {
      AppConfigDownload.showTitle(this.label);
   }
}
