/*
 * create binds one PlanesForm and seven pieces of its screen state for good, and each event passes
 * all of them, with the event appended last, to the static PlanesForm.rebuildMap. The references
 * cannot change, but the lists and the array are shared with the caller, so changes to their
 * contents between events reach rebuildMap.
 */
package es.telritra;

import java.util.ArrayList;

/**
 * Same captured fields as GroupLoadHandler, but each event goes to PlanesForm.rebuildMap
 * instead.
 */
final class DataLoadHandler implements n1.ActionHandler {
  private final PlanesForm owner;

  private final l1.Panel context;

  private final ArrayList first;

  private final ArrayList second;

  private final ArrayList[] groups;

  private final l1.Button filter;

  private final l1.ImageSource sorter;

  private final n1.ActionHandler listener;

  private DataLoadHandler(
      PlanesForm owner,
      l1.Panel context,
      ArrayList first,
      ArrayList second,
      ArrayList[] groups,
      l1.Button filter,
      l1.ImageSource sorter,
      n1.ActionHandler listener) {
    this.owner = owner;
    this.context = context;
    this.first = first;
    this.second = second;
    this.groups = groups;
    this.filter = filter;
    this.sorter = sorter;
    this.listener = listener;
  }

  public static n1.ActionHandler create(
      PlanesForm owner,
      l1.Panel context,
      ArrayList first,
      ArrayList second,
      ArrayList[] groups,
      l1.Button filter,
      l1.ImageSource sorter,
      n1.ActionHandler listener) {
    return new DataLoadHandler(
        owner, context, first, second, groups, filter, sorter, listener);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    // Arguments go in constructor order; first and second share one type, so swapping them
    // compiles but hands rebuildMap the wrong list.
    PlanesForm.rebuildMap(
        owner,
        context,
        first,
        second,
        groups,
        filter,
        sorter,
        listener,
        event);
  }
}
