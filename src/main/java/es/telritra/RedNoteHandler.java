package es.telritra;

/**
 * Holds the same values as the draw and refresh callbacks. Each event goes to
 * MagazinePage.pickRedNote, and the sources array is held by reference.
 */
final class RedNoteHandler
  implements n1.b_2
{
  private final MagazinePage owner;
  private final l1.f_2[] sources;
  private final l1.f_2 target;
  private final s1.a_2 callback;

  private RedNoteHandler(MagazinePage owner, l1.f_2[] sources, l1.f_2 target, s1.a_2 callback)
  {
    this.owner = owner;
    this.sources = sources;
    this.target = target;
    this.callback = callback;
  }

  public static n1.b_2 create(MagazinePage owner, l1.f_2[] sources, l1.f_2 target, s1.a_2 callback) {
    return new RedNoteHandler(owner, sources, target, callback);
  }

  @Override
  public void H(n1.a_2 event)
  {
    MagazinePage.pickRedNote(this.owner, this.sources, this.target, this.callback, event);
  }
}
