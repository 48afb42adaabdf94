package es.telritra;

/**
 * Runnable form of ModelResultHandler's capture; it calls MapRenderer.updateMap with no event.
 */
final class ModelRunnable implements Runnable {
  private final MapRenderer owner;

  private final l1.Panel context;

  private final l1.BaseForm state;

  private ModelRunnable(MapRenderer owner, l1.Panel panel, l1.BaseForm state) {
    this.owner = owner;
    this.context = panel;
    this.state = state;
  }

  public static Runnable create(MapRenderer owner, l1.Panel panel, l1.BaseForm state) {
    return new ModelRunnable(owner, panel, state);
  }

  @Override
  public void run() {
    MapRenderer.updateMap(owner, context, state);
  }
}
