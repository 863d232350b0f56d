/*
 * Every query rebuilds the table, so, unlike MediaStore's index, it never lags behind the disk.
 * The uri is ignored, so any volume or collection uri sees the same rows.
 */
package stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * Stand-in for the device's MediaStore provider (authority "media"), which Robolectric lacks.
 * Each query indexes the files under {@link #folder} into an in-memory SQLite table of
 * MediaStore.Files columns (a file's added and modified dates are its last-modified time) and runs the query's own projection, selection, arguments and sort
 * order on it.
 */
public class MediaStoreProvider extends ContentProvider {

    /** The device's storage: the folder whose files the provider serves. */
    public static File folder;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("create table files (_id integer primary key, _data text, _display_name text, title text,"
                + " date_added integer, date_modified integer, mime_type text, _size integer)");
        index(db, folder);
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    private void index(SQLiteDatabase db, File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                index(db, file);
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            ContentValues row = new ContentValues();
            row.put(MediaStore.Files.FileColumns.DATA, file.getPath());
            row.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name);
            row.put(MediaStore.Files.FileColumns.TITLE, dot > 0 ? name.substring(0, dot) : name);
            row.put(MediaStore.Files.FileColumns.DATE_ADDED, file.lastModified() / 1000);
            row.put(MediaStore.Files.FileColumns.DATE_MODIFIED, file.lastModified() / 1000);
            row.put(MediaStore.Files.FileColumns.MIME_TYPE, dot < 0 ? null : MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT)));
            row.put(MediaStore.Files.FileColumns.SIZE, file.length());
            db.insert("files", null, row);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Stores nothing and returns null, and delete and update change nothing; MediaStore writes
     * rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
