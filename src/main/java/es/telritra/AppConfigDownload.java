package es.telritra;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches appConfig.xml into AppState.filePath, loads it and sets the label to AppState.appTitle.
 */
class AppConfigDownload extends s0.g_2 {
    final PublicacionesScreen owner;
    final l1.g0_2 label;

    AppConfigDownload(final PublicacionesScreen owner, final String url, final boolean lowPriority,
            final l1.g0_2 label) {
        super(url, lowPriority);
        this.owner = owner;
        this.label = label;
    }

    static void showTitle(final l1.g0_2 label) {
        label.r7(AppState.appTitle);
    }

    @Override
    protected void B0() {
        AppUtils.loadConfig(AppState.filePath + "appConfig.xml");
        this.label.r7(AppState.appTitle);
    }

    @Override
    protected void F0(final InputStream input) throws IOException {
        s0.y_2.c(input, s0.l_2.e().m(AppState.filePath + "appConfig.xml"));
    }

    /**
     * This fallback only runs when a saved copy exists. If there is none, nothing is loaded and
     * the label keeps its text. The label update goes through ConfigTitleTask.
     */
    @Override
    protected void f0(final IOException exception) {
        // Sin conexión: se usa la configuración guardada, si existe
        final s0.k_2 cachedTablet = new s0.k_2(AppState.filePath + "appConfig.xml");

        if (cachedTablet.b()) {
            AppUtils.loadConfig(AppState.filePath + "appConfig.xml");
            l1.i_2.c(ConfigTitleTask.create(this.label));
        }
    }
}
