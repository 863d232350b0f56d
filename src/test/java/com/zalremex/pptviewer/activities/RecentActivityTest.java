package com.zalremex.pptviewer.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.adapter.DocsAdapter;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.model.AllFolder;
import com.zalremex.pptviewer.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.Device;

import static com.zalremex.pptviewer.Fixtures.click;
import static com.zalremex.pptviewer.Fixtures.dialog;
import static com.zalremex.pptviewer.Fixtures.pptx;
import static com.zalremex.pptviewer.Fixtures.start;
import static com.zalremex.pptviewer.Fixtures.started;
import static com.zalremex.pptviewer.Fixtures.storage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Recent: the list opened files join, and what its per-file actions do to Recent, Favourites and folder rows. */
@RunWith(RobolectricTestRunner.class)
public class RecentActivityTest {

    final Context app = RuntimeEnvironment.getApplication();
    File dir;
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
        assertEquals("[Apple.pptx, Bob.pptx, Cid.pptx]", names(shown(screen, R.id.recyclerRecetn)));

        click(row(screen, R.id.recyclerRecetn, 1));
        Intent open = started();
        assertEquals(ViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(b.getPath(), open.getStringExtra(Constant.KEY_SELECTED_FILE_URI));
        assertEquals("Bob.pptx", open.getStringExtra(Constant.KEY_SELECTED_FILE_NAME));
        assertEquals("[Apple.pptx, Bob.pptx, Cid.pptx]", names(AppPref.getRecentList(app)));
    }

    @Test
    public void aRecentListStoredAsNullShowsTheEmptyView() {
        AppPref.saveRecentList(app, null);
        RecentActivity screen = start(RecentActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relNoData).getVisibility());
    }

    /** Issue 8.1: while searching, the heart saved the filtered rows as the whole Recent list. */
    @Test
    public void unheartingWhileSearchingKeepsTheRowAndTheRestOfRecent() {
        AppPref.saveRecentList(app, Arrays.asList(a, b, c));
        AppPref.saveFavouriteList(app, Arrays.asList(a, b));
        folder(a, "f1");
        RecentActivity screen = start(RecentActivity.class);
        search(screen, screen.searchView, "a");

        click(row(screen, R.id.recyclerRecetn, 0).findViewById(R.id.cardLike));
        List<AllFiles> recent = AppPref.getRecentList(app);
        assertEquals("[Apple.pptx, Bob.pptx, Cid.pptx]", names(recent));
        assertFalse(recent.get(0).isFavourite());
        assertEquals("[Bob.pptx]", names(AppPref.getFavouriteList(app)));
        assertTrue(AppDatabase.getInstance(app).fileDao().getFavourite("f1").isEmpty());
    }

    /** Issue 8.1: while searching, the delete saved the filtered rows as the whole Recent list. */
    @Test
    public void deletingWhileSearchingTakesTheFileOutOfRecentFavouritesAndFolders() {
        AppPref.saveRecentList(app, Arrays.asList(a, b, c));
        AppPref.saveFavouriteList(app, Arrays.asList(a, b));
        folder(a, "f1");
        RecentActivity screen = start(RecentActivity.class);
        search(screen, screen.searchView, "a");

        popup(row(screen, R.id.recyclerRecetn, 0), R.id.Delete_file);
        click(dialog().findViewById(R.id.cardDelete));
        assertEquals("[Bob.pptx, Cid.pptx]", names(AppPref.getRecentList(app)));
        assertEquals("[Bob.pptx]", names(AppPref.getFavouriteList(app)));
        assertTrue(AppDatabase.getInstance(app).fileDao().getAllFile("f1").isEmpty());
    }

    @Test
    public void renameMovesTheFileAndFollowsInRecentFavouritesAndFolders() {
        AppPref.saveRecentList(app, Arrays.asList(a, b, c));
        AppPref.saveFavouriteList(app, Arrays.asList(a, b));
        folder(a, "f1");
        RecentActivity screen = start(RecentActivity.class);

        rename(row(screen, R.id.recyclerRecetn, 0), "Bob");
        assertEquals("Name already available", ShadowToast.getTextOfLatestToast());
        rename(row(screen, R.id.recyclerRecetn, 0), "Zed");
        File zed = new File(dir, "Zed.pptx");
        assertTrue(zed.exists());
        assertFalse(new File(a.getPath()).exists());
        assertEquals("[Zed.pptx, Bob.pptx, Cid.pptx]", names(AppPref.getRecentList(app)));
        assertEquals("[Zed.pptx, Bob.pptx]", names(AppPref.getFavouriteList(app)));
        AllFolder row = AppDatabase.getInstance(app).fileDao().getAllFile("f1").get(0);
        assertEquals("Zed.pptx", row.getFname());
        assertEquals(zed.getPath(), row.getFpath());
    }

    // Helpers shared with FavouriteActivityTest.

    static AllFiles entry(File file, boolean favourite) {
        AllFiles entry = new AllFiles();
        entry.setName(file.getName());
        entry.setPath(file.getPath());
        entry.setSize(file.length());
        entry.setDateTime(file.lastModified());
        entry.setFavourite(favourite);
        return entry;
    }

    /** The file as a row of a folder, as SelectActivity adds it. */
    static void folder(AllFiles file, String folderId) {
        AllFolder row = new AllFolder();
        row.fid = folderId + file.getPath();
        row.folderId = folderId;
        row.fname = file.getName();
        row.fpath = file.getPath();
        row.setFavourite(file.isFavourite());
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).fileDao().insertFile(row);
    }

    static String names(List<AllFiles> list) {
        List<String> names = new ArrayList<>();
        for (AllFiles file : list) {
            names.add(file.getName());
        }
        return names.toString();
    }

    static List<AllFiles> shown(Activity screen, int recycler) {
        return ((DocsAdapter) ((RecyclerView) screen.findViewById(recycler)).getAdapter()).getList();
    }

    static View row(Activity screen, int recycler, int position) {
        return ((RecyclerView) screen.findViewById(recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the search in the toolbar and types the text. */
    static void search(Activity screen, SearchView field, String text) {
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.search));
        field.setQuery(text, false);
        Device.settle();
    }

    /** Taps the row's more button, then the item of the popup menu that shows. */
    static void popup(View row, int item) {
        click(row.findViewById(R.id.cardMore));
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView list = find(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == item) {
                list.performItemClick(null, i, item);
            }
        }
        Device.settle();
    }

    static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = find(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    static void rename(View row, String name) {
        popup(row, R.id.Rename);
        ((EditText) dialog().findViewById(R.id.etName)).setText(name);
        click(dialog().findViewById(R.id.cardSave));
    }
}
