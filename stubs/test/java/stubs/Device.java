/*
 * storage aims the provider, external storage and StatFs at one folder, so it must run before
 * files are listed. settle stops after 500 passes and watches only AsyncTask and RxCached threads.
 */
package stubs;

import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for what a phone gives the app and Robolectric lacks: an external storage volume
 * holding the files of a folder (so all-files access is granted), the MediaStore provider that
 * lists them, and StatFs figures of that storage taken from the real disk.
 */
public final class Device {

    private Device() {
    }

    public static void storage(File folder) {
        MediaStoreProvider.folder = folder;
        ShadowEnvironment.setExternalStorageDirectory(folder.toPath());
        ShadowEnvironment.addExternalDir(folder.getPath());
        int block = ShadowStatFs.BLOCK_SIZE;
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) (folder.getTotalSpace() / block),
                (int) (folder.getFreeSpace() / block), (int) (folder.getUsableSpace() / block));
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /**
     * Runs the main thread's queue until it is empty and the app's background workers (loaders,
     * Rx) are idle too, as a phone's screen settles.
     */
    public static void settle() {
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = busy() ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean busy() {
        if (!shadowOf(Looper.getMainLooper()).isIdle()) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            Thread.State state = thread.getState();
            if ((name.contains("AsyncTask") || name.startsWith("RxCached"))
                    && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }
}
