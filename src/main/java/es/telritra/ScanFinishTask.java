/*
 * Runnable holding one PortalLoader; each run passes it to PortalLoader.access$2600, so the task
 * does only what that static method does.
 */
package es.telritra;

final class ScanFinishTask
  implements Runnable
{
  private final PortalLoader owner;

  private ScanFinishTask(PortalLoader owner)
  {
    this.owner = owner;
  }

  public static Runnable create(PortalLoader owner) {
    return new ScanFinishTask(owner);
  }

  @Override
  public void run()
  {
    PortalLoader.access$2600(this.owner);
  }
}
