package es.telritra;

final class NoteEditStopTask implements Runnable{
  private final l1.w0_2 state;

  private NoteEditStopTask(l1.w0_2 playbackState) {
    this.state = playbackState;
  }

  public static Runnable create(l1.w0_2 playbackState) {
    return new NoteEditStopTask(playbackState);
  }

  @Override
  public void run() {
    // Calls NoteCancelAction.stopEditing on the captured text area; NoteEditStartTask starts editing instead.
    NoteCancelAction.stopEditing(state);
  }
}
