/*
 * Defers PlanesForm.lambda$createAsyncTask$11 as a Runnable, passing the PlanesForm, j0.e_2 and
 * l1.q_2 from create; it holds the same types as ScreenLoadTask but targets another method.
 */
package es.telritra;

final class ScreenTaskRunner implements Runnable {
  private final PlanesForm screen;
  private final j0.e_2 arg;
  private final l1.q_2 callback;

  private ScreenTaskRunner(PlanesForm screen, j0.e_2 arg, l1.q_2 callback) {
    this.screen = screen;
    this.arg = arg;
    this.callback = callback;
  }

  public static Runnable create(PlanesForm screen, j0.e_2 arg, l1.q_2 callback) {
    return new ScreenTaskRunner(screen, arg, callback);
  }

  @Override
  public void run() {
    PlanesForm.lambda$createAsyncTask$11(this.screen, this.arg, this.callback);
  }
}
