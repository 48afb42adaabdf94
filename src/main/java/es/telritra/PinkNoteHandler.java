package es.telritra;

/**
 * Forwards each event with the owner, fields array, field and action captured at creation to
 * MagazinePage.pickPinkNote.
 */
final class PinkNoteHandler implements n1.b_2 {
  private final MagazinePage owner;
  private final l1.f_2[] fields;
  private final l1.f_2 field;
  private final s1.a_2 action;

  private PinkNoteHandler(MagazinePage owner, l1.f_2[] fields, l1.f_2 field, s1.a_2 action) {
    this.owner = owner;
    this.fields = fields;
    this.field = field;
    this.action = action;
  }

  public static n1.b_2 create(MagazinePage owner, l1.f_2[] fields, l1.f_2 field, s1.a_2 action) {
    return new PinkNoteHandler(owner, fields, field, action);
  }

  @Override
  public void H(n1.a_2 event) {
    MagazinePage.pickPinkNote(this.owner, this.fields, this.field, this.action, event);
  }
}
