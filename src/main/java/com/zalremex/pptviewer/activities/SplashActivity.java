/*
 * The launcher screen. It applies the saved theme, shows the splash layout, then opens
 * MainActivity and closes itself. It also holds two process-wide rating flags.
 */
package com.zalremex.pptviewer.activities;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.baseClass.BaseActivity;
import com.zalremex.pptviewer.databinding.ActivitySplashBinding;

/**
 * The launcher: shows the splash in the saved theme, opens the home screen and closes.
 */
public class SplashActivity extends BaseActivity {

    /**
     * isRate is set when the user marks a favourite; isRateFlag once the action rating dialog was
     * shown. MainActivity.onBackPressed reads both.
     */
    public static boolean isRate, isRateFlag;

    ActivitySplashBinding binding;

    @Override
    public void setBinding() {
        applySavedTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override
    public void setToolBar() {
    }

    @Override
    public void initMethod() {
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
