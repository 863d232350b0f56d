package com.zalremex.pptviewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zalremex.pptviewer.activities.SplashActivity;
import com.zalremex.pptviewer.database.AppDatabase;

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

import stubs.Device;

import static org.robolectric.Shadows.shadowOf;

/** Shared set-up: a device whose storage holds the test's files, a fresh database, screens started as the host does. */
public final class Fixtures {

    private Fixtures() {
    }

    /** A new, empty storage folder served by the MediaStore stand-in; the database and the static flags start afresh. */
    public static File storage() throws Exception {
        File dir = Files.createTempDirectory("storage").toFile();
        Device.storage(dir);
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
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
        try (SlideShow<?, ?> s = show; FileOutputStream out = new FileOutputStream(file)) {
            for (String text : slides) {
                s.createSlide().createTextBox().setText(text);
            }
            s.write(out);
        }
        file.setLastModified(second * 1000);
        return file;
    }

    public static File file(File dir, String name, String content) throws IOException {
        File file = new File(dir, name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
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
        return ShadowDialog.getLatestDialog();
    }

    /** The intent that the app last started, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
