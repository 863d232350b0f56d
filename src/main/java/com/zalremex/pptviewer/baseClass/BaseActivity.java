/*
 * The base for every screen. onCreate always calls setBinding, setToolBar and initMethod in that
 * order, so subclasses can rely on the binding in the later two. applySavedTheme switches between
 * the light and dark styles from AppPref. It must run before the content view is inflated, because
 * setTheme only affects views created after it. activityLauncher is registered for every subclass.
 */
package com.zalremex.pptviewer.baseClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.utils.AppPref;
import com.zalremex.pptviewer.utils.BetterActivityResult;

/**
 * Every screen builds itself in three steps, run in this order when it is created: setBinding
 * (theme and content view), setToolBar, then initMethod.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Initialised as a field, so it is registered while the activity is being constructed. Result
     * launchers must be registered before the activity is started.
     */
    protected BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: setToolBar and initMethod use the binding that setBinding creates.
        setBinding();
        setToolBar();
        initMethod();
    }

    /**
     * Sets the saved theme, light or dark, with status-bar icons to match. Call it in setBinding
     * before the content view is set.
     */
    protected void applySavedTheme() {
        // Only the exact string "Light" selects the light style; any other value gives the dark
        // style.
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            setTheme(R.style.Default);
            // OR-ing in the flag asks for dark status-bar icons over the light theme.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setTheme(R.style.Dark);
            // AND with the inverse clears only that flag and keeps the other UI flags, giving
            // light icons over the dark theme.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public abstract void setBinding();

    public abstract void setToolBar();

    public abstract void initMethod();
}
