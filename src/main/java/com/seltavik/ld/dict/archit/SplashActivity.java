package com.seltavik.ld.dict.archit;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.File;

import com.seltavik.ld.dict.activity.HomeActivity;

import app.dictionary.AdManager;

/**
 * The launcher: prepares what the screens read, then opens the home screen with the extras it was
 * started with (a notification's term).
 */
public class SplashActivity extends Activity {
    /** 0 until the splash has run in this process; screens started without it go back through it. */
    public static int launchState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        prefs.edit().putInt("screenWidth", getResources().getDisplayMetrics().widthPixels).apply();
        prepareStorage(prefs);
        AdManager.getInstance().openDatabase();
        launchState = 1;
        startActivity(new Intent(this, HomeActivity.class).putExtras(getIntent()));
        finish();
    }

    /** Stores the paths under which the app's data and images are kept. */
    protected void prepareStorage(SharedPreferences prefs) {
        File external = getExternalFilesDir(null);
        prefs.edit()
                .putString("externalDbPath", external == null ? "" : external.getAbsolutePath())
                .putString("internalDbPath", getFilesDir().getAbsolutePath())
                .apply();
    }
}
