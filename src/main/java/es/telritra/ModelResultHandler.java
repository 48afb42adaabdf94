package es.telritra;

/**
 * Handler form of the map refresh. ModelRunnable captures the same three values but calls
 * updateMap without an event.
 */
final class ModelResultHandler implements n1.ActionHandler {
  private final ShareMenuBuilder owner;

  private final l1.Panel context;

  private final l1.BaseForm state;

  private ModelResultHandler(ShareMenuBuilder owner, l1.Panel panel, l1.BaseForm state) {
    this.owner = owner;
    this.context = panel;
    this.state = state;
  }

  public static n1.ActionHandler create(ShareMenuBuilder owner, l1.Panel panel, l1.BaseForm state) {
    return new ModelResultHandler(owner, panel, state);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    ShareMenuBuilder.onInlineLoaded(owner, context, state, event);
  }
}
