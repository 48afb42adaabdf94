/*
 * Runnable that passes the Job captured by create to MagazineView.loadJob every time it runs.
 */
package es.telritra;

import jobs.Job;

final class JobRunnable implements Runnable {
    private final Job job;

    private JobRunnable(Job job) {
        this.job = job;
    }

    public static Runnable create(Job job) {
        return new JobRunnable(job);
    }

    @Override
    public void run() {
        MagazineView.loadJob(job);
    }
}
