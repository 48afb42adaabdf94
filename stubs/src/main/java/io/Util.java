// Stand-in for the CN1 framework's Util (obfuscated s0.y_2; hand-named io.Util): splitting and background downloads.
package io;

import java.io.IOException;
import java.util.regex.Pattern;

public class Util {
    public static String[] split(String text, String separator) {
        return text.split(Pattern.quote(separator), -1);
    }

    public static void downloadToFile(String url, String file, z1.m_2<ui.Image> onSuccess) {
        downloadImage(url, file, onSuccess, null);
    }

    public static void downloadToStorage(String url, String key) {
        download(url, null, key, null, null);
    }

    public static void downloadFile(String url, String file) {
        download(url, file, null, null, null);
    }

    /** Fetches url into file and hands the decoded image to onSuccess; without onFail a failure hands it null. */
    protected static void downloadImage(String url, String file, z1.m_2<? super l1.b0_2> onSuccess, z1.i_2 onFail) {
        download(url, file, null, onSuccess == null ? null : () -> onSuccess.b(image(file)),
                onFail != null ? onFail : (sender, error, code, message) -> onSuccess.b(null));
    }

    private static l1.b0_2 image(String file) {
        try {
            return l1.b0_2.l(file);
        } catch (Exception e) {
            return null;
        }
    }

    /** Fetches url into the file or the Storage key on the network thread; the callbacks run on the EDT. */
    protected static void download(String url, String file, String key, Runnable onSuccess, z1.i_2 onFail) {
        Request request = new Request(url, false) {
            private int status;
            private String reason;
            private IOException failure;

            @Override
            protected void handleErrorResponseCode(int code, String message) {
                status = code;
                reason = message;
            }

            @Override
            protected void handleIOException(IOException e) {
                failure = e;
                ui.Display.getInstance().callSerially(this::postResponse);
            }

            @Override
            protected void postResponse() {
                if (status == 0 && failure == null) {
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                } else if (onFail != null) {
                    onFail.a(this, failure, status, failure == null ? reason : failure.getMessage());
                }
            }
        };
        request.setDestinationFile(file);
        request.setDestinationStorage(key);
        request.performAsync();
    }
}
