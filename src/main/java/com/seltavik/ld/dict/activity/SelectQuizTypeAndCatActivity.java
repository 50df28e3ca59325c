/*
 * Hub screen where the user picks a quiz mode and the categories it draws from. Rapid Fire starts
 * from the question-count radio group. Time Attack and Sudden Death start either from their
 * layouts, which are gated by an ad, or from their mode views, which check the question count
 * first. The radio and layout handlers share an interstitial counter stored in "myPref"; when an
 * ad is shown, a pending flag records which mode onActionResult must start once it ends.
 * isClickable blocks repeat taps until onResume or a dialog button resets it, and onResume also
 * reloads selectedCategories from CategoryStore.
 */
package com.seltavik.ld.dict.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ads.AnalyticsTracker;
import app.databinding.SelectQuizBinding;
import app.dictionary.AdManager;
import app.dictionary.CategoryStore;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import java.util.ArrayList;

import listeners.GridActionListener;

public class SelectQuizTypeAndCatActivity extends ActionBarImplementation implements GridActionListener {
	/**
	 * Tap gate: every start handler clears it, and only onResume and the buttons or cancel of the
	 * two dialogs set it back to true.
	 */
	private boolean isClickable=true;
	private SelectQuizBinding binding;
	/**
	 * Shows the value stored under "Quille"; onResume refreshes it.
	 */
	private TextView quilleCountText;
	private SharedPreferences prefs;
	/**
	 * Selected category names read from CategoryStore; every quiz intent carries them as the
	 * "selCatNames" extra.
	 */
	private ArrayList selectedCategories;
	/**
	 * Editor shared by the three ad-gated handlers; each writes the interstitial counter through
	 * it, with apply in some places and commit in others.
	 */
	private SharedPreferences.Editor prefsEditor;

	/**
	 * Radio button id kept so that onActionResult can start Rapid Fire with the count the
	 * user picked.
	 */
	private int selectedQuestionsId=0;
	/**
	 * Each ad-gated handler sets exactly one of these three flags and clears the other two, so
	 * onActionResult knows which quiz to start after the ad.
	 */
	private boolean rapidFirePending=false;
	private boolean timeAttackPending=false;
	private boolean suddenDeathPending=false;


	/**
	 * Maps the checked radio id to a count of 5, 10, 15, 20 or 25 and sends it as "number_of_qus".
	 * For example, rb_ten_questions starts a quiz with 10. An id outside these five starts nothing
	 * and leaves the radios as they are; each listed id clears them after starting.
	 */
	private void startRapidFireQuiz(int checkedId) {
		Intent intent = new Intent(this, RapidFireQuizActivity.class);
		if (checkedId == ViewIds.rb_five_questions) {
			intent.putExtra("number_of_qus", 5);
			intent.putStringArrayListExtra("selCatNames", selectedCategories);
			startActivity(intent);
			clearQuizTypeSelection();
		} else if (checkedId == ViewIds.rb_ten_questions) {
			intent.putExtra("number_of_qus", 10);
			intent.putStringArrayListExtra("selCatNames", selectedCategories);
			startActivity(intent);
			clearQuizTypeSelection();
		} else if (checkedId == ViewIds.rb_fifteen_questions) {
			intent.putExtra("number_of_qus", 15);
			intent.putStringArrayListExtra("selCatNames", selectedCategories);
			startActivity(intent);
			clearQuizTypeSelection();
		} else if (checkedId == ViewIds.rb_twenty_questions) {
			intent.putExtra("number_of_qus", 20);
			intent.putStringArrayListExtra("selCatNames", selectedCategories);
			startActivity(intent);
			clearQuizTypeSelection();
		} else if (checkedId == ViewIds.rb_twentyfive_questions) {
			intent.putExtra("number_of_qus", 25);
			intent.putStringArrayListExtra("selCatNames", selectedCategories);
			startActivity(intent);
			clearQuizTypeSelection();
		}
	}

	/**
	 * Builds the quiz intent with "quizGamePlay" set to 0. When the selection has as many names as
	 * the full category list, the intent goes through the one-time all-categories notice;
	 * otherwise the quiz starts at once. It is called directly, or from onActionResult after an
	 * ad.
	 */
	private void startSuddenDeathQuiz() {
		AdManager.getInstance().prepareAllCategoriesQuiz();
		Intent intent = new Intent(this, SuddenDeathQuizActivity.class);
		intent.putExtra("quizGamePlay", 0);
		intent.putStringArrayListExtra("selCatNames", selectedCategories);
		if (AdManager.getInstance().getAllCategories().size() == selectedCategories.size()) {
			showAllCategoriesDialog(intent, "all_categories_sudden_death_dialog");
		} else {
			startActivity(intent);
		}
	}

