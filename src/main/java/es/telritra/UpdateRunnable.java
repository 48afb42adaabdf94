/*
 * Freezes nine arguments at creation and, when run, hands them in the same order to the static
 * MagazineView.showPlayer; it computes nothing itself. The animations array and the two float
 * arrays are kept by reference, so edits made to them before run executes are seen by showPlayer.
 */
package es.telritra;

/**
 * Carries the arguments for one MagazineView.showPlayer call so it can be run later as a
 * Runnable.
 */
final class UpdateRunnable implements Runnable {
   private final
   String name;

   private final
   m1.e_2[] animations;

   private final
   l1.q_2 panel;

   private final
   l1.f_2 button;

   private final
   l1.f_2 secondButton;

   private final
   float[] fromValues;

   private final
   float[] toValues;

   /**
    * startIndex and endIndex are passed through as given, with no range or ordering check in this
    * class.
    */
   private final
   int startIndex;

   private final
   int endIndex;

   private
   UpdateRunnable(String name, m1.e_2[] animations,
                  l1.q_2 panel, l1.f_2 button,
                  l1.f_2 secondButton, float[] fromValues,
                  float[] toValues, int startIndex, int endIndex) {
      this.name = name;
      this.animations = animations;
      this.panel = panel;
      this.button = button;
      this.secondButton = secondButton;
      this.fromValues = fromValues;
      this.toValues = toValues;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   public static
   Runnable create(String name, m1.e_2[] animations,
                   l1.q_2 panel, l1.f_2 button,
                   l1.f_2 secondButton, float[] fromValues,
                   float[] toValues, int startIndex, int endIndex) {
      return new UpdateRunnable(name, animations, panel, button,
                                secondButton, fromValues, toValues,
                                startIndex, endIndex);
   }

   @Override
   public
   void run() {
      MagazineView.showPlayer(name, animations, panel,
                                       button, secondButton,
                                       fromValues, toValues, startIndex,
                                       endIndex);
   }
}
