/*
 * Serves both as a Room table row and as a Parcelable that can travel in intents or bundles. Room
 * builds rows through the public two-argument constructor, while the parcel constructor is ignored
 * by Room. writeToParcel writes the id and then the name, and the parcel constructor must read
 * them back in that same order.
 */
package com.zalremex.pptviewer.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A folder the user made. Its files are the AllFolder rows whose folderId is this id.
 */
@Entity(tableName = "Folder")
public class FolderModel implements Parcelable {

    @PrimaryKey
    @NonNull
    private String id;
    private String name;

    public FolderModel(@NonNull String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Ignore
    protected FolderModel(Parcel in) {
        // Must read in the write order; swapping the two lines would swap id and name.
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<FolderModel> CREATOR = new Creator<FolderModel>() {
        @Override
        public FolderModel createFromParcel(Parcel in) {
            return new FolderModel(in);
        }

        @Override
        public FolderModel[] newArray(int size) {
            return new FolderModel[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
