/*
 * Stateless Runnable shared as one instance through get(); each run calls
 * MagazineHomeScreen.openReaderAtSlide.
 */
package es.telritra;

final class SlideOpenTask
  implements Runnable
{
  private static final SlideOpenTask instance = new SlideOpenTask();

  public static Runnable get() {
    return instance;
  }

  @Override
  public void run()
  {
    MagazineHomeScreen.openReaderAtSlide();
  }

  private SlideOpenTask() {
  }
}
