package es.telritra;

final class PlaybackStopRunnable implements Runnable{
  private final l1.w0_2 state;

  private PlaybackStopRunnable(l1.w0_2 playbackState) {
    this.state = playbackState;
  }

  public static Runnable create(l1.w0_2 playbackState) {
    return new PlaybackStopRunnable(playbackState);
  }

  @Override
  public void run() {
    // Calls NoteCancelAction.cancel on the captured state; PlaybackRunnable clears it instead.
    NoteCancelAction.cancel(state);
  }
}
