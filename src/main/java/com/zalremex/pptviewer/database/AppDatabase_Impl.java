/*
 * Room's concrete AppDatabase. It creates, validates and drops the Folder and AllFolder tables
 * through a RoomOpenHelper delegate. It also sets up change tracking for both tables, wipes them
 * on request, and hands out lazily created DAO singletons. On open, Room compares the stored
 * identity hash and each table's actual shape with what the entities expect, and fails if they
 * differ.
 */
package com.zalremex.pptviewer.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalremex.pptviewer.dao.FileDao;
import com.zalremex.pptviewer.dao.FileDao_Impl;
import com.zalremex.pptviewer.dao.FolderDao;
import com.zalremex.pptviewer.dao.FolderDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the double-checked lazy creation in folderDao publishes a fully built DAO to other
   * threads.
   */
  private volatile FolderDao _folderDao;

  private volatile FileDao _fileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version this helper creates and checks against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // The boolean and numeric fields are stored as NOT NULL INTEGER columns, and fid is the
        // only key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AllFolder` (`fid` TEXT NOT NULL, `folderId` TEXT, `fname` TEXT, `fpath` TEXT, `mimeType` TEXT, `imageName` TEXT, `isFavourite` INTEGER NOT NULL, `datetime` INTEGER NOT NULL, `modifiedate` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`fid`))");
        // room_master_table keeps one row, id 42, holding the schema's identity hash. Room
        // compares this hash on later opens to detect a changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ef65ee9ce6cf21083718dc27f4fe956')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to recreating the database. Both tables are dropped, and then
        // any registered callbacks are told about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `Folder`");
        _db.execSQL("DROP TABLE IF EXISTS `AllFolder`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before tracking starts, because the invalidation tracker
        // works on mDatabase.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what the file actually
      // contains. The first mismatch is returned with both descriptions so opening fails with a
      // readable message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFolder = new HashMap<String, TableInfo.Column>(2);
        // The arguments are name, SQL type, NOT NULL, primary-key position (0 means not a key),
        // and default value.
        _columnsFolder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolder = new TableInfo("Folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        final TableInfo _existingFolder = TableInfo.read(_db, "Folder");
        if (! _infoFolder.equals(_existingFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "Folder(com.zalremex.pptviewer.model.FolderModel).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder);
        }
        final HashMap<String, TableInfo.Column> _columnsAllFolder = new HashMap<String, TableInfo.Column>(10);
        _columnsAllFolder.put("fid", new TableInfo.Column("fid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFolder.put("folderId", new TableInfo.Column("folderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFolder.put("fname", new TableInfo.Column("fname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFolder.put("fpath", new TableInfo.Column("fpath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFolder.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFolder.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFolder.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFolder.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFolder.put("modifiedate", new TableInfo.Column("modifiedate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFolder.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllFolder = new TableInfo("AllFolder", _columnsAllFolder, _foreignKeysAllFolder, _indicesAllFolder);
        final TableInfo _existingAllFolder = TableInfo.read(_db, "AllFolder");
        if (! _infoAllFolder.equals(_existingAllFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "AllFolder(com.zalremex.pptviewer.model.AllFolder).\n"
                  + " Expected:\n" + _infoAllFolder + "\n"
                  + " Found:\n" + _existingAllFolder);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8ef65ee9ce6cf21083718dc27f4fe956", "8ef65ee9ce6cf21083718dc27f4fe956");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory supplies the SQLite helper, with this delegate as its open callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so only the two real tables are tracked for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Folder","AllFolder");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, even though the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Folder`");
      _db.execSQL("DELETE FROM `AllFolder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint and then VACUUM shrink the file, but VACUUM runs only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Both DAOs report empty converter lists.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FolderDao.class, FolderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FolderDao folderDao() {
    // The fast path reads the volatile field without locking. The locked second check stops two
    // threads from each creating a DAO.
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
        return _folderDao;
      }
    }
  }

  @Override
  public FileDao fileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }
}
