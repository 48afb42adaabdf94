package es.telritra;

/**
 * Fixes owner, id and cover at creation; each event is forwarded with them to
 * ContentScreen.archiveFromSplash.
 */
final class SplashArchiveListener implements n1.b_2 {
  private final ContentScreen owner;
  
  private final int id;
  
  private final ui.Image cover;
  
  private SplashArchiveListener(ContentScreen owner, int id, ui.Image cover) {
    this.owner = owner;
    this.id = id;
    this.cover = cover;
  }
  
  public static n1.b_2 create(ContentScreen contentScreen, int i, ui.Image cover) {
    return new SplashArchiveListener(contentScreen, i, cover);
  }
  
  @Override
  public void H(n1.a_2 evt) {
    ContentScreen.archiveFromSplash(owner, id, cover, evt);
  }
}
