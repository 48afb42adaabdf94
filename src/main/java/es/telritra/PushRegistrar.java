package es.telritra;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The app's main class. The host creates it once, calls init, then resume each time the app
 * comes to the front and pause when it leaves. It also receives the push callbacks.
 */
public class PushRegistrar implements push.PushCallback, notifications.LocalNotificationCallback {

    /**
     * The theme: its images and the "L" language bundles.
     */
    public static ui.Resources theme;

    private l1.y_2 current;

    /**
     * Sets what the start chain reads before any screen sets it. Setting telritra.content.url
     * gives the content root (it must end with "/"); telritra.resolutions lists the fallback
     * resolutions of orden.csv; telritra.touch.marker turns on the touch marker.
     */
    public void init(Object context) {
        theme = ui.Resources.openLayered("/theme");
        AppState.contentUrl = System.getProperty("telritra.content.url", "https://www.magazine.example/");
        AppState.fallbackResolutions = Arrays.asList(System.getProperty("telritra.resolutions", "1024x768,768x1024").split(","));
        AppState.touchMarker = Boolean.getBoolean("telritra.touch.marker");
        AppState.lastUrl = s0.w_2.e("paginaComienza", "-1");
        AppState.articlesEnabled = true;
        AppState.refreshMetadata = true;
        AppState.lastResult = false;
        AppState.stringList = new ArrayList<>();
        AppState.textList = new ArrayList<>();
        AppState.labels = new ArrayList<>();
        AppState.groupIds = new ArrayList<>();
        AppState.idList = new ArrayList<>();
        AppState.sceneIds = new ArrayList<>();
        AppState.downloadedIds = new ArrayList<>();
        AppState.flagMap = new HashMap<>();
        AppState.hintMap = new HashMap<>();
        AppState.iconMap = new HashMap<>();
        AppState.nameMap = new HashMap<>();
        AppState.textMap = new HashMap<>();
        AppState.colorMap = new HashMap<>();
        AppState.imageMap = new HashMap<>();
        AppState.idMap = new HashMap<>();
        AppState.childMap = new HashMap<>();
        t2.a_2.g("https://parseapi.back4app.com", "YOUR_PARSE_APP_ID", "YOUR_PARSE_CLIENT_KEY");
        AppUtils.beginLoading();
        pushCallbackServiceLoaded();
    }

    public void resume() {
        if (current != null) {
            current.wb();
            return;
        }
        new SplashScreen().wb();
    }

    public void pause() {
        current = l1.i_2.j();
    }

    public void clearState() {
        current = null;
    }

    private void pushCallbackServiceLoaded() {
        l1.i_2.c(PushRegisterTask.instance());
    }

    static void registerPush() {
        ui.Display.getInstance().registerPush();
    }

    @Override
    public void push(String value) {
        l1.i_2.c(PushLinkTask.create(value));
    }

    /**
     * A pushed link that arrives before or during the splash screen is opened by the splash's
     * language loader; later, a link is opened at once.
     */
    static void openPushedLink(String value) {
        if (l1.i_2.j() == null || l1.i_2.j() instanceof SplashScreen) {
            AppState.searchQuery = value;
        } else if (value.startsWith("http:") || value.startsWith("https:")) {
            l1.i_2.h(value);
        }
    }

    @Override
    public void registeredForPush(String key) {
        System.out.println("Push registered: " + key);
    }

    @Override
    public void pushRegistrationError(String error, int code) {
        System.out.println("Push registration failed (" + code + "): " + error);
    }

    /**
     * The app schedules no local notifications of its own, so a tapped one only shows in the log.
     */
    @Override
    public void localNotificationReceived(String id) {
        System.out.println("Local notification: " + id);
    }
}
