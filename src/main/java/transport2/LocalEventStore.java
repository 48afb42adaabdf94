/*
 * Keeps events in an SQLite events table and the next allowed call time for each context in
 * transport_contexts. A context is stored as three columns (backend name, Base64 extras and
 * priority ordinal), and each per-context query matches all three through CONTEXT_WHERE and
 * contextArgs. An upload loads a batch, then either deletes it or counts a failure; cleanUp
 * removes rows by age.
 */
package transport2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import transport.EncodedPayload;
import transport.EventInternal;
import transport.TransportContext;

/**
 * Events kept in SQLite until their backend has them.
 */
public final class LocalEventStore implements EventStore {
    /**
     * Failure count at which markFailed deletes an event.
     */
    private static final int MAX_RETRIES = 16;
    private static final String CONTEXT_WHERE = "backend_name = ? AND extras = ? AND priority = ?";

    private final time.Clock wallClock;
    private final StoreConfig config;
    private final SchemaManager schemaManager;

    LocalEventStore(time.Clock wallClock, StoreConfig config, SchemaManager schemaManager) {
        this.wallClock = wallClock;
        this.config = config;
        this.schemaManager = schemaManager;
    }

    private SQLiteDatabase db() {
        return schemaManager.getWritableDatabase();
    }

    private static String extras(TransportContext transportContext) {
        // Null extras become the empty string because the column is NOT NULL and a NULL would
        // never match '='. An empty array also encodes to the empty string, and loadActiveContexts
        // reads both back as null.
        return transportContext.getExtras() == null ? "" : Base64.encodeToString(transportContext.getExtras(), Base64.NO_WRAP);
    }

    private static String[] contextArgs(TransportContext transportContext) {
        return new String[] {transportContext.getBackendName(), extras(transportContext), String.valueOf(transportContext.getPriority().ordinal())};
    }

    /** Runs section in one transaction, so no other thread sees it half done. */
    public void runCriticalSection(Runnable section) {
        SQLiteDatabase db = db();
        // If section throws, setTransactionSuccessful is skipped, so endTransaction rolls
        // everything back and the exception propagates.
        db.beginTransaction();
        try {
            section.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public EventRecord persist(TransportContext transportContext, EventInternal event) {
        ContentValues values = new ContentValues();
        values.put("backend_name", transportContext.getBackendName());
        values.put("extras", extras(transportContext));
        // The enum ordinal is stored and loadActiveContexts maps it back by index, so the order of
        // the api.Priority constants fixes the meaning of stored rows.
        values.put("priority", transportContext.getPriority().ordinal());
        values.put("transport_name", event.getTransportName());
        values.put("timestamp_ms", event.getEventMillis());
        values.put("uptime_ms", event.getUptimeMillis());
        values.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
        values.put("payload", event.getEncodedPayload().getBytes());
        values.put("code", event.getCode());
        values.put("num_attempts", 0);
        // insert returns the new row id, or -1 if the row was not written; that id is what
        // deleteEvents and markFailed match.
        return new EventRecord(db().insert("events", null, values), event);
    }

    @Override
    public boolean hasPendingEvents(TransportContext transportContext) {
        // LIMIT 1 stops at the first match, and moveToFirst is true only when a row came back.
        try (Cursor c = db().rawQuery("SELECT 1 FROM events WHERE " + CONTEXT_WHERE + " LIMIT 1", contextArgs(transportContext))) {
            return c.moveToFirst();
        }
    }

    @Override
    public Iterable<EventRecord> loadEvents(TransportContext transportContext) {
        List<EventRecord> records = new ArrayList<>();
        // Oldest rows come first by _id, at most getLoadBatchSize of them. With a batch size of
        // 200 and 450 pending events, uploads take 200, 200, then 50.
        try (Cursor c = db().query("events", new String[] {"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code"},
                CONTEXT_WHERE, contextArgs(transportContext), null, null, "_id", String.valueOf(config.getLoadBatchSize()))) {
            while (c.moveToNext()) {
                EventInternal event = EventInternal.builder()
                        .setTransportName(c.getString(1))
                        .setEventMillis(c.getLong(2))
                        .setUptimeMillis(c.getLong(3))
                        .setEncodedPayload(new EncodedPayload(api.Encoding.of(c.getString(4)), c.getBlob(5)))
                        .setCode(c.isNull(6) ? null : c.getInt(6))
                        .build();
                records.add(new EventRecord(c.getLong(0), event));
            }
        }
        return records;
    }

    private static String idList(Iterable<EventRecord> eventRecords) {
        StringBuilder ids = new StringBuilder();
        for (EventRecord record : eventRecords) {
            // Commas go only between ids, so records with ids 3 and 7 give "3,7".
            ids.append(ids.length() == 0 ? "" : ",").append(record.getId());
        }
        return ids.toString();
    }

    @Override
    public void deleteEvents(Iterable<EventRecord> eventRecords) {
        String ids = idList(eventRecords);
        // An empty batch gives an empty list, and no statement runs.
        if (!ids.isEmpty()) {
            db().execSQL("DELETE FROM events WHERE _id IN (" + ids + ")");
        }
    }

    /** Counts a failed upload; an event that failed MAX_RETRIES times is dropped. */
    @Override
    public void markFailed(Iterable<EventRecord> eventRecords) {
        String ids = idList(eventRecords);
        if (!ids.isEmpty()) {
            db().execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id IN (" + ids + ")");
            // This delete is not limited to the listed ids: any row at MAX_RETRIES or more goes,
            // so an event failing for the sixteenth time is removed here.
            db().delete("events", "num_attempts >= ?", new String[] {String.valueOf(MAX_RETRIES)});
        }
    }

    /** Drops the events older than the configured age and returns how many went. */
    @Override
    public int cleanUp() {
        // The cutoff is now minus the configured age. With an age of 7 days (604,800,000 ms), an
        // event stamped more than that before now is deleted.
        return db().delete("events", "timestamp_ms < ?", new String[] {String.valueOf(wallClock.getTime() - config.getEventCleanUpAge())});
    }

    @Override
    public long getNextCallTime(TransportContext transportContext) {
        try (Cursor c = db().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE " + CONTEXT_WHERE, contextArgs(transportContext))) {
            // Yields 0 when no call time was ever set for the context.
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    @Override
    public Iterable<TransportContext> loadActiveContexts() {
        List<TransportContext> contexts = new ArrayList<>();
        // Each distinct triple with at least one stored event becomes a context. A context that
        // has only a row in transport_contexts is not listed.
        try (Cursor c = db().rawQuery("SELECT DISTINCT backend_name, extras, priority FROM events", null)) {
            while (c.moveToNext()) {
                // build() always sets DEFAULT, so the stored priority is applied afterwards with
                // withPriority.
                contexts.add(TransportContext.builder()
                        .setBackendName(c.getString(0))
                        .setExtras(c.getString(1).isEmpty() ? null : Base64.decode(c.getString(1), Base64.NO_WRAP))
                        .build()
                        .withPriority(api.Priority.values()[c.getInt(2)]));
            }
        }
        return contexts;
    }

    @Override
    public void setNextCallTime(TransportContext transportContext, long nextCallTime) {
        ContentValues values = new ContentValues();
        values.put("backend_name", transportContext.getBackendName());
        values.put("extras", extras(transportContext));
        values.put("priority", transportContext.getPriority().ordinal());
        values.put("next_request_ms", nextCallTime);
        // The primary key is the context triple, so REPLACE keeps one row per context and
        // overwrites its earlier time.
        db().insertWithOnConflict("transport_contexts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void close() {
        schemaManager.close();
    }
}
