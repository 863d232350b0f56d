/*
 * A themed premium screen with a blank toolbar title and a back image that calls onBackPressed. It
 * loads and buys nothing.
 */
package com.zalremex.pptviewer.activities;


import androidx.databinding.DataBindingUtil;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.baseClass.BaseActivity;
import com.zalremex.pptviewer.databinding.ActivityPremiumVersionBinding;

/**
 * The premium screen. It only informs: nothing can be bought here.
 */
public class PremiumVersionActivity extends BaseActivity {

    ActivityPremiumVersionBinding binding;

    @Override
    public void setBinding() {
        applySavedTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_version);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.toolbar);
        // An empty title keeps the action bar from showing the app label over the layout's own
        // toolbar content.
        getSupportActionBar().setTitle("");
        binding.imgBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Nothing to set up; the inflated layout is the whole screen.
     */
    @Override
    public void initMethod() {
    }
}
