/*
 * Checks that ViewerActivity, reached through AppConstant.openFile as the file lists reach it,
 * shows one child in llSlides per slide, in order, for both .pptx and .ppt files, and titles the
 * toolbar with the file name. An unreadable file must show the message and no slides.
 */
package com.zalremex.pptviewer.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.zalremex.pptviewer.Fixtures;
import com.zalremex.pptviewer.utils.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {

    private File dir;

    @Before
    public void setUp() throws Exception {
        dir = Fixtures.storage();
    }

    /** Opens the file as the lists do, through AppConstant.openFile. */
    private static ViewerActivity open(File file) {
        // openFile is handed a bare Activity, and Robolectric records the intent it starts instead
        // of running it.
        AppConstant.openFile(Robolectric.setupActivity(Activity.class), file.getName(), file.getPath());
        Intent intent = Fixtures.started();
        // Confirms that openFile chose ViewerActivity for this file before that same intent, with
        // the extras openFile put, is used to start it.
        assertEquals(ViewerActivity.class.getName(), intent.getComponent().getClassName());
        return Fixtures.start(ViewerActivity.class, intent);
    }

    private static List<String> texts(LinearLayout pages) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Fixtures.text gives the text shown by one slide's view, so the list mirrors llSlides
            // child by child.
            texts.add(Fixtures.text(pages.getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void showsEachSlidesTextInOrderForPptxAndPpt() throws Exception {
        ViewerActivity pptx = open(Fixtures.pptx(dir, "deck.pptx", 1, "First", "Second", "Third"));
        assertEquals(List.of("First", "Second", "Third"), texts(pptx.binding.llSlides));
        assertEquals("deck.pptx", pptx.binding.toolbar.getTitle().toString());
        assertEquals(View.GONE, pptx.binding.txtMessage.getVisibility());

        ViewerActivity ppt = open(Fixtures.ppt(dir, "old.ppt", 1, "Alpha", "Beta"));
        assertEquals(List.of("Alpha", "Beta"), texts(ppt.binding.llSlides));
        assertEquals("old.ppt", ppt.binding.toolbar.getTitle().toString());
    }

    @Test
    public void unreadableFileShowsTheMessage() throws Exception {
        // The .pptx name routes the file to ViewerActivity, but its content is plain text, so
        // reading it fails.
        ViewerActivity viewer = open(Fixtures.file(dir, "broken.pptx", "not a presentation"));
        assertEquals(View.VISIBLE, viewer.binding.txtMessage.getVisibility());
        assertEquals("This file can't be opened", viewer.binding.txtMessage.getText().toString());
        assertEquals(0, viewer.binding.llSlides.getChildCount());
    }
}