	/**
	 * Works the same way as startSuddenDeathQuiz but uses its own dialog key, so the notice is
	 * shown once for each mode.
	 */
	private void startTimeAttackQuiz() {
		AdManager.getInstance().prepareAllCategoriesQuiz();
		Intent intent = new Intent(this, TimeAttackQuizActivity.class);
		intent.putExtra("quizGamePlay", 0);
		intent.putStringArrayListExtra("selCatNames", selectedCategories);
		if (AdManager.getInstance().getAllCategories().size() == selectedCategories.size()) {
			showAllCategoriesDialog(intent, "all_categories_time_attack_dialog");
		} else {
			startActivity(intent);
		}
	}

	/**
	 * Runs when the checked count changes. Trace: a stored counter of 2 becomes 3 and is saved.
	 * For a non-premium user, if showInterstitialAd returns true, the counter resets to 0 and the
	 * quiz waits for onActionResult. A stored 0 becomes 1 and the quiz starts now. If the ad call
	 * returns false, the quiz also starts now and the counter stays at 3 or more, so the next pick
	 * tries again.
	 */
	private void onQuestionCountChecked(RadioGroup radioGroup, int checkedId) {
		if (isClickable) {
			selectedQuestionsId = checkedId;
			rapidFirePending = true;
			timeAttackPending = false;
			suddenDeathPending = false;
			isClickable = false;
			AdManager.getInstance().prepareAllCategoriesQuiz();
			int interstitial_counter = prefs.getInt("for_quiz_interstitial_counter", 0) + 1;
			prefsEditor.putInt("for_quiz_interstitial_counter", interstitial_counter);
			prefsEditor.apply();
			// Short-circuit order means showInterstitialAd is only called for non-premium users at
			// a count of 3 or more. When it returns true, the quiz waits for onActionResult.
			if(!prefs.getBoolean("ispremium", false) && interstitial_counter>=3 && showInterstitialAd(this)){
				interstitial_counter = 0;
				prefsEditor.putInt("for_quiz_interstitial_counter", interstitial_counter);
				prefsEditor.commit();
			}else{
				startRapidFireQuiz(checkedId);
			}
		}
	}

	/**
	 * Opens the category picker; the new selection is read when this screen resumes.
	 */
	private void onSelectCategoryClick(View v) {
		startActivity(new Intent(this, Select_Categories.class));
	}

	/**
	 * Starts Time Attack without the ad counter or the all-categories notice. It needs
	 * getQuestionCount to report at least one question for the selection; otherwise the
	 * insufficient-questions dialog opens. After a start, taps stay blocked until onResume.
	 */
	private void onTimeAttackModeClick(View v) {
		if (isClickable) {
			isClickable = false;
			AdManager.getInstance().prepareAllCategoriesQuiz();
			if (AdManager.getInstance().getQuestionCount(selectedCategories) > 0) {
				Intent intent = new Intent(this, TimeAttackQuizActivity.class);
				intent.putExtra("quizGamePlay", 0);
				intent.putStringArrayListExtra("selCatNames", selectedCategories);
				startActivity(intent);
			} else {
				showInsufficientQuestionsDialog();
			}
		}
	}

	/**
	 * Same flow as onTimeAttackModeClick, but it starts Sudden Death.
	 */
	private void onSuddenDeathModeClick(View v) {
		if (isClickable) {
			isClickable = false;
			AdManager.getInstance().prepareAllCategoriesQuiz();
			if (AdManager.getInstance().getQuestionCount(selectedCategories) > 0) {
				Intent intent = new Intent(this, SuddenDeathQuizActivity.class);
				intent.putExtra("quizGamePlay", 0);
				intent.putStringArrayListExtra("selCatNames", selectedCategories);
				startActivity(intent);
			} else {
				showInsufficientQuestionsDialog();
			}
		}
	}

	/**
	 * Ad-gated path to Time Attack. All three modes share one counter, so one count pick followed
	 * by two layout taps reaches 3.
	 */
	private void onTimeAttackLayoutClick(View v) {
		if (isClickable) {
			isClickable = false;
			timeAttackPending = true;
			rapidFirePending = false;
			suddenDeathPending = false;
			int interstitial_counter = prefs.getInt("for_quiz_interstitial_counter", 0) + 1;
			prefsEditor.putInt("for_quiz_interstitial_counter", interstitial_counter);
			prefsEditor.apply();
			if(!prefs.getBoolean("ispremium", false) && interstitial_counter>=3 && showInterstitialAd(this)){
				interstitial_counter = 0;
				prefsEditor.putInt("for_quiz_interstitial_counter", interstitial_counter);
				prefsEditor.commit();
			}else {
				startTimeAttackQuiz();
			}
		}
	}

