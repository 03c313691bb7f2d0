// Stand-in for androidx.sqlite's SupportSQLiteProgram: the bind calls shared by statements and
// queries, with 1-based argument positions.
package androidx.sqlite.db;

public interface SupportSQLiteProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
