package es.telritra;

/**
 * Captures the same values as PinterestLinkClickFactory but forwards to onInstagramLink. The handles
 * array is shared, so changes to its slots show when fired.
 */
final class InstagramLinkClickFactory implements n1.b_2 {
  private final l1.y_2 model;
  private final l1.q_2 first;
  private final l1.q_2 second;
  private final l1.q_2[] handles;
  private final l1.f_2 options;
  private final ShareMenuBuilder owner;

  private InstagramLinkClickFactory(ShareMenuBuilder owner, l1.y_2 model, l1.q_2 first, l1.q_2 second, l1.q_2[] handles, l1.f_2 options) {
    this.owner = owner;
    this.model = model;
    this.first = first;
    this.second = second;
    this.handles = handles;
    this.options = options;
  }

  public static n1.b_2 create(ShareMenuBuilder owner, l1.y_2 model, l1.q_2 first, l1.q_2 second, l1.q_2[] handles, l1.f_2 options) {
    return new InstagramLinkClickFactory(owner, model, first, second, handles, options);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    ShareMenuBuilder.onInstagramLink(owner, model, first, second, handles, options, actionEvent);
  }
}
