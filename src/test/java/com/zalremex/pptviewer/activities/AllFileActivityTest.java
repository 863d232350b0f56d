/*
 * Robolectric tests of AllFileActivity on three real decks whose name, size and modified-time
 * orders all differ, with Alpha also filed in a folder named "work". Each test drives the screen
 * through Fixtures and then checks four things: the adapter list, the rows on screen, the Recent
 * and Favourite lists in AppPref, and the folder rows in the DAO. They also check the files on
 * disk and the intents that were started. Several tests restart the activity so it reloads what
 * was stored.
 */
package com.zalremex.pptviewer.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.zalremex.pptviewer.Fixtures;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.dao.FileDao;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.utils.AppConstant;
import com.zalremex.pptviewer.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubs.Device;

import static com.zalremex.pptviewer.Fixtures.entry;
import static com.zalremex.pptviewer.Fixtures.names;
import static com.zalremex.pptviewer.Fixtures.rename;
import static com.zalremex.pptviewer.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AllFileActivityTest {

    /**
     * The name order, used as the index base for the sort tables in sortsByEachKey.
     */
    private static final List<String> ABC = List.of("Alpha.pptx", "Beta.pptx", "Cedar.pptx");
    private File dir, alpha, beta, cedar;
    private AllFileActivity activity;
    private FileDao dao;

    /** Name order A B C, size order C A B, date order B C A: each key and direction gives its own order. */
    @Before
    public void setUp() throws Exception {
        dir = Fixtures.storage();
        // Modified seconds 300, 100 and 200 give the newest-first order Alpha, Cedar, Beta; the
        // slide counts 2, 3 and 1 set the sizes.
        alpha = Fixtures.pptx(dir, "Alpha.pptx", 300, "1", "2");
        beta = Fixtures.pptx(dir, "Beta.pptx", 100, "1", "2", "3");
        cedar = Fixtures.pptx(dir, "Cedar.pptx", 200, "1");
        dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).fileDao();
        // Only Alpha has a folder row, and it is not a favourite, so the heart, rename and delete
        // tests can each watch that one row change.
        Fixtures.addToFolder("work", entry(alpha, false));
        // The activity starts only after the files and the folder row exist, so its first listing
        // includes them.
        activity = Fixtures.start(AllFileActivity.class);
    }

    private List<String> shown() {
        // Reads the adapter's list, which during a search is the filtered one.
        return names(activity.adapter.getList());
    }

    private View row(int pos) {
        return Fixtures.row(activity.binding.rvAll, pos);
    }

    private void popup(int pos, int itemId) {
        Fixtures.popup(row(pos).findViewById(R.id.cardMore), itemId);
    }

    private void action(int itemId) {
        // Calls the action-mode callback directly instead of tapping the toolbar, so a long press
        // must first have created actionMode.
        activity.callback.onActionItemClicked(activity.actionMode, activity.actionMode.getMenu().findItem(itemId));
        Device.settle();
    }

    private static List<String> paths(List<AllFiles> files) {
        return files.stream().map(AllFiles::getPath).collect(Collectors.toList());
    }

    private static boolean lit(Dialog dialog, int id) {
        // A radio counts as lit when its drawable was created from R.drawable.radio_on.
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.radio_on;
    }

    @Test
    public void listsNewestFirstSearchesAnyCaseAndReturnsTheCountOnBack() {
        // Newest first by modified second: 300, 200, 100.
        assertEquals(List.of("Alpha.pptx", "Cedar.pptx", "Beta.pptx"), shown());
        // The upper-case "CED" still finds Cedar, which shows the match ignores case.
        Fixtures.search(activity, activity.searchView, "CED");
        assertEquals(List.of("Cedar.pptx"), shown());
        // An empty query brings back the full list in its first order.
        Fixtures.search(activity, activity.searchView, "");
        assertEquals(List.of("Alpha.pptx", "Cedar.pptx", "Beta.pptx"), shown());

        Fixtures.click(activity.binding.AllBack);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // 3 is the number of decks listed.
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("count", -1));
    }

    @Test
    public void sortsByEachKeyInBothDirectionsThroughTheDialog() {
        int[] cards = {R.id.cardName, R.id.cardSize, R.id.cardModified, R.id.cardCreateDate};
        // Only the in-memory entries change, so the create-date sort has its own order: ascending
        // by these values gives Alpha, Cedar, Beta, or {0, 2, 1}.
        long[] created = {1, 3, 2}; // Alpha, Beta, Cedar: another order than their modified dates
        for (AllFiles file : activity.allList) {
            file.setDateTime(created[ABC.indexOf(file.getName())]);
        }
        // Each row lists ABC indexes in ascending order for cards[k]: by name, A B C; by size, C A
        // B; by modified second, 100, 200, 300, which is B C A; by create date, A C B.
        int[][] ascending = {{0, 1, 2}, {2, 0, 1}, {1, 2, 0}, {0, 2, 1}};
        for (int k = 0; k < cards.length; k++) {
            for (boolean asc : new boolean[]{true, false}) {
                // Each sort starts from the order the previous one left, but since every key is
                // distinct the result depends only on the key and the direction.
                Fixtures.sort(activity, cards[k], asc ? R.id.cardAsc : R.id.cardDes);
                List<String> expected = new ArrayList<>();
                for (int i : ascending[k]) {
                    // Ascending appends at the end; descending inserts at 0, which reverses the
                    // order. For size, inserting C, then A, then B gives B A C.
                    expected.add(asc ? expected.size() : 0, ABC.get(i));
                }
                assertEquals("key " + k + (asc ? " ascending" : " descending"), expected, shown());
            }
        }
    }

    /** The direction radio lit when the dialog opens is the direction OK sorts in. */
    @Test
    public void sortByNameFollowsTheLitDirection() {
        shadowOf(activity).clickMenuItem(R.id.sort);
        Dialog dialog = Fixtures.dialog();
        Fixtures.click(dialog.findViewById(R.id.cardName));
        // The test reads which direction radio is lit instead of assuming a default, and only
        // requires that exactly one of them is lit.
        boolean ascending = lit(dialog, R.id.imgSizeAsc);
        assertTrue(ascending != lit(dialog, R.id.imgSizeDsc));
        Fixtures.click(dialog.findViewById(R.id.SortOk));
        // Descending by name is C B A.
        assertEquals(ascending ? ABC : List.of("Cedar.pptx", "Beta.pptx", "Alpha.pptx"), shown());
    }

    @Test
    public void openingTwiceJoinsRecentOnceAndStartsTheViewer() {
        Fixtures.click(row(0));
        // Opening Alpha a second time must still leave only one Recent entry.
        Fixtures.click(row(0));
        // Reads the earliest unread intent, which is the first open's.
        Fixtures.assertViewer(alpha);
        assertEquals(List.of(alpha.getPath()), paths(AppPref.getRecentList(activity)));
    }

    @Test
    public void heartAddsAndRemovesTheFavouriteAndItsFolderRows() {
        Fixtures.click(row(0).findViewById(R.id.cardLike));
        assertEquals(List.of(alpha.getPath()), paths(AppPref.getFavouriteList(activity)));
        // The heart must also flip the favourite flag on Alpha's row in the "work" folder.
        assertTrue(dao.getAllFile("work").get(0).isFavourite());

        Fixtures.click(row(0).findViewById(R.id.cardLike));
        assertTrue(AppPref.getFavouriteList(activity).isEmpty());
        assertFalse(dao.getAllFile("work").get(0).isFavourite());
    }

    @Test
    public void renameRefusesEmptyAndTakenNamesThenFollowsEverywhere() {
        AppPref.saveRecentList(activity, List.of(entry(alpha, false)));
        AppPref.saveFavouriteList(activity, List.of(entry(alpha, true)));
        // Restarting makes the new activity read the Recent and Favourite lists just saved.
        activity = Fixtures.start(AllFileActivity.class);
        popup(0, R.id.Rename);
        rename("");
        assertEquals("File Name Shouldn't be Empty", ShadowToast.getTextOfLatestToast());
        // The extension is added to the typed name, so "Beta" collides with Beta.pptx and Alpha is
        // left untouched.
        rename("Beta");
        assertEquals("Name already available", ShadowToast.getTextOfLatestToast());
        assertTrue(alpha.exists());
        // Cedar is removed from disk behind the list's back, so renaming row 1 fails at the file
        // system.
        cedar.delete();
        popup(1, R.id.Rename);
        rename("Elm");
        assertEquals("File can't be renamed", ShadowToast.getTextOfLatestToast());

        // Row 0 is still Alpha after the refused attempts.
        popup(0, R.id.Rename);
        rename("Delta");
        File delta = new File(dir, "Delta.pptx");
        assertTrue(delta.exists());
        assertFalse(alpha.exists());
        // Delta takes Alpha's place rather than being sorted again.
        assertEquals(List.of("Delta.pptx", "Cedar.pptx", "Beta.pptx"), shown());
        assertEquals(List.of(delta.getPath()), paths(AppPref.getRecentList(activity)));
        assertEquals(List.of(delta.getPath()), paths(AppPref.getFavouriteList(activity)));
        assertEquals(delta.getPath(), dao.getAllFile("work").get(0).getFpath());
        assertEquals("Delta.pptx", dao.getAllFile("work").get(0).getFname());
    }

    /** The lists share the row's object, which the rename changes in place; a later rename of another file leaves them alone. */
    @Test
    public void renameOfADeckOpenedAndHeartedInThisVisitFollowsInRecentAndFavourites() {
        Fixtures.click(row(0));
        Fixtures.click(row(0).findViewById(R.id.cardLike));
        popup(0, R.id.Rename);
        rename("Delta");
        popup(1, R.id.Rename);
        // Renaming Cedar to Elm must leave the Recent and Favourite lists, which hold only Delta,
        // as they are.
        rename("Elm");
        String delta = new File(dir, "Delta.pptx").getPath();
        assertEquals(List.of(delta), paths(AppPref.getRecentList(activity)));
        assertEquals(List.of(delta), paths(AppPref.getFavouriteList(activity)));
        assertEquals("Delta.pptx", AppPref.getFavouriteList(activity).get(0).getName());
    }

    @Test
    public void deleteRemovesTheFileFromDiskListsAndFolderRows() {
        Fixtures.click(row(0));
        Fixtures.click(row(0).findViewById(R.id.cardLike));
        popup(0, R.id.Delete_file);
        // This delete confirms through the activity's deleteDialog field, not through the latest
        // dialog.
        Fixtures.click(activity.deleteDialog.findViewById(R.id.cardDelete));
        assertFalse(alpha.exists());
        assertEquals(List.of("Cedar.pptx", "Beta.pptx"), shown());
        assertTrue(AppPref.getRecentList(activity).isEmpty());
        assertTrue(AppPref.getFavouriteList(activity).isEmpty());
        // Alpha's row in the "work" folder goes away along with the file.
        assertTrue(dao.getAllFile("work").isEmpty());
    }

    @Test
    public void infoShowsTheFileAndShareSendsItsContentUri() {
        // Row 1 is Cedar in the newest-first order.
        popup(1, R.id.info_file);
        Dialog info = Fixtures.dialog();
        assertEquals("Cedar.pptx", text(info.findViewById(R.id.fileName)));
        assertEquals(cedar.getPath(), text(info.findViewById(R.id.filePath)));
        assertEquals(AppConstant.convertStorage(cedar.length()), text(info.findViewById(R.id.fileSize)));

        popup(1, R.id.ShareFile);
        // The started intent is the chooser, and the SEND intent is wrapped inside its
        // EXTRA_INTENT.
        Intent send = Fixtures.started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus ".provider", as shareFile builds it.
        assertEquals("com.zalremex.pptviewer.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Cedar.pptx"));
    }

    @Test
    public void multiSelectSharesAndDeletesTheSelected() {
        // The long press starts selection with Alpha, and the tap on row 2 adds Beta.
        row(0).performLongClick();
        Device.settle();
        Fixtures.click(row(2));
        assertEquals("Selected 2", activity.actionMode.getTitle().toString());

        action(R.id.Card_share);
        Intent send = Fixtures.started();
        // For several files the SEND_MULTIPLE intent is started directly, with no chooser wrapped
        // around it.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        action(R.id.card_delete);
        Fixtures.click(Fixtures.dialog().findViewById(R.id.cardDelete));
        assertFalse(alpha.exists());
        assertFalse(beta.exists());
        assertEquals(List.of("Cedar.pptx"), shown());
    }

    /** A long press while searching selects the row shown, not the row of the full list. */
    @Test
    public void longPressWhileSearchingSelectsTheRowShown() {
        // Only Cedar contains a "c" in any case, so row 0 on screen is Cedar while row 0 of the
        // full list is Alpha.
        Fixtures.search(activity, activity.searchView, "c");
        row(0).performLongClick();
        Device.settle();
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.llSelect).getVisibility());
        action(R.id.card_delete);
        Fixtures.click(Fixtures.dialog().findViewById(R.id.cardDelete));
        assertFalse(cedar.exists());
        assertTrue(alpha.exists());
    }

    /** A delete while searching tells the list of one removed row, at its place in the rows shown. */
    @Test
    public void deletesWhileSearchingLeaveTheOtherRowsShown() throws Exception {
        // Modified at second 50, Delta is the oldest and comes last; the restart makes the list
        // include it.
        Fixtures.pptx(dir, "Delta.pptx", 50, "1");
        activity = Fixtures.start(AllFileActivity.class);
        // "pptx" matches all four decks, so the search is active while every row is still shown.
        Fixtures.search(activity, activity.searchView, "pptx");
        popup(0, R.id.Delete_file);
        Fixtures.click(activity.deleteDialog.findViewById(R.id.cardDelete));
        assertEquals(List.of("Cedar.pptx", "Beta.pptx", "Delta.pptx"), Fixtures.rowNames(activity.binding.rvAll));

        // Row 0 is now Cedar, and this time it is deleted through selection mode.
        row(0).performLongClick();
        Device.settle();
        action(R.id.card_delete);
        Fixtures.click(Fixtures.dialog().findViewById(R.id.cardDelete));
        assertEquals(List.of("Beta.pptx", "Delta.pptx"), Fixtures.rowNames(activity.binding.rvAll));
    }
}
