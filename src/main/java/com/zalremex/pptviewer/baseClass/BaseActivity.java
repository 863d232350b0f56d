package com.zalremex.pptviewer.baseClass;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalremex.pptviewer.utils.BetterActivityResult;

/**
 * Every screen builds itself in three steps, run in this order when it is created: setBinding
 * (theme and content view), setToolBar, then initMethod.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        setToolBar();
        initMethod();
    }

    public abstract void setBinding();

    public abstract void setToolBar();

    public abstract void initMethod();
}
