package es.telritra;

/**
 * Captures a screen, its panel, label, button and extra data, and passes them with each event to
 * RecipeScreen.openSearch.
 */
final class SearchOpenHandler implements n1.ActionHandler {
  private final RecipeScreen owner;
  private final l1.Panel context;
  private final l1.Label source;
  private final l1.Button callback;
  private final j0.ExtraData extra;

  private SearchOpenHandler(
    RecipeScreen owner,
    l1.Panel context,
    l1.Label source,
    l1.Button callback,
    j0.ExtraData extra) {
    this.owner = owner;
    this.context = context;
    this.source = source;
    this.callback = callback;
    this.extra = extra;
  }

  public static n1.ActionHandler create(
      RecipeScreen recipeScreen,
      l1.Panel context,
      l1.Label source,
      l1.Button callback,
      j0.ExtraData extra) {
    return new SearchOpenHandler(recipeScreen, context, source, callback, extra);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    // Order must match openSearch's parameters exactly; the event always comes last.
    RecipeScreen.openSearch(
        owner,
        context,
        source,
        callback,
        extra,
        event);
  }
}
