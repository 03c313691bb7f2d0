/*
 * Keeps the dbVersion table through Room: insert adds one version number in its own transaction,
 * and deleteAll empties the table. A number that is already stored cannot be inserted again, so a
 * caller keeping one current version calls deleteAll before insert.
 */
package com.lanletec.shiftsync.helper.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.shiftsync.model.DbVersionModel;

@SuppressWarnings("unchecked")
public final class DbVersionDAO_Impl implements DbVersionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbVersionModel> __insertionAdapterOfDbVersionModel;

  /**
   * Shared statement with no bind arguments, reused across deleteAll calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DbVersionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionModel = new EntityInsertionAdapter<DbVersionModel>(__db) {
      @Override
      public String createQuery() {
        // versionNumber is the primary key, so inserting a number that is already stored throws.
        return "INSERT OR ABORT INTO `dbVersion`(`versionNumber`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionModel value) {
        // The version is bound as a long at the single position, matching the one column.
        stmt.bindLong(1, value.getVersionNumber());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dbVersion";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DbVersionModel dbVersionModel) {
    __db.beginTransaction();
    try {
      // A failed insert skips setTransactionSuccessful, so endTransaction rolls back and the
      // exception reaches the caller.
      __insertionAdapterOfDbVersionModel.insert(dbVersionModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause every row goes; on an empty table it deletes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
