/*
 * Draws every page of a PDF into a full-width bitmap and stacks one ImageView per page in llPages.
 * The uri string extra is opened read-only through the content resolver. BaseActivity runs
 * setBinding, setToolBar and initMethod in that order, so the binding already exists when the
 * toolbar and the pages use it. All pages are rendered during creation. Any failure shows
 * txtMessage instead.
 */
package com.zalremex.pptviewer.activities;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.baseClass.BaseActivity;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.constant.PGConstant;
import com.zalremex.pptviewer.databinding.ActivityPdfViewBinding;

/**
 * Shows the pages of the PDF at the uri string in KEY_SELECTED_FILE_URI, drawn by PdfRenderer.
 */
public class PdfViewActivity extends BaseActivity {

    ActivityPdfViewBinding binding;

    @Override
    public void setBinding() {
        applySavedTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_view);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.toolbar);
        // The title is the file name extra, so it is blank if that extra is absent.
        getSupportActionBar().setTitle(getIntent().getStringExtra(Constant.KEY_SELECTED_FILE_NAME));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void initMethod() {
        Uri uri = Uri.parse(getIntent().getStringExtra(Constant.KEY_SELECTED_FILE_URI));
        // Each bitmap is exactly as wide as the screen in pixels; the ImageView scales it within
        // its full-width slot.
        int width = getResources().getDisplayMetrics().widthPixels;
        // Try-with-resources closes the renderer and then the descriptor, even when a page throws.
        try (ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(uri, "r");
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows only one open page at a time, so each page is closed by its
                // own try block before the next is opened.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio, using integer division. For
                    // example, with a width of 1080 and a 612×792 page, 1080*792/612 gives 1397.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // The bitmap is filled with white first, because render only paints the page's
                    // content onto whatever the bitmap already holds.
                    bitmap.eraseColor(ContextCompat.getColor(this, R.color.white));
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // SLIDE_SPACE pixels separate consecutive pages.
                    params.topMargin = PGConstant.SLIDE_SPACE;
                    binding.llPages.addView(image, params);
                }
            }
        } catch (Exception e) {
            binding.txtMessage.setVisibility(View.VISIBLE);
        }
    }
}
