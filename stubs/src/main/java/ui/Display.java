// Stand-in for the CN1 framework's Display (obfuscated l1.t_2 below it): current form, properties, screen size and the one EDT thread.
package ui;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * The screen is telritra.width x telritra.height pixels (default 768 x 1024, portrait); it is a
 * tablet when telritra.tablet says so (default: the shorter side is at least 600).
 */
public class Display {
    static volatile int width = Integer.getInteger("telritra.width", 768);
    static volatile int height = Integer.getInteger("telritra.height", 1024);
    static final boolean tablet = Boolean.parseBoolean(System.getProperty("telritra.tablet", String.valueOf(Math.min(width, height) >= 600)));

    /** Host hooks: told of every form made current, and of exitApplication. */
    public static volatile Consumer<BaseForm> shownHook;
    public static volatile Runnable exitHook;
    public static volatile boolean exitRequested;

    private static Display instance;
    private static volatile boolean initialized;
    private static volatile l1.BaseForm current;
    private static final Map<String, String> properties = new HashMap<>();
    private static final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private static final Object lock = new Object();
    private static Thread edt;
    // Tasks queued or running, and modal waits the EDT is in; the EDT is idle when they are equal.
    private static int pending;
    private static int waiting;

    public static synchronized Display getInstance() {
        if (instance == null) {
            instance = new l1.t_2();
        }
        return instance;
    }

    public static void init(Object context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public void setProperty(String key, String value) {
        synchronized (properties) {
            properties.put(key, value);
        }
    }

    public String getProperty(String key, String defaultValue) {
        synchronized (properties) {
            return properties.getOrDefault(key, defaultValue);
        }
    }

    /** Push registration is the push-service stand-in's business; nothing happens here. */
    public void registerPush() {
    }

    public BaseForm getCurrent() {
        return (BaseForm) current;
    }

    public static l1.BaseForm getCurrentForm() {
        return current;
    }

    public static void setCurrent(l1.BaseForm form) {
        current = form;
        util.Timer.shown(form);
        Consumer<BaseForm> hook = shownHook;
        if (hook != null) {
            hook.accept((BaseForm) form);
        }
    }

    static void exit() {
        exitRequested = true;
        Runnable hook = exitHook;
        if (hook != null) {
            hook.run();
        }
    }

    /** Swaps width and height and tells the current form (on the EDT). */
    public static void rotate() {
        getInstance().callSerially(() -> {
            int w = width;
            width = height;
            height = w;
            if (current != null) {
                current.sizeChanged(width, height);
            }
        });
    }

    public boolean isEdt() {
        return Thread.currentThread() == edt;
    }

    /** Queues r for the EDT, which is started on first use. */
    public void callSerially(Runnable r) {
        synchronized (lock) {
            pending++;
            if (edt == null) {
                edt = new Thread(Display::loop, "EDT");
                edt.setDaemon(true);
                edt.start();
            }
        }
        queue.add(r);
    }

    private static void loop() {
        try {
            while (true) {
                run(queue.take(), null);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs r (if any), then counts it done and, in a modal wait, ends the wait once done holds; true when it ended. */
    private static boolean run(Runnable r, BooleanSupplier done) {
        try {
            if (r != null) {
                r.run();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        synchronized (lock) {
            if (r != null) {
                pending--;
            }
            boolean ended = done != null && done.getAsBoolean();
            if (ended) {
                waiting--;
            }
            lock.notifyAll();
            return ended;
        }
    }

    /** Blocks until done holds. On the EDT it keeps running queued tasks meanwhile, as a modal dialog must. */
    public static void waitFor(BooleanSupplier done) {
        try {
            if (!getInstance().isEdt()) {
                while (!done.getAsBoolean()) {
                    Thread.sleep(20);
                }
                return;
            }
            synchronized (lock) {
                waiting++;
                lock.notifyAll();
            }
            while (!run(queue.poll(20, TimeUnit.MILLISECONDS), done)) {
                // each pass runs one queued task, or none after 20 ms
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Blocks until the EDT has run every queued task (a modal dialog waiting for a press counts as idle). */
    public static void flushEdt() {
        if (getInstance().isEdt()) {
            for (Runnable r = queue.poll(); r != null; r = queue.poll()) {
                run(r, null);
            }
            return;
        }
        synchronized (lock) {
            while (pending > waiting) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public int b0() {
        return width;
    }

    public int Z() {
        return height;
    }

    /** Millimetres to pixels, at 10 pixels a millimetre. */
    public float z(int mm, boolean horizontal) {
        return mm * 10f;
    }

    public void b2(int millis) {
    }

    public void B1(String[] recipients, String subject, b1.a_2 message) {
        System.out.println("message to " + String.join(",", recipients));
    }

    public void n(n1.b_2 keyboardListener) {
    }

    public void w1(n1.b_2 keyboardListener) {
    }

    public void E(l1.w0_2 editor, int maxSize, int constraint, String text) {
    }
}
