/*
 * Action handler that passes a captured button and each event to the static
 * PortalLoader.handleClick.
 */
package es.telritra;

final class ResultForwarder2 implements n1.ActionHandler {
  private final l1.Button target;

  private ResultForwarder2(l1.Button button) {
    this.target = button;
  }

  public static n1.ActionHandler create(l1.Button button) {
    return new ResultForwarder2(button);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    PortalLoader.handleClick(target, event);
  }
}
