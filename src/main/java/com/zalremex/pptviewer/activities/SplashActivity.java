package com.zalremex.pptviewer.activities;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.baseClass.BaseActivity;
import com.zalremex.pptviewer.databinding.ActivitySplashBinding;
import com.zalremex.pptviewer.utils.AppPref;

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
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            setTheme(R.style.Default);
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setTheme(R.style.Dark);
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override
    public void setToolBar() {
    }

    @Override
    public void initMethod() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
