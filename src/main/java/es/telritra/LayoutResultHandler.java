package es.telritra;

final class LayoutResultHandler implements n1.ActionHandler {
  private final MagazineHomeScreen owner;

  private final l1.Button callback;

  private LayoutResultHandler(MagazineHomeScreen owner, l1.Button button) {
    this.owner = owner;
    this.callback = button;
  }

  public static n1.ActionHandler create(MagazineHomeScreen owner, l1.Button button) {
    return new LayoutResultHandler(owner, button);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    // Passes the owner screen and captured button, then the event, to
    // MagazineHomeScreen.bindCallback.
    MagazineHomeScreen.bindCallback(owner, callback, event);
  }
}
