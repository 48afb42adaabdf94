/*
 * H calls AppState.session.g9(), clears lastResult so BookmarksPanel.H can build again, and hands
 * the panel's command back to navigator.cb.
 */
package es.telritra;

class BookmarkCloseAction extends l1.m_2 {
final BookmarksPanel item;

BookmarkCloseAction(BookmarksPanel item,String text) {
  super(text);
  this.item = item;
}

@Override
public void H(n1.a_2 evt) {
    AppState.session.g9();
    AppState.lastResult = false;
    if (!AppState.isSynced) item.tabs.ea(true);
    item.owner.navigator.cb(item.command);
}
}
