/*
 * Bundles two l1.q_2 values and four l1.f_2 values for a PortalLoader, and run passes them to its
 * lambda$loadBackground$1 in order from first to sixth. The four l1.f_2 arguments share one type,
 * so their order in create must match what that method expects, because a swap compiles without
 * error.
 */
package es.telritra;

final class SceneBuildTask implements Runnable {
  private final l1.f_2 third;
  private final l1.f_2 fourth;
  private final l1.f_2 fifth;
  private final l1.f_2 sixth;
  private final l1.q_2 first;
  private final l1.q_2 second;
  private final PortalLoader owner;

  private SceneBuildTask(PortalLoader owner, l1.q_2 first, l1.q_2 second, l1.f_2 third, l1.f_2 fourth, l1.f_2 fifth, l1.f_2 sixth) {
    this.owner = owner;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
  }

  public static Runnable create(PortalLoader owner, l1.q_2 first, l1.q_2 second, l1.f_2 third, l1.f_2 fourth, l1.f_2 fifth, l1.f_2 sixth) {
    return new SceneBuildTask(owner, first, second, third, fourth, fifth, sixth);
  }

  @Override
  public void run() {
    owner.lambda$loadBackground$1(first, second, third, fourth, fifth, sixth);
  }
}
