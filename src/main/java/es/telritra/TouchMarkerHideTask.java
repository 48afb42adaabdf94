package es.telritra;

import ui.BaseForm;

/**
 * Holds no owner and calls a static method on AppUtils. The array is shared, not copied.
 */
final class TouchMarkerHideTask implements Runnable {
   private final Boolean[] values;
   private final BaseForm listener;

   private TouchMarkerHideTask(Boolean[] values, BaseForm listener) {
      this.values = values;
      this.listener = listener;
   }

   public static Runnable create(Boolean[] values, BaseForm listener) {
      return new TouchMarkerHideTask(values, listener);
   }

   @Override
   public void run() {
      AppUtils.hideTouchMarker(this.values, this.listener);
   }
}
