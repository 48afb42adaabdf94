/*
 * Runs uploads on the executor. When offline, it reschedules with the next attempt number. When
 * online, it sends the context's stored events batch after batch until none remain or a send
 * fails; a failure counts against the batch and reschedules, and a success deletes the batch.
 */
package work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import backends.BackendRegistry;
import backends.TransportBackend;
import transport.EventInternal;
import transport.TransportContext;
import transport2.EventRecord;
import transport2.EventStore;

/**
 * Hands the stored events of a destination to its backend, batch by batch. Offline, or when the
 * backend fails, the upload is scheduled again; events of a destination with no backend are dropped.
 */
public class Uploader {
    private final Context context;
    private final BackendRegistry backendRegistry;
    private final EventStore eventStore;
    private final WorkScheduler workScheduler;
    private final Executor executor;
    private final time.Clock wallClock;

    Uploader(Context context, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler workScheduler, Executor executor, time.Clock wallClock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.wallClock = wallClock;
    }

    private boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        return info != null && info.isConnected();
    }

    public void upload(TransportContext transportContext, int attempt) {
        // Both the network check and the upload run on the executor, off the caller's thread.
        executor.execute(() -> {
            if (isNetworkAvailable()) {
                logAndUpdateState(transportContext, attempt);
            } else {
                workScheduler.schedule(transportContext, attempt + 1);
            }
        });
    }

    void logAndUpdateState(TransportContext transportContext, int attempt) {
        // Looked up once. A missing backend means every loaded batch is deleted unsent until no
        // events remain.
        TransportBackend backend = backendRegistry.get(transportContext.getBackendName());
        while (eventStore.hasPendingEvents(transportContext)) {
            Iterable<EventRecord> records = eventStore.loadEvents(transportContext);
            if (backend == null) {
                eventStore.deleteEvents(records);
                // Deleting before continue is what lets the loop end; the next pass loads the
                // following batch.
                continue;
            }
            List<EventInternal> events = new ArrayList<>();
            for (EventRecord record : records) {
                events.add(record.getEvent());
            }
            try {
                backend.send(events, transportContext.getExtras());
            } catch (IOException e) {
                // Only this batch is marked. Later batches stay untouched and go with the
                // rescheduled attempt, for example attempt 2 after a first failure.
                eventStore.markFailed(records);
                workScheduler.schedule(transportContext, attempt + 1);
                return;
            }
            eventStore.deleteEvents(records);
            // Each successful batch moves the context's next call time to the current wall time.
            eventStore.setNextCallTime(transportContext, wallClock.getTime());
        }
    }
}
