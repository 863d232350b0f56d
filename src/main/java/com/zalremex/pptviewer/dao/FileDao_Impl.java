/*
 * Implements FileDao on a RoomDatabase by binding each argument into SQLite statements by hand,
 * with null strings bound as SQL NULL. Each write runs inside a database transaction that is
 * marked successful only after its statement finishes, so an exception rolls it back. The
 * single-statement updates and deletes reuse shared statements set up in the constructor and hand
 * them back after each call. Reads take a pooled query, bind its arguments and walk the cursor
 * into AllFolder objects or plain values, closing the cursor and releasing the query in finally
 * blocks.
 */
package com.zalremex.pptviewer.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalremex.pptviewer.model.AllFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FileDao_Impl implements FileDao {
  /**
   * Database that every adapter and statement below is bound to; it also supplies the transaction
   * calls each write method makes.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AllFolder> __insertionAdapterOfAllFolder;

  private final EntityDeletionOrUpdateAdapter<AllFolder> __deletionAdapterOfAllFolder;

  private final EntityDeletionOrUpdateAdapter<AllFolder> __updateAdapterOfAllFolder;

  /**
   * Each single-statement write has its own shared statement, compiled on its first acquire and
   * reused after that.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetFavourite;

  private final SharedSQLiteStatement __preparedStmtOfSetFavouriteUsingPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFileByFolderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFileByPath;

  private final SharedSQLiteStatement __preparedStmtOfRenameFile;

  private final SharedSQLiteStatement __preparedStmtOfRenameFileFromFolder;

  public FileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the ten values in the order of the INSERT column list; positions are 1-based and must
    // match the placeholders exactly. OR ABORT makes a constraint conflict, such as a duplicate
    // key, throw instead of replacing or skipping the row.
    this.__insertionAdapterOfAllFolder = new EntityInsertionAdapter<AllFolder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AllFolder` (`fid`,`folderId`,`fname`,`fpath`,`mimeType`,`imageName`,`isFavourite`,`datetime`,`modifiedate`,`size`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllFolder value) {
        // bindString rejects null, so each nullable string column takes the bindNull branch
        // instead.
        if (value.fid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.fid);
        }
        if (value.folderId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.folderId);
        }
        if (value.fname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fname);
        }
        if (value.fpath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fpath);
        }
        if (value.mimeType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mimeType);
        }
        if (value.imageName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageName);
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers turn any nonzero value back into true,
        // while getFavourite matches only isFavourite = 1.
        _tmp = value.isFavourite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Date, modified date and size are written as raw integers with no conversion, so they
        // keep whatever unit the model holds.
        stmt.bindLong(8, value.getDatetime());
        stmt.bindLong(9, value.getModifiedate());
        stmt.bindLong(10, value.getSize());
      }
    };
    // Deletion matches on fid alone, so only the object's fid matters; an object whose fid is null
    // deletes nothing, since fid = NULL is never true.
    this.__deletionAdapterOfAllFolder = new EntityDeletionOrUpdateAdapter<AllFolder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AllFolder` WHERE `fid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllFolder value) {
        if (value.fid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.fid);
        }
      }
    };
    // Rewrites all ten columns of the row whose fid equals the object's fid. fid is bound twice,
    // at 1 for SET and at 11 for WHERE, so the key keeps its value. Example: an object with fid
    // "a" and fname "b" renames the row keyed "a" to "b", and every other column is overwritten
    // from the object too.
    this.__updateAdapterOfAllFolder = new EntityDeletionOrUpdateAdapter<AllFolder>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AllFolder` SET `fid` = ?,`folderId` = ?,`fname` = ?,`fpath` = ?,`mimeType` = ?,`imageName` = ?,`isFavourite` = ?,`datetime` = ?,`modifiedate` = ?,`size` = ? WHERE `fid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllFolder value) {
        if (value.fid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.fid);
        }
        if (value.folderId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.folderId);
        }
        if (value.fname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fname);
        }
        if (value.fpath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fpath);
        }
        if (value.mimeType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mimeType);
        }
        if (value.imageName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageName);
        }
        final int _tmp;
        _tmp = value.isFavourite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getDatetime());
        stmt.bindLong(9, value.getModifiedate());
        stmt.bindLong(10, value.getSize());
        if (value.fid == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fid);
        }
      }
    };
    // The two favourite statements hold identical SQL but are separate objects, so each method
    // reuses its own compiled statement.
    this.__preparedStmtOfSetFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update AllFolder set isFavourite=? where fpath=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFavouriteUsingPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update AllFolder set isFavourite=? where fpath=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFileByFolderID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AllFolder Where folderId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFileByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AllFolder Where fpath =?";
        return _query;
      }
    };
    // Placeholders run new fname, new fpath, old fpath, so renameFile must bind in that order and
    // not in its parameter order.
    this.__preparedStmtOfRenameFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update AllFolder set fname=?,fpath=?  where fpath=?";
        return _query;
      }
    };
    this.__preparedStmtOfRenameFileFromFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update AllFolder set fname=?,fpath=?  where fpath=? and folderId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertFile(final AllFolder allFolder) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // rather than run the write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the insert back, while the exception still reaches the caller.
    try {
      __insertionAdapterOfAllFolder.insert(allFolder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteFile(final AllFolder allFolder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the fid and runs the delete; a row that no longer exists is not an error, it
      // simply affects zero rows.
      __deletionAdapterOfAllFolder.handle(allFolder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Updatefile(final AllFolder allFolder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with DeleteFile, an object whose fid matches no row updates nothing and raises no
      // error.
      __updateAdapterOfAllFolder.handle(allFolder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setFavourite(final String path, final boolean value) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one if that is in use. The release
    // in finally frees the shared slot; without it, every later call would compile a new
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavourite.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false 0, matching what the insert and update adapters store.
    _tmp = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null path binds SQL NULL, and fpath = NULL is never true, so nothing is updated.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    // Binding happens before the transaction opens; endTransaction and release both sit in
    // finally, so the statement goes back to its slot even when the update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetFavourite.release(_stmt);
    }
  }

  @Override
  public void setFavouriteUsingPath(final String path, final boolean value) {
    __db.assertNotSuspendingTransaction();
    // Same binding and transaction steps as setFavourite, but through its own shared statement, so
    // each method keeps a separate cached slot.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavouriteUsingPath.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetFavouriteUsingPath.release(_stmt);
    }
  }

  @Override
  public void deleteFileByFolderID(final String folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFileByFolderID.acquire();
    int _argIndex = 1;
    // A null folderId deletes nothing, because folderId = NULL never holds; it does not clear rows
    // whose folderId is NULL.
    if (folderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, folderId);
    }
    __db.beginTransaction();
    try {
      // Removes every file row of the folder in one statement; the number of deleted rows is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFileByFolderID.release(_stmt);
    }
  }

  @Override
  public void deleteFileByPath(final String filePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFileByPath.acquire();
    int _argIndex = 1;
    // Deletes by path across all folders at once, so a file stored under two folderIds disappears
    // from both.
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFileByPath.release(_stmt);
    }
  }

  @Override
  public void renameFile(final String filePath, final String fileName, final String newFilePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameFile.acquire();
    int _argIndex = 1;
    // Bind order follows the SQL: new name at 1, new path at 2, old path at 3. Example:
    // renameFile("/a/x.ppt", "y.ppt", "/a/y.ppt") sets fname "y.ppt" and fpath "/a/y.ppt" on every
    // row whose fpath was "/a/x.ppt".
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    _argIndex = 2;
    if (newFilePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newFilePath);
    }
    _argIndex = 3;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRenameFile.release(_stmt);
    }
  }

  @Override
  public void renameFileFromFolder(final String filePath, final String fileName,
      final String newFilePath, final String folderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameFileFromFolder.acquire();
    int _argIndex = 1;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    _argIndex = 2;
    if (newFilePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newFilePath);
    }
    _argIndex = 3;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    _argIndex = 4;
    // folderID at position 4 limits the rename to that folder's rows; rows with the same old path
    // in other folders keep it.
    if (folderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, folderID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRenameFileFromFolder.release(_stmt);
    }
  }

  @Override
  public List<AllFolder> getAllFile(final String id) {
    final String _sql = "Select * from AllFolder Where folderId =?";
    // acquire takes a query object for one argument from a shared pool; the release in finally
    // gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, with no in-memory copy, and null means no
    // cancellation signal; the cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if any named column is missing from the result.
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
      final int _cursorIndexOfFpath = CursorUtil.getColumnIndexOrThrow(_cursor, "fpath");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfModifiedate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedate");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      // Sized to the row count up front; an empty folder or an unknown id gives an empty list,
      // never null.
      final List<AllFolder> _result = new ArrayList<AllFolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AllFolder _item;
        _item = new AllFolder();
        // Each nullable string column is copied as null when its cell is SQL NULL, and as the
        // stored text otherwise.
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _item.fid = null;
        } else {
          _item.fid = _cursor.getString(_cursorIndexOfFid);
        }
        if (_cursor.isNull(_cursorIndexOfFolderId)) {
          _item.folderId = null;
        } else {
          _item.folderId = _cursor.getString(_cursorIndexOfFolderId);
        }
        if (_cursor.isNull(_cursorIndexOfFname)) {
          _item.fname = null;
        } else {
          _item.fname = _cursor.getString(_cursorIndexOfFname);
        }
        if (_cursor.isNull(_cursorIndexOfFpath)) {
          _item.fpath = null;
        } else {
          _item.fpath = _cursor.getString(_cursorIndexOfFpath);
        }
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _item.mimeType = null;
        } else {
          _item.mimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _item.imageName = null;
        } else {
          _item.imageName = _cursor.getString(_cursorIndexOfImageName);
        }
        final boolean _tmpIsFavourite;
        final int _tmp;
        // Any nonzero stored value reads as true and 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpIsFavourite = _tmp != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        _item.setDatetime(_tmpDatetime);
        final long _tmpModifiedate;
        _tmpModifiedate = _cursor.getLong(_cursorIndexOfModifiedate);
        _item.setModifiedate(_tmpModifiedate);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AllFolder> getFavourite(final String id) {
    // Only rows with isFavourite exactly 1 and the given folderId match; a row holding another
    // nonzero value would show as favourite in getAllFile yet not appear here.
    final String _sql = "SElect * from AllFolder Where isFavourite = 1 And  folderId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
      final int _cursorIndexOfFpath = CursorUtil.getColumnIndexOrThrow(_cursor, "fpath");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfModifiedate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedate");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      // The row mapping below repeats the one in getAllFile, so any change to the AllFolder
      // columns must be made in both loops.
      final List<AllFolder> _result = new ArrayList<AllFolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AllFolder _item;
        _item = new AllFolder();
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _item.fid = null;
        } else {
          _item.fid = _cursor.getString(_cursorIndexOfFid);
        }
        if (_cursor.isNull(_cursorIndexOfFolderId)) {
          _item.folderId = null;
        } else {
          _item.folderId = _cursor.getString(_cursorIndexOfFolderId);
        }
        if (_cursor.isNull(_cursorIndexOfFname)) {
          _item.fname = null;
        } else {
          _item.fname = _cursor.getString(_cursorIndexOfFname);
        }
        if (_cursor.isNull(_cursorIndexOfFpath)) {
          _item.fpath = null;
        } else {
          _item.fpath = _cursor.getString(_cursorIndexOfFpath);
        }
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _item.mimeType = null;
        } else {
          _item.mimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _item.imageName = null;
        } else {
          _item.imageName = _cursor.getString(_cursorIndexOfImageName);
        }
        final boolean _tmpIsFavourite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpIsFavourite = _tmp != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        _item.setDatetime(_tmpDatetime);
        final long _tmpModifiedate;
        _tmpModifiedate = _cursor.getLong(_cursorIndexOfModifiedate);
        _item.setModifiedate(_tmpModifiedate);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllFilePath(final String id) {
    final String _sql = "Select fpath from AllFolder Where folderId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only fpath is selected, so it sits at column 0; a NULL fpath adds a null entry rather
        // than being skipped, and duplicate paths are all kept.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isContainFile(final String path, final String folderID) {
    final String _sql = "select COUNT(*) from AllFolder where fpath=? and folderId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (folderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields exactly one row, so the 0 branch is only a guard. The
      // result is the number of matching rows, for example 2 when one path was inserted twice into
      // the same folder.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to a String or an integer value, with the boolean stored as 1
   * or 0, so no converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
