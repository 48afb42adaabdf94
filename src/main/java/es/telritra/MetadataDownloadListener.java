/*
 * Packages a button and an int as a b_2 listener, so that AppUtils.onMetadataDownloaded can run
 * later with values fixed before any event arrives.
 */
package es.telritra;

import n1.a_2;
import n1.b_2;

/**
 * Forwards the captured button and int, then the event, to AppUtils.onMetadataDownloaded.
 */
final class MetadataDownloadListener implements b_2 {
    private final ui.Button key;
    private final int count;

    private MetadataDownloadListener(ui.Button button, int i) {
        this.key = button;
        this.count = i;
    }

    /**
     * Each call builds a new instance, and callers get it only as b_2.
     */
    public static b_2 create(ui.Button button, int i) {
        return new MetadataDownloadListener(button, i);
    }

    @Override
    public void H(a_2 actionEvent) {
        AppUtils.onMetadataDownloaded(this.key, this.count, actionEvent);
    }
}
