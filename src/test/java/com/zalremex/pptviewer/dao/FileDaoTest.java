/*
 * Builds two folders, w and h, that share a file path, and checks that the count, membership,
 * rename, favourite and delete queries reach only the rows they should. Each step works on the
 * state left by the one before, so the order of the steps matters.
 */
package com.zalremex.pptviewer.dao;

import com.zalremex.pptviewer.Fixtures;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.model.AllFolder;
import com.zalremex.pptviewer.model.FolderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.zalremex.pptviewer.Fixtures.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The queries that the folder screens rest on, through the database as the screens open it. */
@RunWith(RobolectricTestRunner.class)
public class FileDaoTest {

    @Test
    public void folderQueriesKeepToTheirFolder() throws Exception {
        Fixtures.storage();
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        FileDao files = db.fileDao();
        db.folderDao().insertFolder(new FolderModel("w", "Work"));
        db.folderDao().insertFolder(new FolderModel("h", "Home"));
        Fixtures.addToFolder("w", entry(new File("/s/deck.pptx"), false), entry(new File("/s/x.ppt"), false));
        Fixtures.addToFolder("h", entry(new File("/s/deck.pptx"), false));

        // getFileCount returns the count as a String.
        assertEquals("2", db.folderDao().getFileCount("w"));
        // isContainFile gives 1 or 0 for whether the path is in that folder; x.ppt was added to w
        // only.
        assertEquals(1, files.isContainFile("/s/deck.pptx", "h"));
        assertEquals(0, files.isContainFile("/s/x.ppt", "h"));

        // renameFile matches on path alone, so the deck's rows in both w and h are renamed.
        files.renameFile("/s/deck.pptx", "talk.pptx", "/s/talk.pptx");
        assertEquals(Arrays.asList("/s/talk.pptx", "/s/x.ppt"), paths(files.getAllFile("w")));
        assertEquals("talk.pptx", files.getAllFile("h").get(0).getFname());
        // This rename is scoped to h, so w keeps /s/talk.pptx while h's row moves to /s/end.pptx.
        files.renameFileFromFolder("/s/talk.pptx", "end.pptx", "/s/end.pptx", "h");
        assertEquals(Arrays.asList("/s/talk.pptx", "/s/x.ppt"), paths(files.getAllFile("w")));
        assertEquals(List.of("/s/end.pptx"), paths(files.getAllFile("h")));

        // Matching by path reaches only w's row, because h's row lost that path in the rename
        // above.
        files.setFavouriteUsingPath("/s/talk.pptx", true);
        assertEquals(List.of("/s/talk.pptx"), paths(files.getFavourite("w")));
        assertTrue(files.getFavourite("h").isEmpty());

        // Removes only w's rows; h's single row stays.
        files.deleteFileByFolderID("w");
        assertEquals("0", db.folderDao().getFileCount("w"));
        assertEquals("1", db.folderDao().getFileCount("h"));
    }

    private static List<String> paths(List<AllFolder> rows) {
        return rows.stream().map(AllFolder::getFpath).collect(Collectors.toList());
    }
}
