/*
 * Collects static helpers that build and start intents for viewing, sharing, opening links and
 * rating, along with a media-scan request and a formatter that turns byte counts into text. Each
 * method that starts an activity uses the Context it is given, so callers must pass one that can
 * start activities.
 */
package com.zalremex.pptviewer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.LayoutInflater;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.activities.ViewerActivity;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.databinding.DialogRatingBinding;

import java.io.File;
import java.util.Locale;

public class AppConstant {

    /**
     * The asset folder URL prefix; asset names such as FilesModel icons are appended to it.
     */
    public static final String ASSEST_PATH = "file:///android_asset/";

    /**
     * Opens the viewer on the file at path; name is the title it shows.
     */
    public static void openFile(Context context, String name, String path) {
        Intent intent = new Intent(context, ViewerActivity.class);
        // Tests read the path and the name back under these two keys.
        intent.putExtra(Constant.KEY_SELECTED_FILE_URI, path);
        intent.putExtra(Constant.KEY_SELECTED_FILE_NAME, name);
        context.startActivity(intent);
    }

    /**
     * Shares the file through the app's FileProvider, typed by its extension.
     */
    public static void shareFile(Context context, String path) {
        // The authority is the package name plus ".provider"; a file outside the provider's
        // configured paths makes getUriForFile throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Used when MimeTypeMap knows no type for the extension.
        intent.setType(type != null ? type : "application/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this read grant, the receiving app could not open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share File"));
    }

    /**
     * Asks the media scanner to read the file again, after it was renamed, created or deleted.
     */
    public static void refreshFiles(Context context, File file) {
        // Passing null MIME types lets the scanner infer the type, and the null callback means no
        // completion is reported.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is the store URL prefix followed by this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, Constant.playStoreUrl + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share App"));
    }

    /**
     * Rate opens the store page and records the rating action; Later only closes the dialog.
     */
    public static void showRatingDialog(Activity activity) {
        DialogRatingBinding ratingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_rating, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(ratingBinding.getRoot());
        ratingBinding.txtRate.setOnClickListener(v -> {
            dialog.dismiss();
            // The flag is saved before the store opens, so it is recorded even if no store app
            // handles the link.
            AppPref.setRateUsAction(activity, true);
            openUrl(activity, Constant.playStoreUrl + activity.getPackageName());
        });
        ratingBinding.txtLater.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The same dialog, shown on a back press after the user has used the favourites.
     */
    public static void showRatingDialogAction(Activity activity) {
        showRatingDialog(activity);
    }

    /**
     * Bytes as text in B, KB, MB or GB: 12 gives "12 B", 204800 "200 KB", 1610612736 "1.5 GB".
     */
    public static String convertStorage(long size) {
        // Uses binary units: 1 KB is 1024 bytes, and 1 GB is 1073741824 bytes.
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        if (size >= gb) {
            // Always one decimal: 1610612736 / 1073741824 = 1.5, giving "1.5 GB".
            return String.format(Locale.US, "%.1f GB", (float) size / gb);
        } else if (size >= mb) {
            float f = (float) size / mb;
            // The decimal is dropped only above 100: 1536000 bytes is 1464.8 KB and reaches this
            // branch as 1.46 MB, while exactly 100 MB, or 104857600 bytes, still prints as "100.0
            // MB".
            return String.format(Locale.US, f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (size >= kb) {
            float f = (float) size / kb;
            // 1536 gives "1.5 KB" and 204800 gives "200 KB"; 102400 is exactly 100 and keeps its
            // decimal, giving "100.0 KB".
            return String.format(Locale.US, f > 100 ? "%.0f KB" : "%.1f KB", f);
        }
        // Sizes below 1024, negative ones included, print as whole bytes.
        return String.format(Locale.US, "%d B", size);
    }
}
