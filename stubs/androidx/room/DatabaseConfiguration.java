// Stand-in for Room's DatabaseConfiguration: what the builder hands to the generated database.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final boolean allowMainThreadQueries;

    /**
     * The library's constructor also takes migrations, callbacks, journal mode and other settings.
     */
    DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
                          boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
