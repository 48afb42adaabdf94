/*
 * Defers PlanesForm.lambda$loadEffectList$4 as a Runnable; each run passes the PlanesForm, j0.e_2
 * and l1.q_2 given to create, in that order.
 */
package es.telritra;

final class ScreenLoadTask implements Runnable {
  private final PlanesForm screen;
  private final j0.e_2 arg;
  private final l1.q_2 callback;

  private ScreenLoadTask(PlanesForm screen, j0.e_2 arg, l1.q_2 callback) {
    this.screen = screen;
    this.arg = arg;
    this.callback = callback;
  }

  public static Runnable create(PlanesForm screen, j0.e_2 arg, l1.q_2 callback) {
    return new ScreenLoadTask(screen, arg, callback);
  }

  @Override
  public void run() {
    PlanesForm.lambda$loadEffectList$4(this.screen, this.arg, this.callback);
  }
}
