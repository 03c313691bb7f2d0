// Stand-in for androidx.sqlite's SupportSQLiteQuery: SQL text plus the arguments it binds.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();

    /** Binds this query's arguments into the given program. */
    void bindTo(SupportSQLiteProgram statement);

    int getArgCount();
}
