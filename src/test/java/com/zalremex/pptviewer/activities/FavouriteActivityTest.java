package com.zalremex.pptviewer.activities;

import android.content.Context;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.dao.FileDao;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.model.AllFolder;
import com.zalremex.pptviewer.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static com.zalremex.pptviewer.Fixtures.click;
import static com.zalremex.pptviewer.Fixtures.dialog;
import static com.zalremex.pptviewer.Fixtures.pptx;
import static com.zalremex.pptviewer.Fixtures.start;
import static com.zalremex.pptviewer.Fixtures.storage;
import static com.zalremex.pptviewer.activities.RecentActivityTest.entry;
import static com.zalremex.pptviewer.activities.RecentActivityTest.folder;
import static com.zalremex.pptviewer.activities.RecentActivityTest.names;
import static com.zalremex.pptviewer.activities.RecentActivityTest.popup;
import static com.zalremex.pptviewer.activities.RecentActivityTest.rename;
import static com.zalremex.pptviewer.activities.RecentActivityTest.row;
import static com.zalremex.pptviewer.activities.RecentActivityTest.search;
import static com.zalremex.pptviewer.activities.RecentActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Favourites: the hearted files; the heart takes a row off, and delete and rename follow in Recent and folder rows. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {

    final Context app = RuntimeEnvironment.getApplication();
    File dir;
    AllFiles a, b, c;
    FileDao rows;

    @Before
    public void files() throws Exception {
        dir = storage();
        a = entry(pptx(dir, "Apple.pptx", 100), true);
        b = entry(pptx(dir, "Bob.pptx", 200), true);
        c = entry(pptx(dir, "Cid.pptx", 300), true);
        rows = AppDatabase.getInstance(app).fileDao();
        AppPref.saveFavouriteList(app, Arrays.asList(a, b, c));
    }

    @Test
    public void listsTheFavouritesAndTheHeartTakesARowOff() {
        AppPref.saveRecentList(app, Arrays.asList(b));
        FavouriteActivity screen = start(FavouriteActivity.class);
        assertEquals("[Apple.pptx, Bob.pptx, Cid.pptx]", names(shown(screen, R.id.recyclerFavourite)));

        click(row(screen, R.id.recyclerFavourite, 1).findViewById(R.id.cardLike));
        assertEquals("[Apple.pptx, Cid.pptx]", names(shown(screen, R.id.recyclerFavourite)));
        assertEquals("[Apple.pptx, Cid.pptx]", names(AppPref.getFavouriteList(app)));
        assertFalse(AppPref.getRecentList(app).get(0).isFavourite());
    }

    /** Issue 8.5: while searching, the heart cleared the flag of the file at the row's place in the whole list. */
    @Test
    public void unheartingWhileSearchingClearsThatFileInFoldersAndRecent() {
        AppPref.saveRecentList(app, Arrays.asList(a, c));
        folder(a, "f1");
        folder(c, "f1");
        FavouriteActivity screen = start(FavouriteActivity.class);
        search(screen, screen.searchView, "c");

        click(row(screen, R.id.recyclerFavourite, 0).findViewById(R.id.cardLike));
        assertEquals("[Apple.pptx, Bob.pptx]", names(AppPref.getFavouriteList(app)));
        List<AllFolder> hearted = rows.getFavourite("f1");
        assertEquals(1, hearted.size());
        assertEquals("Apple.pptx", hearted.get(0).getFname());
        List<AllFiles> recent = AppPref.getRecentList(app);
        assertTrue(recent.get(0).isFavourite());
        assertFalse(recent.get(1).isFavourite());
    }

    /** Issue 8.2: the delete saved the favourites as Recent. */
    @Test
    public void deleteTakesTheFileOutOfFavouritesAndFoldersAndLeavesRecent() throws Exception {
        AppPref.saveRecentList(app, Arrays.asList(entry(pptx(dir, "Xeno.pptx", 400), false),
                entry(pptx(dir, "Yak.pptx", 500), false)));
        folder(a, "f1");
        FavouriteActivity screen = start(FavouriteActivity.class);

        popup(row(screen, R.id.recyclerFavourite, 0), R.id.Delete_file);
        click(dialog().findViewById(R.id.cardDelete));
        assertEquals("[Bob.pptx, Cid.pptx]", names(shown(screen, R.id.recyclerFavourite)));
        assertEquals("[Bob.pptx, Cid.pptx]", names(AppPref.getFavouriteList(app)));
        assertEquals("[Xeno.pptx, Yak.pptx]", names(AppPref.getRecentList(app)));
        assertTrue(rows.getAllFile("f1").isEmpty());
    }

    /** Issue 8.8: the folder rows got the new name without its extension. */
    @Test
    public void renameMovesTheFileAndFollowsInFavouritesAndFolders() {
        folder(a, "f1");
        FavouriteActivity screen = start(FavouriteActivity.class);

        rename(row(screen, R.id.recyclerFavourite, 0), "Zed");
        File zed = new File(dir, "Zed.pptx");
        assertTrue(zed.exists());
        assertEquals("[Zed.pptx, Bob.pptx, Cid.pptx]", names(AppPref.getFavouriteList(app)));
        AllFolder row = rows.getAllFile("f1").get(0);
        assertEquals("Zed.pptx", row.getFname());
        assertEquals(zed.getPath(), row.getFpath());
    }

    /** Issue 8.7: after a rename, the heart saved a stale copy of the favourites. */
    @Test
    public void aFileUnheartedAfterARenameStaysOff() {
        FavouriteActivity screen = start(FavouriteActivity.class);
        rename(row(screen, R.id.recyclerFavourite, 0), "Zed");
        click(row(screen, R.id.recyclerFavourite, 1).findViewById(R.id.cardLike));

        FavouriteActivity again = start(FavouriteActivity.class);
        assertEquals("[Zed.pptx, Cid.pptx]", names(shown(again, R.id.recyclerFavourite)));
    }
}
