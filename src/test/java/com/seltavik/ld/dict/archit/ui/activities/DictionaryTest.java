/*
 * Robolectric tests of the dictionary screens: browsing categories and their terms, filtering and
 * fast scrolling, term details, premium terms, search, contributions and their upload, and the
 * premium screen. Each test starts with a fresh RewardedAdsManager and the same launchState. It
 * then opens screens through open and follows each launch with next, which checks the class of the
 * started screen. rows and tap read and click RecyclerView rows by their text after idling the
 * looper, and press clicks a dialog button and idles. RewardedAd.close ends a shown ad: the tests
 * expect true to unlock a premium term and false to leave it locked.
 */
package com.seltavik.ld.dict.archit.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.seltavik.ld.dict.activity.ContributeActivity;
import com.seltavik.ld.dict.activity.SearchActivity;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.services.SavePendingContributionToFirebase;
import com.seltavik.ld.dict.util.FastScroller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.RewardedAdsManager;
import app.databinding.TermsActivityBinding;
import app.dictionary.CategoryStore;
import prefs.AppPrefs;
import app.resources.StringRes;
import app.resources.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @Before
    public void launched() {
        // Clearing the static instance keeps an ad manager built in one test from carrying its
        // state into the next.
        ReflectionHelpers.setStaticField(RewardedAdsManager.class, "instance", null); // a new process
        // The static launchState is set to 1 before every test, so it has the same value whichever
        // test ran before.
        SplashActivity.launchState = 1;
    }

    /**
     * setup drives the activity through create, start, resume and becoming visible, as when a user
     * opens it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity started last, opened as Android would open it. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // The intent is removed once it is read, and its class must match the one expected. If
        // nothing was started, getComponent fails on a null intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static List<String> rows(RecyclerView list) {
        // Idling the looper lets adapter updates, such as a new filter result, lay out their rows
        // before they are read. Only laid-out children are counted, and each is expected to be a
        // TextView.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    private static void tap(RecyclerView list, String row) {
        // Called only for its idling, so the rows searched below are current.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(row)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(row + " not shown");
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static TermsActivityBinding binding(TermsActivity terms) {
        // The data binding is looked up from the root of the activity's content view.
        return DataBindingUtil.getBinding(((ViewGroup) terms.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryOpensItsTermsWhichFilterAndOpenTheTerm() {
        Intent home = new Intent(RuntimeEnvironment.getApplication(), CategoriesActivity.class).putExtra("pagename", "Home Page");
        CategoriesActivity categories = open(CategoriesActivity.class, home);
        // The four categories are expected in alphabetical order.
        assertEquals(List.of("Electrical", "Mechanical", "People", "Scientists"), rows(categories.findViewById(ViewIds.categoryList)));

        tap(categories.findViewById(ViewIds.categoryList), "Mechanical");
        TermsActivity terms = next(categories, TermsActivity.class);
        TermsActivityBinding binding = binding(terms);
        RecyclerView list = binding.generalSearchList;
        assertEquals(List.of("Gear", "Piston", "Torque", "Turbine"), rows(list));

        // Filtering "tur" keeps only Turbine, matching regardless of case. Torque is dropped even
        // though it also begins with T.
        binding.searchGenText.setText("tur");
        assertEquals(List.of("Turbine"), rows(list));

        tap(list, "Turbine");
        TermsDetailActivity detail = next(terms, TermsDetailActivity.class);
        assertEquals("Turbine", text(detail, ViewIds.termName));
        assertEquals("Mechanical", text(detail, ViewIds.termCategory));
        assertEquals("A rotary machine driven by a moving fluid.", text(detail, ViewIds.termDescription));
    }

    @Test
    public void premiumTermOfACategoryOffersPremiumOrAnAdThatUnlocksIt() {
        CategoriesActivity categories = open(CategoriesActivity.class, new Intent(RuntimeEnvironment.getApplication(), CategoriesActivity.class));
        tap(categories.findViewById(ViewIds.categoryList), "Electrical");
        TermsActivity terms = next(categories, TermsActivity.class);
        tap(binding(terms).generalSearchList, "Transformer");
        TermsDetailActivity detail = next(terms, TermsDetailActivity.class);
        assertEquals("Transformer", text(detail, ViewIds.termName));
        // A locked premium term shows premiumTermMessage in place of its description and opens a
        // dialog.
        assertEquals(detail.getString(StringRes.premiumTermMessage), text(detail, ViewIds.termDescription));

        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // The positive button opens the premium screen. The buy tap there ends without any
        // purchase reported, so the term stays locked.
        next(detail, PremiumActivity.class).findViewById(ViewIds.premiumBuy).performClick();
        // Moving back and then forward returns to the same term and shows its dialog again. The
        // negative button picks the rewarded ad.
        detail.findViewById(ViewIds.previousTerm).performClick();
        detail.findViewById(ViewIds.nextTerm).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        // An ad closed with false leaves the message in place, and only the later close(true)
        // reveals the description.
        RewardedAd.close(false);
        assertEquals(detail.getString(StringRes.premiumTermMessage), text(detail, ViewIds.termDescription));
        detail.findViewById(ViewIds.previousTerm).performClick();
        detail.findViewById(ViewIds.nextTerm).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        RewardedAd.close(true);
        assertEquals("A device that changes AC voltage by electromagnetic induction.", text(detail, ViewIds.termDescription));
    }

    @Test
    public void termsFastScrollerFollowsTheFilteredList() {
        CategoriesActivity categories = open(CategoriesActivity.class, new Intent(RuntimeEnvironment.getApplication(), CategoriesActivity.class));
        tap(categories.findViewById(ViewIds.categoryList), "Scientists");
        TermsActivityBinding binding = binding(next(categories, TermsActivity.class));
        // Filtering "ma" keeps two names, and both begin with M.
        binding.searchGenText.setText("ma");
        assertEquals(List.of("Marie Curie", "Max Planck"), rows(binding.generalSearchList));
        FastScroller scroller = binding.termsFastScroller;
        // A touch at the scroller's bottom edge shows "M", the only initial in the filtered list.
        scroller.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, scroller.getHeight(), 0));
        assertEquals("M", ((TextView) scroller.getChildAt(0)).getText().toString());
    }

    private static SearchActivity search(String query) {
        SearchActivity search = open(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ((EditText) search.findViewById(ViewIds.searchEditText)).setText(query);
        return search;
    }

    @Test
    public void searchOpensFreeTermsAndUnlocksPremiumOnesOnlyAfterAWatchedAd() {
        SearchActivity search = search("er");
        RecyclerView results = search.findViewById(ViewIds.resultsRecyclerView);
        // Matching is on any part of the name, so "er" also finds Albert Einstein and Ampere.
        assertEquals(List.of("Albert Einstein", "Ampere", "Transformer"), rows(results));

        tap(results, "Ampere");
        TermsDetailActivity detail = next(search, TermsDetailActivity.class);
        assertEquals("Ampere", text(detail, ViewIds.termName));

        // Tapping a premium term opens a dialog instead of the detail screen.
        tap(results, "Transformer");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(search).getNextStartedActivity());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        // An ad closed unwatched starts nothing, and a second try is needed before the term opens.
        RewardedAd.close(false);
        assertNull(shadowOf(search).getNextStartedActivity());

        tap(results, "Transformer");
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        // A watched ad opens the detail screen with the full description.
        RewardedAd.close(true);
        detail = next(search, TermsDetailActivity.class);
        assertEquals("Transformer", text(detail, ViewIds.termName));
        assertEquals("A device that changes AC voltage by electromagnetic induction.", text(detail, ViewIds.termDescription));
    }

    @Test
    public void noMatchShowsNoResultsAndItsContributionIsUploaded() {
        SearchActivity search = search("Quark");
        // When nothing matches, the empty view is shown and the results list is removed from the
        // layout.
        assertEquals(View.VISIBLE, search.findViewById(ViewIds.noResultsView).getVisibility());
        assertEquals(View.GONE, search.findViewById(ViewIds.resultsRecyclerView).getVisibility());

        search.findViewById(ViewIds.contributeButton).performClick();
        ContributeActivity contribute = next(search, ContributeActivity.class);
        // The contribution screen is pre-filled with the query that found nothing.
        assertEquals("Quark", text(contribute, ViewIds.contributeWord));
        contribute.findViewById(ViewIds.contributeSubmit).performClick();
        // Submitting without a meaning stores no pending term.
        assertEquals(0, CategoryStore.getInstance().getPendingTerms().size());
        ((EditText) contribute.findViewById(ViewIds.contributeMeaning)).setText("An elementary particle.");
        contribute.findViewById(ViewIds.contributeSubmit).performClick();
        List pending = CategoryStore.getInstance().getPendingTerms();
        assertEquals(1, pending.size());
        assertTrue(contribute.isFinishing());

        // The upload service is enqueued and the intent it started is taken from the application.
        // Running its command must empty the very list that getPendingTerms returned.
        SavePendingContributionToFirebase.enqueue(search, pending, new Intent(search, SavePendingContributionToFirebase.class));
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SavePendingContributionToFirebase.class, upload).create().startCommand(0, 1);
        assertTrue(pending.isEmpty());
    }

    @Test
    public void premiumScreenFromALockedTermReportsNotPurchased() {
        SearchActivity search = search("Transformer");
        tap(search.findViewById(ViewIds.resultsRecyclerView), "Transformer");
        // The positive button of the locked term's dialog opens the premium screen.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        PremiumActivity premium = next(search, PremiumActivity.class);
        assertEquals("Term Premium", premium.getSupportActionBar().getTitle().toString());
        premium.findViewById(ViewIds.premiumBuy).performClick();
        // The buy tap reports no purchase, so the status reads "not purchased".
        assertEquals("Premium: not purchased", text(premium, ViewIds.premiumStatus));
    }

    @Test
    public void searchInAnUndefinedNightModeOpensAndItsAdUnlocksATerm() {
        Configuration config = RuntimeEnvironment.getApplication().getResources().getConfiguration();
        config.uiMode = Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_UNDEFINED;
        // The configuration is changed before the search screen opens, so the screen starts under
        // an undefined night mode.
        RuntimeEnvironment.getApplication().getResources().updateConfiguration(config, null);
        SearchActivity search = search("Transformer");
        tap(search.findViewById(ViewIds.resultsRecyclerView), "Transformer");
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        RewardedAd.close(true);
        assertEquals("Transformer", text(next(search, TermsDetailActivity.class), ViewIds.termName));
    }

    @Test
    public void aRewardedAdShownWithNoCallbackGrantsItsRewardAndCloses() {
        SearchActivity search = search("Transformer");
        // The ad is shown without a callback. The watched close must still grant the reward, which
        // shows up as a premium expiry time in the future.
        RewardedAdsManager.getInstance(search).showAd(search, null);
        RewardedAd.close(true);
        assertTrue(AppPrefs.getPremiumExpiryTime(search) > System.currentTimeMillis());
    }
}
