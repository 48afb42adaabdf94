/*
 * Keeps one shared listener that casts each event to Boolean and hands it to AppUtils.access$1600.
 */
package es.telritra;

final class BooleanResultListener implements z1.m_2 {
  private static final BooleanResultListener instance = new BooleanResultListener();

  private BooleanResultListener() {}

  public static z1.m_2 getInstance() {
    return instance;
  }

  public void b(Object evt) {
    AppUtils.access$1600((Boolean) evt);
  }
}
