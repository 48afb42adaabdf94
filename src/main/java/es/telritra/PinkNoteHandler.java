package es.telritra;

/**
 * Forwards each event with the owner, fields array, field and action captured at creation to
 * DocumentModel.pickPinkNote.
 */
final class PinkNoteHandler implements n1.b_2 {
  private final DocumentModel owner;
  private final l1.f_2[] fields;
  private final l1.f_2 field;
  private final s1.a_2 action;

  private PinkNoteHandler(DocumentModel owner, l1.f_2[] fields, l1.f_2 field, s1.a_2 action) {
    this.owner = owner;
    this.fields = fields;
    this.field = field;
    this.action = action;
  }

  public static n1.b_2 create(DocumentModel owner, l1.f_2[] fields, l1.f_2 field, s1.a_2 action) {
    return new PinkNoteHandler(owner, fields, field, action);
  }

  @Override
  public void H(n1.a_2 event) {
    DocumentModel.pickPinkNote(this.owner, this.fields, this.field, this.action, event);
  }
}
