/*
 * Runs a timed picture quiz in which each question shows an entity's image and four company names,
 * and one name is correct. The player races a single countdown that answers and skips move up or
 * down. nextQuestion checks the countdown and either ends the quiz with showResults or calls
 * loadQuestion, which starts a QuestionLoader. The loader picks an entity and its distractors and
 * loads the image in the background, then on the UI thread it fills the options and starts a
 * one-second Timer whose ticks call onTimerTick. Ticks, option clicks and skips share timeLeft,
 * attempt, remainingQuestions and the score counters, and the paused flag stops ticks from
 * reaching the UI while set.
 */
package com.seltavik.ld.dict.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.util.CircularProgressBar;

import app.dictionary.AdManager;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryDatabase;

import app.ads.AnalyticsTracker;
import app.ads.SoundPlayer;

import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.RawRes;
import app.resources.StringIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * setupActionBar, setupBannerAd and optionsMenuEnabled are used without a declaration here, so
 * they come through ActionBarImplementation.
 */
public class TimeAttackQuizActivity extends ActionBarImplementation {
	/**
	 * Holds the bitmap the loader decoded for the current question. The hint dialog blurs it; it
	 * does not blur the ImageView's current content.
	 */
	private Bitmap questionImage;
	/**
	 * Starts false, but onCreate replaces it with the "sound" preference and then with the intent
	 * extra of the same name.
	 */
	private boolean soundEnabled = false;
	/**
	 * A new Timer is made for each question in onPostExecute. It is cancelled when a question
	 * ends, before a load, and in onDestroy.
	 */
	private Timer countdownTimer;
	/**
	 * Seconds left for the whole run, not per question. Each tick caps it at 40. Any option tap
	 * adds 1 and a correct tap adds 3 more. A wrong tap or a skip takes 5.
	 */
	private int timeLeft = 40;
	private ImageView overlayView;
	private TextView progressText;
	private TextView[] optionTexts;
	private LinearLayout[] optionLayouts;
	/**
	 * Counts only ticks that reach the UI thread, so paused time is left out. It is sent to the
	 * score card as quizTotalTime.
	 */
	private int elapsedSeconds = 0;
	private int answeredCount = 0;
	private final Random random = new Random();
	private String imageDirPath;
	/**
	 * totalQuestions minus remainingQuestions gives the progress number shown by loadQuestion.
	 */
	private int remainingQuestions = 0;
	private int totalQuestions = 0;
	/**
	 * Index 0 to 3 of the option that holds the right name, drawn fresh in onPostExecute. It stays
	 * -1 until the first question loads.
	 */
	private int correctIndex = -1;
	private int currentWordId;
	private int skipCount = 0;
	/**
	 * True from onPostExecute until the next nextQuestion. Continue and back only re-enable the
	 * options while it holds, so they stay off during a load.
	 */
	private boolean questionLoaded;
	private ArrayList<Integer> usedIds;
	/**
	 * The loader replaces this list for each question, and onPostExecute takes its first three
	 * entries for the wrong options.
	 */
	private ArrayList<Integer> distractorIds;
	private TextView questionText;
	private ImageView questionImageView;
	private SharedPreferences prefs;
	private Editor prefsEditor;
	private Button skipButton;
	private Button soundButton;
	private Button pauseButton;
	private Button resumeButton;
	private LinearLayout pauseOverlay;
	private Button hintButton;
	/**
	 * Cleared by a hint stage that has nothing more to offer. enableOptions then leaves the hint
	 * button off until loadQuestion sets it true again.
	 */
	private boolean hintAvailable = true;
	private final int hintCost = 5;
	/**
	 * Taken from the "quizGamePlay" extra. A value of 1 selects a different entity pick and the
	 * blur-image hint; other values share one path.
	 */
	private int quizMode = 0;
	/**
	 * quizTypes, wrongQuizTypes and quizWordIds go to the score card. A type entry is 0 when
	 * quizMode is 1 and 1 otherwise.
	 */
	private ArrayList<Integer> quizTypes;
	private ArrayList<Integer> wrongQuizTypes;
	private ArrayList<Integer> quizWordIds;
	private boolean paused = false;
	/**
	 * Lets the first onResume after onCreate pass without showing the pause overlay.
	 */
	private boolean skipFirstResume = true;
	private Button answeredButton;
	/**
	 * Receives the id of each wrongly answered word and is sent to the score card as
	 * "favoritesId".
	 */
	private ArrayList<Integer> favoritesIds;
	private SoundPlayer soundPlayer;
	private ArrayList<String> selectedCategoryNames;
	private CircularProgressBar progressBar;
	/**
	 * Index i of this array and of optionLayoutIds name the text and the layout of the same
	 * option.
	 */
	private final int[] optionTextIds = { ViewIds.option1Text, ViewIds.option2Text,
			ViewIds.option3Text, ViewIds.option4Text };
	private final int[] optionLayoutIds = { ViewIds.option1Layout,
			ViewIds.option2Layout, ViewIds.option3Layout, ViewIds.option4Layout };
	/**
	 * onCreate sets this to 0. Because attempt is at least 1 after a wrong pick, the attempt >=
	 * check then always passes, so the first wrong pick ends the question.
	 */
	private int need_for_second_round = 3;
	private double totalscore = 0;

