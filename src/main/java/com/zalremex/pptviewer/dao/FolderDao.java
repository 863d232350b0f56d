/*
 * Declares Room operations for folder rows: insert, update or delete a FolderModel, list every
 * Folder row, and count one folder's AllFolder rows.
 */
package com.zalremex.pptviewer.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zalremex.pptviewer.model.FolderModel;

import java.util.List;

@Dao
public interface FolderDao {
    @Insert
    public void insertFolder(FolderModel folderModel);
    @Update
    public void updateFolder(FolderModel folderModel);
    @Delete
    public void deleteFolder(FolderModel folderModel);
    @Query("select * from Folder")
    public List<FolderModel> getAllFolder();
    /**
     * Counts the AllFolder rows for folderId and hands the count back as a String.
     */
    @Query("select COUNT(*) from AllFolder where folderId=:folderId")
    public String getFileCount(String folderId);
}
