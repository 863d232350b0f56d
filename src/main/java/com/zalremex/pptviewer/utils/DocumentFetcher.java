/*
 * Queries the MediaStore in the background for PowerPoint files, optionally filtered by a name
 * substring, and hands the remaining rows to a listener as AllFiles objects. The constructor does
 * all the work by registering loader callbacks with the activity's LoaderManager. onCreateLoader
 * builds the query from the type clause, search text and sort order. onLoadFinished converts each
 * row and drops entries whose file is missing or empty. Results arrive on the main thread, and a
 * CursorLoader reloads when its content changes, so the listener may be called more than once.
 */
package com.zalremex.pptviewer.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.model.AllFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DocumentFetcher {

    /**
     * The value 1 matches the only explicit sort case, which still orders by date added, newest
     * first.
     */
    public static int ORDER_AZ = 1;

    /**
     * context must be an AppCompatActivity, or the cast throws ClassCastException. If a loader
     * with loaderID already exists, initLoader reuses it without calling onCreateLoader. New
     * searchText, fileType or orderType values then take effect only after that loader is
     * restarted.
     */
    public DocumentFetcher(Context context, int loaderID, int fileType, String searchText,
                           int orderType, OnFileFetchListnear listner) {
        LoaderManager.getInstance((AppCompatActivity) context).initLoader(loaderID, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            private String sortOrder;

            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                String[] projection = {
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.Files.FileColumns.DATE_ADDED,
                        MediaStore.Files.FileColumns.DATE_MODIFIED,
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.MIME_TYPE,
                        MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Files.FileColumns.TITLE,
                };


                // Both branches give the same order, so every orderType yields the newest
                // additions first.
                switch (orderType) {
                    case 1: //descending
                        sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
                        break;

                    default:
                        sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
                        break;
                }




                String selection;
                String[] selectionArgs = null;
                // searchText must be non-null, and an empty string skips the name filter. For
                // example, plan becomes the argument %plan%, which matches any display name
                // containing plan.
                if (!searchText.isEmpty()) {
                    // search text is bound as an argument; type filter is grouped so the name filter applies to every type
                    selection = MediaStore.Files.FileColumns.DISPLAY_NAME + " LIKE ?  AND (" + getSelectionFromType(fileType) + ")";
                    selectionArgs = new String[]{"%" + searchText + "%"};
                } else {
                    selection = getSelectionFromType(fileType);
                }


                // The external volume URI covers indexed files of every media type on shared
                // storage, so the MIME clause does the narrowing.
                Uri contentUri = MediaStore.Files.getContentUri("external");

                // CursorLoader runs the query off the main thread and passes the resulting cursor
                // to onLoadFinished.
                return new CursorLoader(
                        context, contentUri, projection, selection, selectionArgs, sortOrder);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {

                // A null size or date column reads as 0, so such a row is kept with that value, or
                // dropped below for its size, and the rest of the batch still reaches the listener.
                try {
                    // A null or closed cursor is ignored and the listener is not called. The cursor
                    // belongs to the loader, which may deliver it again (after a configuration
                    // change, or to a later fetch with the same loader id), so it is left open.
                    if (cursor != null && !cursor.isClosed()) {
                        Log.d("TAG", "onLoadFinished: " + cursor.getCount());
                        List<AllFiles> documents = new ArrayList<>();
                        // An empty result skips the loop, but the listener still receives an empty
                        // list.
                        if (cursor.moveToFirst()) {

                            //This method will return the zero-based index of the column with a given name, or -1 if the column doesn't exist.
                            int pathCOL = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                            int nameCOL = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                            int Mdate = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED);
                            int Cdate = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED);
                            int title = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE);
                            int sizeCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
                            int mimetype = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);

                            do {
                                AllFiles file = new AllFiles();
                                // The name comes from the path after its last slash, not from
                                // DISPLAY_NAME. For example, /sdcard/Docs/plan.pptx gives
                                // plan.pptx, and a path with no slash is used whole because
                                // lastIndexOf returns -1.
                                file.setName(cursor.getString(pathCOL).substring(cursor.getString(pathCOL).lastIndexOf("/") + 1));
                                file.setPath(cursor.getString(pathCOL));
                                file.setModifiedDate(cursor.getLong(Mdate) * 1000); //seconds to milliseconds
                                file.setDateTime(cursor.getLong(Cdate) * 1000); //seconds to milliseconds
                                file.setSize(cursor.getLong(sizeCol));

                                // Names ending in either pattern from Constant get the ppt icon
                                // asset; no image name is set here for other rows.
                                if (cursor.getString(pathCOL).substring(cursor.getString(pathCOL).lastIndexOf("/") + 1).endsWith(Constant.pptPattern) ||
                                        cursor.getString(pathCOL).substring(cursor.getString(pathCOL).lastIndexOf("/") + 1).endsWith(Constant.pptxPattern)) {
                                    file.setImageName("docs/ppt.png");
                                }

                                File checkFile = new File(file.getPath());
                                // Keeps only rows with a positive size whose file exists on disk
                                // at this moment, so empty or stale index entries do not reach the
                                // listener.
                                if (file.getSize() > 0 && checkFile.exists()) {
                                    documents.add(file);
                                }


                            } while (cursor.moveToNext());
                        }
                        listner.onFileFetched(documents);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // There is nothing to release, because the delivered list holds AllFiles built from
            // row values, not the cursor.
            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    // Always selects PowerPoint files, whatever the requested type.
    public String getSelectionFromType(int fileType) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
        MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
        MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx");
        // getMimeTypeFromExtension returns the platform's MIME type for the extension, or null
        // when it has none.
        String pptType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");
        String pptxType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx");
        MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls");
        MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx");
        MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt");
        MimeTypeMap.getSingleton().getMimeTypeFromExtension("html");
        MimeTypeMap.getSingleton().getMimeTypeFromExtension("xml");
        MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf");

        // The trailing % also matches MIME values that have extra text after the type. The clause
        // has a top-level OR, so any added condition must wrap it in parentheses, as the search
        // branch does.
        return MediaStore.Files.FileColumns.MIME_TYPE + " LIKE '" + pptType + "%' OR "
                + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE '" + pptxType + "%' ";
    }

    /**
     * Receives each filtered batch built in onLoadFinished.
     */
    public interface OnFileFetchListnear {
        void onFileFetched(List<AllFiles> documents);
    }
}
