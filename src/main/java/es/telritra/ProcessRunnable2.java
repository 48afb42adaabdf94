/*
 * Runnable that hands the panel, loading indicator and handler captured by create to
 * MagazineView.runProcess each time it runs.
 */
package es.telritra;

import jobs.LoadingIndicator;
import ui.Handler;
import ui.Panel;

final class ProcessRunnable2 implements Runnable {
    private final Panel source;
    private final LoadingIndicator worker;
    private final Handler handler;

    private ProcessRunnable2(Panel source, LoadingIndicator worker, Handler handler) {
        this.source = source;
        this.worker = worker;
        this.handler = handler;
    }

    public static Runnable create(Panel source, LoadingIndicator worker, Handler handler) {
        return new ProcessRunnable2(source, worker, handler);
    }

    @Override
    public void run() {
        // The three values go to runProcess exactly as passed to create, with no null checks here.
        MagazineView.runProcess(source, worker, handler);
    }
}
