package com.zalremex.pptviewer.activities;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.model.FolderModel;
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
import java.util.Locale;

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
import static org.robolectric.Shadows.shadowOf;

/** A folder's screen: its files added through SelectActivity, and what the user does with them. */
@RunWith(RobolectricTestRunner.class)
public class AllFolderActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File dir;
    private AppDatabase db;
    private FolderModel work;

    @Before
    public void setUp() throws Exception {
        dir = storage();
        // SelectActivity lists the newest first: a, b, c; b is the largest, c the oldest.
        pptx(dir, "a.pptx", 1_623_758_600L, "one");
        pptx(dir, "b.pptx", 1_623_758_500L, "one", "two", "three");
        pptx(dir, "c.pptx", 1_623_758_400L, "one", "two");
        db = AppDatabase.getInstance(app);
        work = folder("Work");
    }

    @Test
    public void addsThePickedFilesOnce() {
        assertEquals(Arrays.asList("a.pptx", "c.pptx"), names(add(work, 0, 2)));
        assertEquals(Arrays.asList("a.pptx", "c.pptx", "b.pptx"), names(add(work, 0, 1, 2)));
        assertEquals(Arrays.asList("a.pptx", "b.pptx", "c.pptx"), names(add(folder("Home"), 0, 1, 2)));
    }

    @Test
    public void searchesAndSorts() {
        add(folder("Home"), 0);
        AllFolderActivity screen = add(work, 1, 2);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.search));
        screen.searchView.setQuery("C", false);
        Device.settle();
        assertEquals(List.of("c.pptx"), names(screen));
        screen.searchView.setQuery(" ", false);
        Device.settle();
        assertEquals(Arrays.asList("b.pptx", "c.pptx"), names(screen));

        sort(screen, R.id.cardName, R.id.cardDes);
        assertEquals(Arrays.asList("c.pptx", "b.pptx"), names(screen));
        sort(screen, R.id.cardSize, R.id.cardDes);
        assertEquals(Arrays.asList("b.pptx", "c.pptx"), names(screen));
        sort(screen, R.id.cardModified, R.id.cardAsc);
        assertEquals(Arrays.asList("c.pptx", "b.pptx"), names(screen));
    }

    @Test
    public void heartsAndUnheartsAFile() {
        AllFolderActivity screen = add(work, 0);
        click(row(screen, 0).findViewById(R.id.cardLike));
        assertEquals(new File(dir, "a.pptx").getPath(), AppPref.getFavouriteList(app).get(0).getPath());
        assertEquals(1, db.fileDao().getFavourite(work.getId()).size());
        click(row(screen, 0).findViewById(R.id.cardLike));
        assertTrue(AppPref.getFavouriteList(app).isEmpty());
        assertTrue(db.fileDao().getFavourite(work.getId()).isEmpty());
    }

    /** Issue 8 item 9: the file on disk moved, so its rows in every folder must follow it. */
    @Test
    public void renameFollowsTheFileInEveryFolder() {
        FolderModel home = folder("Home");
        add(home, 0);
        AllFolderActivity screen = add(work, 0, 1);
        popup(screen, 0, R.id.Rename);
        ((TextView) dialog().findViewById(R.id.etName)).setText("b");
        click(dialog().findViewById(R.id.cardSave));
        assertEquals("Name Already Available", ShadowToast.getTextOfLatestToast());
        popup(screen, 0, R.id.Rename);
        ((TextView) dialog().findViewById(R.id.etName)).setText("talk");
        click(dialog().findViewById(R.id.cardSave));

        File talk = new File(dir, "talk.pptx");
        assertTrue(talk.exists());
        assertFalse(new File(dir, "a.pptx").exists());
        assertEquals(Arrays.asList("talk.pptx", "b.pptx"), names(screen));
        click(row(open(home), 0));
        assertEquals(talk.getPath(), started().getStringExtra(Constant.KEY_SELECTED_FILE_URI));
    }

    @Test
    public void removesAFileFromTheFolderOnly() {
        AllFolderActivity screen = add(work, 0, 1);
        popup(screen, 0, R.id.Delete_file);
        click(dialog().findViewById(R.id.cardDelete));
        assertEquals(List.of("b.pptx"), names(screen));
        assertEquals(List.of("b.pptx"), names(open(work)));
        assertTrue(new File(dir, "a.pptx").exists());
    }

    @Test
    public void popupOpensShowsInfoAndShares() {
        AllFolderActivity screen = add(work, 1);
        File b = new File(dir, "b.pptx");
        popup(screen, 0, R.id.open_file);
        Intent viewer = started();
        assertEquals(ViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(b.getPath(), viewer.getStringExtra(Constant.KEY_SELECTED_FILE_URI));
        assertEquals("b.pptx", viewer.getStringExtra(Constant.KEY_SELECTED_FILE_NAME));

        popup(screen, 0, R.id.info_file);
        Dialog info = dialog();
        assertEquals(b.getPath(), text(info.findViewById(R.id.filePath)));
        assertEquals(String.format(Locale.US, "%.1f KB", b.length() / 1024f), text(info.findViewById(R.id.fileSize)));
        assertTrue(text(info.findViewById(R.id.lastModify)).contains("Jun 2021"));

        popup(screen, 0, R.id.ShareFile);
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("b.pptx"));
    }

    /** Issue 8 item 6: opening a file in a folder joins Recent, once. */
    @Test
    public void openingAFileJoinsRecentOnce() {
        AllFolderActivity screen = add(work, 2);
        click(row(screen, 0));
        click(row(screen, 0));
        Intent viewer = started();
        assertEquals(new File(dir, "c.pptx").getPath(), viewer.getStringExtra(Constant.KEY_SELECTED_FILE_URI));
        List<AllFiles> recent = AppPref.getRecentList(app);
        assertEquals(1, recent.size());
        assertEquals("c.pptx", recent.get(0).getName());
    }

    private FolderModel folder(String name) {
        FolderModel folder = new FolderModel(Constant.getUniqueId(), name);
        db.folderDao().insertFolder(folder);
        return folder;
    }

    private AllFolderActivity open(FolderModel folder) {
        return start(AllFolderActivity.class, new Intent(app, AllFolderActivity.class).putExtra("folder", folder));
    }

    /** Opens the folder, taps add, picks these rows of SelectActivity, adds, and hands the result back. */
    private AllFolderActivity add(FolderModel folder, int... rows) {
        AllFolderActivity screen = open(folder);
        click(screen.findViewById(R.id.addFiles));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        SelectActivity select = start(SelectActivity.class, pick);
        for (int i : rows) {
            click(row(select.findViewById(R.id.rvFiles), i).findViewById(R.id.selectClick));
        }
        click(select.findViewById(R.id.txtAdd));
        assertTrue(select.isFinishing());
        shadowOf(screen).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Device.settle();
        return screen;
    }

    private static void sort(AllFolderActivity screen, int key, int direction) {
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.sort));
        Dialog sort = dialog();
        click(sort.findViewById(key));
        click(sort.findViewById(direction));
        click(sort.findViewById(R.id.SortOk));
    }

    /** Taps a row's more button and the popup's item with this id. */
    private static void popup(AllFolderActivity screen, int position, int id) {
        click(row(screen, position).findViewById(R.id.cardMore));
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == id) {
                list.performItemClick(null, i, 0);
            }
        }
        Device.settle();
    }

    private static View row(AllFolderActivity screen, int position) {
        return row(screen.findViewById(R.id.AddList), position);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(AllFolderActivity screen) {
        RecyclerView list = screen.findViewById(R.id.AddList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i).findViewById(R.id.txtName)));
        }
        return names;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
