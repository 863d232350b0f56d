/*
 * Robolectric tests of the favourites screen, FavouriteActivity. setUp writes Apple, Bob and Cid
 * to storage, makes an entry for each with the favourite flag set, and saves them as the favourite
 * preference list. Each test may also seed Recent or a folder "f1" through addToFolder, then start
 * the screen and use the heart, search, or the row popup's delete and rename. The checks read the
 * adapter's list, the preference lists, the FileDao rows of f1 and, once, the home screen's list.
 */
package com.zalremex.pptviewer.activities;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static com.zalremex.pptviewer.Fixtures.addToFolder;
import static com.zalremex.pptviewer.Fixtures.click;
import static com.zalremex.pptviewer.Fixtures.dialog;
import static com.zalremex.pptviewer.Fixtures.entry;
import static com.zalremex.pptviewer.Fixtures.names;
import static com.zalremex.pptviewer.Fixtures.popup;
import static com.zalremex.pptviewer.Fixtures.pptx;
import static com.zalremex.pptviewer.Fixtures.rename;
import static com.zalremex.pptviewer.Fixtures.row;
import static com.zalremex.pptviewer.Fixtures.search;
import static com.zalremex.pptviewer.Fixtures.start;
import static com.zalremex.pptviewer.Fixtures.storage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Favourites: the hearted files; the heart takes a row off, and delete and rename follow in Recent and folder rows. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {

    final Context app = RuntimeEnvironment.getApplication();
    File dir;
    AllFiles a, b, c;
    /**
     * File rows stored by folder id, read back to see whether hearts, deletes and renames reached
     * folder contents.
     */
    FileDao rows;

    @Before
    public void files() throws Exception {
        dir = storage();
        // The true argument sets the entry's favourite flag, which later tests expect to be
        // cleared in Recent when the file is unhearted.
        a = entry(pptx(dir, "Apple.pptx", 100), true);
        b = entry(pptx(dir, "Bob.pptx", 200), true);
        c = entry(pptx(dir, "Cid.pptx", 300), true);
        rows = AppDatabase.getInstance(app).fileDao();
        AppPref.saveFavouriteList(app, Arrays.asList(a, b, c));
    }

    @Test
    public void listsTheFavouritesAndTheHeartTakesARowOff() {
        // Bob sits in Recent with its flag set, so unhearting row 1 (Bob) must clear that flag
        // too.
        AppPref.saveRecentList(app, Arrays.asList(b));
        FavouriteActivity screen = start(FavouriteActivity.class);
        assertEquals(List.of("Apple.pptx", "Bob.pptx", "Cid.pptx"), names(screen.adapter.getList()));

        click(row(screen.findViewById(R.id.recyclerFavourite), 1).findViewById(R.id.cardLike));
        assertEquals(List.of("Apple.pptx", "Cid.pptx"), names(screen.adapter.getList()));
        assertEquals(List.of("Apple.pptx", "Cid.pptx"), names(AppPref.getFavouriteList(app)));
        assertFalse(AppPref.getRecentList(app).get(0).isFavourite());
    }

    /** While searching, the heart cleared the flag of the file at the row's place in the whole list. */
    @Test
    public void unheartingWhileSearchingClearsThatFileInFoldersAndRecent() {
        AppPref.saveRecentList(app, Arrays.asList(a, c));
        addToFolder("f1", a, c);
        FavouriteActivity screen = start(FavouriteActivity.class);
        // "c" matches only Cid.pptx, which is row 0 of the filtered list but row 2 of the whole
        // list.
        search(screen, screen.searchView, "c");

        click(row(screen.findViewById(R.id.recyclerFavourite), 0).findViewById(R.id.cardLike));
        assertEquals(List.of("Apple.pptx", "Bob.pptx"), names(AppPref.getFavouriteList(app)));
        List<AllFolder> hearted = rows.getFavourite("f1");
        assertEquals(1, hearted.size());
        assertEquals("Apple.pptx", hearted.get(0).getFname());
        List<AllFiles> recent = AppPref.getRecentList(app);
        assertTrue(recent.get(0).isFavourite());
        assertFalse(recent.get(1).isFavourite());
    }

    /** The delete saved the favourites as Recent. */
    @Test
    public void deleteTakesTheFileOutOfFavouritesAndFoldersAndLeavesRecent() throws Exception {
        // Recent holds two files that are not favourites, so after the delete Recent must stay
        // exactly as it was.
        AppPref.saveRecentList(app, Arrays.asList(entry(pptx(dir, "Xeno.pptx", 400), false),
                entry(pptx(dir, "Yak.pptx", 500), false)));
        addToFolder("f1", a);
        FavouriteActivity screen = start(FavouriteActivity.class);

        popup(row(screen.findViewById(R.id.recyclerFavourite), 0).findViewById(R.id.cardMore), R.id.Delete_file);
        click(dialog().findViewById(R.id.cardDelete));
        assertEquals(List.of("Bob.pptx", "Cid.pptx"), names(screen.adapter.getList()));
        assertEquals(List.of("Bob.pptx", "Cid.pptx"), names(AppPref.getFavouriteList(app)));
        assertEquals(List.of("Xeno.pptx", "Yak.pptx"), names(AppPref.getRecentList(app)));
        // f1 held only Apple, so deleting Apple empties it.
        assertTrue(rows.getAllFile("f1").isEmpty());
    }

    /** The folder rows got the new name without its extension. */
    @Test
    public void renameMovesTheFileAndFollowsInFavouritesAndFoldersAndHome() {
        addToFolder("f1", a);
        MainActivity home = start(MainActivity.class);
        FavouriteActivity screen = start(FavouriteActivity.class);

        // Cid is removed from disk so the rename of row 2 fails and leaves everything as it was.
        new File(c.getPath()).delete();
        popup(row(screen.findViewById(R.id.recyclerFavourite), 2).findViewById(R.id.cardMore), R.id.Rename);
        rename("Yew");
        assertEquals("File can't be renamed", ShadowToast.getTextOfLatestToast());
        // Apple is renamed to Zed; the favourite list keeps Zed in Apple's place, and f1's row
        // gets both the new name and the new path.
        popup(row(screen.findViewById(R.id.recyclerFavourite), 0).findViewById(R.id.cardMore), R.id.Rename);
        rename("Zed");
        File zed = new File(dir, "Zed.pptx");
        assertTrue(zed.exists());
        assertEquals(List.of("Zed.pptx", "Bob.pptx", "Cid.pptx"), names(AppPref.getFavouriteList(app)));
        AllFolder row = rows.getAllFile("f1").get(0);
        assertEquals("Zed.pptx", row.getFname());
        assertEquals(zed.getPath(), row.getFpath());
        // Home was started before the rename, so its list must have been updated in place.
        assertTrue(names(home.pptList).contains("Zed.pptx"));
    }

    /** After a rename, the heart saved a stale copy of the favourites. */
    @Test
    public void aFileUnheartedAfterARenameStaysOff() {
        // Renaming row 0 then unhearting row 1 (Bob); a new screen must show Zed and Cid, with Bob
        // gone and the rename kept.
        RecyclerView list = start(FavouriteActivity.class).findViewById(R.id.recyclerFavourite);
        popup(row(list, 0).findViewById(R.id.cardMore), R.id.Rename);
        rename("Zed");
        click(row(list, 1).findViewById(R.id.cardLike));

        FavouriteActivity again = start(FavouriteActivity.class);
        assertEquals(List.of("Zed.pptx", "Cid.pptx"), names(again.adapter.getList()));
    }
}
