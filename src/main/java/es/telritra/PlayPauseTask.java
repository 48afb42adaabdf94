package es.telritra;

/**
 * Defers MagazineView.playOrPause with the screen, flag and effects fixed at creation.
 * flag is a Boolean and may be passed on as null.
 */
final class PlayPauseTask implements Runnable {
  private final MagazineView screen;
  private final Boolean flag;
  private final a1.e_2[] effects;

  private PlayPauseTask(MagazineView screen, Boolean flag, a1.e_2[] effects) {
    this.screen = screen;
    this.flag = flag;
    this.effects = effects;
  }

  public static Runnable create(MagazineView screen, Boolean flag, a1.e_2[] effects) {
    return new PlayPauseTask(screen, flag, effects);
  }

  @Override
  public void run() {
    MagazineView.playOrPause(this.screen, this.flag, this.effects);
  }
}
