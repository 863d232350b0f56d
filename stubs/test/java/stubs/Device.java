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

    /** Runs the main thread's queue while background work (loaders, Rx) posts to it. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
