package es.telritra;

/**
 * Forwards each event with the ids given at creation to MagazineView.openRelatedLink.
 */
final class IdListHandler implements n1.b_2 {
  private final Integer[] ids;

  private IdListHandler(Integer[] ids) {
    this.ids = ids;
  }

  public static n1.b_2 create(Integer[] ids) {
    return new es.telritra.IdListHandler(ids);
  }

  @Override
  public void H(n1.a_2 event) {
    MagazineView.openRelatedLink(this.ids, event);
  }
}
