// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase: SupportSQLiteDatabase over an android
// SQLiteDatabase; bound queries go through a cursor factory that binds the typed arguments.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Covers only the calls this stub's SupportSQLiteDatabase declares; the library class also has
 * insert, update, delete, close and others.
 */
final class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    private static final String[] NO_ARGS = new String[0];
    private final SQLiteDatabase delegate;

    FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    boolean isDelegate(SQLiteDatabase db) {
        return delegate == db;
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(delegate.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        delegate.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }

    @Override
    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    @Override
    public Cursor query(String query) {
        return delegate.rawQuery(query, null);
    }

    @Override
    public Cursor query(final SupportSQLiteQuery supportQuery) {
        return delegate.rawQueryWithFactory((db, driver, editTable, query) -> {
            supportQuery.bindTo(new FrameworkSQLiteProgram(query));
            return new SQLiteCursor(driver, editTable, query);
        }, supportQuery.getSql(), NO_ARGS, null);
    }
}
