package es.telritra;

final class PlaybackStopRunnable implements Runnable{
  private final l1.PlaybackState state;

  private PlaybackStopRunnable(l1.PlaybackState playbackState) {
    this.state = playbackState;
  }

  public static Runnable create(l1.PlaybackState playbackState) {
    return new PlaybackStopRunnable(playbackState);
  }

  @Override
  public void run() {
    // Calls NoteCancelAction.cancel on the captured state; PlaybackRunnable clears it instead.
    NoteCancelAction.cancel(state);
  }
}
