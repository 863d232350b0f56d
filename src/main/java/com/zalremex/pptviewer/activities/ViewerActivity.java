/*
 * Reads the text of each slide from the file path in KEY_SELECTED_FILE_URI and shows each one as a
 * white, centred TextView page in llSlides. If reading fails, or no slides come back, only
 * txtMessage is shown. The work runs in initMethod, after BaseActivity has set the binding and
 * toolbar.
 */
package com.zalremex.pptviewer.activities;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.baseClass.BaseActivity;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.constant.PGConstant;
import com.zalremex.pptviewer.databinding.ActivityViewerBinding;

import java.io.File;
import java.util.Collections;
import java.util.List;

import stubs.slides.SlideTexts;

/**
 * Shows the presentation at the path in KEY_SELECTED_FILE_URI, one page per slide.
 */
public class ViewerActivity extends BaseActivity {

    ActivityViewerBinding binding;

    @Override
    public void setBinding() {
        applySavedTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_viewer);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra(Constant.KEY_SELECTED_FILE_NAME));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void initMethod() {
        List<String> slides;
        try {
            // A missing extra makes new File(null) throw, which the catch turns into an empty
            // list, as it does for any read error.
            slides = SlideTexts.read(new File(getIntent().getStringExtra(Constant.KEY_SELECTED_FILE_URI)));
        } catch (Exception e) {
            slides = Collections.emptyList();
        }
        // An empty result and a failed read end the same way: the message shows and no pages are
        // added.
        if (slides.isEmpty()) {
            binding.txtMessage.setVisibility(View.VISIBLE);
            return;
        }
        // 16 dp converted to pixels. For example, at density 2.75 this is 44 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (String text : slides) {
            TextView page = new TextView(this);
            // Fixed white and black keep slides readable in either theme.
            page.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            page.setTextColor(ContextCompat.getColor(this, R.color.black));
            page.setGravity(Gravity.CENTER);
            page.setPadding(padding, padding, padding, padding);
            // Each page is at least 16:9 of the screen width. For example, 1080*9/16 is 607 with
            // integer division. Longer text makes the page taller.
            page.setMinHeight(getResources().getDisplayMetrics().widthPixels * 9 / 16);
            page.setText(text);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = PGConstant.SLIDE_SPACE;
            binding.llSlides.addView(page, params);
        }
    }
}