	private void onSuddenDeathLayoutClick(View v) {
		if (isClickable) {
			isClickable = false;
			suddenDeathPending = true;
			timeAttackPending = false;
			rapidFirePending = false;
			int interstitial_counter = prefs.getInt("for_quiz_interstitial_counter", 0) + 1;
			prefsEditor.putInt("for_quiz_interstitial_counter", interstitial_counter);
			// This handler saves the incremented counter with commit, which writes it
			// synchronously before the check below.
			prefsEditor.commit();
			if(!prefs.getBoolean("ispremium", false) && interstitial_counter>=3 && showInterstitialAd(this)){
				interstitial_counter = 0;
				prefsEditor.putInt("for_quiz_interstitial_counter", interstitial_counter);
				prefsEditor.commit();
			}else {
				startSuddenDeathQuiz();
			}
		}
	}

	private void onAllCategoriesDialogCancel(DialogInterface dialog) {
		isClickable = true;
	}

	/**
	 * Re-enables taps and launches the intent that the caller prepared. This is the only way the
	 * quiz starts from the notice.
	 */
	private void onAllCategoriesDialogOk(Intent i, DialogInterface dialog, int which) {
		dialog.dismiss();
		isClickable = true;
		startActivity(i);
	}

	private void onInsufficientDialogCancel(DialogInterface dialog) {
		isClickable = true;
	}

	/**
	 * Only re-enables taps; no quiz starts and the screen stays.
	 */
	private void onInsufficientDialogOk(DialogInterface dialog, int which) {
		dialog.dismiss();
		isClickable = true;
	}

	// Shows the "all categories" notice only the first time for the given preference key
	private void showAllCategoriesDialog(Intent intent, String dialogKey) {
		// The key defaults to true, so the first call with a given key sets it to false and shows
		// the notice. Every later call with that key goes straight to startActivity.
		if (prefs.getBoolean(dialogKey, true)) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(dialogKey, false);
			editor.apply();
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setCancelable(false);
			TextView dialogTitle = new TextView(this);
			dialogTitle.setText(getString(StringRes.alertTitle));
			dialogTitle.setBackgroundColor(getResources().getColor(ColorIds.dialogTitleBackground));
			dialogTitle.setPadding(10, 10, 10, 10);
			dialogTitle.setGravity(Gravity.CENTER);
			dialogTitle.setTextColor(Color.WHITE);
			dialogTitle.setTextSize(20.0f);
			dialogBuilder.setCustomTitle(dialogTitle);
			dialogBuilder.setOnCancelListener(this::onAllCategoriesDialogCancel);
			dialogBuilder.setMessage("You’ll get questions from all the categories. Are you ready?");
			dialogBuilder.setPositiveButton("Ok", (dialogInterface, which) -> onAllCategoriesDialogOk(intent, dialogInterface, which));
			// The button and message views are looked up only after show(), because the dialog
			// creates them when it is shown.
			Dialog dialog = dialogBuilder.show();
			((Button) dialog.findViewById(android.R.id.button1)).setTransformationMethod(null);
			((TextView) dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
			dialog.show();
		} else {
			startActivity(intent);
		}
	}

	/**
	 * Shown when the selection has no questions. The dialog cannot be dismissed by tapping
	 * outside, so Ok is what restores isClickable.
	 */
	private void showInsufficientQuestionsDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setCancelable(false);
		TextView dialogTitle = new TextView(this);
		dialogTitle.setText("Uh Oh!");
		dialogTitle.setBackgroundColor(getResources().getColor(ColorIds.dialogTitleBackground));
		dialogTitle.setPadding(10, 10, 10, 10);
		dialogTitle.setGravity(Gravity.CENTER);
		dialogTitle.setTextColor(Color.WHITE);
		dialogTitle.setTextSize(20.0f);
		dialogBuilder.setCustomTitle(dialogTitle);
		dialogBuilder.setOnCancelListener(this::onInsufficientDialogCancel);
		dialogBuilder.setMessage("Insufficient Questions in this Category!");
		dialogBuilder.setPositiveButton("Ok", this::onInsufficientDialogOk);
		Dialog dialog = dialogBuilder.show();
		((Button) dialog.findViewById(android.R.id.button1)).setTransformationMethod(null);
		((TextView) dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
		dialog.show();
	}

