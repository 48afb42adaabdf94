package es.telritra;

final class BooleanArrayRunnable implements Runnable {
  private final Boolean[] flags;

  private BooleanArrayRunnable(Boolean[] flags) {
    this.flags = flags;
  }

  public static Runnable create(Boolean[] flags) {
    return new BooleanArrayRunnable(flags);
  }

  @Override
  public void run() {
    // Passes the caller's own Boolean array, not a copy, to MagazineView.markVideoEmbedded.
    MagazineView.markVideoEmbedded(flags);
  }
}
