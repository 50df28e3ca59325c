package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ads.RewardedAdsManager;
import app.dictionary.AppUtils;
import app.resources.ViewIds;
import listeners.GridActionListener;
import prefs.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules of the core that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /** A screen on the base class that waits for interstitials. */
    public static class Screen extends ActionBarImplementation implements GridActionListener {
        final List<Boolean> results = new ArrayList<>();

        @Override
        public void onActionResult(boolean approved) {
            results.add(approved);
        }
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    @Test
    public void splashMarksTheLaunchStoresThePathsAndOpensHome() {
        SplashActivity.launchState = 0;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(1, SplashActivity.launchState);
        assertEquals(splash.getFilesDir().getAbsolutePath(), AppPrefs.getDefaultStoragePath(splash));
        assertFalse(AppPrefs.getStoragePath(splash).isEmpty());
        assertEquals("com.seltavik.ld.dict.activity.HomeActivity",
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void restartGoesBackThroughTheSplashInANewTask() {
        Activity activity = Robolectric.buildActivity(Screen.class).setup().get();
        AppUtils.restartApp(activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void interstitialClosesBackToTheScreenAndNeverShowsToPremiumUsers() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertTrue(screen.showInterstitialAd(screen));
        assertTrue(screen.results.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true), screen.results);

        AppPrefs.setPremium(screen, true);
        Screen premium = Robolectric.buildActivity(Screen.class).setup().get();
        assertFalse(premium.showInterstitialAd(premium));
    }

    @Test
    public void searchItemShowsUnlessTheScreenTurnsTheMenuOff() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Menu menu = new MenuBuilder(screen);
        screen.onPrepareOptionsMenu(menu);
        assertEquals("com.seltavik.ld.dict.activity.SearchActivity",
                menu.findItem(ViewIds.action_search).getIntent().getComponent().getClassName());

        screen.optionsMenuEnabled = false;
        Menu off = new MenuBuilder(screen);
        screen.onPrepareOptionsMenu(off);
        assertNull(off.findItem(ViewIds.action_search));
    }

    @Test
    public void offlineCheckFailsAndTellsTheUser() {
        Activity activity = Robolectric.buildActivity(Screen.class).setup().get();
        assertTrue(AppUtils.checkConnectivity(activity, true, null));

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(AppUtils.checkConnectivity(activity, true, null));
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyAWatchedRewardedAdUnlocksTermsForAnHour() {
        prefs().edit().putString("SYSTEMDEFAULT", "LIGHTMODE").apply();
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        RewardedAdsManager ads = RewardedAdsManager.getInstance(screen);
        List<Boolean> granted = new ArrayList<>();

        ads.reloadAd(screen);
        ads.showAd(screen, granted::add);
        RewardedAd.close(false);
        assertEquals(0, AppPrefs.getPremiumExpiryTime(screen));

        ads.reloadAd(screen);
        ads.showAd(screen, granted::add);
        RewardedAd.close(true);
        long left = AppPrefs.getPremiumExpiryTime(screen) - System.currentTimeMillis();
        assertTrue(left > 59 * 60 * 1000 && left <= 60 * 60 * 1000);
        assertEquals(List.of(false, true, false), granted);
    }
}