	/**
	 * Runs on the UI thread once per second while not paused. It shows the current value and then
	 * counts down, so a new question with 40 left shows 40 first.
	 */
	private void onTimerTick() {
		elapsedSeconds++;
		countdownText.setVisibility(View.INVISIBLE);
		if (timeLeft > 40) {
			timeLeft = 40;
		}
		// Maps 0 to 40 seconds onto 0 to 100; for example 30 seconds left gives (int)(30 * 2.5) =
		// 75.
		progressBar.setProgress((int) (timeLeft * (100.0 / 40)));
		progressBar.setTitle("" + timeLeft);
		if (timeLeft <= 0) {
			// time is up: reveal the answer and move on
			disableOptions();
			timeLeft = 0;
			countdownText.setText("" + timeLeft);
			progressBar.setTitle("" + timeLeft);
			skipButton.setEnabled(false);
			skipButton.setBackground(AppCompatResources.getDrawable(this,
					StringIds.skipDisabled));
			for (int i = 0; i < optionLayouts.length; i++) {
				optionLayouts[i].setEnabled(false);
			}
			optionLayouts[correctIndex].setBackgroundResource(StringIds.optionCorrect);
			optionTexts[correctIndex].setTextColor(getResources().getColor(
					ColorIds.optionHighlight));
			// The word is recorded as used because the player never answered it.
			usedIds.add(Integer.valueOf(currentWordId));
			countdownTimer.cancel();
			remainingQuestions--;
			// timeLeft is 0 at this point, so the posted nextQuestion always goes to showResults.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					nextQuestion();
				}
			}, 500);
		} else {
			countdownText.setText("" + timeLeft);
			progressBar.setTitle("" + timeLeft);
			// Decrements after display, so the warning plays on ticks that show 5 down to 1. For
			// example, showing 5 leaves 4, which is below 5.
			if (--timeLeft < 5 && soundEnabled) {
				soundPlayer.play(RawRes.timerWarning);
			}
		}
		// listeners are (re)attached on every tick
		setupOptionListeners();
	}

	/**
	 * Sets one handler per option; the four differ only in the index they compare with
	 * correctIndex and mark as wrong. Every tap adds a second; a correct tap adds 3 more and a
	 * wrong one takes 5. For example, 10 left becomes 14 after a correct tap and 6 after a wrong
	 * one.
	 */
	private void setupOptionListeners() {
		optionLayouts[0].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabling first makes further taps on this question ignored while the result is
				// shown.
				disableOptions();
				answerClicks++;
				timeLeft++;
				skipButton.setEnabled(false);
				skipButton.setBackground(AppCompatResources.getDrawable(TimeAttackQuizActivity.this,
						StringIds.skipDisabled));
				if (correctIndex == 0) {
					disableOptions();
					for (int i = 0; i < optionLayouts.length; i++) {
						optionLayouts[i].setEnabled(false);
					}
					// Cancelling here keeps a tick from landing in the 500 ms before the next
					// question loads.
					countdownTimer.cancel();
					// recordAttemptResult and addScore read attempt before it is reset to 0, so
					// their order matters.
					recordAttemptResult();
					addScore();
					attempt = 0;
					timeLeft = timeLeft + 3;
					optionLayouts[correctIndex].setBackgroundResource(StringIds.optionCorrect);
					optionTexts[correctIndex]
							.setTextColor(getResources().getColor(ColorIds.optionHighlight));
					if (soundEnabled)
						soundPlayer.play(RawRes.correctAnswer);
					remainingQuestions--;
					new Handler().postDelayed(new Runnable() {
						public void run() {
							nextQuestion();
						}
					}, 500);
				} else {
					optionLayouts[0].setBackgroundResource(StringIds.optionWrong);
					optionTexts[0].setTextColor(getResources().getColor(
							ColorIds.optionHighlight));
					optionLayouts[0].setEnabled(false);
					// Called before attempt++ so that showQuizToast's attempt == 0 test sees the
					// first wrong pick.
					showQuizToast();
					recordWrongAnswer();
					attempt++;
					// With need_for_second_round at 0 this always holds, so the right answer is
					// shown and the question is counted down.
					if (attempt >= need_for_second_round) {
						disableOptions();
						optionLayouts[correctIndex]
								.setBackgroundResource(StringIds.optionCorrect);
						optionTexts[correctIndex].setTextColor(getResources()
								.getColor(ColorIds.optionHighlight));
						for (int i = 0; i < optionLayouts.length; i++) {
							optionLayouts[i].setEnabled(false);
						}
						remainingQuestions--;
						// When no time is left no next question is posted, because the timer is
						// still running and its next tick takes the time-up path.
						if (timeLeft > 0) {
							new Handler().postDelayed(new Runnable() {
								public void run() {
									nextQuestion();
								}
							}, 500);
						}
					}
				}

				// A wrong tap can push timeLeft below zero. For example, 3 + 1 - 5 = -1, which is
				// shown as "0".
				if (timeLeft >= 0)
					progressBar.setTitle("" + timeLeft);
				else
					progressBar.setTitle("0");

			}
		});
		// Same handling as option 0, for index 1.
		optionLayouts[1].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				disableOptions();
				answerClicks++;
				timeLeft++;
				skipButton.setEnabled(false);
				skipButton.setBackground(AppCompatResources.getDrawable(TimeAttackQuizActivity.this,
						StringIds.skipDisabled));
				if (correctIndex == 1) {
					disableOptions();
					for (int i = 0; i < optionLayouts.length; i++) {
						optionLayouts[i].setEnabled(false);
					}
					countdownTimer.cancel();
					recordAttemptResult();
					addScore();
					attempt = 0;
					timeLeft = timeLeft + 3;
					optionTexts[correctIndex].setTextColor(getResources()
							.getColor(ColorIds.optionHighlight));
					optionLayouts[correctIndex]
							.setBackgroundResource(StringIds.optionCorrect);
					if (soundEnabled)
						soundPlayer.play(RawRes.correctAnswer);
					remainingQuestions--;
					new Handler().postDelayed(new Runnable() {
						public void run() {
							nextQuestion();
						}
					}, 500);
				} else {
					optionLayouts[1].setBackgroundResource(StringIds.optionWrong);
					optionTexts[1].setTextColor(getResources().getColor(
							ColorIds.optionHighlight));
					optionLayouts[1].setEnabled(false);
					recordWrongAnswer();
					showQuizToast();
					attempt++;

					if (attempt >= need_for_second_round) {
						disableOptions();
						optionLayouts[correctIndex]
								.setBackgroundResource(StringIds.optionCorrect);
						optionTexts[correctIndex].setTextColor(getResources()
								.getColor(ColorIds.optionHighlight));
						for (int i = 0; i < optionLayouts.length; i++) {
							optionLayouts[i].setEnabled(false);
						}
						remainingQuestions--;
						if (timeLeft > 0) {
							new Handler().postDelayed(new Runnable() {
								public void run() {
									nextQuestion();
								}
							}, 500);
						}
					}
				}

				if (timeLeft >= 0)
					progressBar.setTitle("" + timeLeft);
				else
					progressBar.setTitle("0");
			}
		});
		// Same handling as option 0, for index 2.
		optionLayouts[2].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				disableOptions();
				answerClicks++;
				timeLeft++;
				skipButton.setBackground(AppCompatResources.getDrawable(TimeAttackQuizActivity.this,
						StringIds.skipDisabled));
				skipButton.setEnabled(false);
				if (correctIndex == 2) {
					disableOptions();
					for (int i = 0; i < optionLayouts.length; i++) {
						optionLayouts[i].setEnabled(false);
					}
					countdownTimer.cancel();
					recordAttemptResult();
					addScore();
					attempt = 0;
					timeLeft = timeLeft + 3;
					optionTexts[correctIndex].setTextColor(getResources()
							.getColor(ColorIds.optionHighlight));
					optionLayouts[correctIndex]
							.setBackgroundResource(StringIds.optionCorrect);
					if (soundEnabled)
						soundPlayer.play(RawRes.correctAnswer);
					remainingQuestions--;
					new Handler().postDelayed(new Runnable() {
						public void run() {
							nextQuestion();
						}
					}, 500);
				} else {
					optionLayouts[2].setBackgroundResource(StringIds.optionWrong);
					optionTexts[2].setTextColor(getResources().getColor(
							ColorIds.optionHighlight));
					showQuizToast();
					optionLayouts[2].setEnabled(false);
					attempt++;
					recordWrongAnswer();
					if (attempt >= need_for_second_round) {
						disableOptions();
						optionTexts[correctIndex].setTextColor(getResources()
								.getColor(ColorIds.optionHighlight));
						optionLayouts[correctIndex]
								.setBackgroundResource(StringIds.optionCorrect);
						for (int i = 0; i < optionLayouts.length; i++) {
							optionLayouts[i].setEnabled(false);
						}
						remainingQuestions--;
						if (timeLeft > 0) {
							new Handler().postDelayed(new Runnable() {
								public void run() {
									nextQuestion();
								}
							}, 500);
						}
					}
				}

				if (timeLeft >= 0)
					progressBar.setTitle("" + timeLeft);
				else
					progressBar.setTitle("0");

			}
		});
		// Same handling as option 0, for index 3.
		optionLayouts[3].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				disableOptions();
				answerClicks++;
				timeLeft++;
				skipButton.setEnabled(false);
				skipButton.setBackground(AppCompatResources.getDrawable(TimeAttackQuizActivity.this,
						StringIds.skipDisabled));
				if (correctIndex == 3) {
					disableOptions();
					for (int i = 0; i < optionLayouts.length; i++) {
						optionLayouts[i].setEnabled(false);
					}
					countdownTimer.cancel();
					recordAttemptResult();
					addScore();
					attempt = 0;
					timeLeft = timeLeft + 3;
					optionTexts[correctIndex].setTextColor(getResources()
							.getColor(ColorIds.optionHighlight));
					optionLayouts[correctIndex]
							.setBackgroundResource(StringIds.optionCorrect);
					if (soundEnabled)
						soundPlayer.play(RawRes.correctAnswer);
					remainingQuestions--;
					new Handler().postDelayed(new Runnable() {
						public void run() {
							nextQuestion();
						}
					}, 500);
				} else {
					optionLayouts[3].setBackgroundResource(StringIds.optionWrong);
					optionTexts[3].setTextColor(getResources().getColor(
							ColorIds.optionHighlight));
					optionLayouts[3].setEnabled(false);
					showQuizToast();
					recordWrongAnswer();
					attempt++;
					if (attempt >= need_for_second_round) {
						disableOptions();
						optionTexts[correctIndex].setTextColor(getResources()
								.getColor(ColorIds.optionHighlight));
						optionLayouts[correctIndex]
								.setBackgroundResource(StringIds.optionCorrect);
						for (int i = 0; i < optionLayouts.length; i++) {
							optionLayouts[i].setEnabled(false);
						}
						remainingQuestions--;
						if (timeLeft > 0) {
							new Handler().postDelayed(new Runnable() {
								public void run() {
									nextQuestion();
								}
							}, 500);
						}
					}
				}

				if (timeLeft >= 0)
					progressBar.setTitle("" + timeLeft);
				else
					progressBar.setTitle("0");
			}
		});
		// A skip costs 5 seconds and is not counted in answerClicks, so a run made only of skips
		// ends in the time-up dialog rather than the score card.
		skipButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				skipButton.setBackground(AppCompatResources.getDrawable(TimeAttackQuizActivity.this,
						StringIds.skipDisabled));
				skipButton.setEnabled(false);
				skipCount++;
				disableOptions();
				for (int i = 0; i < optionLayouts.length; i++) {
					optionLayouts[i].setEnabled(false);
				}
				usedIds.add(Integer.valueOf(currentWordId));
				timeLeft = timeLeft - 5;
				countdownTimer.cancel();
				remainingQuestions--;

				// The timer is cancelled again after the delay before nextQuestion decides whether
				// time remains.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						countdownTimer.cancel();
						nextQuestion();
					}
				}, 500);
			}
		});
	}

	/**
	 * Tallies a correct answer by how many wrong picks came before it. An attempt above 2 is not
	 * counted in any tally.
	 */
	private void recordAttemptResult() {
		switch (attempt) {
		case 0:
			firstTryCorrect++;
			break;
		case 1:
			secondTryCorrect++;
			break;
		case 2:
			thirdTryCorrect++;
		}
	}

	private int firstTryCorrect = 0;
	private int secondTryCorrect = 0;
	private int thirdTryCorrect = 0;

	/**
	 * Takes the text after the last slash and turns each "%20" into "_". For example,
	 * ".../Big%20Co.png" gives "Big_Co.png", which is used as the cache file name.
	 */
	private String fileNameFromUrl(String url) {
		return url.substring(url.lastIndexOf("/") + 1).replaceAll("%20", "_");
	}

	/**
	 * Number of hint presses on the current question; the loader resets it to 0.
	 */
	private int qcount = 0;

	/**
	 * Gives staged hints on successive presses and charges them to the "Quille" preference. Press
	 * 1 shows the category, and press 2 shows the detail text when there is one. Press 3, and
	 * press 2 in mode 1 when there is no detail, blur the image. The count shown in a message is
	 * read before that press's deductions.
	 */
	private void showHintDialog() {
		overlayView.setVisibility(View.VISIBLE);
		try {
			int quills = 0;

			// Setting paused makes the timer task skip its ticks while the dialog is open.
			if (!paused) {
				paused = true;
			}

			// A device with no stored value starts with 5.
			quills = prefs.getInt("Quille", 5);

			if (quills > 0) {
				String desc = AdManager.getInstance().getHintDetail(currentWordId);

				qcount++;
				String Title = "";
				String msg = "";
				if (qcount == 1) {
					Title = this.getString(StringRes.hintTitle);
					String categoryLabel = this.getString(StringRes.hintCategory);
					String categoryName = AdManager.getInstance().getCategoryName(currentWordId);
					String quillsLabel = this.getString(StringRes.hintQuillsLeft);
					msg = categoryLabel + " " + categoryName +

					" " + quillsLabel + " " + quills + ".";

					// The category hint costs one.
					quills--;

					if (quizMode != 1) {
						// Outside mode 1, a run limited to exactly one category makes the category
						// hint tell nothing new. This branch goes straight to the detail text,
						// taking a second one, and turns the hint button off.
						if (selectedCategoryNames != null && selectedCategoryNames.size() == 1) {
							if (desc != null) {
								Title = this.getString(StringRes.hintTitle);
								msg = this.getString(StringRes.hintDetail) + " "
										+ AdManager.getInstance().getHintDetail(currentWordId)
										+ " "
										+ this.getString(StringRes.hintQuillsLeft) + " " + quills
										+ ".";
								quills--;
							}
							hintButton.setEnabled(false);
							hintButton.setBackgroundResource(StringIds.hintDisabled);
							hintAvailable = false;
						}
						// With no detail text, there is no second stage outside mode 1, so the
						// button is turned off.
						if (desc == null) {
							hintButton.setEnabled(false);
							hintButton.setBackgroundResource(StringIds.hintDisabled);
							hintAvailable = false;
						}
					}
				} else if (qcount == 2) {
					// The detail hint costs one.
					if (desc != null) {
						Title = this.getString(StringRes.hintTitle);
						msg = this.getString(StringRes.hintDetail)
								+ " "
								+ AdManager.getInstance().getHintDetail(currentWordId) + " "
								+ this.getString(StringRes.hintQuillsLeft)
								+ " " + quills + ".";
						quills--;
					}
					// In mode 1 without detail text, the second press blurs the image for two.
					// Outside mode 1, the second press is the last stage.
					if (quizMode == 1) {
						if (desc == null) {
							quills--;
							Title = this.getString(StringRes.hintTitle);
							msg = this.getString(StringRes.hintBlurImage)
									+ " " + quills + ".";
							quills--;
							questionImageView.setImageBitmap(blurBitmap(this,
									questionImage, 5));
							hintButton.setEnabled(false);
							hintButton.setBackgroundResource(StringIds.hintDisabled);
							hintAvailable = false;
						}
					} else {
						hintButton.setEnabled(false);
						hintButton.setBackgroundResource(StringIds.hintDisabled);
						hintAvailable = false;
					}
				} else if (qcount == 3) {

					// The blur stage costs two.
					quills--;
					Title = this.getString(StringRes.hintTitle);
					msg = this.getString(StringRes.hintBlurImage) + " "
							+ quills + ".";
					quills--;

					hintButton.setEnabled(false);
					hintButton.setBackgroundResource(StringIds.hintDisabled);
					hintAvailable = false;
				}

				// The count is written back without clamping. Some presses take two, so the stored
				// count can drop below zero; the quills > 0 check then treats that as no hints left.
				prefsEditor = prefs.edit();
				prefsEditor.putInt("Quille", quills);

				prefsEditor.commit();

				AlertDialog.Builder adb = new AlertDialog.Builder(this);
				adb.setCancelable(false);
				TextView myMsg = new TextView(this);
				myMsg.setText(Title);
				myMsg.setBackgroundColor(getResources().getColor(
						ColorIds.dialogTitleBackground));
				myMsg.setPadding(10, 10, 10, 10);
				myMsg.setGravity(Gravity.CENTER_VERTICAL
						| Gravity.CENTER_HORIZONTAL);
				myMsg.setTextColor(Color.WHITE);
				myMsg.setTextSize(20);

				adb.setCustomTitle(myMsg);
				adb.setMessage(msg);
				// Captured now, because qcount is a field that the loader resets to 0 when a
				// question loads.
				final int pressNumber = qcount;

				adb.setPositiveButton("Ok", (dialog, which) -> {
					overlayView.setVisibility(View.GONE);
					// performClick runs onContinueClicked, which re-enables the options only if a
					// question is loaded. paused is then cleared here either way.
					resumeButton.performClick();
					dialog.dismiss();
					if (paused) {
						paused = false;
					}
					// Reads the live qcount, so a third press in mode 1 also applies the blur when
					// the dialog closes.
					if (quizMode == 1 && qcount == 3) {
						hintButton.setEnabled(false);
						hintButton.setBackgroundResource(StringIds.hintDisabled);
						overlayView.setVisibility(View.GONE);
						questionImageView.setImageBitmap(blurBitmap(this,
								questionImage, 5));
					}
					prefsEditor = prefs.edit();
					// Stores the press number plus one under "quizHint".
					prefsEditor.putInt("quizHint", pressNumber + 1);
					prefsEditor.commit();

				});
				Dialog dialog = adb.show();
				Button b1 = dialog.findViewById(android.R.id.button1);
				// Removing the transformation method stops the button from showing its label in
				// all caps.
				b1.setTransformationMethod(null);
				TextView messageText = (TextView) dialog
						.findViewById(android.R.id.message);
				messageText.setGravity(Gravity.CENTER);
				dialog.show();
			} else {
				String t = this.getString(StringRes.alertTitle);
				String m = this.getString(StringRes.noQuillsLeft);
				AlertDialog.Builder adb = new AlertDialog.Builder(this);
				adb.setCancelable(false);
				TextView myMsg = new TextView(this);
				myMsg.setText(t);
				myMsg.setBackgroundColor(getResources().getColor(
						ColorIds.dialogTitleBackground));
				myMsg.setPadding(10, 10, 10, 10);
				myMsg.setGravity(Gravity.CENTER_VERTICAL
						| Gravity.CENTER_HORIZONTAL);
				myMsg.setTextColor(Color.WHITE);
				myMsg.setTextSize(20);

				adb.setCustomTitle(myMsg);
				adb.setMessage(m);

				adb.setPositiveButton("Ok", (dialog, which) -> {
					overlayView.setVisibility(View.GONE);
					resumeButton.performClick();
					dialog.dismiss();

				});
				Dialog dialog = adb.show();
				Button b1 = dialog.findViewById(android.R.id.button1);
				b1.setTransformationMethod(null);

				TextView messageText = (TextView) dialog
						.findViewById(android.R.id.message);
				messageText.setGravity(Gravity.CENTER);
				dialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void onHintClicked(View v) {
		showHintDialog();
	}

	/**
	 * Stops ticks and covers the screen. onContinueClicked or the back key undoes this.
	 */
	private void onPauseClicked(View v) {

		disableOptions();
		overlayView.setVisibility(View.VISIBLE);
		pauseOverlay.setVisibility(View.VISIBLE);
		paused = true;
	}

	/**
	 * Changes the in-memory flag only; the preference is not written here.
	 */
	private void toggleSound(View v) {
		if (soundEnabled) {
			soundEnabled = false;
			soundButton.setBackground(AppCompatResources.getDrawable(this,
					StringIds.soundOff));
		} else {
			soundEnabled = true;
			soundButton.setBackground(AppCompatResources.getDrawable(this,
					StringIds.soundOn));
		}
	}

	/**
	 * If no question is loaded yet, paused stays true. onPostExecute then keeps the options
	 * disabled until Continue is pressed again.
	 */
	private void onContinueClicked(View v) {
		if (questionLoaded) {
			enableOptions();
			paused = false;
		}
		overlayView.setVisibility(View.INVISIBLE);
		pauseOverlay.setVisibility(View.INVISIBLE);
	}

	/**
	 * Returns a new blurred bitmap made with the RenderScript ScriptIntrinsicBlur. The input is
	 * first redrawn as ARGB_8888 so it matches the U8_4 element; if that copy throws, the original
	 * bitmap is used. The blur accepts radii up to 25, and this file uses 5.
	 */
	public Bitmap blurBitmap(Context context, Bitmap sFullBitmap, int radius) {
		try {
			sFullBitmap = copyBitmap(sFullBitmap);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		final Bitmap outBitmap = Bitmap.createBitmap(sFullBitmap.getWidth(),
				sFullBitmap.getHeight(), Bitmap.Config.ARGB_8888);

		final RenderScript rs = RenderScript.create(context);
		final Allocation input = Allocation.createFromBitmap(rs, sFullBitmap);
		final Allocation output = Allocation.createFromBitmap(rs, outBitmap);

		final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs,
				Element.U8_4(rs));
		script.setInput(input);
		script.setRadius(radius);
		script.forEach(output);
		output.copyTo(outBitmap);
		rs.destroy();
		return outBitmap;

	}

	/**
	 * Copies the pixels through an int array of width times height. A 200 by 100 image needs
	 * 20,000 ints, about 80 KB.
	 */
	private static Bitmap copyBitmap(Bitmap bitmap) {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0,
				bitmap.getWidth(), bitmap.getHeight());
		final Bitmap copy = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		copy.setPixels(pixels, 0, copy.getWidth(), 0, 0,
				copy.getWidth(), copy.getHeight());
		return copy;
	}

	/**
	 * The hint button comes back only while hintAvailable is set, so a spent hint stays off for
	 * the rest of the question.
	 */
	void enableOptions() {
		for (int i = 0; i < optionLayouts.length; i++) {
			optionLayouts[i].setEnabled(true);
		}
		skipButton.setEnabled(true);
		skipButton.setBackground(AppCompatResources.getDrawable(this, StringIds.skipEnabled));

		soundButton.setEnabled(true);
		pauseButton.setEnabled(true);
		if (hintAvailable) {
			hintButton.setEnabled(true);
			hintButton.setBackgroundResource(StringIds.hintEnabled);
		}
	}

	/**
	 * Used before a question loads, on pause, and when a question ends. Nothing can be pressed
	 * until enableOptions runs again.
	 */
	void disableOptions() {
		for (int i = 0; i < optionLayouts.length; i++) {
			optionLayouts[i].setEnabled(false);
		}
		skipButton.setEnabled(false);
		skipButton.setBackground(AppCompatResources.getDrawable(this, StringIds.skipDisabled));
		soundButton.setEnabled(false);
		pauseButton.setEnabled(false);
		hintButton.setEnabled(false);
		hintButton.setBackgroundResource(StringIds.hintDisabled);
	}

	/**
	 * While paused, the back key works as Continue. Otherwise it pauses and asks whether to quit,
	 * and the No button resumes through resumeButton.
	 */
	@Override
	public void onBackPressed() {
		if (paused) {
			if (questionLoaded) {
				enableOptions();
				paused = false;
			}
			overlayView.setVisibility(View.INVISIBLE);
			pauseOverlay.setVisibility(View.INVISIBLE);
			return;
		}

		disableOptions();
		overlayView.setVisibility(View.VISIBLE);
		paused = true;
		showQuitDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When SplashActivity.launchState is 0, the screen ends before any view, timer or loader
		// exists.
		AppUtils.initialize();

		// When SplashActivity.launchState is 0, the app restarts and this screen closes before any
		// view is set up.
		if (SplashActivity.launchState == 0) {
			AppUtils.restartApp(this);
			finish();
			return;
		}
		try {
			// Analytics is wrapped so that a tracking failure cannot stop the quiz from opening.
			if (getIntent().getIntExtra("quizGamePlay", 0) == 1) {
				AnalyticsTracker.getInstance(this).trackScreen("Time Attack Players Image Quiz View");
			} else {
				AnalyticsTracker.getInstance(this).trackScreen("Time Attack Image Quiz View");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		setContentView(LayoutIds.timeAttackQuiz);
		setupActionBar(this.getString(StringRes.timeAttackTitle), null, null, true);
		optionsMenuEnabled = false;
		questionText = findViewById(ViewIds.questionText);
		questionText.setMovementMethod(new ScrollingMovementMethod());
		// The question text is hidden; the image and the four names carry each question.
		questionText.setVisibility(View.GONE);

		TextView totalQuestionsText;
		totalQuestionsText = findViewById(ViewIds.totalQuestionsText);

		progressText = findViewById(ViewIds.progressText);
		countdownText = findViewById(ViewIds.countdownText);
		resumeButton = findViewById(ViewIds.resumeButton);
		pauseOverlay = findViewById(ViewIds.pauseOverlay);
		overlayView = findViewById(ViewIds.overlayImage);
		skipButton = findViewById(ViewIds.skipButton);
		optionTexts = new TextView[4];
		optionLayouts = new LinearLayout[4];
		soundButton = findViewById(ViewIds.soundButton);
		pauseButton = findViewById(ViewIds.pauseButton);
		questionImageView = findViewById(ViewIds.questionImage);
		hintButton = findViewById(ViewIds.hintButton);
		answeredButton = findViewById(ViewIds.answeredButton);
		quizWordIds = new ArrayList<Integer>();
		quizTypes = new ArrayList<Integer>();
		favoritesIds = new ArrayList<Integer>();
		wrongQuizTypes = new ArrayList<Integer>();

		AdManager.getInstance().openDatabase();
		selectedCategoryNames = new ArrayList<String>();
		progressBar = findViewById(ViewIds.progressBar);
		progressBar.setProgress(100);
		progressBar.setBackground(AppCompatResources.getDrawable(TimeAttackQuizActivity.this,
				StringIds.progressBackground));
		soundButton.setBackground(AppCompatResources.getDrawable(TimeAttackQuizActivity.this,
				StringIds.soundOn));
		pauseButton.setBackground(AppCompatResources.getDrawable(TimeAttackQuizActivity.this,
				StringIds.pauseBackground));
		skipButton.setBackground(AppCompatResources.getDrawable(TimeAttackQuizActivity.this,
				StringIds.skipEnabled));
		resumeButton.setBackground(AppCompatResources.getDrawable(TimeAttackQuizActivity.this,
				StringIds.resumeBackground));
		setupBannerAd(this, ViewIds.bottomBar);
		Intent intent = getIntent();

		// The count read here is replaced by 50 further down, before totalQuestions is set.
		remainingQuestions = intent.getIntExtra("number_of_qus", 1);
		selectedCategoryNames = intent
				.getStringArrayListExtra("selCatNames");
		System.out.println("selectedCatsNames:" + selectedCategoryNames);
		quizMode = intent.getIntExtra("quizGamePlay", 0);
		toastReady = false;
		// Setting this to 0 makes the first wrong pick end each question.
		need_for_second_round = 0;
		setupActionBar("Hope you know me? : Time Attack", null, null, true);
		usedIds = new ArrayList<Integer>();
		distractorIds = new ArrayList<Integer>();
		prefs = getSharedPreferences("myPref", MODE_PRIVATE);
		// An external path is used when one is stored, and the internal path otherwise.
		// "/dbimages/" is then appended, so a stored path P becomes P + "/dbimages/".
		if (prefs.getString("externalDbPath", "").equalsIgnoreCase("")) {
			imageDirPath = prefs.getString("internalDbPath", "");
		} else
			imageDirPath = prefs.getString("externalDbPath", "");
		imageDirPath = imageDirPath + "/dbimages/";
		for (int i = 0; i < optionTextIds.length; i++) {
			optionLayouts[i] = findViewById(optionLayoutIds[i]);
			optionTexts[i] = findViewById(optionTextIds[i]);
			optionTexts[i].setTextColor(getResources().getColor(
					ColorIds.optionText));
			optionTexts[i].setSelected(true);
		}

		soundPlayer = new SoundPlayer(this);
		// The run is sized at 50, so the progress number counts up from 0 toward 50.
		this.remainingQuestions = 50;
		totalQuestionsText.setText("" + this.remainingQuestions);
		this.totalQuestions = this.remainingQuestions;
		// The loader runs asynchronously, so the options stay disabled until its onPostExecute
		// even though the listeners below are set later.
		this.nextQuestion();
		this.resumeButton.setOnClickListener(v -> onContinueClicked(v));
		soundEnabled = prefs.getBoolean("sound", true);
		// The intent extra wins over the stored preference when both are present.
		soundEnabled = intent.getBooleanExtra("sound", soundEnabled);
		if (soundEnabled) {
			soundButton.setBackground(AppCompatResources.getDrawable(
					TimeAttackQuizActivity.this, StringIds.soundOn));
			soundPlayer.play(RawRes.gameStart);
		} else
			soundButton.setBackground(AppCompatResources.getDrawable(
					TimeAttackQuizActivity.this, StringIds.soundOff));

		soundButton.setOnClickListener(v -> toggleSound(v));
		pauseButton.setOnClickListener(v -> onPauseClicked(v));
		hintButton.setOnClickListener(v -> onHintClicked(v));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The countdown's thread would otherwise outlive the closed quiz.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
	}

	/**
	 * Stops ticks from reaching the UI; onResume then shows the pause overlay.
	 */
	@Override
	public void onPause() {
		super.onPause();
		paused = true;
	}

	@Override
	public void onResume() {
		// Each resume after the first keeps paused true and shows the pause overlay, so the player
		// must press Continue to go on.
		if (skipFirstResume) {
			skipFirstResume = false;
		} else {
			overlayView.setVisibility(View.VISIBLE);
			pauseOverlay.setVisibility(View.VISIBLE);
			disableOptions();
		}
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

	/**
	 * With a network, this loads a fresh question right away. Otherwise Retry calls this method
	 * again and Quit closes the quiz.
	 */
	private void showNoNetworkDialog() {
		if (AppUtils.isNetworkAvailable(this)) {
			loadQuestion();
		} else {
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			TextView myMsg = new TextView(this);
			myMsg.setText(this.getString(StringRes.alertTitle));
			myMsg.setPadding(10, 10, 10, 10);
			myMsg.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
			myMsg.setBackgroundColor(getResources().getColor(
					ColorIds.dialogTitleBackground));
			myMsg.setTextColor(Color.WHITE);
			myMsg.setTextSize(20);

			adb.setCustomTitle(myMsg);
			adb.setCancelable(false);
			adb.setMessage(this.getString(StringRes.connectionErrorMessage));
			adb.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					showNoNetworkDialog();
				}
			});
			adb.setNegativeButton("Quit", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					finish();
				}
			});
			Dialog dialog = adb.show();
			Button b1 = dialog.findViewById(android.R.id.button1);
			b1.setTransformationMethod(null);
			Button b2 = dialog.findViewById(android.R.id.button2);
			b2.setTransformationMethod(null);
			TextView messageText = (TextView) dialog
					.findViewById(android.R.id.message);
			messageText.setGravity(Gravity.CENTER);
			dialog.show();
		}
	}

	/**
	 * Yes closes the quiz; No resumes through resumeButton. The dialog cannot be dismissed any
	 * other way.
	 */
	private void showQuitDialog() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		TextView myMsg = new TextView(this);
		myMsg.setText(this.getString(StringRes.exitTitle));
		myMsg.setPadding(10, 10, 10, 10);
		myMsg.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		myMsg.setBackgroundColor(getResources().getColor(
				ColorIds.dialogTitleBackground));
		myMsg.setTextColor(Color.WHITE);
		myMsg.setTextSize(20);

		adb.setCustomTitle(myMsg);
		adb.setCancelable(false);
		adb.setMessage(this.getString(StringRes.exitMessage));
		adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();
			}
		});
		adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				resumeButton.performClick();

			}
		});
		Dialog dialog = adb.show();
		Button b1 = dialog.findViewById(android.R.id.button1);
		b1.setTransformationMethod(null);
		Button b2 = dialog.findViewById(android.R.id.button2);
		b2.setTransformationMethod(null);
		TextView messageText = (TextView) dialog
				.findViewById(android.R.id.message);
		messageText.setGravity(Gravity.CENTER);
		dialog.show();
	}

	private TextView countdownText;

	/**
	 * Resets the wrong-pick count for the new question. Less than one second left ends the run.
	 */
	private void nextQuestion() {
		disableOptions();
		questionLoaded = false;
		attempt = 0;
		if (timeLeft < 1) {
			showResults();
		} else {
			// Counted only when another question loads, so on the results path it is the number
			// of questions shown.
			answeredCount++;
			answeredButton.setText(answeredCount + "");
			skipButton.setEnabled(true);
			skipButton.setBackground(AppCompatResources.getDrawable(this, StringIds.skipEnabled));
			skipButton.setVisibility(View.VISIBLE);
			loadQuestion();
		}
	}

	/**
	 * Clears the four options and restores the default backgrounds, then starts a QuestionLoader.
	 * onPostExecute fills the options again.
	 */
	private void loadQuestion() {
		disableOptions();
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		Collections.shuffle(distractorIds);
		// For example, with 50 in total and 47 remaining, the text shows 3.
		int q = this.totalQuestions - this.remainingQuestions;
		progressText.setText(Integer.toString(q));
		for (int i = 0; i < optionTextIds.length; i++) {
			optionLayouts[i].setBackgroundResource(StringIds.optionDefault);
			optionTexts[i].setText("");
		}
		questionText.setText("Guess the Company");
		// A new question allows hints again, after the previous question's hint stages.
		hintAvailable = true;
		new QuestionLoader().execute();
	}

	/**
	 * Goes to the score card when at least one option was tapped. Otherwise it offers Play Again,
	 * which relaunches this screen with the same mode, category ids, names and sound setting.
	 */
	private void showResults() {
		if (answerClicks > 0) {

			Intent intent = new Intent(TimeAttackQuizActivity.this,
					TimeAttackScoreCardActivity.class);
			intent.putExtra("fromPage", "TimeAttack");
			intent.putExtra("number_of_qus", answeredCount);
			intent.putExtra("quizTotalTime", elapsedSeconds);
			intent.putExtra("skipped", skipCount);
			intent.putExtra("quizGamePlay",
					getIntent().getIntExtra("quizGamePlay", 0));
			intent.putExtra("playagain",
					getIntent().getIntExtra("playagain", 0));
			intent.putIntegerArrayListExtra("quizwordsid", quizWordIds);
			intent.putExtra("quizType", getIntent()
					.getStringExtra("quizType"));

			intent.putIntegerArrayListExtra("favoritesId", favoritesIds);
			intent.putExtra("totalscore", totalscore);
			intent.putIntegerArrayListExtra("allQuizType", quizTypes);

			intent.putIntegerArrayListExtra("wrongQuizType", wrongQuizTypes);

			intent.putStringArrayListExtra("selCatNames",
					selectedCategoryNames);

			intent.putExtra("sound", soundEnabled);

			// This screen is finished before the score card starts, so back from the score card
			// does not return here.
			finish();
			startActivity(intent);
		} else {
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setCancelable(false);

			TextView myMsg = new TextView(this);
			myMsg.setText(this.getString(StringRes.timeUpTitle));
			myMsg.setBackgroundColor(getResources().getColor(
					ColorIds.dialogTitleBackground));
			myMsg.setPadding(10, 10, 10, 10);
			myMsg.setGravity(Gravity.CENTER_VERTICAL
					| Gravity.CENTER_HORIZONTAL);
			myMsg.setTextColor(Color.WHITE);
			myMsg.setTextSize(20);
			adb.setCustomTitle(myMsg);
			adb.setMessage(this.getString(StringRes.timeUpMessage));
			adb.setInverseBackgroundForced(true);

			adb.setPositiveButton("Play Again",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							Intent intent = new Intent(
									TimeAttackQuizActivity.this,
									TimeAttackQuizActivity.class);
							intent.putExtra(
									"quizGamePlay",
									getIntent().getIntExtra("quizGamePlay",
											0));
							intent.putIntegerArrayListExtra(
									"selCatIds",
									getIntent().getIntegerArrayListExtra(
											"selCatIds"));
							intent.putStringArrayListExtra("selCatNames",
									selectedCategoryNames);
							intent.putExtra("sound", soundEnabled);
							startActivity(intent);
							finish();
						}
					});
			adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					finish();
				}
			});
			Dialog dialog = adb.show();
			Button b1 = dialog.findViewById(android.R.id.button1);
			b1.setTransformationMethod(null);
			Button b2 = dialog.findViewById(android.R.id.button2);
			b2.setTransformationMethod(null);
			TextView messageText = (TextView) dialog
					.findViewById(android.R.id.message);
			messageText.setGravity(Gravity.CENTER);
			dialog.show();
		}
	}

	/**
	 * Creates the parent folders and writes the bitmap as PNG, where the quality value has no
	 * effect. The same path is returned whether or not the write worked, and failures are only
	 * printed.
	 */
	private String saveBitmap(String file, Bitmap bitmap) {
		try {
			File image = new File(file);

			File fileDir = new File(image.getParent());

			fileDir.mkdirs();
			try {

				FileOutputStream fos = new FileOutputStream(image);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return file;
	}

	/**
	 * Does the database pick, the file reads and the network reads on a background thread. It then
	 * builds the question on the UI thread in onPostExecute.
	 */
	class QuestionLoader extends
			AsyncTask<Void, Integer, String> {
		private String imageUrl;

		@Override
		protected String doInBackground(Void... params) {

			// Mode 1 picks from the chosen categories. Other modes pick by category when names
			// were given, and otherwise by mode and answeredCount.
			if (quizMode == 1) {
				currentWordId = DictionaryDatabase.getInstance().pickRandomEntity(
						quizMode, selectedCategoryNames);
			} else {
				if (selectedCategoryNames == null) {
					currentWordId = DictionaryDatabase.getInstance().pickRandomHdEntity(
							quizMode, answeredCount);
				} else {
					currentWordId = DictionaryDatabase.getInstance().pickRandomEntityByCategory(
							selectedCategoryNames);
				}
			}

			// An id of 0 means no entity was found. onPostExecute then shows a dialog that leads
			// to showResults.
			if (currentWordId != 0) {

				// The id is recorded before the image loads, so a question that fails later stays
				// on the list sent to the score card.
				quizWordIds.add(currentWordId);
				distractorIds = null;
				if (quizMode == 1)

					distractorIds = AdManager.getInstance().getCompanyOptionIds(currentWordId);
				else
					distractorIds = AdManager.getInstance().getCompanyOptionIds(currentWordId);

				String imageName;
				if (questionImage != null) {

					questionImage = null;
				}
				if (quizMode == 1) {
					// qcount is reset here, on the background thread, so hint stages start over
					// for each question.
					qcount = 0;
					imageUrl = "https://storage.googleapis.com/edutainment_ventures/"
							+ AdManager.getInstance().getCompanyImagePath(currentWordId).replaceAll(" ", "%20");
					imageName = AdManager.getInstance().getCompanyImagePath(currentWordId);
					quizTypes.add(0);
				} else {
					qcount = 0;
					imageUrl = "https://storage.googleapis.com/edutainment_ventures/"
							+ AdManager.getInstance().getCompanyImagePath(currentWordId).replaceAll(" ", "%20");
					imageName = AdManager.getInstance().getCompanyImagePath(currentWordId);
					quizTypes.add(1);
				}

				// The cache file is named from the URL's last segment, so the same image is read
				// from disk on later runs.
				File loadImageFile = new File(imageDirPath
						+ fileNameFromUrl(imageUrl));

				if (loadImageFile.exists()) {
					try {
						String imageLoadPath = imageDirPath
								+ fileNameFromUrl(imageUrl);
						FileInputStream in;

						in = new FileInputStream(imageLoadPath);
						questionImage = BitmapFactory.decodeStream(in);
						in.close();

						// A cached file that cannot be decoded is deleted and fetched again. The
						// new download is not written back here.
						if (questionImage == null) {
							if (loadImageFile.exists()) {
								loadImageFile.delete();

								InputStream is = new URL(imageUrl)
										.openStream();
								questionImage = BitmapFactory.decodeStream(is);
								is.close();
							}

						}
					} catch (Exception e) {
						e.printStackTrace();
						questionImage = null;
					}

				} else {
					// An image that is not cached is downloaded and then saved for next time if it
					// decoded. A failed download leaves questionImage null.
					try {
						InputStream is = new URL(imageUrl)
								.openStream();
						questionImage = BitmapFactory.decodeStream(is);
						is.close();

					} catch (Exception e) {
						e.printStackTrace();
						questionImage = null;
					}

					if (questionImage != null) {
						saveBitmap(imageDirPath + fileNameFromUrl(imageUrl), questionImage);

					}

				}

			}
			return null;
		}

		/**
		 * Runs on the UI thread. It needs a picked entity and a network connection, even when the
		 * image came from cache.
		 */
		@Override
		protected void onPostExecute(String result) {
			if (currentWordId != 0) {
				if (AppUtils.isNetworkAvailable(getApplicationContext())) {

					questionLoaded = true;
					skipButton.setEnabled(true);
					skipButton.setVisibility(View.VISIBLE);
					skipButton.setBackground(AppCompatResources.getDrawable(
							TimeAttackQuizActivity.this, StringIds.skipEnabled));
					// The right name goes in a random slot, so its position gives no clue.
					correctIndex = random.nextInt(4);
					if (quizMode == 1) {
						questionImageView.setImageBitmap(questionImage);
					} else
						questionImageView.setImageBitmap(questionImage);
					// Distractors fill the other slots in list order. For example, with
					// correctIndex 2, slots 0 and 1 get entries 0 and 1 and slot 3 gets entry 2.
					int distractor = 0;
					for (int i = 0; i < 4; i++) {
						if (i == correctIndex) {
							if (quizMode == 1) {
								optionTexts[i].setText(AdManager.getInstance()
										.getCompanyName(currentWordId));

							} else
								optionTexts[i].setText(AdManager.getInstance().getCompanyName(currentWordId));
						} else {
							if (quizMode == 1)
								optionTexts[i].setText(AdManager.getInstance().getCompanyName(
										distractorIds.get(distractor)));
							else
								optionTexts[i].setText(AdManager.getInstance().getCompanyName(
										distractorIds.get(distractor)));
							distractor++;
						}
					}
					if (countdownTimer != null) {
						countdownTimer.cancel();
					}
					// Any earlier timer is cancelled first so that only one countdown runs.
					countdownTimer = new Timer();
					// The first tick comes after 500 ms and the rest follow each second. The
					// TimerTask runs on the Timer's own thread and passes work to the UI thread.
					countdownTimer.scheduleAtFixedRate(new TimerTask() {
						@Override
						public void run() {
							// The flag is checked on the Timer thread, so paused seconds are
							// neither counted nor taken off timeLeft.
							if (!paused) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										onTimerTick();
									}
								});
							}
						}
					}, 500, 1000);
					for (int i = 0; i < 4; i++) {
						optionLayouts[i].setEnabled(true);
						optionTexts[i].scrollTo(0, 0);
						optionTexts[i].setTextColor(getResources().getColor(
								ColorIds.optionText));
					}
					skipButton.setEnabled(true);
					skipButton.setBackground(AppCompatResources.getDrawable(
							TimeAttackQuizActivity.this, StringIds.skipEnabled));
					// A pause that began during loading keeps the options disabled until Continue
					// is pressed.
					if (paused)
						disableOptions();
					else
						enableOptions();

				} else {
					// Without a network the loaded question is not shown. Retry in
					// showNoNetworkDialog runs loadQuestion, which picks a new entity.
					showNoNetworkDialog();
				}
			} else {
				AlertDialog.Builder adb = new AlertDialog.Builder(
						TimeAttackQuizActivity.this);
				adb.setCancelable(false);
				TextView myMsg = new TextView(TimeAttackQuizActivity.this);
				myMsg.setText("Uh Oh!");
				myMsg.setBackgroundColor(getResources().getColor(
						ColorIds.dialogTitleBackground));
				myMsg.setPadding(10, 10, 10, 10);
				myMsg.setGravity(Gravity.CENTER_VERTICAL
						| Gravity.CENTER_HORIZONTAL);
				myMsg.setTextColor(Color.WHITE);
				myMsg.setTextSize(20);

				adb.setCustomTitle(myMsg);
				adb.setCancelable(false);
				adb.setMessage(TimeAttackQuizActivity.this.getString(StringRes.noQuestionMessage));
				adb.setPositiveButton("Ok",
						(dialog, which) -> onNoQuestionsOk(dialog, which));
				Dialog dialog = adb.show();
				Button b1 = (Button) dialog
						.findViewById(android.R.id.button1);
				b1.setTransformationMethod(null);
				TextView messageText = (TextView) dialog
						.findViewById(android.R.id.message);
				messageText.setGravity(Gravity.CENTER);
				dialog.show();
			}
		}

		/**
		 * With nothing left to ask, the run goes straight to showResults.
		 */
		private void onNoQuestionsOk(final DialogInterface dialog, int which) {
			dialog.dismiss();
			showResults();
		}
	}

	/**
	 * Counts every option tap, right or wrong. Only its being above zero decides between the score
	 * card and the time-up dialog.
	 */
	private int answerClicks = 0;

	private int attempt = 0;
	private final int quizHint = 0;

	/**
	 * Adds points by how many wrong picks came before the correct one. For example, two first-try
	 * answers and one second-try answer give 100 + 100 + 66.66 = 266.66. attempt values above 2
	 * add nothing.
	 */
	private void addScore() {

		switch (attempt) {
		case 0:
			// 1st attempt calculations
			totalscore = totalscore + 100;
			break;
		case 1:
			// 2nd Attempt calcualtions
			totalscore = totalscore + 66.66;
			break;
		case 2:
			// 3rd Attempt calculations
			totalscore = totalscore + 33.33;
			break;

		default:
			break;
		}
	}

	/**
	 * onCreate sets this to false, and the toast needs it true.
	 */
	private boolean toastReady = false;

	/**
	 * Shows the hint toast on the first wrong pick of a question, at most once, because it then
	 * stores false under "showQuizToast".
	 */
	private void showQuizToast() {
		if (toastReady && prefs.getBoolean("showQuizToast", true)
				&& attempt == 0) {

			Toast toast = Toast.makeText(getApplicationContext(),
					this.getString(StringRes.quizToast), Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_VERTICAL, 0, 0);
			toast.show();
			Editor editor = prefs.edit();
			editor.putBoolean("showQuizToast", false);
			editor.commit();

		}
	}

	/**
	 * Records the penalty shared by all four option handlers: a 5-second loss, the word id for the
	 * score card, and the mode type of the miss.
	 */
	private void recordWrongAnswer() {
		if (soundEnabled) {
			soundPlayer.play(RawRes.wrongAnswer);
		}
		favoritesIds.add(currentWordId);
		if (quizMode == 1)
			wrongQuizTypes.add(0);
		else
			wrongQuizTypes.add(1);
		timeLeft = timeLeft - 5;
		usedIds.add(currentWordId);
	}
}