	/**
	 * Unchecks all five count radios. Called on create, on resume and after each Rapid Fire start.
	 */
	private void clearQuizTypeSelection() {
		((RadioButton) findViewById(ViewIds.rb_five_questions)).setChecked(false);
		((RadioButton) findViewById(ViewIds.rb_ten_questions)).setChecked(false);
		((RadioButton) findViewById(ViewIds.rb_fifteen_questions)).setChecked(false);
		((RadioButton) findViewById(ViewIds.rb_twenty_questions)).setChecked(false);
		((RadioButton) findViewById(ViewIds.rb_twentyfive_questions)).setChecked(false);
	}

	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is bound with data binding: timeAttackMode and background come from the
		// binding, while the other views are found by id.
		this.binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_SELECT_QUIZ_FOR_BUSINESS);
		try {
			// An analytics failure is caught and printed so it cannot stop the screen from
			// opening.
			AnalyticsTracker.getInstance(SelectQuizTypeAndCatActivity.this).trackEvent("Select Quiz Page");
		} catch (Exception e) {
			e.printStackTrace();
		}
		setupActionBar("Select Quiz Type", null, null, true);
		optionsMenuEnabled = false;
		this.prefs = getSharedPreferences("myPref", MODE_PRIVATE);
		this.prefsEditor = this.prefs.edit();
		// The key is missing on the first launch and defaults to true, so every category is saved
		// as selected once. After that the flag reads false.
		if (this.prefs.getBoolean("app_launched_first", true)) {
			SharedPreferences.Editor editor = this.prefs.edit();
			editor.putBoolean("app_launched_first", false);
			editor.apply();
			CategoryStore.getInstance().saveSelectedCategories(AdManager.getInstance().getAllCategories());
		}
		this.selectedCategories = new ArrayList();
		this.selectedCategories = CategoryStore.getInstance().getSelectedCategories();
		LinearLayout timeAttackMode = binding.timeAttackMode;
		LinearLayout suddenDeathMode = findViewById(ViewIds.ll_sudden_death);
		LinearLayout timeAttackModeLayOut = findViewById(ViewIds.ll_time_attack_layout);
		LinearLayout suddenDeathModeLayOut = findViewById(ViewIds.ll_sudden_death_layout);
		this.quilleCountText = findViewById(ViewIds.tv_quille_count);
		RadioGroup questionsRadioGrp = findViewById(ViewIds.rg_number_of_questions);
		Button btnSelectCat = findViewById(ViewIds.btn_select_category);
		clearQuizTypeSelection();
		questionsRadioGrp.setOnCheckedChangeListener(this::onQuestionCountChecked);
		btnSelectCat.setOnClickListener(this::onSelectCategoryClick);
		timeAttackMode.setOnClickListener(this::onTimeAttackModeClick);
		suddenDeathMode.setOnClickListener(this::onSuddenDeathModeClick);
		timeAttackModeLayOut.setOnClickListener(this::onTimeAttackLayoutClick);
		suddenDeathModeLayOut.setOnClickListener(this::onSuddenDeathLayoutClick);
		setupBannerAd(this, ViewIds.bannerContainer);
		// "SYSTEMDEFAULT" holds the theme choice: dark dims the background to 0.15 alpha and light
		// sets 0.5. Any other value follows the system night mode.
		if (this.prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
			System.out.println("Theme : dark theme");
			this.binding.background.setAlpha(0.15f);
		} else if (this.prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
			System.out.println("Theme : light theme");
			this.binding.background.setAlpha(0.5f);
		} else {
			System.out.println("Theme : system default");
			// An undefined night mode leaves the alpha unchanged.
			int nightModeFlags = getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
			if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
				System.out.println("Theme : system default : dark theme");
				this.binding.background.setAlpha(0.15f);
			} else if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
				System.out.println("Theme : system default : light theme");
				this.binding.background.setAlpha(0.5f);
			}
		}
	}

	protected void onResume() {
		super.onResume();
		// Returning from a quiz or the category screen re-enables clicks and reloads the Quille
		// count (5 until a hint spends one, as the quizzes count it) and the selection, which the
		// category screen may have changed.
		this.isClickable = true;
		clearQuizTypeSelection();
		this.quilleCountText.setText(this.prefs.getInt("Quille", 5) + "");
		this.selectedCategories = new ArrayList();
		selectedCategories = CategoryStore.getInstance().getSelectedCategories();
	}

	protected void onStart() {
		super.onStart();
	}

	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onActionResult(boolean isSuccess) {
		if (isSuccess) {
			if (rapidFirePending) {
				rapidFirePending = false;
				startRapidFireQuiz(this.selectedQuestionsId);
			} else if (timeAttackPending) {
				timeAttackPending = false;
				startTimeAttackQuiz();
			} else if (suddenDeathPending) {
				suddenDeathPending = false;
				startSuddenDeathQuiz();
			}
		} else {
			// An ad that failed to show starts the chosen quiz too, as when no ad is shown.
			onActionResult(true);
		}
	}
}
