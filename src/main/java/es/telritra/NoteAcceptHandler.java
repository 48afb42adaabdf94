/*
 * create captures ten values and handle passes them in constructor order, with the event appended,
 * to the static MagazinePage.acceptNote. The three int indices are copied at creation, so they
 * stay the same for every event even if the caller's variables change. The list and the object
 * references are shared with the caller instead.
 */
package es.telritra;

import java.util.ArrayList;

/**
 * Captures the note dialog and its note and forwards them, with each event, to MagazinePage.acceptNote.
 */
final class NoteAcceptHandler implements n1.ActionHandler {
  private final MagazinePage owner;
  private final l1.s_2 source;
  /**
   * sortKey is a PageNote held by reference; acceptNote receives that same object on every event.
   */
  private final PageNote sortKey;
  private final l1.w0_2 context;
  private final ArrayList items;
  /**
   * The three indices share one type and are forwarded by position; swapping any two compiles but
   * gives acceptNote the wrong positions.
   */
  private final int firstIndex;
  private final int secondIndex;
  private final int thirdIndex;
  private final l1.BaseForm state;
  private final l1.m_2 listener;

  private NoteAcceptHandler(
    MagazinePage owner,
    l1.s_2 source,
    PageNote sortKey,
    l1.w0_2 context,
    ArrayList items,
    int firstIndex,
    int secondIndex,
    int thirdIndex,
    l1.BaseForm state,
    l1.m_2 listener) {
    this.owner = owner;
    this.source = source;
    this.sortKey = sortKey;
    this.context = context;
    // The list is shared; acceptNote works on the caller's own list, not a snapshot.
    this.items = items;
    this.firstIndex = firstIndex;
    this.secondIndex = secondIndex;
    this.thirdIndex = thirdIndex;
    this.state = state;
    this.listener = listener;
  }

  public static n1.ActionHandler create(
      MagazinePage owner,
      l1.s_2 source,
      PageNote sortKey,
      l1.w0_2 context,
      ArrayList items,
      int firstIndex,
      int secondIndex,
      int thirdIndex,
      l1.BaseForm state,
      l1.m_2 listener) {
    return new NoteAcceptHandler(
        owner,
        source,
        sortKey,
        context,
        items,
        firstIndex,
        secondIndex,
        thirdIndex,
        state,
        listener);
  }

  @Override
  public void handle(n1.ActionEvent event) {
    MagazinePage.acceptNote(
        owner,
        source,
        sortKey,
        context,
        items,
        firstIndex,
        secondIndex,
        thirdIndex,
        state,
        listener,
        event);
  }
}
