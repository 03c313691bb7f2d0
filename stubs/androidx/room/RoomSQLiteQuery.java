// Stand-in for Room's RoomSQLiteQuery: a query's SQL with its typed arguments, bound into the
// cursor's program when it runs.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private final String mQuery;
    /** Argument i (1-based) is at mArgs[i - 1]; null stands for SQL NULL. */
    private final Object[] mArgs;

    private RoomSQLiteQuery(String query, int argumentCount) {
        mQuery = query;
        mArgs = new Object[argumentCount];
    }

    /**
     * Always builds a new query here; Room's acquire takes one from a shared pool sized by
     * argument count, and its release returns the query to that pool, while this release only
     * clears the arguments.
     */
    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    /** Drops the bound arguments; the query is not used again. */
    public void release() {
        java.util.Arrays.fill(mArgs, null);
    }

    @Override
    public String getSql() {
        return mQuery;
    }

    @Override
    public int getArgCount() {
        return mArgs.length;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index <= mArgs.length; index++) {
            final Object arg = mArgs[index - 1];
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof Long) {
                program.bindLong(index, (Long) arg);
            } else if (arg instanceof Double) {
                program.bindDouble(index, (Double) arg);
            } else if (arg instanceof String) {
                program.bindString(index, (String) arg);
            } else {
                program.bindBlob(index, (byte[]) arg);
            }
        }
    }

    @Override
    public void bindNull(int index) {
        mArgs[index - 1] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        mArgs[index - 1] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        mArgs[index - 1] = value;
    }

    @Override
    public void bindString(int index, String value) {
        mArgs[index - 1] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        mArgs[index - 1] = value;
    }
}
