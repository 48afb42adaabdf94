/*
 * Waits out a delay from SchedulerConfig, then asks the runtime's uploader to upload a context.
 * The delay is computed from the context's priority, its stored next call time and the attempt
 * number.
 */
package work;

import android.os.Handler;
import android.os.Looper;

import transport.TransportContext;
import transport.TransportRuntime;
import transport2.EventStore;

/**
 * Runs the upload of a destination on the main looper once its delay has passed.
 */
public final class LooperScheduler implements WorkScheduler {
    /**
     * Bound to the main looper, so each posted task starts on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EventStore eventStore;
    private final SchedulerConfig config;

    public LooperScheduler(EventStore eventStore, SchedulerConfig config) {
        this.eventStore = eventStore;
        this.config = config;
    }

    @Override
    public void schedule(TransportContext transportContext, int attempt) {
        long delay = config.getScheduleDelay(transportContext.getPriority(), eventStore.getNextCallTime(transportContext), attempt);
        handler.postDelayed(() -> TransportRuntime.getInstance().getUploader().upload(transportContext, attempt), delay);
    }
}
