/*
 * Creates the events and transport_contexts tables on a new database. On an upgrade it drops both
 * and rebuilds them, which loses every stored event and call time.
 */
package transport2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The event database: stored events, and when each destination may be called next.
 */
final class SchemaManager extends SQLiteOpenHelper {

    SchemaManager(Context context, String dbName, int schemaVersion) {
        super(context, dbName, null, schemaVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column but code is NOT NULL, which is why LocalEventStore writes null extras as an
        // empty string.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, extras TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL,"
                + " uptime_ms INTEGER NOT NULL, payload_encoding TEXT NOT NULL, payload BLOB NOT NULL, code INTEGER,"
                + " num_attempts INTEGER NOT NULL)");
        // The composite primary key lets setNextCallTime replace a context's row instead of adding
        // another.
        db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT NOT NULL, extras TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, PRIMARY KEY (backend_name, extras, priority))");
    }

    /** One schema version so far: an older database is rebuilt. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS events");
        db.execSQL("DROP TABLE IF EXISTS transport_contexts");
        onCreate(db);
    }
}
