/*
 * create captures a view, a Boolean, four panels, a Boolean array, three ints, a query and a
 * sorter, and run passes them all unchanged. The ints are copied at creation. The Boolean array
 * and the other objects are shared, so writes to the array before run reach waitFor.
 */
package es.telritra;

/**
 * Deferred call to MagazineView.waitFor with twelve captured values, forwarded in constructor
 * order.
 */
final class PopupWaitTask implements Runnable{
  private final MagazineView owner;

  /**
   * flag is a boxed Boolean and may be null; it is passed to waitFor as is, with no unboxing here.
   */
  private final Boolean flag;

  private final l1.Panel context;

  private final l1.Panel secondContext;

  private final Boolean[] flags;

  private final l1.Panel callback;

  /**
   * index, count and limit are all int and passed by position, so mixing them up compiles but
   * changes what waitFor receives.
   */
  private final int index;

  private final int count;

  private final j0.Query query;

  private final int limit;

  private final a1.Sorter sorter;

  private final l1.Panel secondCallback;

  private PopupWaitTask(
    MagazineView owner,
    Boolean flag,
    l1.Panel context,
    l1.Panel secondContext,
    Boolean[] flags,
    l1.Panel callback,
    int index,
    int count,
    j0.Query query,
    int limit,
    a1.Sorter sorter,
    l1.Panel secondCallback) {
    this.owner = owner;
    this.flag = flag;
    this.context = context;
    this.secondContext = secondContext;
    this.flags = flags;
    this.callback = callback;
    this.index = index;
    this.count = count;
    this.query = query;
    this.limit = limit;
    this.sorter = sorter;
    this.secondCallback = secondCallback;
  }

  public static Runnable create(
      MagazineView owner,
      Boolean flag,
      l1.Panel context,
      l1.Panel secondContext,
      Boolean[] flags,
      l1.Panel callback,
      int index,
      int count,
      j0.Query query,
      int limit,
      a1.Sorter sorter,
      l1.Panel secondCallback) {
    return new PopupWaitTask(owner, flag, context, secondContext, flags,
        callback, index, count, query, limit, sorter, secondCallback);
  }
  @Override
  public void run() {
    MagazineView.waitFor(
      owner,
      flag,
      context,
      secondContext,
      flags,
      callback,
      index,
      count,
      query,
      limit,
      sorter,
      secondCallback);
  }
}
