/*
 * Persists user settings. The favourite and recent file lists are stored as Gson JSON strings in
 * the default shared preferences. The rating, terms, theme and language values go in a separate
 * private preferences file named by MyPref. Each getter returns a fixed default when its key has
 * never been written. Lists are saved with apply, which queues the disk write, while the other
 * setters use commit, which writes before returning.
 */
package com.zalremex.pptviewer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalremex.pptviewer.model.AllFiles;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppPref {

    /**
     * Name of the private preferences file that holds the flag, theme and language keys; the two
     * lists are not stored here.
     */
    static final String MyPref = "userPref";
    static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";
    static final String IS_RATE_US = "IS_RATE_US";
    static  final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String FAVOURITE_LIST = "FAVOURITE_LIST";
    static final String RECENT_LIST = "RECENT_LIST";
    public static String DARK_MODE = "DARK_MODE";
    public static String APP_LANGUAGE = "APP_LANGUAGE";

    /**
     * Overwrites the whole stored favourite list with the JSON of mFavList, so callers pass the
     * full list rather than a change. Passing null stores the JSON text null, which reads back as
     * null instead of an empty list.
     */
    public static void saveFavouriteList(Context context, List<AllFiles> mFavList) {
        SharedPreferences.Editor editor;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(mFavList);
        editor.putString(FAVOURITE_LIST, jsonFavorites);
        editor.apply();
    }

    /**
     * Returns an empty ArrayList when nothing has been saved yet; otherwise it returns a new list
     * deserialized from the stored JSON on every call.
     */
    public static List<AllFiles> getFavouriteList(Context context) {
        List<AllFiles> favorites;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String jsonFavorites = prefs.getString(FAVOURITE_LIST, null);
        if (jsonFavorites != null) {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds AllFiles
            // elements rather than generic maps.
            Type type = new TypeToken<List<AllFiles>>() {
            }.getType();
            favorites = gson.fromJson(jsonFavorites, type);

        } else
            favorites = new ArrayList<>();
        return favorites;
    }

    /**
     * Follows the same pattern as the favourites, under RECENT_LIST; the stored list is replaced
     * wholesale, so its order and length are whatever the caller passes.
     */
    public static void saveRecentList(Context context, List<AllFiles> mFavList) {
        SharedPreferences.Editor editor;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(mFavList);
        editor.putString(RECENT_LIST, jsonFavorites);
        editor.apply();
    }

    /**
     * Mirrors getFavouriteList for the recent key, with the same empty-list default.
     */
    public static List<AllFiles> getRecentList(Context context) {
        List<AllFiles> favorites;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String jsonFavorites = prefs.getString(RECENT_LIST, null);
        if (jsonFavorites != null) {
            Type type = new TypeToken<List<AllFiles>>() {
            }.getType();
            favorites = gson.fromJson(jsonFavorites, type);

        } else
            favorites = new ArrayList<>();
        return favorites;
    }



    public static boolean IsRateUsAction(Context c){
        // Uses the application context so the lookup does not depend on the calling activity; the
        // flag defaults to false.
        SharedPreferences sharedPreferences = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_RATE_US_ACTION, false);
    }

    public static void setRateUsAction(Context c,boolean isRateUsACtion){
        SharedPreferences.Editor edit = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        edit.putBoolean(IS_RATE_US_ACTION, isRateUsACtion);
        // commit writes synchronously, so the flag is on disk before this method returns.
        edit.commit();
    }

    public static boolean IsRateUs(Context c) {
        SharedPreferences sharedPreferences = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_RATE_US, false);
    }

    public static void setRateUs(Context c, boolean isRateus) {
        SharedPreferences.Editor edit = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        edit.putBoolean(IS_RATE_US, isRateus);
        edit.commit();

    }

    /**
     * Reads false until setIsTermsAcceptMain stores true, so a fresh install reads as not
     * accepted.
     */
    public static boolean IsTermsAcceptMain(Context c) {
        SharedPreferences sharedPreferences = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAcceptMain(Context c, boolean b) {
        SharedPreferences.Editor edit = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        edit.putBoolean(IS_TERMS_ACCEPT, b);
        edit.commit();
    }

    public static void setDayNightTheme(Context c, String themeCode) {
        SharedPreferences.Editor edit = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        edit.putString(DARK_MODE, themeCode);
        edit.commit();
    }

    /**
     * Defaults to Light, which ThemeHelper.applyTheme maps to night mode off.
     */
    public static String getDayNightTheme(Context c) {
        SharedPreferences sharedPreferences = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getString(DARK_MODE, "Light");
    }

    public static void setAppLanguage(Context c, String languageCode) {
        SharedPreferences.Editor edit = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        edit.putString(APP_LANGUAGE, languageCode);
        edit.commit();
    }

    /**
     * Defaults to the code en when no language has been saved.
     */
    public static String getAppLanguage(Context c) {
        SharedPreferences sharedPreferences = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getString(APP_LANGUAGE, "en");
    }
}
