/*
 * Action handler holding one panel; on each event it passes that panel and the event to the static
 * RecipeScreen.dispatch.
 */
package es.telritra;

final class DispatchResultHandler implements n1.ActionHandler{
  private final l1.Panel context;

  private DispatchResultHandler(l1.Panel panel) {
    this.context = panel;
  }

  public static n1.ActionHandler create(l1.Panel panel) {
    return new DispatchResultHandler(panel);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    RecipeScreen.dispatch(context, event);
  }
}
