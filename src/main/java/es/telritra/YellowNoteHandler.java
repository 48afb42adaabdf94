package es.telritra;

/**
 * Event callback that keeps a MagazinePage, its sources array, a target and a callback, and passes
 * them to MagazinePage.pickYellowNote.
 */
final class YellowNoteHandler
  implements n1.b_2
{
  private final MagazinePage owner;
  private final l1.f_2[] sources;
  private final l1.f_2 target;
  private final s1.a_2 callback;

  private YellowNoteHandler(MagazinePage owner, l1.f_2[] sources, l1.f_2 target, s1.a_2 callback)
  {
    this.owner = owner;
    this.sources = sources;
    this.target = target;
    this.callback = callback;
  }

  public static n1.b_2 create(MagazinePage owner, l1.f_2[] sources, l1.f_2 target, s1.a_2 callback) {
    return new YellowNoteHandler(owner, sources, target, callback);
  }

  @Override
  public void H(n1.a_2 event)
  {
    MagazinePage.pickYellowNote(this.owner, this.sources, this.target, this.callback, event);
  }
}
