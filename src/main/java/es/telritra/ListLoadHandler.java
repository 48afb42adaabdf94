package es.telritra;

import java.util.ArrayList;

/**
 * Like SourceLoadHandler without the name; forwards each event to PlanesForm.backFromMap.
 */
final class ListLoadHandler implements n1.ActionHandler {
  private final PlanesForm owner;

  private final l1.DataSource source;

  private final l1.Button callback;

  /**
   * The three lists are held by reference and passed by position; swapping any two compiles but
   * hands backFromMap the wrong list.
   */
  private final ArrayList first;

  private final ArrayList second;

  private final ArrayList third;

  private final l1.ImageSource sorter;

  private final n1.ActionHandler listener;

  private ListLoadHandler(
      PlanesForm owner,
      l1.DataSource source,
      l1.Button callback,
      ArrayList first,
      ArrayList second,
      ArrayList third,
      l1.ImageSource sorter,
      n1.ActionHandler listener) {
    this.owner = owner;
    this.source = source;
    this.callback = callback;
    this.first = first;
    this.second = second;
    this.third = third;
    this.sorter = sorter;
    this.listener = listener;
  }

  public static n1.ActionHandler create(
      PlanesForm owner,
      l1.DataSource source,
      l1.Button callback,
      ArrayList first,
      ArrayList second,
      ArrayList third,
      l1.ImageSource sorter,
      n1.ActionHandler listener) {
    return new ListLoadHandler(
        owner, source, callback, first, second, third, sorter, listener);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    // The event always comes last.
    PlanesForm.backFromMap(
        owner,
        source,
        callback,
        first,
        second,
        third,
        sorter,
        listener,
        event);
  }
}
