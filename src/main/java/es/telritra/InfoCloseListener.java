package es.telritra;

/**
 * Event callback that passes three panels, in capture order, with the event to
 * ContentScreen.closeInfo.
 */
final class InfoCloseListener
  implements n1.b_2
{
  private final ui.Panel first;
  private final ui.Panel second;
  private final ui.Panel third;

  private InfoCloseListener(ui.Panel first, ui.Panel second, ui.Panel third)
  {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public static n1.b_2 create(ui.Panel first, ui.Panel second, ui.Panel third) {
    return new InfoCloseListener(first, second, third);
  }

  @Override
  public void H(n1.a_2 event)
  {
    ContentScreen.closeInfo(this.first, this.second, this.third, event);
  }
}
