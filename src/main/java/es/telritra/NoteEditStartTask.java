package es.telritra;

final class NoteEditStartTask implements Runnable{
  private final l1.w0_2 state;

  private NoteEditStartTask(l1.w0_2 playbackState) {
    this.state = playbackState;
  }

  public static Runnable create(l1.w0_2 playbackState) {
    return new NoteEditStartTask(playbackState);
  }

  @Override
  public void run() {
    // Runs NoteDialogPanel.startEditing on the captured note text area; nothing else is kept.
    NoteDialogPanel.startEditing(state);
  }
}
