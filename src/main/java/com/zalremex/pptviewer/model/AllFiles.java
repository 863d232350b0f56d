/*
 * Holds one presentation entry as a mutable bean whose identity is its path alone. Because equals
 * and hashCode ignore every other field, contains, indexOf and remove on a list find an entry even
 * when a copy differs in name, size, favourite or select. Changing the path of an entry that sits
 * in a hash-based collection would leave it under its old bucket.
 */
package com.zalremex.pptviewer.model;

import java.util.Objects;

/**
 * A presentation found on the device. Kept as JSON in the preferences, so lists match copies of
 * an entry by path.
 */
public class AllFiles {

    private String name;
    private String path;
    /**
     * Both dates are epoch milliseconds; Fixtures.entry fills dateTime from File.lastModified.
     */
    private long dateTime;
    private long modifiedDate;
    private long size;
    private String mimeType;
    private String imageName;
    private boolean favourite;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check also answers false for null.
        if (!(o instanceof AllFiles)) return false;
        // Objects.equals makes two entries with null paths equal, and keeps a null path from
        // throwing.
        return Objects.equals(path, ((AllFiles) o).path);
    }

    @Override
    public int hashCode() {
        // Matches equals: the hash comes from the path only, and a null path hashes to 0.
        return Objects.hashCode(path);
    }
}
