/*
 * Robolectric tests that drive the folder screen through its real views: each test makes folders
 * in the app database, fills them with the add helper, then taps rows, popups and dialogs. The
 * checks fall on the shown list, the preference lists, the file rows in the database and the files
 * on disk. The add helper walks through SelectActivity and hands its result back to the folder
 * screen, so it must return before a screen's list is read. setUp writes three presentations with
 * fixed modified times, and every test reuses them by their row index in SelectActivity.
 */
package com.zalremex.pptviewer.activities;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalremex.pptviewer.Fixtures;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stubs.Device;

import static com.zalremex.pptviewer.Fixtures.assertViewer;
import static com.zalremex.pptviewer.Fixtures.click;
import static com.zalremex.pptviewer.Fixtures.dialog;
import static com.zalremex.pptviewer.Fixtures.pptx;
import static com.zalremex.pptviewer.Fixtures.rename;
import static com.zalremex.pptviewer.Fixtures.rowNames;
import static com.zalremex.pptviewer.Fixtures.search;
import static com.zalremex.pptviewer.Fixtures.sort;
import static com.zalremex.pptviewer.Fixtures.start;
import static com.zalremex.pptviewer.Fixtures.started;
import static com.zalremex.pptviewer.Fixtures.storage;
import static com.zalremex.pptviewer.Fixtures.text;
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
    /**
     * The folder most tests add to; a second folder, Home, is made only where a test checks that
     * one folder's rows follow or stay apart from another's.
     */
    private FolderModel work;

    @Before
    public void setUp() throws Exception {
        dir = storage();
        // SelectActivity lists the newest first: a, b, c; b is the largest, c the oldest.
        pptx(dir, "a.pptx", 1_623_758_600L, "one");
        // b's modified time is the one the info test later reads back, and its text must fall in
        // Jun 2021.
        pptx(dir, "b.pptx", 1_623_758_500L, "one", "two", "three");
        pptx(dir, "c.pptx", 1_623_758_400L, "one", "two");
        db = AppDatabase.getInstance(app);
        work = folder("Work");
    }

    @Test
    public void addsThePickedFilesOnce() {
        // Picking rows 0 and 2 gives a and c; picking all three again appends only b, so files
        // already in the folder are skipped and the old order is kept, while a new folder takes
        // all three in pick order.
        assertEquals(Arrays.asList("a.pptx", "c.pptx"), names(add(work, 0, 2)));
        assertEquals(Arrays.asList("a.pptx", "c.pptx", "b.pptx"), names(add(work, 0, 1, 2)));
        assertEquals(Arrays.asList("a.pptx", "b.pptx", "c.pptx"), names(add(folder("Home"), 0, 1, 2)));
    }

    @Test
    public void searchesAndSorts() {
        // Home holds a, so a showing up in Work's list would mean the screen read rows from the
        // wrong folder.
        add(folder("Home"), 0);
        AllFolderActivity screen = add(work, 1, 2);
        // "C" matches c.pptx, so the filter ignores case.
        search(screen, screen.searchView, "C");
        assertEquals(List.of("c.pptx"), names(screen));
        // A query made of a single space brings both rows back, so blank input acts as no filter.
        search(screen, screen.searchView, " ");
        assertEquals(Arrays.asList("b.pptx", "c.pptx"), names(screen));

        // Name descending puts c before b, size descending puts b (three slides) before c, and
        // modified ascending puts c, the oldest, first.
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
        // One tap on the heart writes the file's path into the favourite preference list and flags
        // the folder row; the second tap must undo both.
        click(row(screen, 0).findViewById(R.id.cardLike));
        assertEquals(new File(dir, "a.pptx").getPath(), AppPref.getFavouriteList(app).get(0).getPath());
        assertEquals(1, db.fileDao().getFavourite(work.getId()).size());
        click(row(screen, 0).findViewById(R.id.cardLike));
        assertTrue(AppPref.getFavouriteList(app).isEmpty());
        assertTrue(db.fileDao().getFavourite(work.getId()).isEmpty());
    }

    /** The file on disk moved, so its rows in every folder must follow it. */
    @Test
    public void renameFollowsTheFileInEveryFolder() {
        FolderModel home = folder("Home");
        add(home, 0);
        AllFolderActivity screen = add(work, 0, 1);
        // Renaming a to "b" collides with b.pptx on disk, so only the toast appears and nothing
        // moves.
        popup(screen, 0, R.id.Rename);
        rename("b");
        assertEquals("Name Already Available", ShadowToast.getTextOfLatestToast());
        // With b.pptx gone from disk, renaming row 1 must fail, since the source file no longer
        // exists.
        new File(dir, "b.pptx").delete();
        popup(screen, 1, R.id.Rename);
        rename("deck");
        assertEquals("File can't be renamed", ShadowToast.getTextOfLatestToast());
        // The third rename succeeds and keeps the .pptx extension on the new name.
        popup(screen, 0, R.id.Rename);
        rename("talk");

        File talk = new File(dir, "talk.pptx");
        assertTrue(talk.exists());
        assertFalse(new File(dir, "a.pptx").exists());
        assertEquals(Arrays.asList("talk.pptx", "b.pptx"), names(screen));
        // Home's row for a was never touched through Home, so opening talk.pptx from it proves the
        // rename updated rows in every folder.
        click(row(open(home), 0));
        assertViewer(talk);
    }

    @Test
    public void removesAFileFromTheFolderOnly() {
        AllFolderActivity screen = add(work, 0, 1);
        // The delete takes the row out of this folder only; reopening the folder shows the same
        // result and the file stays on disk.
        popup(screen, 0, R.id.Delete_file);
        click(dialog().findViewById(R.id.cardDelete));
        assertEquals(List.of("b.pptx"), names(screen));
        assertEquals(List.of("b.pptx"), names(open(work)));
        assertTrue(new File(dir, "a.pptx").exists());
    }

    /** A delete while searching tells the list of one removed row. */
    @Test
    public void deleteWhileSearchingLeavesTheOtherRowsShown() {
        AllFolderActivity screen = add(work, 0, 1, 2);
        // "pptx" matches all three, so the list is filtered yet full when row 0 (a) is deleted.
        search(screen, screen.searchView, "pptx");
        popup(screen, 0, R.id.Delete_file);
        click(dialog().findViewById(R.id.cardDelete));
        assertEquals(List.of("b.pptx", "c.pptx"), names(screen));
    }

    @Test
    public void popupOpensShowsInfoAndShares() {
        AllFolderActivity screen = add(work, 1);
        File b = new File(dir, "b.pptx");
        popup(screen, 0, R.id.open_file);
        assertViewer(b);

        popup(screen, 0, R.id.info_file);
        Dialog info = dialog();
        assertEquals(b.getPath(), text(info.findViewById(R.id.filePath)));
        // Size text is bytes over 1024 with one decimal and "KB"; Locale.US pins the decimal point
        // for the comparison.
        assertEquals(String.format(Locale.US, "%.1f KB", b.length() / 1024f), text(info.findViewById(R.id.fileSize)));
        assertTrue(text(info.findViewById(R.id.lastModify)).contains("Jun 2021"));

        popup(screen, 0, R.id.ShareFile);
        // The share goes out wrapped in EXTRA_INTENT, so the send intent is read from inside the
        // started one.
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("b.pptx"));
    }

    /** Opening a file in a folder joins Recent, once. */
    @Test
    public void openingAFileJoinsRecentOnce() {
        AllFolderActivity screen = add(work, 2);
        click(row(screen, 0));
        // A second tap on the same row must not add a second Recent entry.
        click(row(screen, 0));
        assertViewer(new File(dir, "c.pptx"));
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
        // The folder travels to the screen as the "folder" extra.
        return start(AllFolderActivity.class, new Intent(app, AllFolderActivity.class).putExtra("folder", folder));
    }

    /** Opens the folder, taps add, picks these rows of SelectActivity, adds, and hands the result back. */
    private AllFolderActivity add(FolderModel folder, int... rows) {
        AllFolderActivity screen = open(folder);
        click(screen.findViewById(R.id.addFiles));
        // The same intent that starts SelectActivity is the one later passed to receiveResult, so
        // the result matches the request.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        SelectActivity select = start(SelectActivity.class, pick);
        for (int i : rows) {
            click(Fixtures.row(select.findViewById(R.id.rvFiles), i).findViewById(R.id.selectClick));
        }
        click(select.findViewById(R.id.txtAdd));
        assertTrue(select.isFinishing());
        // Robolectric does not hand results back by itself, so SelectActivity's result code and
        // intent are delivered to the folder screen by hand, and Device.settle is called before
        // the list is read.
        shadowOf(screen).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Device.settle();
        return screen;
    }

    private static void popup(AllFolderActivity screen, int position, int id) {
        // Opens the row's more-menu and taps the menu item with the given id.
        Fixtures.popup(row(screen, position).findViewById(R.id.cardMore), id);
    }

    private static View row(AllFolderActivity screen, int position) {
        return Fixtures.row(screen.findViewById(R.id.AddList), position);
    }

    private static List<String> names(AllFolderActivity screen) {
        return rowNames(screen.findViewById(R.id.AddList));
    }
}
