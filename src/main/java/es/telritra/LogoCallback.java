/*
 * Casts each object given to b to l1.b0_2 and hands it, with the captured loader, to the static
 * onLogoDownloaded. A non-null object of another type throws ClassCastException.
 */
package es.telritra;

final class LogoCallback implements z1.m_2 {
  private final LanguageListLoader target;

  private LogoCallback(LanguageListLoader target) {
    this.target = target;
  }

  public static z1.m_2 create(LanguageListLoader target) {
    return new LogoCallback(target);
  }

  @Override
  public void b(Object o) {
    LanguageListLoader.onLogoDownloaded(target, (l1.b0_2) o);
  }
}
