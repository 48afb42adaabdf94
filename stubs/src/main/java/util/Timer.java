// Stand-in for the CN1 framework's UITimer (obfuscated x1.e_2 below it): runs its task on the EDT after the delay, again and again if asked.
package util;

import java.util.TimerTask;

public class Timer {
    private static final java.util.Timer clock = new java.util.Timer("UITimer", true);
    private final Runnable task;
    private TimerTask scheduled;

    public Timer(Runnable task) {
        this.task = task;
    }

    public synchronized void schedule(int millis, boolean repeat, ui.BaseForm form) {
        b();
        scheduled = new TimerTask() {
            @Override
            public void run() {
                ui.Display.getInstance().callSerially(task);
            }
        };
        if (repeat) {
            clock.schedule(scheduled, millis, millis);
        } else {
            clock.schedule(scheduled, millis);
        }
    }

    public void c(int millis, boolean repeat, l1.y_2 form) {
        schedule(millis, repeat, form);
    }

    public synchronized void b() {
        if (scheduled != null) {
            scheduled.cancel();
        }
    }
}
