package es.telritra;

/**
 * Handler form of the map refresh. ModelRunnable captures the same three values but calls
 * updateMap without an event.
 */
final class ModelResultHandler implements n1.ActionHandler {
  private final MapRenderer owner;

  private final l1.Panel context;

  private final l1.BaseForm state;

  private ModelResultHandler(MapRenderer owner, l1.Panel panel, l1.BaseForm state) {
    this.owner = owner;
    this.context = panel;
    this.state = state;
  }

  public static n1.ActionHandler create(MapRenderer owner, l1.Panel panel, l1.BaseForm state) {
    return new ModelResultHandler(owner, panel, state);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    MapRenderer.refresh(owner, context, state, event);
  }
}
