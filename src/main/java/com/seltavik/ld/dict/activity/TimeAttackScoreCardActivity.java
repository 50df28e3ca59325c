/*
 * Shows the result screen that follows one of three quiz modes, chosen by the "fromPage" extra:
 * "TimeAttack", "RapidFire", or anything else, which gets the best/current layout. onCreate reads
 * the intent extras, fills the summary counters and attaches the matching result adapter; the
 * fallback mode also keeps a best score in shared preferences. The click handlers registered at
 * the end of onCreate reuse the fields set there to open the premium screen, the store page or
 * more games, or to replay the same mode with the same categories and sound setting. Back press
 * advances a rating counter in AppPrefs and may show a rating dialog before finishing.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.archit.ui.activities.PremiumActivity;

import app.ads.AnalyticsTracker;
import app.dictionary.AdManager;
import app.dictionary.AppUtils;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import prefs.AppPrefs;

import adapters.RapidFireResultAdapter;
import adapters.SuddenDeathResultAdapter;
import adapters.TimeAttackResultAdapter;

import java.util.ArrayList;

public class TimeAttackScoreCardActivity extends ActionBarImplementation {
    /**
     * Copied from the "quizGamePlay" extra in onCreate (default 0) and passed to the TimeAttack
     * and fallback-mode result adapters.
     */
    int quizGamePlay = 0;
    /**
     * Set from the "fromPage" extra in onCreate and compared with equalsIgnoreCase both there and
     * in onStartQuizClicked, so the extra must be present whenever setup runs.
     */
    private String fromPage = "";

    /**
     * Opened as "myPref" in onCreate; the featured handler reads "ispremium" from it, so handlers
     * rely on onCreate having reached its setup branch.
     */
    private SharedPreferences preferences;
    private ImageView startButton;
    private ImageView bannerImage;

    /**
     * Premium users go to the store page, but only after checkConnectivity passes. Everyone else
     * goes to the premium screen, or gets a no-internet toast when offline.
     */
    private void onFeaturedClicked(final View v) {
        if (preferences.getBoolean("ispremium", false)) {
            if (AppUtils.checkConnectivity(TimeAttackScoreCardActivity.this, true, null)) {
                String featuredUrl = "https://play.google.com/store/apps/dev?id=1234567890123456789";
                AppUtils.openUrl(TimeAttackScoreCardActivity.this, featuredUrl);
                AnalyticsTracker.getInstance(TimeAttackScoreCardActivity.this).trackEvent("user_action",
                        "Featured clicked", "Other apps");
            }
        } else {
            if (AppUtils.isNetworkAvailable(TimeAttackScoreCardActivity.this)) {
                Intent i = new Intent(TimeAttackScoreCardActivity.this, PremiumActivity.class);
                i.putExtra("title", "Main Premium");
                i.putExtra("fromPage", "ScoreCard Activity");
                startActivity(i);
            } else {
                AppUtils.showToast(this, getResources().getString(StringRes.noInternet), Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * The activity opens only when checkConnectivity returns true; otherwise nothing happens here.
     */
    private void onMoreGamesClicked(final View v) {
        if (AppUtils.checkConnectivity(TimeAttackScoreCardActivity.this, true, null)) {
            startActivity(new Intent(TimeAttackScoreCardActivity.this, MoreGameActivity.class));
        }
    }

    /**
     * The banner also starts hidden in onCreate, so this only matters if something makes it
     * visible again.
     */
    private void onBannerCloseClicked(final View v) {
        bannerImage.setVisibility(View.GONE);
    }

    private void enableStartButton() {
        startButton.setEnabled(true);
    }

    private void onStartQuizClicked(final View v) {
        // The button is disabled first and re-enabled 1200 ms later, so a second tap during that
        // window cannot start another quiz.
        startButton.setEnabled(false);
        new Handler().postDelayed(this::enableStartButton, 1200);
        // The interstitial request is made before the next quiz is launched.
        AdManager.getInstance().showInterstitialAd();
        Intent i;
        // Uses the same three-way routing as onCreate: "TimeAttack", "RapidFire", otherwise the
        // sudden-death quiz.
        if (fromPage.equalsIgnoreCase("TimeAttack")) {
            i = new Intent(TimeAttackScoreCardActivity.this, TimeAttackQuizActivity.class);
        } else if (fromPage.equalsIgnoreCase("RapidFire")) {
            i = new Intent(TimeAttackScoreCardActivity.this, RapidFireQuizActivity.class);
            // Only RapidFire forwards the question count, defaulting to 5 when the incoming intent
            // has none.
            i.putExtra("number_of_qus", getIntent().getIntExtra("number_of_qus", 5));
        } else {
            i = new Intent(TimeAttackScoreCardActivity.this, SuddenDeathQuizActivity.class);
        }
        // These extras are forwarded as received, so the replay keeps the same game play value,
        // category ids and names, and sound flag.
        i.putExtra("quizGamePlay", getIntent().getIntExtra("quizGamePlay", 0));
        i.putIntegerArrayListExtra("selCatIds", getIntent().getIntegerArrayListExtra("selCatIds"));
        i.putStringArrayListExtra("selCatNames", getIntent().getStringArrayListExtra("selCatNames"));
        i.putExtra("sound", getIntent().getBooleanExtra("sound", false));
        startActivity(i);
        // Finishing removes this screen, so backing out of the new quiz does not return to old
        // results.
        finish();
    }

    /**
     * Unlike onFeaturedClicked, this opens the premium screen with no premium or network check.
     */
    private void onQuizPremiumClicked(final View v) {
        Intent i = new Intent(TimeAttackScoreCardActivity.this, PremiumActivity.class);
        i.putExtra("title", "Quiz Premium");
        i.putExtra("fromPage", "Scorecard Page");
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The counter is read from AppPrefs on every check. Trace after first launch: presses move
        // 0→1→2→3→4, and the fifth press sees 4, resets to 0, marks the dialog shown and opens it,
        // so the dialog appears on every fifth back press.
        if (AppPrefs.getRateCounter(TimeAttackScoreCardActivity.this) >= 4) {
            AppPrefs.setRateCounter(TimeAttackScoreCardActivity.this, 0);
            AppPrefs.setRateDialogShown(TimeAttackScoreCardActivity.this, true);
            AppUtils.showRateDialog(TimeAttackScoreCardActivity.this, "scoreCard");
            System.out.println("Appirater call after 5 times");
        } else if (AppPrefs.getRateCounter(TimeAttackScoreCardActivity.this) == 0) {
            // On first launch a zero counter shows the dialog at once and clears the first-launch
            // flag, so this branch runs only once.
            if (AppPrefs.isFirstLaunch(TimeAttackScoreCardActivity.this)) {
                AppPrefs.setRateCounter(TimeAttackScoreCardActivity.this, 0);
                AppPrefs.setRateDialogShown(TimeAttackScoreCardActivity.this, true);
                AppPrefs.setFirstLaunch(TimeAttackScoreCardActivity.this, false);
                AppUtils.showRateDialog(TimeAttackScoreCardActivity.this, "scoreCard");
                System.out.println("Appirater call in first times");
            } else {
                AppPrefs.setRateCounter(TimeAttackScoreCardActivity.this, AppPrefs.getRateCounter(TimeAttackScoreCardActivity.this) + 1);
                System.out.println("Appirater call add one in call.");
            }
        } else {
            AppPrefs.setRateCounter(TimeAttackScoreCardActivity.this, AppPrefs.getRateCounter(TimeAttackScoreCardActivity.this) + 1);
            System.out.println("Appirater call add one in call.");
        }
        // Every branch ends in finish, so the dialog is requested just before this screen closes.
        finish();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.initialize();
        // A launch state of 0 restarts the app and finishes; all view setup sits in the else
        // branch, so none of it runs in that case.
        if (SplashActivity.launchState == 0) {
            AppUtils.restartApp(TimeAttackScoreCardActivity.this);
            finish();
        } else {
            // A tracking failure is caught and printed, so the layout still loads.
            try {
                AnalyticsTracker.getInstance(TimeAttackScoreCardActivity.this).trackScreen("Scorecard Page");
            } catch (Exception e) {
                e.printStackTrace();
            }
            setContentView(LayoutIds.activityScoreCard);
            setupActionBar("Scorecard", null, null, true);

            isHomePage = false;
            ArrayList<Integer> favoritesId;
            ArrayList<Integer> quizWordsId;
            ArrayList<Integer> quizType;

            preferences = getSharedPreferences("myPref", MODE_PRIVATE);
            final Button featured = findViewById(ViewIds.featuredButton);

            // Premium users never see the featured button; the same rule is applied again further
            // down.
            if (preferences.getBoolean("ispremium", false)) {
                featured.setVisibility(View.GONE);
            }

            setupToolbar(TimeAttackScoreCardActivity.this, ViewIds.toolbar);
            TextView numberOfQus = findViewById(ViewIds.numberOfQuestionsText);
            TextView quizTotalTime = findViewById(ViewIds.quizTotalTimeText);
            TextView quizTotalPoint = findViewById(ViewIds.quizTotalPointText);
            ImageView shareImage = findViewById(ViewIds.shareImage);
            // The share image is always hidden on this screen.
            shareImage.setVisibility(View.GONE);
            startButton = findViewById(ViewIds.startButton);
            final TextView premium = findViewById(ViewIds.premiumText);
            ListView resultList = findViewById(ViewIds.resultList);
            TextView tvAllAttempts = findViewById(ViewIds.allAttemptsText);
            TextView tvCorrectAnswer = findViewById(ViewIds.correctAnswerText);
            TextView tvBest = findViewById(ViewIds.bestText);
            bannerImage = findViewById(ViewIds.bannerImage);
            LinearLayout adViewAtSCPage = findViewById(ViewIds.adViewContainer);
            RelativeLayout moreGames = findViewById(ViewIds.moreGamesLayout);

            fromPage = getIntent().getStringExtra("fromPage");
            quizGamePlay = getIntent().getIntExtra("quizGamePlay", 0);
            // Banner and ad container both start hidden, whatever the mode.
            bannerImage.setVisibility(View.GONE);

            if (!preferences.getBoolean("ispremium", false)) {
                featured.setVisibility(View.VISIBLE);
            } else {
                featured.setVisibility(View.GONE);
            }
            adViewAtSCPage.setVisibility(View.GONE);
            // These defaults are overwritten by every mode branch below, except that TimeAttack
            // keeps the "quizTotalTime" value in seconds.
            numberOfQus.setText("" + getIntent().getIntExtra("number_of_qus", 0));
            quizTotalTime.setText("" + getIntent().getIntExtra("quizTotalTime", 0) + " sec");
            // TimeAttack requires the "favoritesId", "quizwordsid" and "allQuizType" extras; a
            // missing list makes size() throw. With 10 quiz words scored 166.66, the screen shows 10
            // questions and 167 points.
            if (fromPage.equalsIgnoreCase("TimeAttack")) {
                tvAllAttempts.setText("All Attempts");
                favoritesId = getIntent().getIntegerArrayListExtra("favoritesId");
                quizWordsId = getIntent().getIntegerArrayListExtra("quizwordsid");
                numberOfQus.setText("" + quizWordsId.size());
                quizType = getIntent().getIntegerArrayListExtra("allQuizType");
                tvBest.setText("Points");
                quizTotalPoint.setText("" + Math.round(getIntent().getDoubleExtra("totalscore", 0)));
                resultList.setAdapter(new TimeAttackResultAdapter(TimeAttackScoreCardActivity.this, quizWordsId, quizType, favoritesId, quizGamePlay));
            } else if (fromPage.equalsIgnoreCase("RapidFire")) {
                tvCorrectAnswer.setText("Correct");
                tvAllAttempts.setText("All Attempts");
                favoritesId = getIntent().getIntegerArrayListExtra("favoritesId");
                ArrayList<String> questionsAll = getIntent().getStringArrayListExtra("questionsAll");
                // Needs the "favoritesId" and "questionsAll" extras; the points field shows the
                // size of the favoritesId list, while the answer lists go only to the adapter.
                quizTotalPoint.setText("" + favoritesId.size());
                numberOfQus.setText("" + questionsAll.size());
                // Here the time field holds questions minus missed answers, i.e. the correct ones;
                // for example, 10 questions and 3 missed shows 7.
                quizTotalTime.setText("" + (questionsAll.size() - favoritesId.size()));
                ArrayList<String> userAnswersAll = getIntent().getStringArrayListExtra("userAnswersAll");
                ArrayList<String> rightAnswersAll = getIntent().getStringArrayListExtra("rightAnswersAll");
                resultList.setAdapter(new RapidFireResultAdapter(TimeAttackScoreCardActivity.this, questionsAll, userAnswersAll, rightAnswersAll));
            } else {
                tvAllAttempts.setText("All Attempts");
                tvBest.setText("Best");
                tvCorrectAnswer.setText("Current");
                quizWordsId = getIntent().getIntegerArrayListExtra("quizwordsid");
                quizType = getIntent().getIntegerArrayListExtra("allQuizType");
                numberOfQus.setText("" + quizWordsId.size());
                quizTotalTime.setText("" + (getIntent().getIntExtra("number_of_qus", 0) - 1));
                // The larger of the stored best and the current score is shown. With best 10 and
                // current 7, 10 is shown and nothing is saved; with best 5, 7 is shown and stored.
                // A tie also takes the else branch and rewrites the same value.
                int bestPrevious = preferences.getInt("bestprevious", 0);
                if (bestPrevious > getIntent().getIntExtra("number_of_qus", 0) - 1)
                    quizTotalPoint.setText("" + bestPrevious);
                else {
                    quizTotalPoint.setText("" + (getIntent().getIntExtra("number_of_qus", 0) - 1));
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("bestprevious", getIntent().getIntExtra("number_of_qus", 0) - 1);
                    editor.apply();
                }
                resultList.setAdapter(new SuddenDeathResultAdapter(TimeAttackScoreCardActivity.this, quizWordsId, quizType, quizGamePlay));
            }
            // Listeners are attached last and only on the setup path, after the views and fields
            // they use are assigned.
            featured.setOnClickListener(this::onFeaturedClicked);
            moreGames.setOnClickListener(
                    this::onMoreGamesClicked);
            bannerImage.setOnClickListener(
                    this::onBannerCloseClicked);
            startButton.setOnClickListener(
                    this::onStartQuizClicked);
            premium.setOnClickListener(
                    this::onQuizPremiumClicked);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 112 only reacts to a denial or an empty result, which shows a long
            // toast; a grant does nothing here.
            case 112: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(TimeAttackScoreCardActivity.this, "The app was not allowed to write to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
