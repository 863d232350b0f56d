/*
 * Checks which files DocumentFetcher hands to its callback for FileRoot.PPT. Only .ppt and .pptx
 * files that are not empty and still exist come back, newest first, and a search can narrow them
 * by name. fetch waits with Device.settle for the background work before reading the list.
 */
package com.zalremex.pptviewer.utils;

import android.database.Cursor;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.zalremex.pptviewer.Fixtures;
import com.zalremex.pptviewer.model.AllFiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubs.Device;
import stubs.MediaStoreProvider;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DocumentFetcherTest {

    /** A MediaStore whose index is stale: the file it names goes away before the app reads the row. */
    public static class Stale extends MediaStoreProvider {
        static File gone;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor is taken first and the file is deleted afterwards. The row therefore
            // still names gone.pptx, although the file is no longer there when the fetcher reads
            // it.
            Cursor cursor = super.query(uri, projection, selection, args, sortOrder);
            gone.delete();
            return cursor;
        }
    }

    private File dir;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        dir = Fixtures.storage();
        host = Robolectric.setupActivity(AppCompatActivity.class);
    }

    private List<String> fetch(String search, List<AllFiles> found) {
        // The constructor starts the fetch itself; the results arrive through found::addAll.
        new DocumentFetcher(host, 4, FileRoot.PPT, search, DocumentFetcher.ORDER_AZ, found::addAll);
        Device.settle();
        return Fixtures.names(found);
    }

    @Test
    public void listsPresentationsNewestFirstWithoutOtherTypesEmptyOrMissingFiles() throws Exception {
        File deck = Fixtures.pptx(dir, "deck.pptx", 200, "One");
        Fixtures.ppt(dir, "old.ppt", 100, "Two");
        Fixtures.file(dir, "notes.pdf", "%PDF-1.4");
        Fixtures.file(dir, "readme.txt", "text");
        Fixtures.file(dir, "empty.pptx", "");
        Stale.gone = Fixtures.pptx(dir, "gone.pptx", 300, "Three");
        // Registered under media, so the fetcher's queries go through Stale.
        Robolectric.setupContentProvider(Stale.class, "media");

        List<AllFiles> found = new ArrayList<>();
        // deck.pptx comes before old.ppt even though ORDER_AZ is passed. notes.pdf, readme.txt,
        // the zero-length empty.pptx and the deleted gone.pptx are left out.
        assertEquals(List.of("deck.pptx", "old.ppt"), fetch("", found));
        assertEquals(deck.getPath(), found.get(0).getPath());
        assertEquals(200_000L, found.get(0).getModifiedDate());
        assertEquals(200_000L, found.get(0).getDateTime());
        assertEquals(deck.length(), found.get(0).getSize());
    }

    @Test
    public void nameSearchMatchesAnyPartOfTheNameAmongPresentationsOnly() throws Exception {
        Fixtures.pptx(dir, "Q3 Deck.pptx", 200, "One");
        Fixtures.ppt(dir, "deck-old.ppt", 100, "Two");
        Fixtures.pptx(dir, "notes.pptx", 300, "Three");
        Fixtures.file(dir, "deck.pdf", "%PDF-1.4");

        // "deck" matches inside "Q3 Deck.pptx" regardless of case and at the start of
        // "deck-old.ppt". deck.pdf is not a presentation, and notes.pptx lacks the word.
        assertEquals(List.of("Q3 Deck.pptx", "deck-old.ppt"), fetch("deck", new ArrayList<>()));
    }
}
