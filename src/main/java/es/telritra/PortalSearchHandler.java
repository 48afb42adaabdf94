/*
 * Action handler that ties one search state to a clear action: the five values captured by create
 * are reused unchanged for every event. handle appends the event as the last argument to the
 * static PortalSearchForm.onClearSearch.
 */
package es.telritra;

/**
 * Captures the search state, two panels and a button, and passes them with each event to
 * PortalSearchForm.onClearSearch.
 */
final class PortalSearchHandler implements n1.ActionHandler{
  private final PortalSearchForm owner;

  private final l1.y0_2 source;

  private final l1.q_2 context;

  private final l1.f_2 callback;

  /**
   * extra has the same type as context and comes after callback in the call; swapping the two
   * compiles.
   */
  private final l1.q_2 extra;

  private PortalSearchHandler(
    PortalSearchForm owner,
    l1.y0_2 source,
    l1.q_2 context,
    l1.f_2 callback,
    l1.q_2 extra) {
    this.owner = owner;
    this.source = source;
    this.context = context;
    this.callback = callback;
    this.extra = extra;
  }

  public static n1.ActionHandler create(
      PortalSearchForm owner,
      l1.y0_2 source,
      l1.q_2 context,
      l1.f_2 callback,
      l1.q_2 extra) {
    return new PortalSearchHandler(owner, source, context, callback, extra);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    PortalSearchForm.onClearSearch(owner, source, context, callback, extra, event);
  }
}
