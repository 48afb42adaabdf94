package es.telritra;

/**
 * Fixes owner, page and callback at creation; each event is forwarded with them to
 * ContentScreen.archiveFromSplash.
 */
final class PagedListener implements n1.b_2 {
  private final ContentScreen owner;
  
  private final int page;
  
  private final ui.Image callback;
  
  private PagedListener(ContentScreen owner, int page, ui.Image callback) {
    this.owner = owner;
    this.page = page;
    this.callback = callback;
  }
  
  public static n1.b_2 create(ContentScreen contentScreen, int i, ui.Image callback) {
    return new PagedListener(contentScreen, i, callback);
  }
  
  @Override
  public void H(n1.a_2 evt) {
    ContentScreen.archiveFromSplash(owner, page, callback, evt);
  }
}
