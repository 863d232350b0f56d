/*
 * Turns a picked uri into a file-system path by handling file uris directly and asking the content
 * resolver for the _data column of any other uri.
 */
package com.zalremex.pptviewer.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtils {

    /**
     * The file path of a picked uri: the path of a file:// uri, or the _data column of a
     * content:// uri. Null when the provider gives no path.
     */
    public static String getPath(Context context, Uri uri) {
        // The scheme comparison ignores case; a null scheme fails equalsIgnoreCase and falls
        // through to the query.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // Try-with-resources closes the cursor and allows a null one, which query returns when the
        // provider is missing or refuses.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex returns -1 when the provider has no _data column.
                if (column != -1) {
                    return cursor.getString(column);
                }
            }
        }
        // Also reached when the cursor is null or empty.
        return null;
    }
}
