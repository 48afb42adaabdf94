package es.telritra;

/**
 * Result callback that passes a MagazineView, tag, label, index range and flags, with the result,
 * error, code and message, to MagazineView.logDownloadError. The flags array is the caller's own.
 */
final class ErrorLogCallback
  implements z1.i_2
{
  private final MagazineView owner;
  private final String tag;
  private final String label;
  private final int firstIndex;
  private final int lastIndex;
  private final Boolean[] flags;

  private ErrorLogCallback(MagazineView owner, String tag, String label, int firstIndex, int lastIndex, Boolean[] flags)
  {
    this.owner = owner;
    this.tag = tag;
    this.label = label;
    this.firstIndex = firstIndex;
    this.lastIndex = lastIndex;
    this.flags = flags;
  }

  public static z1.i_2 create(MagazineView owner, String tag, String label, int firstIndex, int lastIndex, Boolean[] flags) {
    return new ErrorLogCallback(owner, tag, label, firstIndex, lastIndex, flags);
  }

  @Override
  public void a(Object result, Throwable error, int code, String message)
  {
    MagazineView.logDownloadError(this.owner, this.tag, this.label, this.firstIndex, this.lastIndex, this.flags, result, error, code, message);
  }
}
