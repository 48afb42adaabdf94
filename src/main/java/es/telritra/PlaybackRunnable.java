package es.telritra;

final class PlaybackRunnable implements Runnable{
  private final l1.w0_2 state;

  private PlaybackRunnable(l1.w0_2 playbackState) {
    this.state = playbackState;
  }

  public static Runnable create(l1.w0_2 playbackState) {
    return new PlaybackRunnable(playbackState);
  }

  @Override
  public void run() {
    // Runs NoteDialogPanel.clear on the captured playback state; nothing else is kept.
    NoteDialogPanel.clear(state);
  }
}
