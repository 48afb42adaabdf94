package es.telritra;

import java.util.List;

/**
 * Hands a parsed schedule to its listener on the EDT through ScheduleLoader.deliverResult.
 */
final class ListRunnable2 implements Runnable {
    private final z1.m_2 listener;
    private final List list;

    private ListRunnable2(z1.m_2 listener, List list) {
        this.listener = listener;
        this.list = list;
    }

    public static Runnable create(z1.m_2 listener, List list) {
        return new ListRunnable2(listener, list);
    }

    @Override
    public void run() {
        ScheduleLoader.deliverResult(listener, list);
    }
}
