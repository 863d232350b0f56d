/*
 * Declares the Room operations on the AllFolder table, where each row holds one file's name, path,
 * type, favourite flag, times and size under a folderId. Whole rows are inserted, updated and
 * deleted by entity. The queries change favourite flags, delete or rename rows by path or folder,
 * list a folder's files, favourites or paths, and count matches for a path in a folder.
 */
package com.zalremex.pptviewer.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zalremex.pptviewer.model.AllFolder;

import java.util.List;

@Dao
public interface FileDao {

    @Insert
    public void insertFile(AllFolder allFolder);

    @Delete
    public void DeleteFile(AllFolder allFolder);

    @Update
    public void Updatefile(AllFolder allFolder);


    /**
     * Every row with that path is updated, in any folder, and the SQL is the same as in
     * setFavouriteUsingPath.
     */
    @Query("update AllFolder set isFavourite=:value where fpath=:path")
    public void setFavourite(String path,boolean value);

    @Query("update AllFolder set isFavourite=:value where fpath=:path")
    public void setFavouriteUsingPath(String path,boolean value);

    @Query("delete from AllFolder Where folderId =:folderId")
    public void deleteFileByFolderID(String folderId);

    @Query("delete from AllFolder Where fpath =:filePath")
    public void deleteFileByPath(String filePath);

    /**
     * Renames every row whose fpath matches, in every folder; renameFileFromFolder makes the same
     * change only within one folderId.
     */
    @Query("update AllFolder set fname=:fileName,fpath=:newFilePath  where fpath=:filePath")
    public void renameFile(String filePath,String fileName,String newFilePath);

    @Query("update AllFolder set fname=:fileName,fpath=:newFilePath  where fpath=:filePath and folderId=:folderID")
    public void renameFileFromFolder(String filePath,String fileName,String newFilePath,String folderID);

    @Query("Select * from AllFolder Where folderId =:id")
    public List<AllFolder> getAllFile(String id);

    @Query("SElect * from AllFolder Where isFavourite = 1 And  folderId =:id")
    public List<AllFolder> getFavourite(String id);

    @Query("Select fpath from AllFolder Where folderId =:id")
    public List<String> getAllFilePath(String id);

    /**
     * Returns the number of matching rows, so 0 means absent and a value above 1 means the path
     * was stored more than once there.
     */
    @Query("select COUNT(*) from AllFolder where fpath=:path and folderId=:folderID")
    public int isContainFile(String path,String folderID);


}
