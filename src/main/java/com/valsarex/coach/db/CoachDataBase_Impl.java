/*
 * Implements a Room database holding the single SignRecordBean table. It lazily creates one
 * SignRecordDaoImpl bound to itself, builds the SQLite open helper whose delegate creates, drops
 * and validates schema version 1, and registers the table with an invalidation tracker so that
 * LiveData queries from the DAO rerun after writes. The tracker only works once onOpen has run,
 * because that hook stores the opened database and initialises the tracker. clearAllTables deletes
 * every row, then checkpoints the write-ahead log and compacts the file.
 */
package com.valsarex.coach.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CoachDataBase_Impl extends CoachDataBase {
  /**
   * Volatile so that the unlocked read in getCoachDao sees a fully constructed DAO written by
   * another thread under the lock.
   */
  private volatile SignRecordDao signRecordDao;

  @Override
  public SignRecordDao getCoachDao() {
    // Fast path without locking; once set, the field never changes, so later calls return the same
    // instance.
    if (signRecordDao != null) {
      return signRecordDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing past the first check still create
        // only one DAO.
        if(signRecordDao == null) {
          signRecordDao = new SignRecordDaoImpl(this);
        }
        return signRecordDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist, so both maps stay empty and the tracker watches only
    // the one named table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SignRecordBean");
  }

  @Override
  public void clearAllTables() {
    // Room's guard against running this blocking delete on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside Room's transaction, so a failure leaves all rows in place when
      // endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SignRecordBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, so the deletion is copied from the
      // log into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version handed to Room's open helper; the two trailing strings are the
    // identity hashes it compares against the stored one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id may be null on insert so that AUTOINCREMENT assigns it; the NOT NULL columns here
        // must match the notNull flags used in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SignRecordBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `success` INTEGER NOT NULL, `failReason` TEXT, `scheduleId` TEXT NOT NULL, `signTime` TEXT NOT NULL, `status` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash given to the helper below in a fixed row, so a later open
        // can tell whether the schema has changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25c8240ba7500efab1a3a92f135515ad')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, every registered callback is told about the destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `SignRecordBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before user callbacks run, so
        // callbacks already see a working database and tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before a migration; this schema defines none.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected column set; each Column takes name, type, notNull, primary key position and
        // default value, so id is primary key position 1 and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsSignRecordBean = new HashMap<String, TableInfo.Column>(8);
        _columnsSignRecordBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSignRecordBean.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, 1));
        _columnsSignRecordBean.put("failReason", new TableInfo.Column("failReason", "TEXT", false, 0, null, 1));
        _columnsSignRecordBean.put("scheduleId", new TableInfo.Column("scheduleId", "TEXT", true, 0, null, 1));
        _columnsSignRecordBean.put("signTime", new TableInfo.Column("signTime", "TEXT", true, 0, null, 1));
        _columnsSignRecordBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsSignRecordBean.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsSignRecordBean.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignRecordBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignRecordBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignRecordBean = new TableInfo("SignRecordBean", _columnsSignRecordBean, _foreignKeysSignRecordBean, _indicesSignRecordBean);
        // Reads the table's actual layout from the open database for comparison with the expected
        // layout.
        final TableInfo _existingSignRecordBean = TableInfo.read(_db, "SignRecordBean");
        // On any difference in columns, foreign keys or indices, the result carries both layouts
        // as text and Room reports it as a failed schema check.
        if (! _infoSignRecordBean.equals(_existingSignRecordBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SignRecordBean(com.valsarex.coach.model.SignRecordBean).\n"
                  + " Expected:\n" + _infoSignRecordBean + "\n"
                  + " Found:\n" + _existingSignRecordBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "25c8240ba7500efab1a3a92f135515ad", "a59ea3a1bbe13cb4efa61d18851a992a");
    // The file name comes from the Room configuration and the callback is the helper built above,
    // so create, migrate and open events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }
}
