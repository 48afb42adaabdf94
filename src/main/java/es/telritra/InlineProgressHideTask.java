/*
 * Defers hiding the inline progress; the builder, panel and form are fixed at creation.
 */
package es.telritra;

/**
 * Runnable form of InlineLoadedHandler's capture; it calls ShareMenuBuilder.hideInlineProgress
 * with no event.
 */
final class InlineProgressHideTask implements Runnable {
  private final ShareMenuBuilder owner;

  private final l1.Panel context;

  private final l1.BaseForm state;

  private InlineProgressHideTask(ShareMenuBuilder owner, l1.Panel panel, l1.BaseForm state) {
    this.owner = owner;
    this.context = panel;
    this.state = state;
  }

  /**
   * Returns Runnable, not the class; with the constructor private, this is the only way to build
   * one.
   */
  public static Runnable create(ShareMenuBuilder owner, l1.Panel panel, l1.BaseForm state) {
    return new InlineProgressHideTask(owner, panel, state);
  }

  @Override
  public void run() {
    ShareMenuBuilder.hideInlineProgress(owner, context, state);
  }
}
