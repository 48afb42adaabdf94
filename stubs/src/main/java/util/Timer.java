// Stand-in for the CN1 framework's UITimer (obfuscated x1.e_2 below it): runs its task on the EDT after the delay, again and again if asked.
// Like the framework's, it is bound to its form: a task whose time comes while another form or dialog is shown runs when its form is shown again.
package util;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TimerTask;

public class Timer {
    private static final java.util.Timer clock = new java.util.Timer("UITimer", true);
    // Timers whose time came while their form was hidden.
    private static final Set<Timer> parked = new LinkedHashSet<>();
    private final Runnable task;
    private TimerTask scheduled;
    private l1.BaseForm form;

    public Timer(Runnable task) {
        this.task = task;
    }

    public synchronized void schedule(int millis, boolean repeat, ui.BaseForm form) {
        b();
        this.form = form;
        scheduled = new TimerTask() {
            @Override
            public void run() {
                ui.Display.getInstance().callSerially(Timer.this::fire);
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
        synchronized (parked) {
            parked.remove(this);
        }
    }

    private void fire() {
        synchronized (parked) {
            if (form != null && ui.Display.getCurrentForm() != form) {
                parked.add(this);
                return;
            }
        }
        task.run();
    }

    /** The display shows form: its timers whose time came meanwhile run now, once each. */
    public static void shown(l1.BaseForm form) {
        synchronized (parked) {
            for (java.util.Iterator<Timer> i = parked.iterator(); i.hasNext(); ) {
                Timer t = i.next();
                if (t.form == form) {
                    i.remove();
                    ui.Display.getInstance().callSerially(t::fire);
                }
            }
        }
    }
}
