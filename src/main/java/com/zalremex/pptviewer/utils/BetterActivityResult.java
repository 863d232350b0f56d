/*
 * Wraps a single ActivityResultLauncher, registered once when the object is built. The launcher's
 * lambda forwards each result to whatever callback is stored in the field at the moment the result
 * arrives. launch stores the new callback and then starts the launcher, so one registration can
 * serve many call sites.
 */
package com.zalremex.pptviewer.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One registered launcher whose result goes to the callback passed with the latest launch, so a
 * screen can start activities for a result from anywhere, not only while it is being created.
 */
public class BetterActivityResult<Input, Result> {

    private final ActivityResultLauncher<Input> launcher;
    /**
     * Replaced on each launch; while it is null, results are dropped.
     */
    @Nullable
    private ActivityResultCallback<Result> onActivityResult;

    /**
     * Must be called before the caller is started, for example from a field initializer.
     */
    @NonNull
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(@NonNull ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    private BetterActivityResult(@NonNull ActivityResultCaller caller, @NonNull ActivityResultContract<Input, Result> contract) {
        // The field is read when the result arrives, not when the launcher is registered, so the
        // callback passed by the latest launch is the one that gets called.
        launcher = caller.registerForActivityResult(contract, result -> {
            if (onActivityResult != null) {
                onActivityResult.onActivityResult(result);
            }
        });
    }

    /**
     * The callback replaces the one of any earlier launch.
     */
    public void launch(Input input, @Nullable ActivityResultCallback<Result> onActivityResult) {
        // Set before launching so this launch's result finds it. If a second launch happens before
        // the first result returns, the first result goes to the second callback.
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }
}
