/*
 * Holds a target and a j0.g_2 value for a PlanesForm, so that run, whenever it is invoked, calls
 * that form's restoreProvinceButton with both, target first.
 */
package es.telritra;

final class StateApplyTask implements Runnable {
  private final l1.q_2 target;
  private final j0.g_2 group;
  private final PlanesForm owner;

  private StateApplyTask(PlanesForm owner, l1.q_2 target, j0.g_2 group) {
    this.owner = owner;
    this.target = target;
    this.group = group;
  }

  public static Runnable create(PlanesForm owner, l1.q_2 target, j0.g_2 group) {
    return new StateApplyTask(owner, target, group);
  }

  @Override
  public void run() {
    owner.restoreProvinceButton(target, group);
  }
}
