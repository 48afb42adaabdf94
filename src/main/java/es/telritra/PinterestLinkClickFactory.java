package es.telritra;

/**
 * Holds the values captured when the link bar was built and hands them, with the incoming
 * event, to the owning builder each time it fires.
 */
final class PinterestLinkClickFactory implements n1.b_2 {
  private final l1.y_2 config;
  private final l1.q_2 primary;
  private final l1.q_2 secondary;
  private final l1.q_2[] handles;
  private final l1.f_2 options;
  private final ShareMenuBuilder owner;

  private PinterestLinkClickFactory(ShareMenuBuilder owner, l1.y_2 config, l1.q_2 primary, l1.q_2 secondary, l1.q_2[] handles,
      l1.f_2 options) {
    this.owner = owner;
    this.config = config;
    this.primary = primary;
    this.secondary = secondary;
    this.handles = handles;
    this.options = options;
  }

  public static n1.b_2 create(ShareMenuBuilder owner, l1.y_2 config, l1.q_2 primary, l1.q_2 secondary, l1.q_2[] handles, l1.f_2 options) {
    return new PinterestLinkClickFactory(owner, config, primary, secondary, handles, options);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    ShareMenuBuilder.onPinterestLink(owner, config, primary, secondary, handles, options, actionEvent);
  }
}
