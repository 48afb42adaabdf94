/*
 * Binds the removal of one named ingredient to an event: create captures the screen, a filter, two
 * lists, the name, a panel and a button. handle passes all seven, with the event last, to the
 * static RecipeScreen.removeIngredient. Every event repeats the call with the same captured
 * values.
 */
package es.telritra;

import java.util.List;

/**
 * Action handler capturing a basket ingredient for RecipeScreen.removeIngredient. Both lists are held by
 * reference, so edits made after creation show up when the event is handled.
 */
final class IngredientRemoveHandler implements n1.ActionHandler {
  private final RecipeScreen owner;

  private final l1.Filter filter;

  private final List list;

  private final List secondList;

  /**
   * name is fixed at creation; acting on a different ingredient needs a new handler from create.
   */
  private final String name;

  private final l1.Panel context;

  private final l1.Button callback;

  private IngredientRemoveHandler(
    RecipeScreen owner,
    l1.Filter filter,
    List list,
    List secondList,
    String name,
    l1.Panel context,
    l1.Button callback) {
    this.owner = owner;
    this.filter = filter;
    this.list = list;
    this.secondList = secondList;
    this.name = name;
    this.context = context;
    this.callback = callback;
  }

  public static n1.ActionHandler create(
      RecipeScreen owner,
      l1.Filter filter,
      List list,
      List secondList,
      String name,
      l1.Panel context,
      l1.Button callback) {
    return new IngredientRemoveHandler(owner, filter, list, secondList, name, context, callback);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    RecipeScreen.removeIngredient(
        owner,
        filter,
        list,
        secondList,
        name,
        context,
        callback,
        event);
  }
}
