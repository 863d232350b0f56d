/*
 * Implements FolderDao for the Folder table over Room. Three prebuilt statement adapters handle
 * insert, delete and update; each binds the FolderModel's fields to SQL placeholders. Every write
 * runs inside its own transaction, and the two queries read cursors directly. getFileCount counts
 * AllFolder rows for one folder and returns the count as a string. All calls check that no
 * suspending transaction is active on the calling thread.
 */
package com.zalremex.pptviewer.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalremex.pptviewer.model.FolderModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FolderDao_Impl implements FolderDao {
  private final RoomDatabase __db;

  /**
   * The three adapters are built once in the constructor and reuse their compiled statements for
   * every call.
   */
  private final EntityInsertionAdapter<FolderModel> __insertionAdapterOfFolderModel;

  private final EntityDeletionOrUpdateAdapter<FolderModel> __deletionAdapterOfFolderModel;

  private final EntityDeletionOrUpdateAdapter<FolderModel> __updateAdapterOfFolderModel;

  public FolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderModel = new EntityInsertionAdapter<FolderModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate id fail with a constraint error. The surrounding transaction
        // then ends without being marked successful.
        return "INSERT OR ABORT INTO `Folder` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderModel value) {
        // A null id is bound as NULL, but the table declares id NOT NULL, so such an insert fails.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfFolderModel = new EntityDeletionOrUpdateAdapter<FolderModel>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; the name on the passed object is ignored.
        return "DELETE FROM `Folder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFolderModel = new EntityDeletionOrUpdateAdapter<FolderModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so an update can change
        // the name but never moves a row to a different id.
        return "UPDATE OR ABORT `Folder` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
  }

  @Override
  public void insertFolder(final FolderModel folderModel) {
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the write returns. On an exception,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFolderModel.insert(folderModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFolder(final FolderModel folderModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle affects zero rows, without error, when no folder has this id.
      __updateAdapterOfFolderModel.handle(folderModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFolder(final FolderModel folderModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFolderModel.handle(folderModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FolderModel> getAllFolder() {
    // Returns every folder with no ORDER BY, so SQLite picks the order.
    final String _sql = "select * from Folder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false and null runs the query without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized from the row count, so an empty table gives an empty list, never null.
      final List<FolderModel> _result = new ArrayList<FolderModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FolderModel _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Each row becomes a new FolderModel built through its two-argument constructor.
        _item = new FolderModel(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getFileCount(final String folderId) {
    // COUNT(*) is read as text. For example, three files in a folder give "3".
    final String _sql = "select COUNT(*) from AllFolder where folderId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null folderId binds NULL, and folderId=NULL is never true in SQL, so the result is "0".
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // COUNT(*) always yields exactly one row, so in practice the null branches are not reached.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Neither query nor adapter uses a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
