/*
 * Captures nothing, so create-on-demand is replaced by one shared instance. H passes each event
 * straight to PublicationsLoader.onConfigDownloaded.
 */
package es.telritra;

import n1.a_2;
import n1.b_2;

final class ConfigDownloadListener implements b_2 {
    private static final ConfigDownloadListener INSTANCE = new ConfigDownloadListener();

    public static b_2 instance() {
        return INSTANCE;
    }

    private ConfigDownloadListener() {
    }

    @Override
    public void H(a_2 actionEvent) {
        PublicationsLoader.onConfigDownloaded(actionEvent);
    }
}
