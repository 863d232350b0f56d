/*
 * Shared Robolectric helpers for the activity tests. storage() must run first in each test: it
 * points Device at a fresh temporary folder, drops the cached AppDatabase so the next getInstance
 * opens a new one, and resets the static rate flags. The builders write real .ppt and .pptx decks
 * with fixed modified times. start, click, popup, search and sort drive the screens and then call
 * Device.settle so follow-up work has run before assertions. started and assertViewer read the
 * intents the app launched.
 */
package com.zalremex.pptviewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.pptviewer.activities.SplashActivity;
import com.zalremex.pptviewer.activities.ViewerActivity;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.model.AllFolder;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.Device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared set-up: a device whose storage holds the test's files, a fresh database, screens started as the host does. */
public final class Fixtures {

    /**
     * Private, so the class is never instantiated.
     */
    private Fixtures() {
    }

    /** A new, empty storage folder served by the MediaStore stand-in; the database and the static flags start afresh. */
    public static File storage() throws Exception {
        File dir = Files.createTempDirectory("storage").toFile();
        Device.storage(dir);
        // Reflection clears the static singleton; without this, database rows from one test would
        // carry into the next.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // These are static, so they keep their values from earlier tests in the same process
        // unless reset here.
        SplashActivity.isRate = false;
        SplashActivity.isRateFlag = false;
        return dir;
    }

    /** A .pptx with one text box a slide; modified at the given second, so the list order is known. */
    public static File pptx(File dir, String name, long second, String... slides) throws IOException {
        return write(new XMLSlideShow(), new File(dir, name), second, slides);
    }

    public static File ppt(File dir, String name, long second, String... slides) throws IOException {
        return write(new HSLFSlideShow(), new File(dir, name), second, slides);
    }

    private static File write(SlideShow<?, ?> show, File file, long second, String... slides) throws IOException {
        // The slide show and the stream are both closed here, before the modified time is set
        // below, because writing the file would otherwise overwrite that time.
        try (SlideShow<?, ?> s = show; FileOutputStream out = new FileOutputStream(file)) {
            for (String text : slides) {
                s.createSlide().createTextBox().setText(text);
            }
            s.write(out);
        }
        // Seconds become epoch milliseconds: 300 becomes 300000, so a higher second means a newer
        // file.
        file.setLastModified(second * 1000);
        return file;
    }

    public static File file(File dir, String name, String content) throws IOException {
        File file = new File(dir, name);
        // Writes the text as raw UTF-8 bytes, not as a slide deck.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup carries the activity through create, start and resume until it is visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Device.settle();
        return activity;
    }

    /** The user's tap, and what the main thread runs after it. */
    public static void click(View view) {
        view.performClick();
        Device.settle();
    }

    public static Dialog dialog() {
        // Returns the latest dialog shown by any step, so a step that opens no dialog leaves an
        // older one here.
        return ShadowDialog.getLatestDialog();
    }

    /** The intent that the app last started, or null. */
    public static Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // intent in launch order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The file as an entry of the app's Recent or Favourite list. */
    public static AllFiles entry(File file, boolean favourite) {
        // Only the name, path, size, dateTime and favourite fields are filled; modifiedDate and
        // the MIME type keep their defaults.
        AllFiles entry = new AllFiles();
        entry.setName(file.getName());
        entry.setPath(file.getPath());
        entry.setSize(file.length());
        entry.setDateTime(file.lastModified());
        entry.setFavourite(favourite);
        return entry;
    }

    /** The files as rows of a folder, as SelectActivity adds them. */
    public static void addToFolder(String folderId, AllFiles... files) {
        for (AllFiles file : files) {
            AllFolder row = new AllFolder();
            // For example, "work" plus the path of Alpha.pptx; adding the same file to the same
            // folder again gives the same key.
            row.fid = folderId + file.getPath();
            row.folderId = folderId;
            row.fname = file.getName();
            row.fpath = file.getPath();
            row.setFavourite(file.isFavourite());
            // Writes through the DAO directly, into the database that storage() reset.
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).fileDao().insertFile(row);
        }
    }

    public static List<String> names(List<AllFiles> files) {
        List<String> names = new ArrayList<>();
        for (AllFiles file : files) {
            names.add(file.getName());
        }
        return names;
    }

    /** The row at the position, the list laid out tall enough to bind every row. */
    public static View row(RecyclerView list, int position) {
        // The exact 1080 by 4000 layout makes room for every test row;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
        // .itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The names (txtName) that the list's rows show. */
    public static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The count comes from the adapter but the names come from the bound views, so this checks
        // what the rows display.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i).findViewById(R.id.txtName)));
        }
        return names;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps the button, then the item with this id in the popup menu that it shows. */
    public static void popup(View button, int item) {
        click(button);
        // The latest popup's content is a ListView whose items are MenuItems; every item whose id
        // matches gets clicked.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getCount(); i++) {
            if (((MenuItem) list.getItemAtPosition(i)).getItemId() == item) {
                // A null view is passed, with both position and id set to i.
                list.performItemClick(null, i, i);
            }
        }
        Device.settle();
    }

    /** Opens the toolbar's search and types the text. */
    public static void search(Activity screen, SearchView field, String text) {
        // The search item has to be opened before the query is set.
        shadowOf(screen).clickMenuItem(R.id.search);
        // Passing false sets the text without submitting it, so only the text-change listener
        // reacts.
        field.setQuery(text, false);
        Device.settle();
    }

    /** The sort dialog from the toolbar: the key's card, the direction's card, OK. */
    public static void sort(Activity screen, int key, int direction) {
        shadowOf(screen).clickMenuItem(R.id.sort);
        Dialog sort = dialog();
        // The dialog is fetched once and reused, since clicking the cards opens no further dialog
        // that dialog() would then return.
        click(sort.findViewById(key));
        click(sort.findViewById(direction));
        click(sort.findViewById(R.id.SortOk));
    }

    /** Types the name into the latest dialog's name field and saves. */
    public static void rename(String name) {
        ((TextView) dialog().findViewById(R.id.etName)).setText(name);
        // The name is set first, so the save reads the new text.
        click(dialog().findViewById(R.id.cardSave));
    }

    /** The app started the viewer on this file. */
    public static void assertViewer(File file) {
        Intent open = started();
        // Compares class names, because the started intent names its component as text.
        assertEquals(ViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(file.getPath(), open.getStringExtra(Constant.KEY_SELECTED_FILE_URI));
        assertEquals(file.getName(), open.getStringExtra(Constant.KEY_SELECTED_FILE_NAME));
    }
}
