/*
 * create captures a PlanesForm, three lists, four values of the l1 and n1 types and a Boolean
 * array. accept then appends the delivered object, cast to List, as the last argument to
 * PlanesForm.applyResult, so one consumer can take any number of results.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.List;

/**
 * Result callback that holds the caller's screen state and hands it, with the delivered list, to
 * PlanesForm.applyResult.
 */
final class ListResultConsumer implements z1.ResultCallback {
  private final PlanesForm owner;

  private final ArrayList first;

  private final ArrayList second;

  private final ArrayList third;

  private final l1.f_2 filter;

  private final l1.v_2 sorter;

  private final n1.b_2 listener;

  private final l1.q_2 context;

  private final Boolean[] flags;

  private ListResultConsumer(
    PlanesForm owner,
    ArrayList first,
    ArrayList second,
    ArrayList third,
    l1.f_2 filter,
    l1.v_2 sorter,
    n1.b_2 listener,
    l1.q_2 context,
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
      PlanesForm owner,
      ArrayList first,
      ArrayList second,
      ArrayList third,
      l1.f_2 filter,
      l1.v_2 sorter,
      n1.b_2 listener,
      l1.q_2 context,
      Boolean[] flags) {
    return new ListResultConsumer(
        owner, first, second, third, filter, sorter, listener, context, flags);
  }

  @Override
  public void accept(Object obj) {
    // An object that is not a List throws ClassCastException here before applyResult runs; null
    // passes the cast and reaches applyResult as a null list.
    PlanesForm.applyResult(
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
