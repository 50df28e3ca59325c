/*
 * Tests the home screen and the flows around it: the launch through the splash with sign-in, the
 * tiles and the drawer, back handling, the exit confirmation, notification launches, pending
 * contributions and dark mode. Before each test the current user is cleared and the splash is
 * marked as run. Several tests simulate a fresh process by resetting launchState and the static
 * instances of CategoryStore and FirebaseDatabase. launchInANewProcess then creates each started
 * activity in turn. Started screens are checked by class name through the intents Robolectric
 * records.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.services.SavePendingContributionToFirebase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import app.dictionary.AppUtils;
import app.dictionary.CategoryStore;
import app.resources.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The prefix that the expected class names are built on.
     */
    private static final String PACKAGE = "com.seltavik.ld.dict.";

    @Before
    public void signedOut() {
        // Clearing the user field by reflection makes each test start signed out, so the login
        // dialog appears.
        ReflectionHelpers.setField(FirebaseAuth.getInstance(), "currentUser", null);
        SplashActivity.launchState = 1;
    }

    private static HomeActivity home(Intent intent) {
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /**
     * Takes the next started activity off the recorded list and gives its class name, or null when
     * nothing was started.
     */
    private static String next(HomeActivity home) {
        Intent started = shadowOf(home).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void launcherReachesHomeAndSignInKeepsIt() {
        // A launch state of 0 makes the splash do its first-run work and then start home.
        SplashActivity.launchState = 0;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Home is built from the intent the splash started, as the platform would build it.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        HomeActivity home = controller.get();
        for (int id : new int[]{ViewIds.category_image, ViewIds.feature_image, ViewIds.quick_guide_image,
                ViewIds.quiz_image, ViewIds.featured_image}) {
            assertNotNull(((ImageView) home.findViewById(id)).getDrawable());
        }
        // A signed-out start shows the login dialog; signing in closes it and sets a user name.
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        login.findViewById(ViewIds.sign_in_button).performClick();
        assertFalse(login.isShowing());
        assertNotNull(AppUtils.getUserName());
        // After a pause and a resume the screen stays open, and the latest dialog is still the
        // login one, so no new dialog was shown.
        controller.pause().resume();
        assertFalse(home.isFinishing());
        assertEquals(login, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tilesPlayTheirFramesThenOpenTheirScreens() {
        HomeActivity home = home(new Intent());
        // Each pair is a tile's view field name and the class it starts, relative to PACKAGE.
        String[][] tiles = {{"category_image", "archit.ui.activities.CategoriesActivity"},
                {"feature_image", "activity.UspFeaturesActivity"}, {"quick_guide_image", "activity.QuickGuideBookActivity"},
                {"quiz_image", "activity.SelectQuizTypeAndCatActivity"}};
        for (String[] tile : tiles) {
            ImageView view = home.findViewById(ReflectionHelpers.getStaticField(ViewIds.class, tile[0]));
            view.performClick();
            // A click disables the tile while its frames play. At 200 ms nothing has started yet;
            // by 400 ms the screen has started and the tile is enabled again.
            assertFalse(view.isEnabled());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertNull(next(home));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(PACKAGE + tile[1], next(home));
            assertTrue(view.isEnabled());
        }
        // The featured tile starts an intent whose data is a Google Play web address rather than
        // an app screen.
        home.findViewById(ViewIds.featured_image).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("https://play.google.com/"));
    }

    @Test
    public void searchDrawerAndBack() {
        HomeActivity home = home(new Intent());
        shadowOf(home).clickMenuItem(ViewIds.action_search);
        assertEquals(PACKAGE + "activity.SearchActivity", next(home));
        DrawerLayout drawer = home.findViewById(ViewIds.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        ((NavigationView) home.findViewById(ViewIds.nav_view)).getMenu().performIdentifierAction(ViewIds.nav_quiz, 0);
        assertEquals(PACKAGE + "activity.SelectQuizTypeAndCatActivity", next(home));
        drawer.openDrawer(Gravity.START, false);
        // Back with the drawer open only closes the drawer. The close animation needs the idle
        // time, computeScroll and a final idle before isDrawerOpen turns false.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertNull(next(home));
        // A second back, with the drawer closed, starts a screen for a result with request code
        // 306.
        home.onBackPressed();
        assertEquals(306, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void confirmingTheExitScreenClosesIt() {
        // Building the exit screen shows an alert, and its positive button makes the activity
        // finish once the looper runs.
        AppExitActivity exit = Robolectric.buildActivity(AppExitActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isFinishing());
    }

    /**
     * Creates the screen the intent names in a new process, then each screen it opens, as Android
     * would; gives the intent of the term's detail screen, or null when none opens.
     */
    private static Intent launchInANewProcess(Intent intent) {
        // A fresh process starts with launchState 0 and no cached category store or database
        // instance.
        SplashActivity.launchState = 0;
        ReflectionHelpers.setStaticField(CategoryStore.class, "instance", null);
        ReflectionHelpers.setStaticField(FirebaseDatabase.class, "instance", null);
        // The loop stops at the term detail screen, or returns null once a screen starts nothing.
        while (intent != null && !intent.getComponent().getClassName().endsWith("TermsDetailActivity")) {
            try {
                // Only create runs; the intent each screen starts is fed back into the loop.
                Activity started = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).create().get();
                intent = shadowOf(started).getNextStartedActivity();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        return intent;
    }

    @Test
    public void notificationLaunchesInANewProcessOpenTheirTerm() {
        // A word-of-the-day launch carries its word id through to the term detail screen.
        Intent wod = launchInANewProcess(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fromWOD", true).putExtra("wordsid", 8));
        assertEquals(PACKAGE + "archit.ui.activities.TermsDetailActivity", wod.getComponent().getClassName());
        assertEquals(8, wod.getIntExtra("wordsid", 0));
        // A push launch keeps its entity id as a string all the way through.
        Intent push = launchInANewProcess(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fromGcm", true).putExtra("entityId", "13"));
        assertEquals("13", push.getStringExtra("entityId"));
    }

    @Test
    public void contributionsOutliveTheProcessUntilUploaded() {
        // Each submit keeps its term as a pending contribution in CategoryStore for later upload.
        for (String word : new String[]{"Quark", "Lepton"}) {
            ContributeActivity contribute = Robolectric.buildActivity(ContributeActivity.class,
                    new Intent().putExtra("wordName", word).putExtra("fromPage", "Search Page")).setup().get();
            ((EditText) contribute.findViewById(ViewIds.contributeMeaning)).setText("A particle.");
            contribute.findViewById(ViewIds.contributeSubmit).performClick();
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A fresh launch from the launcher opens no term detail, but it does start the upload
        // service.
        assertNull(launchInANewProcess(launch));
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // One run of the service pushes both terms into the database's values map, in the order
        // they were submitted.
        Robolectric.buildService(SavePendingContributionToFirebase.class, upload).create().startCommand(0, 1);
        Map<String, Map<String, String>> uploaded = ReflectionHelpers.getField(FirebaseDatabase.getInstance(), "values");
        assertEquals(Arrays.asList("Quark", "Lepton"), uploaded.values().stream().map(term -> term.get("word")).collect(Collectors.toList()));
        // A store rebuilt from saved state has no terms left pending, so the upload removed them
        // from storage as well.
        ReflectionHelpers.setStaticField(CategoryStore.class, "instance", null);
        assertTrue(CategoryStore.getInstance().getPendingTerms().isEmpty());
    }

    @Test
    public void wordOfTheDayLaunchOpensTheTermAndDarkModeDimsTheHeader() {
        // Dark mode is read from the myPref preferences, so it is written before home is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0).edit()
                .putString("SYSTEMDEFAULT", "DARKMODE").commit();
        HomeActivity home = home(new Intent().putExtra("fromWOD", true).putExtra("wordsid", 7));
        Intent term = shadowOf(home).getNextStartedActivity();
        assertEquals(PACKAGE + "archit.ui.activities.TermsDetailActivity", term.getComponent().getClassName());
        assertEquals(7, term.getIntExtra("wordsid", 0));
        // catname marks the opened term as the word of the day.
        assertEquals("Word of the Day", term.getStringExtra("catname"));
        // In dark mode the top header is drawn at 0.3 alpha.
        assertEquals(0.3f, home.findViewById(ViewIds.top_header).getAlpha(), 0.001f);
    }
}
