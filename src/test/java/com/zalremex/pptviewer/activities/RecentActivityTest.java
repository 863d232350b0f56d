/*
 * Each test saves a Recent list through AppPref, starts RecentActivity over it and acts on rows of
 * recyclerRecetn through the Fixtures helpers. It then reads the outcome back from AppPref, from
 * the folder table of AppDatabase and, for rename, from a MainActivity started beforehand. Rows
 * follow the stored order, so row 0 is Apple, row 1 Bob and row 2 Cid, unless a search filters
 * them.
 */
package com.zalremex.pptviewer.activities;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.pptviewer.R;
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
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubs.Device;

import static com.zalremex.pptviewer.Fixtures.addToFolder;
import static com.zalremex.pptviewer.Fixtures.assertViewer;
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
import static com.zalremex.pptviewer.Fixtures.started;
import static com.zalremex.pptviewer.Fixtures.storage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recent: the list opened files join, and what its per-file actions do to Recent, Favourites and folder rows. */
@RunWith(RobolectricTestRunner.class)
public class RecentActivityTest {

    final Context app = RuntimeEnvironment.getApplication();
    File dir;
    /**
     * Set before every test by files, from three decks written into the storage folder, Apple, Bob
     * and Cid in that order.
     */
    AllFiles a, b, c;

    @Before
    public void files() throws Exception {
        dir = storage();
        a = entry(pptx(dir, "Apple.pptx", 100), true);
        b = entry(pptx(dir, "Bob.pptx", 200), true);
        c = entry(pptx(dir, "Cid.pptx", 300), false);
    }

    @Test
    public void listsTheStoredRecentFilesAndOpensOneWithoutMovingIt() {
        AppPref.saveRecentList(app, Arrays.asList(a, b, c));
        RecentActivity screen = start(RecentActivity.class);
        assertEquals(List.of("Apple.pptx", "Bob.pptx", "Cid.pptx"), names(screen.adapter.getList()));

        // Row 1 is Bob.pptx, so the viewer must be started for b's path.
        click(row(screen.findViewById(R.id.recyclerRecetn), 1));
        assertViewer(new File(b.getPath()));
        // Opening a file from Recent leaves the stored order as it was; Bob is not moved to the
        // front.
        assertEquals(List.of("Apple.pptx", "Bob.pptx", "Cid.pptx"), names(AppPref.getRecentList(app)));
    }

    /** Lifting the finger after a long press does not tap the row as well. */
    @Test
    public void aLongPressDoesNotOpenTheFile() {
        AppPref.saveRecentList(app, Arrays.asList(a, b, c));
        View row = row(start(RecentActivity.class).findViewById(R.id.recyclerRecetn), 0);
        // The up event reuses this down time, so both events belong to one gesture.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Holding for a second passes the system's long-press timeout, so the long press fires
        // before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // Lets any click posted by the up event run before the check that no activity was started.
        Device.settle();
        assertNull(started());
    }

    @Test
    public void aRecentListStoredAsNullShowsTheEmptyView() {
        // Saving null rather than an empty list checks that the screen copes with the absent list
        // and shows relNoData.
        AppPref.saveRecentList(app, null);
        RecentActivity screen = start(RecentActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relNoData).getVisibility());
    }

    /** While searching, the heart saved the filtered rows as the whole Recent list. */
    @Test
    public void unheartingWhileSearchingKeepsTheRowAndTheRestOfRecent() {
        RecentActivity screen = open();
        // Ignoring case, only Apple.pptx holds an a, so row 0 of the filtered list is a.
        search(screen, screen.searchView, "a");
        click(row(screen.findViewById(R.id.recyclerRecetn), 0).findViewById(R.id.cardLike));
        List<AllFiles> recent = AppPref.getRecentList(app);
        // All three files stay in Recent, in order, even though only one row was on screen when
        // the heart was tapped.
        assertEquals(List.of("Apple.pptx", "Bob.pptx", "Cid.pptx"), names(recent));
        assertFalse(recent.get(0).isFavourite());
        assertEquals(List.of("Bob.pptx"), names(AppPref.getFavouriteList(app)));
        // Unhearting also clears the favourite flag on a's row in folder f1.
        assertTrue(AppDatabase.getInstance(app).fileDao().getFavourite("f1").isEmpty());
    }

    /** While searching, the delete saved the filtered rows as the whole Recent list. */
    @Test
    public void deletingWhileSearchingTakesTheFileOutOfRecentFavouritesAndFolders() {
        RecentActivity screen = open();
        search(screen, screen.searchView, "a");
        popup(row(screen.findViewById(R.id.recyclerRecetn), 0).findViewById(R.id.cardMore), R.id.Delete_file);
        // cardDelete confirms the dialog that the Delete_file item opens. The file must then be
        // gone from Recent, Favourites and f1, while Bob and Cid keep their places.
        click(dialog().findViewById(R.id.cardDelete));
        assertEquals(List.of("Bob.pptx", "Cid.pptx"), names(AppPref.getRecentList(app)));
        assertEquals(List.of("Bob.pptx"), names(AppPref.getFavouriteList(app)));
        assertTrue(AppDatabase.getInstance(app).fileDao().getAllFile("f1").isEmpty());
    }

    @Test
    public void renameMovesTheFileAndFollowsInRecentFavouritesAndFoldersAndHome() {
        // Started first so that its pptList is live and shows whether the rename reached the home
        // list.
        MainActivity home = start(MainActivity.class);
        RecyclerView list = open().findViewById(R.id.recyclerRecetn);
        popup(row(list, 0).findViewById(R.id.cardMore), R.id.Rename);
        // Renaming Apple.pptx to Bob collides with the existing Bob.pptx, which gives the toast
        // and changes nothing.
        rename("Bob");
        assertEquals("Name already available", ShadowToast.getTextOfLatestToast());
        // With Cid.pptx gone from disk, renaming row 2 has to fail at the file itself.
        new File(c.getPath()).delete();
        popup(row(list, 2).findViewById(R.id.cardMore), R.id.Rename);
        rename("Yew");
        assertEquals("File can't be renamed", ShadowToast.getTextOfLatestToast());
        popup(row(list, 0).findViewById(R.id.cardMore), R.id.Rename);
        // Only the base name is given; the extension is kept, which gives Zed.pptx.
        rename("Zed");
        File zed = new File(dir, "Zed.pptx");
        assertTrue(zed.exists());
        assertFalse(new File(a.getPath()).exists());
        // The renamed file keeps its place at the front of Recent and Favourites rather than being
        // added again at the end.
        assertEquals(List.of("Zed.pptx", "Bob.pptx", "Cid.pptx"), names(AppPref.getRecentList(app)));
        assertEquals(List.of("Zed.pptx", "Bob.pptx"), names(AppPref.getFavouriteList(app)));
        AllFolder row = AppDatabase.getInstance(app).fileDao().getAllFile("f1").get(0);
        assertEquals("Zed.pptx", row.getFname());
        assertEquals(zed.getPath(), row.getFpath());
        assertTrue(names(home.pptList).contains("Zed.pptx"));
    }

    /** The screen over Recent a, b, c, with a and b hearted and a in folder f1. */
    private RecentActivity open() {
        AppPref.saveRecentList(app, Arrays.asList(a, b, c));
        AppPref.saveFavouriteList(app, Arrays.asList(a, b));
        addToFolder("f1", a);
        return start(RecentActivity.class);
    }
}
