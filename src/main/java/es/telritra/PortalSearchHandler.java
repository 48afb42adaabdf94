package es.telritra;

/**
 * Captures the search state, two panels and a button, and passes them with each event to
 * PortalSearchForm.performSearch.
 */
final class PortalSearchHandler implements n1.ActionHandler{
  private final PortalSearchForm owner;

  private final l1.SearchState source;

  private final l1.Panel context;

  private final l1.Button callback;

  private final l1.Panel extra;

  private PortalSearchHandler(
    PortalSearchForm owner,
    l1.SearchState source,
    l1.Panel context,
    l1.Button callback,
    l1.Panel extra) {
    this.owner = owner;
    this.source = source;
    this.context = context;
    this.callback = callback;
    this.extra = extra;
  }

  public static n1.ActionHandler create(
      PortalSearchForm owner,
      l1.SearchState source,
      l1.Panel context,
      l1.Button callback,
      l1.Panel extra) {
    return new PortalSearchHandler(owner, source, context, callback, extra);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    // context and extra are both panels; keep them in this order.
    PortalSearchForm.performSearch(owner, source, context, callback, extra, event);
  }
}
