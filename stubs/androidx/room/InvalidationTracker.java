// Stand-in for Room's InvalidationTracker: holds the observed table names. The app registers no
// observers (no LiveData or Flowable queries), so there is nothing to notify.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class InvalidationTracker {
    final RoomDatabase database;
    final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    void internalInit(SupportSQLiteDatabase database) {
    }
}
