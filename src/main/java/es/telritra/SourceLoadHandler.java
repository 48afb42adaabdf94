package es.telritra;

import java.util.ArrayList;

/**
 * Captures a data source, button, name and three lists, and forwards them with each event to
 * PlanesForm.showAllProvinces.
 */
final class SourceLoadHandler implements n1.ActionHandler{
  private final PlanesForm owner;

  private final l1.DataSource source;

  private final l1.Button callback;

  private final String name;

  /**
   * The three lists share one type, so their order here and in showAllProvinces must match, or the wrong
   * list is passed without any compile error.
   */
  private final ArrayList first;

  private final ArrayList second;

  private final ArrayList third;

  private final l1.ImageSource sorter;

  private final n1.ActionHandler listener;

  private SourceLoadHandler(
    PlanesForm owner,
    l1.DataSource source,
    l1.Button callback,
    String name,
    ArrayList first,
    ArrayList second,
    ArrayList third,
    l1.ImageSource sorter,
    n1.ActionHandler listener) {
    this.owner = owner;
    this.source = source;
    this.callback = callback;
    this.name = name;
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
      String name,
      ArrayList first,
      ArrayList second,
      ArrayList third,
      l1.ImageSource sorter,
      n1.ActionHandler listener) {
    return new SourceLoadHandler(
        owner, source, callback, name, first, second, third, sorter, listener);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    PlanesForm.showAllProvinces(
        owner,
        source,
        callback,
        name,
        first,
        second,
        third,
        sorter,
        listener,
        event);
  }
}
