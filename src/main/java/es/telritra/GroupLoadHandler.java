package es.telritra;

import java.util.ArrayList;

/**
 * Captures the publication screen state and forwards it, with each event, to
 * PlanesForm.rebuildList. DataLoadHandler captures identical fields but calls rebuildMap.
 */
final class GroupLoadHandler implements n1.ActionHandler {
  private final PlanesForm owner;

  private final l1.Panel context;

  private final ArrayList first;

  private final ArrayList second;

  /**
   * Only the outer array is captured; rebuildList sees the caller's own lists in every slot.
   */
  private final ArrayList[] groups;

  private final l1.Button filter;

  private final l1.ImageSource sorter;

  private final n1.ActionHandler listener;

  private GroupLoadHandler(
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
    return new GroupLoadHandler(
        owner, context, first, second, groups, filter, sorter, listener);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    PlanesForm.rebuildList(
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
