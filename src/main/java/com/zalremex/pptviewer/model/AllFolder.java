/*
 * Defines a Room row linking one file to one folder, with display helpers for the info dialog.
 * Public fields are written directly, as Fixtures.addToFolder does; the private ones go through
 * the accessors Room uses. The favourite flag is stored under the column name isFavourite.
 * FileSize and ModifiedTime only format the stored size and modified time.
 */
package com.zalremex.pptviewer.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.utils.AppConstant;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A file added to a folder: one row per file and folder, so the same path can be in several
 * folders. folderId is the FolderModel id.
 */
@Entity(tableName = "AllFolder")
public class AllFolder {

    /**
     * The key must be non-null and unique; Fixtures builds it as folderId followed by the path, so
     * the same file in the same folder always gives the same key.
     */
    @PrimaryKey
    @NonNull
    public String fid;
    public String folderId;
    public String fname;
    public String fpath;
    public String mimeType;
    public String imageName;
    @ColumnInfo(name = "isFavourite")
    private boolean favourite;
    /**
     * Both times are epoch milliseconds, since ModifiedTime passes modifiedate straight to new
     * Date.
     */
    private long datetime;
    private long modifiedate;
    private long size;

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFpath() {
        return fpath;
    }

    public void setFpath(String fpath) {
        this.fpath = fpath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getImageName() {
        return imageName;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public long getModifiedate() {
        return modifiedate;
    }

    public void setModifiedate(long modifiedate) {
        this.modifiedate = modifiedate;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * The size text of the info dialog.
     */
    public String FileSize() {
        // Formats the stored size; for example, 204800 gives "200 KB".
        return AppConstant.convertStorage(size);
    }

    /**
     * The modified date (milliseconds) as the info dialog shows it, date then time.
     */
    public String ModifiedTime() {
        // A new formatter is built on each call, using the default locale and time zone; the
        // pattern is the date and time constants joined by a space.
        return new SimpleDateFormat(Constant.DATES_FORMAT + " " + Constant.TIME_FORMAT).format(new Date(modifiedate));
    }
}
