/*
 * Exercises the feature hub and the list, grid, detail, timeline, games and guide screens under
 * Robolectric. Each later screen is started from the intent its opener actually fired, never from
 * a hand-built one. setUp clears the rewarded-ad singleton, runs the splash once, and makes async
 * tasks run inline before any screen is built. The helpers then wait on the main looper (idle),
 * launch a recorded intent (start), click a row and pop the intent it fired (tap), and read the
 * visible row titles (shown). Because tap removes that intent from the opener's shadow queue, each
 * fired intent can be read only once and must be kept if it is needed again.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.util.FastScroller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.ads.RewardedAdsManager;
import prefs.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feature hub and the list screens it opens, each started from the intent its opener puts. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Before
    public void setUp() {
        // Statics can outlive a single test in the same run, so the field is nulled through
        // reflection and the next lookup builds a fresh manager.
        ReflectionHelpers.setStaticField(RewardedAdsManager.class, "instance", null); // a new process
        // The launcher's splash prepares the app; the home screen it opens is not needed here.
        shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
        // From here on, AsyncTask work runs synchronously on the calling thread, so data loads
        // started by a screen finish before the next idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Advances the paused main looper by one second of simulated time and runs everything due by
     * then, including work posted with short delays.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static <T extends Activity> T start(Intent intent) throws Exception {
        // The class is resolved from the intent's component name, so the intent must name a
        // component. The unchecked cast trusts the caller's target type; a mismatch fails with
        // ClassCastException at the call site. setup() drives the activity through create, start
        // and resume before idle lets its posted work run.
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the item at position and returns the screen that the tap started, if any. */
    private static Intent tap(Activity activity, RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled and idled first. Otherwise the click on the next line would throw
        // NullPointerException.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // Returns null when the click started nothing; the hub test relies on this to detect a
        // blocked second tap.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ArrayList<String> shown(RecyclerView list) {
        ArrayList<String> titles = new ArrayList<>();
        // Only attached child views are read, so the result is the rows on screen, not the
        // adapter's count. A list that is GONE yields an empty list.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
        }
        return titles;
    }

    private static ActivityController<UspFeaturesActivity> hub() {
        // The hub is started with a "pagename" extra of "Home Page"; the controller is returned so
        // tests can pause and resume it.
        ActivityController<UspFeaturesActivity> hub = Robolectric.buildActivity(UspFeaturesActivity.class,
                new Intent().putExtra("pagename", "Home Page")).setup();
        idle();
        return hub;
    }

    /** The screen the hub's feature at position opens. */
    private static Intent fromHub(int position) {
        // Each call builds a fresh hub, so a tap blocked on an earlier hub does not affect this
        // one.
        UspFeaturesActivity hub = hub().get();
        return tap(hub, hub.findViewById(R.id.recyclerView), position);
    }

    @Test
    public void hubListsTheFeaturesAndOpensEachWithItsExtras() {
        ActivityController<UspFeaturesActivity> controller = hub();
        UspFeaturesActivity hub = controller.get();
        RecyclerView list = hub.findViewById(R.id.recyclerView);
        // The adapter holds 16 features, while shown reports only the laid-out rows, so only the
        // first row's title is checked here.
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals("Ohm's Law Calculator", shown(list).get(0));
        // Screen names are listed in adapter order. Positions 7 and 8 both open
        // SimpleCalculationCalculators, and only the title extra tells them apart.
        String[] screens = {"OhmLawCalActivity", "PowerFactorCal", "HorsePowerWattCal", "HorsepowerCalActivity",
                "MolecularWeightCalculator", "MillingSpeedCalActivity", "ResistanceColorCodeCalActivity",
                "SimpleCalculationCalculators", "SimpleCalculationCalculators", "TorquePowerCalActivity",
                "VelocityOfSoundCalActivity", "PeopleGridActivity", "ScientistListActivity", "QuotesListActivity",
                "TopicsListActivity", "ImageActivity"};
        for (int i = 0; i < screens.length; i++) {
            Intent opened = tap(hub, list, i);
            // getShortClassName gives the name relative to the package, e.g.
            // ".activity.OhmLawCalActivity", and the replace strips it to the bare class name.
            assertEquals(screens[i], opened.getComponent().getShortClassName().replace(".activity.", ""));
            // A second tap before the hub comes back opens nothing.
            assertNull(tap(hub, list, i));
            // Pausing and resuming the hub makes it accept taps again; without this the next loop
            // pass's tap would return null.
            controller.pause().resume();
            if (i == 7) {
                assertTrue(opened.getStringExtra("title").contains("Resistor"));
            }
        }
        // Position 11 carries its dataset name, "People", in the "data_set_name_usp_list" extra.
        assertEquals("People", fromHub(11).getStringExtra("data_set_name_usp_list"));
    }

    @Test
    public void peopleGridSearchesAndOpensTheDetailOfATappedItem() throws Exception {
        PeopleGridActivity grid = start(fromHub(11));
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        EditText search = grid.findViewById(R.id.searchInput);
        assertEquals(Arrays.asList("Ada Lovelace", "Alan Turing", "James Watt", "Nikola Tesla"), shown(list));
        // Dragging the fast scroller to its end shows the last name's letter.
        FastScroller scroller = grid.findViewById(R.id.fastScroller);
        // The touch lands at x 10 and at the scroller's full height, its bottom edge. Child 0 of
        // the scroller is the bubble showing the letter of the reached name.
        scroller.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, scroller.getHeight(), 0));
        assertEquals("N", ((TextView) scroller.getChildAt(0)).getText().toString());
        search.setText("tesla");
        idle();
        assertEquals(Arrays.asList("Nikola Tesla"), shown(list));
        // No idle before the visibility check: a search with no match hides the list as soon as
        // the text changes, while restoring rows below needs an idle.
        search.setText("zzz");
        assertEquals(View.GONE, list.getVisibility());
        search.setText("");
        idle();
        assertEquals(4, shown(list).size());

        // Tapping position 1 opens the second name; the next button then moves the detail to the
        // third name in list order.
        FeatureDetailActivity detail = start(tap(grid, list, 1));
        TextView name = detail.findViewById(R.id.detail_name);
        assertEquals("Alan Turing", name.getText().toString());
        assertEquals("People Details", detail.getSupportActionBar().getTitle().toString());
        detail.findViewById(R.id.next_button).performClick();
        assertEquals("James Watt", name.getText().toString());
        // Finishing the detail lets the grid fire another intent. Its position extra equals the
        // tapped adapter position, 3 here.
        detail.finish();
        Intent second = tap(grid, list, 3);
        assertEquals(3, second.getIntExtra("usp_detail_term_pos", -1));
    }

    @Test
    public void scientistListSearchesAndOpensASecondItemAfterBack() throws Exception {
        Intent opener = fromHub(12);
        // Built through a controller rather than start, so the list screen can be paused and
        // resumed after the detail opens.
        ActivityController<ScientistListActivity> controller = Robolectric.buildActivity(ScientistListActivity.class, opener).setup();
        idle();
        ScientistListActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        EditText search = screen.findViewById(R.id.searchEditText);
        assertEquals(Arrays.asList("Albert Einstein", "Marie Curie", "Max Planck", "Niels Bohr"), shown(list));
        search.setText("curie");
        idle();
        assertEquals(Arrays.asList("Marie Curie"), shown(list));
        search.setText("zzz");
        assertEquals(View.GONE, list.getVisibility());
        search.setText("");
        idle();
        assertEquals(4, shown(list).size());

        Intent first = tap(screen, list, 1);
        assertEquals("Marie Curie", ((TextView) start(first).findViewById(R.id.detail_name)).getText().toString());
        // Coming back from the detail through pause and resume re-enables taps on the list.
        controller.pause().resume();
        Intent second = tap(screen, list, 2);
        assertEquals(2, second.getIntExtra("usp_detail_term_pos", -1));
    }

    @Test
    public void quotesShowAndFilterByTextOrAuthorOnce() throws Exception {
        QuotesListActivity quotes = start(fromHub(13));
        RecyclerView list = quotes.findViewById(R.id.recyclerView);
        EditText search = quotes.findViewById(R.id.searchInput);
        assertEquals(3, shown(list).size());
        search.setText("imag");
        idle();
        assertEquals(Arrays.asList("Imagination is more important than knowledge."), shown(list));
        // "n" starts one quote's text, and both the text and the author of another.
        search.setText("n");
        idle();
        // Matching is by text or author, and a quote matched both ways counts once, giving 2 rows
        // rather than 3.
        assertEquals(2, shown(list).size());
        search.setText("zzz");
        idle();
        // With no match this screen shows a separate empty view instead of only hiding the list.
        assertEquals(View.VISIBLE, quotes.findViewById(R.id.emptyView).getVisibility());
        search.setText("");
        idle();
        assertEquals(3, shown(list).size());
        assertEquals(View.GONE, quotes.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void topicsOpenTheGridOfTheTappedTopic() throws Exception {
        TopicsListActivity topics = start(fromHub(14));
        RecyclerView list = topics.findViewById(R.id.topicsList);
        assertEquals(Arrays.asList("Electrical", "Mechanical", "People", "Scientists"), shown(list));
        // Topic position 1 is the second topic; its grid lists that topic's four terms, sorted.
        PeopleGridActivity grid = start(tap(topics, list, 1));
        assertEquals(Arrays.asList("Gear", "Piston", "Torque", "Turbine"), shown(grid.findViewById(R.id.recyclerView)));
    }

    @Test
    public void topicGridLocksAPremiumTermUntilAWatchedAd() throws Exception {
        TopicsListActivity topics = start(fromHub(14));
        PeopleGridActivity grid = start(tap(topics, topics.findViewById(R.id.topicsList), 0));
        // Position 4 in the first topic's grid is a premium term. Its description shows the
        // premium message until an ad is watched.
        FeatureDetailActivity detail = start(tap(grid, grid.findViewById(R.id.recyclerView), 4));
        TextView description = detail.findViewById(R.id.detail_description);
        assertEquals("Transformer", ((TextView) detail.findViewById(R.id.detail_name)).getText().toString());
        assertEquals(detail.getString(R.string.premiumTermMessage), description.getText().toString());
        // The negative button of the latest dialog starts the ad flow; idle lets the ad be shown
        // before it is closed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Closing the rewarded ad with true counts as watched, and the real description replaces
        // the premium message.
        RewardedAd.close(true);
        assertEquals("A device that changes AC voltage by electromagnetic induction.", description.getText().toString());
    }

    @Test
    public void premiumUserOpensEveryTappedPerson() throws Exception {
        // The premium flag is stored before the grid starts, so the grid reads it when it is
        // built.
        AppPrefs.setPremium(RuntimeEnvironment.getApplication(), true);
        PeopleGridActivity grid = start(fromHub(11));
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        // Two taps in a row, with no pause or resume between them, each fire an intent carrying
        // the tapped position.
        assertEquals(0, tap(grid, list, 0).getIntExtra("usp_detail_term_pos", -1));
        assertEquals(2, tap(grid, list, 2).getIntExtra("usp_detail_term_pos", -1));
    }

    @Test
    public void gridOpensEveryTappedPersonWhenNoAdLoads() throws Exception {
        PeopleGridActivity grid = start(fromHub(11));
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        // The field name must match the grid's own field exactly, or setField throws. A false
        // value makes the grid behave as if no interstitial is ready.
        ReflectionHelpers.setField(grid, "interstitialLoaded", false); // the ad failed to load
        assertEquals(0, tap(grid, list, 0).getIntExtra("usp_detail_term_pos", -1));
        assertEquals(2, tap(grid, list, 2).getIntExtra("usp_detail_term_pos", -1));
    }

    @Test
    public void moreGamesListTheGamesAndOpenTheirStorePages() throws Exception {
        // The intent names only package and class, which is all start needs to resolve the screen.
        MoreGameActivity games = start(new Intent().setClassName("com.seltavik.ld.dict", MoreGameActivity.class.getName()));
        RecyclerView list = games.findViewById(R.id.gameList);
        assertEquals(3, shown(list).size());
        Intent store = tap(games, list, 0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The first row opens an ACTION_VIEW intent whose data is the first entry of the
        // more_games_links resource array.
        assertEquals(games.getResources().getStringArray(R.array.more_games_links)[0], store.getDataString());
    }

    @Test
    public void timelineShowsTheResultsOfAPickedName() throws Exception {
        // Before any pick, the results list shows a single entry.
        ImageActivity timeline = start(fromHub(15));
        RecyclerView results = timeline.findViewById(R.id.results);
        assertEquals(Arrays.asList("Ampere"), shown(results));
        ViewGroup strip = timeline.findViewById(R.id.LinearLayout1);
        // Each strip child is a group whose child 1 is an ImageView. The picked entry's image gets
        // a drawable, while the first entry's image holds none after this pick.
        ViewGroup curie = (ViewGroup) strip.getChildAt(14);
        curie.performClick();
        idle();
        assertEquals(Arrays.asList("Marie Curie"), shown(results));
        assertNotNull(((ImageView) curie.getChildAt(1)).getDrawable());
        assertNull(((ImageView) ((ViewGroup) strip.getChildAt(0)).getChildAt(1)).getDrawable());
    }

    @Test
    public void quickGuideWrapsAtBothEndsAndKeepsSpinnerAndPagerTogether() throws Exception {
        QuickGuideActivity forwarder = Robolectric.buildActivity(QuickGuideActivity.class).setup().get();
        // QuickGuideActivity only forwards: the intent it fires is what opens the book screen.
        QuickGuideBookActivity guide = start(shadowOf(forwarder).getNextStartedActivity());
        ViewPager pager = guide.findViewById(R.id.pager);
        Spinner spinner = guide.findViewById(R.id.pageNumberSpinner);
        // The pager has 118 pages, so valid items run from 0 to 117.
        assertEquals(118, pager.getAdapter().getCount());
        // The first page's image is present under the storage path's bookimages folder once the
        // guide has started.
        assertTrue(new File(AppPrefs.getStoragePath(guide), "bookimages/Quick-Guide-1.png").exists());
        // Back on page 0 wraps to the last page, 117, and the spinner follows; next on 117 wraps
        // to 0.
        guide.findViewById(R.id.guideBackButton).performClick();
        idle();
        assertEquals(117, pager.getCurrentItem());
        assertEquals(117, spinner.getSelectedItemPosition());
        guide.findViewById(R.id.guideNextButton).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, spinner.getSelectedItemPosition());
        // The sync runs both ways: moving the pager updates the spinner, and choosing in the
        // spinner moves the pager.
        pager.setCurrentItem(5);
        idle();
        assertEquals(5, spinner.getSelectedItemPosition());
        spinner.setSelection(9);
        idle();
        assertEquals(9, pager.getCurrentItem());
    }
}
