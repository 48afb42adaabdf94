/*
 * Supplies an executor that runs tasks one at a time, in order, on a daemon thread named
 * transport.
 */
package transport;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One background thread for storing and uploading events.
 */
public final class ExecutorFactory implements di.Factory<Executor> {
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public static ExecutorFactory create() {
        return INSTANCE;
    }

    @Override
    public Executor get() {
        // Each get() builds a new executor and thread; as a daemon, the thread does not keep the
        // JVM alive.
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "transport");
            thread.setDaemon(true);
            return thread;
        });
    }
}
