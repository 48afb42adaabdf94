package es.telritra;

/**
 * Event callback that passes three panels, in capture order, with the event to
 * ShelfScreen.access$2600.
 */
final class LayoutCallback2
  implements n1.b_2
{
  private final l1.q_2 first;
  private final l1.q_2 second;
  private final l1.q_2 third;

  private LayoutCallback2(l1.q_2 first, l1.q_2 second, l1.q_2 third)
  {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public static n1.b_2 create(l1.q_2 first, l1.q_2 second, l1.q_2 third) {
    return new LayoutCallback2(first, second, third);
  }

  @Override
  public void H(n1.a_2 event)
  {
    ShelfScreen.access$2600(this.first, this.second, this.third, event);
  }
}
