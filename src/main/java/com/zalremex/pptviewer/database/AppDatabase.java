/*
 * Declares the app's Room database, which holds the Folder and AllFolder entities. Its DAOs come
 * from the generated subclass. One shared instance is built lazily on the application context and
 * handed to every screen.
 */
package com.zalremex.pptviewer.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.dao.FileDao;
import com.zalremex.pptviewer.dao.FolderDao;
import com.zalremex.pptviewer.model.AllFolder;
import com.zalremex.pptviewer.model.FolderModel;

/**
 * The app's one database. The screens call the DAOs on the main thread, so main-thread queries
 * are allowed.
 */
@Database(entities = {FolderModel.class, AllFolder.class}, version = Constant.DBVERSION, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Set once by getInstance and reused for the life of the process.
    private static AppDatabase instance;

    public abstract FolderDao folderDao();

    public abstract FileDao fileDao();

    // Synchronized, so concurrent first calls build only one database.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to the activity passed
            // in. No migrations are registered on this builder.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, Constant.DBNAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
