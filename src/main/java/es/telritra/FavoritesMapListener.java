package es.telritra;

import java.util.ArrayList;

/**
 * Event callback for PlanListLoader.openMap that appends the event as the last argument. The
 * three lists are the caller's own, not copies, so their contents are read when the event arrives.
 */
final class FavoritesMapListener
  implements n1.b_2
{
  private final PlanListLoader owner;
  private final l1.f_2 source;
  private final ArrayList firstList;
  private final ArrayList secondList;
  private final ArrayList thirdList;
  private final n1.b_2 callback;

  private FavoritesMapListener(PlanListLoader owner, l1.f_2 source, ArrayList firstList, ArrayList secondList, ArrayList thirdList, n1.b_2 callback)
  {
    this.owner = owner;
    this.source = source;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.callback = callback;
  }

  public static n1.b_2 create(PlanListLoader owner, l1.f_2 source, ArrayList firstList, ArrayList secondList, ArrayList thirdList, n1.b_2 callback) {
    return new FavoritesMapListener(owner, source, firstList, secondList, thirdList, callback);
  }

  @Override
  public void H(n1.a_2 event)
  {
    PlanListLoader.openMap(this.owner, this.source, this.firstList, this.secondList, this.thirdList, this.callback, event);
  }
}
