package es.telritra;

/**
 * Forwards each event with the ids given at creation to MagazineView.openReportajeLink. The
 * array is held, not copied.
 */
final class IdArrayHandler implements n1.b_2 {
  private final Integer[] ids;

  private IdArrayHandler(Integer[] ids) {
    this.ids = ids;
  }

  public static n1.b_2 create(Integer[] ids) {
    return new es.telritra.IdArrayHandler(ids);
  }

  @Override
  public void H(n1.a_2 event) {
    MagazineView.openReportajeLink(this.ids, event);
  }
}
