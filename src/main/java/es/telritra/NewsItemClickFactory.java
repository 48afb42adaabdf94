package es.telritra;

/**
 * Forwards each event with the categoryId and issueId fixed at creation to
 * MagazineHomeScreen.onNewsItemClick.
 */
final class NewsItemClickFactory implements n1.b_2 {
  private final int categoryId;
  private final int issueId;

  private NewsItemClickFactory(int categoryId, int issueId) {
    this.categoryId = categoryId;
    this.issueId = issueId;
  }

  public static n1.b_2 create(int categoryId, int issueId) {
    return new NewsItemClickFactory(categoryId, issueId);
  }

  @Override
  public void H(n1.a_2 event) {
    MagazineHomeScreen.onNewsItemClick(this.categoryId, this.issueId, event);
  }
}
