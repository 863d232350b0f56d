package com.zalremex.pptviewer.activities;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.baseClass.BaseActivity;
import com.zalremex.pptviewer.databinding.ActivityPremiumVersionBinding;
import com.zalremex.pptviewer.utils.AppPref;

/**
 * The premium screen. It only informs: nothing can be bought here.
 */
public class PremiumVersionActivity extends BaseActivity {

    ActivityPremiumVersionBinding binding;

    @Override
    public void setBinding() {
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            setTheme(R.style.Default);
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setTheme(R.style.Dark);
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_version);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.imgBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initMethod() {
    }
}
