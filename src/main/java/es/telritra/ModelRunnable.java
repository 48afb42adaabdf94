package es.telritra;

/**
 * Runnable form of ModelResultHandler's capture; it calls ShareMenuBuilder.hideInlineProgress with no event.
 */
final class ModelRunnable implements Runnable {
  private final ShareMenuBuilder owner;

  private final l1.Panel context;

  private final l1.BaseForm state;

  private ModelRunnable(ShareMenuBuilder owner, l1.Panel panel, l1.BaseForm state) {
    this.owner = owner;
    this.context = panel;
    this.state = state;
  }

  public static Runnable create(ShareMenuBuilder owner, l1.Panel panel, l1.BaseForm state) {
    return new ModelRunnable(owner, panel, state);
  }

  @Override
  public void run() {
    ShareMenuBuilder.hideInlineProgress(owner, context, state);
  }
}
