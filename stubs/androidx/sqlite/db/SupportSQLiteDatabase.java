// Stand-in for androidx.sqlite's SupportSQLiteDatabase: the database calls that Room's generated
// code and the app make.
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    void execSQL(String sql);

    Cursor query(String query);

    Cursor query(SupportSQLiteQuery query);
}
