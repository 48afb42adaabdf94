package es.telritra;

/**
 * Holds the same values as the draw and cleanup callbacks. Each event goes to
 * DocumentModel.access$3400, and the sources array is held by reference.
 */
final class ThumbnailRefreshCallback
  implements n1.b_2
{
  private final DocumentModel owner;
  private final l1.f_2[] sources;
  private final l1.f_2 target;
  private final s1.a_2 callback;

  private ThumbnailRefreshCallback(DocumentModel owner, l1.f_2[] sources, l1.f_2 target, s1.a_2 callback)
  {
    this.owner = owner;
    this.sources = sources;
    this.target = target;
    this.callback = callback;
  }

  public static n1.b_2 create(DocumentModel owner, l1.f_2[] sources, l1.f_2 target, s1.a_2 callback) {
    return new ThumbnailRefreshCallback(owner, sources, target, callback);
  }

  @Override
  public void H(n1.a_2 event)
  {
    DocumentModel.access$3400(this.owner, this.sources, this.target, this.callback, event);
  }
}
