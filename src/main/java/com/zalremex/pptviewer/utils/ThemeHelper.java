/*
 * Maps a stored theme name to AppCompat's default night mode. Dark forces night mode and Light
 * forces day mode. Any other value follows the system setting only on Android 10 and later, and
 * otherwise leaves the current mode unchanged.
 */
package com.zalremex.pptviewer.utils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.BuildCompat;

public class ThemeHelper {
    public static void  applyTheme(String theme) {
        switch (theme) {
            case "Dark":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "Light":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            default:
                if (BuildCompat.isAtLeastQ()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }
        }
    }
}
