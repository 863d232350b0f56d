/*
 * Robolectric tests of the home screen, MainActivity, and of the splash screen that starts it.
 * setUp supplies a storage folder and the app database; each test seeds files, preference lists,
 * folders or storage stats. It then starts the screen and drives its folder list, drawer, dialogs,
 * picker results and permission callbacks. The checks read text views, database rows, saved
 * preferences and the intents the screen starts. The helpers set the all-files-access app-op,
 * route a URI through the storage picker's result, tap a folder row's menu, and insert folders
 * whose id is the name plus "-id".
 */
package com.zalremex.pptviewer.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zalremex.pptviewer.Fixtures;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.model.FolderModel;
import com.zalremex.pptviewer.utils.AppConstant;
import com.zalremex.pptviewer.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
import stubs.Device;

import static com.zalremex.pptviewer.Fixtures.entry;
import static com.zalremex.pptviewer.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: launcher, storage access, folders, theme, drawer, picked files, back press. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppDatabase db;
    private File dir;

    @Before
    public void setUp() throws Exception {
        dir = Fixtures.storage();
        db = AppDatabase.getInstance(app);
    }

    @Test
    public void launcherOpensHomeWithFoldersCountsAndStorage() throws Exception {
        File a = Fixtures.pptx(dir, "a.pptx", 100, "A");
        Fixtures.ppt(dir, "b.ppt", 200, "B");
        AppPref.saveRecentList(app, Collections.singletonList(entry(a, false)));
        // gone.pptx is never written to disk; after home starts only one favourite is left, so
        // entries whose file is missing are dropped from the saved list.
        AppPref.saveFavouriteList(app, Arrays.asList(entry(a, false), entry(new File(dir, "gone.pptx"), false)));
        folder("Work");
        // 1000 blocks of 4096 bytes, 250 of them free: 3.9 MB, 2.9 MB used
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        Activity splash = Fixtures.start(SplashActivity.class);
        // The splash screen finishes at once and the intent it started is used to open home, as
        // the launcher would.
        assertTrue(splash.isFinishing());
        MainActivity home = Fixtures.start(MainActivity.class, Fixtures.started());
        assertRows(home, "Work");
        // a.pptx and b.ppt both count, so both extensions are found by the file scan.
        assertEquals("(2)", text(home.binding.includeMain.txtTotalAllFile));
        assertEquals("(1)", text(home.binding.includeMain.ResNum));
        assertEquals("(1)", text(home.binding.includeMain.FavNum));
        assertEquals(1, AppPref.getFavouriteList(app).size());
        // Total is 1000 × 4096 = 4,096,000 bytes ≈ 3.9 MB and used is 750 × 4096 = 3,072,000 ≈ 2.9
        // MB, both with binary units.
        assertEquals("2.9 MB of 3.9 MB used", text(home.binding.txtSize));
    }

    @Test
    public void storageTextStepsFromBytesToGigabytes() {
        // Below 1024 the value stays in whole bytes; from 1024 it switches to KB, then MB, then
        // GB.
        assertEquals("1023 B", AppConstant.convertStorage(1023));
        assertEquals("1.0 KB", AppConstant.convertStorage(1024));
        assertEquals("100.0 KB", AppConstant.convertStorage(100 * 1024));
        // 100 KB still shows one decimal but 150 KB and 200 MB show none, so larger values drop
        // the decimal.
        assertEquals("150 KB", AppConstant.convertStorage(150 * 1024));
        assertEquals("1.5 MB", AppConstant.convertStorage(1536 * 1024));
        assertEquals("200 MB", AppConstant.convertStorage(200 * 1024 * 1024));
        assertEquals("1.5 GB", AppConstant.convertStorage(1536L * 1024 * 1024));
    }

    @Test
    public void withoutAllFilesAccessTheDialogAsksAndOnceGrantedCounts() throws Exception {
        Fixtures.pptx(dir, "a.pptx", 100, "A");
        // MODE_ERRORED for MANAGE_EXTERNAL_STORAGE means no all-files access, which makes home
        // show the permission dialog.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        MainActivity home = Fixtures.start(MainActivity.class);
        Dialog ask = Fixtures.dialog();
        assertTrue(ask.isShowing());
        Fixtures.click(ask.findViewById(R.id.cardPermission));
        Intent settings = shadowOf(home).getNextStartedActivity();
        // The settings action is read from inside EXTRA_INTENT, so it is sent wrapped in another
        // intent.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                ((Intent) settings.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Access is granted before the result arrives; even with RESULT_CANCELED the screen checks
        // access again, closes the dialog and counts the file.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Device.settle();
        assertFalse(ask.isShowing());
        assertEquals("(1)", text(home.binding.includeMain.txtTotalAllFile));
    }

    @Test
    public void cancellingThePermissionDialogClosesTheApp() {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        MainActivity home = Fixtures.start(MainActivity.class);
        Fixtures.click(Fixtures.dialog().findViewById(R.id.cardPermissionCancel));
        assertTrue(home.isFinishing());
    }

    @Test
    public void createFolderRefusesAnEmptyName() {
        MainActivity home = Fixtures.start(MainActivity.class);
        // With no folders the empty-state view is shown, and it must hide once a folder exists.
        assertEquals(View.VISIBLE, home.binding.includeMain.relNoData.getVisibility());
        Fixtures.click(home.binding.includeMain.addFolder);
        // OK with an empty name only toasts and stores no folder.
        Fixtures.click(Fixtures.dialog().findViewById(R.id.cardOk));
        assertEquals("Please enter the Folder Name", ShadowToast.getTextOfLatestToast());
        assertTrue(db.folderDao().getAllFolder().isEmpty());
        Fixtures.click(home.binding.includeMain.addFolder);
        Dialog add = Fixtures.dialog();
        ((TextView) add.findViewById(R.id.addfoldername)).setText("Work");
        Fixtures.click(add.findViewById(R.id.cardOk));
        assertRows(home, "Work");
        assertEquals("Work", db.folderDao().getAllFolder().get(0).getName());
        assertEquals(View.GONE, home.binding.includeMain.relNoData.getVisibility());
    }

    @Test
    public void renameFolderRefusesAnEmptyName() {
        folder("Work");
        MainActivity home = Fixtures.start(MainActivity.class);
        menu(home, 0, R.id.menu_rename);
        Dialog rename = Fixtures.dialog();
        TextView name = rename.findViewById(R.id.etName);
        assertEquals("Work", text(name));
        name.setText("");
        Fixtures.click(rename.findViewById(R.id.cardSave));
        assertEquals("Folder Name can't empty", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after an empty name so the user can type again.
        assertTrue(rename.isShowing());
        name.setText("Job");
        Fixtures.click(rename.findViewById(R.id.cardSave));
        assertFalse(rename.isShowing());
        assertRows(home, "Job");
        assertEquals("Job", db.folderDao().getAllFolder().get(0).getName());
    }

    @Test
    public void deleteFolderDropsItsFileRows() throws Exception {
        File a = Fixtures.pptx(dir, "a.pptx", 100, "A");
        // The same file sits in both folders; deleting Work (row 0) must drop only Work's file
        // rows and keep Home's.
        folder("Work", a);
        folder("Home", a);
        MainActivity home = Fixtures.start(MainActivity.class);
        menu(home, 0, R.id.menu_delete);
        Fixtures.click(Fixtures.dialog().findViewById(R.id.cardDelete));
        assertRows(home, "Home");
        assertEquals(1, db.folderDao().getAllFolder().size());
        assertTrue(db.fileDao().getAllFile("Work-id").isEmpty());
        assertEquals(1, db.fileDao().getAllFile("Home-id").size());
    }

    /** The share menu of a searched folder shares that folder's files. */
    @Test
    public void searchFiltersFoldersAndShareSendsThePickedFoldersFiles() throws Exception {
        folder("Work", Fixtures.pptx(dir, "w.pptx", 100, "W"));
        folder("Home");
        File s = Fixtures.pptx(dir, "s.pptx", 200, "S");
        folder("School", s);
        MainActivity home = Fixtures.start(MainActivity.class);
        Fixtures.click(home.binding.includeMain.btnSearch);
        // "sch" matches only School, so row 0 of the filtered list is School and its share must
        // send School's file.
        home.binding.includeMain.etSearch.setText("sch");
        assertRows(home, "School");
        menu(home, 0, R.id.menu_share);
        Intent share = Fixtures.started();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // The file goes out as a FileProvider content URI under the package name plus ".provider".
        assertEquals(Collections.singletonList(FileProvider.getUriForFile(app, app.getPackageName() + ".provider", s)),
                share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        Fixtures.click(home.binding.includeMain.btnClose);
        // Closing the search brings back every folder in insertion order.
        assertRows(home, "Work", "Home", "School");
    }

    /** A delete while searching tells the list of one removed row. */
    @Test
    public void deleteWhileSearchingLeavesTheOtherFoldersShown() {
        folder("Work");
        folder("Home");
        folder("School");
        MainActivity home = Fixtures.start(MainActivity.class);
        Fixtures.click(home.binding.includeMain.btnSearch);
        // "o" matches all three names, so the list is filtered yet full when row 0 (Work) is
        // deleted.
        home.binding.includeMain.etSearch.setText("o");
        Device.settle();
        menu(home, 0, R.id.menu_delete);
        Fixtures.click(Fixtures.dialog().findViewById(R.id.cardDelete));
        assertRows(home, "Home", "School");
    }

    /** A denied storage permission is asked for once more, and the settings are offered once. */
    @Test
    public void aDeniedStoragePermissionIsAskedForOnceMore() {
        MainActivity home = Fixtures.start(MainActivity.class);
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        for (int i = 0; i < 3; i++) {
            // Three denials with request code 1009 in a row; only one of them may lead to the
            // settings screen.
            home.onRequestPermissionsResult(1009, perms, denied);
            Device.settle();
        }
        int settings = 0;
        // Drains every intent the app started until none are left, counting those aimed at
        // AppSettingsDialogHolderActivity.
        for (Intent started = Fixtures.started(); started != null; started = Fixtures.started()) {
            if (started.getComponent() != null && AppSettingsDialogHolderActivity.class.getName().equals(started.getComponent().getClassName())) {
                settings++;
            }
        }
        assertEquals(1, settings);
    }

    /** The home screen made again, as on a rotation, gets the loader's list once more. */
    @Test
    public void theFileCountStaysWhenTheHomeScreenIsMadeAgain() throws Exception {
        Fixtures.pptx(dir, "a.pptx", 100, "A");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Device.settle();
        // recreate rebuilds the activity as a configuration change would; the new instance must
        // still show the one file.
        home.recreate();
        Device.settle();
        assertEquals("(1)", text(home.get().binding.includeMain.txtTotalAllFile));
    }

    @Test
    public void themeSwitchStoresDarkAppliesItAfterRestartAndBack() {
        MainActivity home = Fixtures.start(MainActivity.class);
        assertEquals(R.drawable.off, shadowOf(home.binding.Switch.getDrawable()).getCreatedFromResId());
        // Tapping Theme stores "Dark" and finishes home; the intent it starts opens a home screen
        // that uses R.style.Dark and shows the on switch.
        Fixtures.click(home.binding.Theme);
        assertEquals("Dark", AppPref.getDayNightTheme(app));
        assertTrue(home.isFinishing());
        MainActivity dark = Fixtures.start(MainActivity.class, Fixtures.started());
        assertEquals(R.style.Dark, dark.getThemeResId());
        assertEquals(R.drawable.on, shadowOf(dark.binding.Switch.getDrawable()).getCreatedFromResId());
        Fixtures.click(dark.binding.Theme);
        assertEquals("Light", AppPref.getDayNightTheme(app));
        assertEquals(R.style.Default, Fixtures.start(MainActivity.class, Fixtures.started()).getThemeResId());
    }

    @Test
    public void drawerSharesAppRatesOpensPoliciesAndPremium() {
        MainActivity home = Fixtures.start(MainActivity.class);
        Fixtures.click(home.binding.srewithfrd);
        // The share is wrapped in EXTRA_INTENT; its text is the store URL followed by the package
        // name.
        Intent share = Fixtures.started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Constant.playStoreUrl + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        Fixtures.click(home.binding.rateus);
        assertTrue(Fixtures.dialog().isShowing());
        assertNotNull(Fixtures.dialog().findViewById(R.id.txtRate));
        Fixtures.click(home.binding.privacypolicy);
        assertView(Constant.PRIVACY_POLICY_URL);
        Fixtures.click(home.binding.termsofservice);
        assertView(Constant.TERMS_OF_SERVICE_URL);
        for (View premium : new View[]{home.binding.includeMain.Pro, home.binding.primium}) {
            Fixtures.click(premium);
            assertEquals(PremiumVersionActivity.class.getName(), Fixtures.started().getComponent().getClassName());
        }
    }

    @Test
    public void aPickedPdfOpensThePdfScreenAndAPresentationTheViewer() throws Exception {
        File pdf = Fixtures.file(dir, "doc.pdf", "%PDF-1.4");
        File deck = Fixtures.pptx(dir, "deck.pptx", 100, "A");
        MainActivity home = Fixtures.start(MainActivity.class);
        pick(home, pdf);
        Intent open = Fixtures.started();
        assertEquals(PdfViewActivity.class.getName(), open.getComponent().getClassName());
        // A picked PDF reaches PdfViewActivity with the URI as a string and the display name as
        // extras.
        assertEquals(Uri.fromFile(pdf).toString(), open.getStringExtra(Constant.KEY_SELECTED_FILE_URI));
        assertEquals("doc.pdf", open.getStringExtra(Constant.KEY_SELECTED_FILE_NAME));
        pick(home, deck);
        Fixtures.assertViewer(deck);
        // A presentation written with no extension in its name still opens in the viewer.
        File notes = Fixtures.pptx(dir, "notes", 100, "A");
        pick(home, notes);
        Fixtures.assertViewer(notes);
        Uri shared = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", pdf);
        // A content URI from FileProvider also reaches the PDF screen, with the URI string passed
        // on unchanged.
        pick(home, shared);
        open = Fixtures.started();
        assertEquals(PdfViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(shared.toString(), open.getStringExtra(Constant.KEY_SELECTED_FILE_URI));
    }

    /** First back asks for a rating; after a favourite it asks once more; once rated it leaves. */
    @Test
    public void backAsksForARatingThenLeavesOnceRated() {
        MainActivity home = Fixtures.start(MainActivity.class);
        home.onBackPressed();
        Dialog first = Fixtures.dialog();
        assertTrue(first.isShowing());
        Fixtures.click(first.findViewById(R.id.txtLater));
        // SplashActivity.isRate is a static flag the test sets directly; with it set, the next
        // back press shows a new dialog rather than the first one.
        SplashActivity.isRate = true;
        home.onBackPressed();
        Dialog again = Fixtures.dialog();
        assertNotSame(first, again);
        Fixtures.click(again.findViewById(R.id.txtRate));
        // Tapping rate stores the rated flag and opens the store page, yet home stays open.
        assertTrue(AppPref.IsRateUsAction(app));
        assertView(Constant.playStoreUrl + app.getPackageName());
        assertFalse(home.isFinishing());
        SplashActivity.isRate = true;
        home.onBackPressed();
        // Once rated, with the flag set again, back finishes home.
        assertTrue(home.isFinishing());
    }

    private void allFilesAccess(int mode) {
        // Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package, which is what
        // the screen's access check reads.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static void assertView(String url) {
        Intent view = Fixtures.started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(url), view.getData());
    }

    /** The drawer's storage entry, and the picker answering with the file. */
    private static void pick(MainActivity home, File file) {
        pick(home, Uri.fromFile(file));
    }

    private static void pick(MainActivity home, Uri uri) {
        Fixtures.click(home.binding.storage);
        // The drawer's storage entry starts a GET_CONTENT picker; the test answers it with
        // RESULT_OK and the URI as data.
        Intent get = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        shadowOf(home).receiveResult(get, Activity.RESULT_OK, new Intent().setData(uri));
        Device.settle();
    }

    /** Taps a folder row's menu and the item with the id in the popup it shows. */
    private static void menu(MainActivity home, int row, int item) {
        Fixtures.popup(Fixtures.row(home.binding.includeMain.rvFolder, row).findViewById(R.id.llMenu), item);
    }

    private static void assertRows(MainActivity home, String... expected) {
        assertEquals(Arrays.asList(expected), Fixtures.rowNames(home.binding.includeMain.rvFolder));
    }

    private void folder(String name, File... files) {
        // The id is the name plus "-id" so tests can query a folder's file rows, as in "Work-id",
        // without keeping the model.
        db.folderDao().insertFolder(new FolderModel(name + "-id", name));
        for (File file : files) {
            Fixtures.addToFolder(name + "-id", entry(file, false));
        }
    }
}
