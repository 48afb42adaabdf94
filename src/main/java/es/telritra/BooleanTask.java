package es.telritra;

import ui.BaseForm;

/**
 * Holds no owner and calls a static method on AppUtils. The array is shared, not copied.
 */
final class BooleanTask implements Runnable {
   private final Boolean[] values;
   private final BaseForm listener;

   private BooleanTask(Boolean[] values, BaseForm listener) {
      this.values = values;
      this.listener = listener;
   }

   public static Runnable create(Boolean[] values, BaseForm listener) {
      return new BooleanTask(values, listener);
   }

   @Override
   public void run() {
      AppUtils.access$1300(this.values, this.listener);
   }
}
