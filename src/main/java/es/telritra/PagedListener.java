package es.telritra;

/**
 * Fixes owner, page and callback at creation; each event is forwarded with them to
 * ContentScreen.access$1200.
 */
final class PagedListener implements n1.b_2 {
  private final ContentScreen owner;
  
  private final int page;
  
  private final l1.b0_2 callback;
  
  private PagedListener(ContentScreen owner, int page, l1.b0_2 callback) {
    this.owner = owner;
    this.page = page;
    this.callback = callback;
  }
  
  public static n1.b_2 create(ContentScreen contentScreen, int i, l1.b0_2 callback) {
    return new PagedListener(contentScreen, i, callback);
  }
  
  @Override
  public void H(n1.a_2 evt) {
    ContentScreen.access$1200(owner, page, callback, evt);
  }
}
