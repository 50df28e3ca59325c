package com.seltavik.ld.dict.archit;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.squareup.picasso.Picasso;

/**
 * The application: holds the app's preferences and the activity in front, and sets up the image
 * loader every screen uses.
 */
public class GlobalApplication extends Application {
    /** The "myPref" preferences. */
    public static SharedPreferences p;
    private static GlobalApplication instance;
    private Activity currentActivity;

    public static GlobalApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        p = getSharedPreferences("myPref", MODE_PRIVATE);
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
            // An earlier application object in this process set it up already.
        }
    }

    /** Called by a screen when it comes to the front. */
    public void registerActivity(Activity activity) {
        currentActivity = activity;
    }
}
