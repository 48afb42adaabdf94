package es.telritra;

/**
 * The inline browser's onLoad handler. InlineProgressHideTask captures the same three values but
 * calls hideInlineProgress without an event.
 */
final class InlineLoadedHandler implements n1.ActionHandler {
  private final ShareMenuBuilder owner;

  private final l1.Panel context;

  private final l1.BaseForm state;

  private InlineLoadedHandler(ShareMenuBuilder owner, l1.Panel panel, l1.BaseForm state) {
    this.owner = owner;
    this.context = panel;
    this.state = state;
  }

  public static n1.ActionHandler create(ShareMenuBuilder owner, l1.Panel panel, l1.BaseForm state) {
    return new InlineLoadedHandler(owner, panel, state);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    ShareMenuBuilder.onInlineLoaded(owner, context, state, event);
  }
}
