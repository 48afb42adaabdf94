package es.telritra;

import java.util.ArrayList;
import java.util.List;

/**
 * Result callback that holds the caller's screen state and hands it, with the delivered list, to
 * PublicationController.applyResult.
 */
final class ListResultConsumer implements z1.ResultCallback {
  private final PublicationController owner;

  private final ArrayList first;

  private final ArrayList second;

  private final ArrayList third;

  private final l1.Button filter;

  private final l1.ImageSource sorter;

  private final n1.ActionHandler listener;

  private final l1.Panel context;

  /**
   * Stored by reference, not copied: applyResult sees and can change the caller's own array
   * elements.
   */
  private final Boolean[] flags;

  private ListResultConsumer(
    PublicationController owner,
    ArrayList first,
    ArrayList second,
    ArrayList third,
    l1.Button filter,
    l1.ImageSource sorter,
    n1.ActionHandler listener,
    l1.Panel context,
    Boolean[] flags) {
    this.owner = owner;
    this.first = first;
    this.second = second;
    this.third = third;
    this.filter = filter;
    this.sorter = sorter;
    this.listener = listener;
    this.context = context;
    this.flags = flags;
  }

  public static z1.ResultCallback create(
      PublicationController owner,
      ArrayList first,
      ArrayList second,
      ArrayList third,
      l1.Button filter,
      l1.ImageSource sorter,
      n1.ActionHandler listener,
      l1.Panel context,
      Boolean[] flags) {
    return new ListResultConsumer(
        owner, first, second, third, filter, sorter, listener, context, flags);
  }

  @Override
  public void accept(Object obj) {
    // A result that is not a List throws ClassCastException here; null passes the cast and reaches
    // applyResult as null.
    PublicationController.applyResult(
        owner,
        first,
        second,
        third,
        filter,
        sorter,
        listener,
        context,
        flags,
        (List)obj);
  }
}
