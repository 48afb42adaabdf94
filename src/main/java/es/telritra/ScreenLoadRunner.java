package es.telritra;

/**
 * Defers MagazineView.showWebView. When run, it passes the four values captured at creation
 * in the same order.
 */
final class ScreenLoadRunner implements Runnable {
  private final MagazineView loader;
  private final l1.q_2 data;
  private final l1.v0_2 view;
  private final l1.m_2 model;

  private ScreenLoadRunner(MagazineView loader, l1.q_2 data, l1.v0_2 view, l1.m_2 model) {
    this.loader = loader;
    this.data = data;
    this.view = view;
    this.model = model;
  }

  public static Runnable create(MagazineView loader, l1.q_2 data, l1.v0_2 view, l1.m_2 model) {
    return new ScreenLoadRunner(loader, data, view, model);
  }

  @Override
  public void run() {
    MagazineView.showWebView(this.loader, this.data, this.view, this.model);
  }
}
