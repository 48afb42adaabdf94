package es.telritra;

final class LayoutResultHandler implements n1.ActionHandler {
  private final MagazineHomeScreen owner;

  private final l1.f_2 callback;

  private LayoutResultHandler(MagazineHomeScreen owner, l1.f_2 button) {
    this.owner = owner;
    this.callback = button;
  }

  public static n1.ActionHandler create(MagazineHomeScreen owner, l1.f_2 button) {
    return new LayoutResultHandler(owner, button);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    // Passes the owner screen and captured button, then the event, to
    // MagazineHomeScreen.bindCallback.
    MagazineHomeScreen.bindCallback(owner, callback, event);
  }
}
