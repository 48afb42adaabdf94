/*
 * Keeps a model and a binding, and on each H call passes both with the event to the static
 * RecipeScreen.showAddedNote, so no owner instance is held.
 */
package es.telritra;

final class AddedNoteListener implements n1.b_2 {
  private final l1.f_2 model;
  private final l1.k_2 binding;

  private AddedNoteListener(l1.f_2 model, l1.k_2 binding) {
    this.model = model;
    this.binding = binding;
  }

  public static n1.b_2 create(l1.f_2 model, l1.k_2 binding) {
    return new AddedNoteListener(model, binding);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    RecipeScreen.showAddedNote(model, binding, actionEvent);
  }
}
