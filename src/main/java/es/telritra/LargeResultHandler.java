/*
 * Binds a call to RecipeScreen.buildList to an event: create captures the screen, a count, a
 * panel, two labels, a list, an image source, a nested action handler and four buttons. handle
 * passes them in that order with the event last. Nothing is recomputed between events, so every
 * event calls buildList with the same count and references, while the shared list supplies
 * whatever contents it holds at that moment.
 */
package es.telritra;

import java.util.ArrayList;

final class LargeResultHandler implements n1.ActionHandler {
  private final RecipeScreen owner;

  /**
   * count is copied as an int at creation, so later changes to the caller's variable are not seen.
   */
  private final int count;

  private final l1.Panel context;

  private final l1.Label source;

  private final ArrayList items;

  private final l1.ImageSource sorter;

  private final l1.Label source2;

  private final n1.ActionHandler listener;

  /**
   * The four buttons share one type and are passed by position; reordering them here or in create
   * compiles but hands buildList the wrong button.
   */
  private final l1.Button firstCallback;
  private final l1.Button secondCallback;
  private final l1.Button thirdCallback;
  private final l1.Button fourthCallback;

  private LargeResultHandler(
      RecipeScreen owner,
      int count,
      l1.Panel context,
      l1.Label source,
      ArrayList items,
      l1.ImageSource sorter,
      l1.Label source2,
      n1.ActionHandler listener,
      l1.Button firstCallback,
      l1.Button secondCallback,
      l1.Button thirdCallback,
      l1.Button fourthCallback) {
    this.owner = owner;
    this.count = count;
    this.context = context;
    this.source = source;
    this.items = items;
    this.sorter = sorter;
    this.source2 = source2;
    this.listener = listener;
    this.firstCallback = firstCallback;
    this.secondCallback = secondCallback;
    this.thirdCallback = thirdCallback;
    this.fourthCallback = fourthCallback;
  }

  public static n1.ActionHandler create(
      RecipeScreen owner,
      int count,
      l1.Panel context,
      l1.Label source,
      ArrayList items,
      l1.ImageSource sorter,
      l1.Label source2,
      n1.ActionHandler listener,
      l1.Button firstCallback,
      l1.Button secondCallback,
      l1.Button thirdCallback,
      l1.Button fourthCallback) {
    return new LargeResultHandler(
        owner,
        count,
        context,
        source,
        items,
        sorter,
        source2,
        listener,
        firstCallback,
        secondCallback,
        thirdCallback,
        fourthCallback);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    RecipeScreen.buildList(
        owner,
        count,
        context,
        source,
        items,
        sorter,
        source2,
        listener,
        firstCallback,
        secondCallback,
        thirdCallback,
        fourthCallback,
        event);
  }
}
