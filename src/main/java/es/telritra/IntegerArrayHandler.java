/*
 * Action handler that passes a captured Integer array, shared with the caller rather than copied,
 * and each event to MagazineView.setValues.
 */
package es.telritra;

final class IntegerArrayHandler implements n1.ActionHandler {
  private final Integer[] values;

  private IntegerArrayHandler(Integer[] values) {
    this.values = values;
  }

  public static n1.ActionHandler create(Integer[] values) {
    return new IntegerArrayHandler(values);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    MagazineView.setValues(values, event);
  }
}
