/*
 * Runs a timed multiple-choice image quiz. Each round picks a word entry, loads its picture from a
 * local cache or downloads it, and places the correct name among three distractors at a random one
 * of four slots. startRound launches LoadQuestionTask, whose background step fetches the entry and
 * image and whose UI step fills the slots and starts a one-second Timer; onTimerTick counts down,
 * while the option, skip and hint handlers change shared fields such as secondsLeft, streakCount,
 * questionsLeft and the result lists. A wrong pick or a time-out ends the quiz by opening the
 * score card with those lists as extras, while a correct pick or a skip moves on through
 * loadNextQuestion until questionsLeft runs out. The paused flag, set by the menu, the hint
 * dialog, the back button and onPause, stops timer ticks from reaching the UI.
 */
package com.seltavik.ld.dict.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

import app.ads.AnalyticsTracker;
import app.ads.SoundPlayer;
import app.dictionary.AdManager;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryDatabase;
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

public class SuddenDeathQuizActivity extends ActionBarImplementation 
{
	private TextView[] optionTexts;
	private Button skipButton;
    private TextView timerText;
    private Button resumeButton;

    private CircularProgressBar progressBar;
    
    /**
     * optionTextIds and optionLayoutIds are parallel: entry i of each names the text and the
     * background of slot i, and onCreate binds them into optionTexts and optionLayouts by that
     * index, so all four arrays must keep the same order.
     */
    private final int[] optionTextIds = new int[] {ViewIds.optionText1,ViewIds.optionText2,ViewIds.optionText3,ViewIds.optionText4};
	private final int[] optionLayoutIds = new int[] {ViewIds.optionLayout1,ViewIds.optionLayout2,ViewIds.optionLayout3,ViewIds.optionLayout4};
	private LinearLayout[] optionLayouts;
	private SoundPlayer soundPlayer;
    
	private Button questionCountText;
	private TextView messageView;
	private Button soundButton;
	private Button menuButton;
	private TextView remainingText;
	/**
	 * Ids of the distractor entries for the current word, filled by loadQuestionData;
	 * onQuestionLoaded reads its first three entries in order, one for each slot other than
	 * correctIndex.
	 */
	private ArrayList<Integer> optionIds;
	/**
	 * True from the moment a loaded question is shown until loadNextQuestion clears it; the resume
	 * paths re-enable the controls only when it is set, so a pause taken during loading leaves
	 * them off.
	 */
	private boolean answerReady;
	private ImageView questionImage;
	private final int WINS_TO_COMPLETE = 3;
	private static final int FLAG_PERSON_TYPE = 0;
	private static final int FLAG_COMPANY_TYPE = 1;
	/**
	 * Word ids of questions that ended without a correct pick; wrong answers, skips and time-outs
	 * each add the current id.
	 */
	private ArrayList<Integer> answeredIds;
	/**
	 * Slot, 0 to 3, that holds the right answer, drawn in onQuestionLoaded; it stays -1 until the
	 * first question is shown.
	 */
	private int correctIndex = -1;
	private Timer questionTimer;
	/**
	 * Seconds left on the current question. Answers and skips adjust it, onQuestionLoaded sets it
	 * back to SECS_PER_QUESTION for each new question, and onTimerTick caps it at that value.
	 */
	private int secondsLeft = 40;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	/**
	 * One entry per word successfully picked from the database, in order; sent to the score card
	 * as quizwordsid.
	 */
	private ArrayList<Integer> quizWordIds;
	/**
	 * One flag per loaded question: FLAG_PERSON_TYPE in game mode 1, FLAG_COMPANY_TYPE otherwise.
	 */
	private ArrayList<Integer> quizTypes;
	/**
	 * Correct answers tallied by countAnswerByLevel according to how many wrong picks came before
	 * them on the same question.
	 */
	private int easyCount = 0;
	private int mediumCount = 0;
	private int hardCount = 0;
	/**
	 * Word ids of questions answered wrongly or timed out, with wrongQuizTypes holding the
	 * matching flag at the same index; sent as favoritesId and wrongQuizType.
	 */
	private ArrayList<Integer> favoriteIds ;
	/**
	 * Wrong picks on the current question; a correct pick and loadNextQuestion both reset it to
	 * zero.
	 */
	private int streakCount = 0;
	/**
	 * Number of wrong picks on one question that ends the quiz. onCreate sets it to 0, so the
	 * check that first raises streakCount and then compares it holds on the very first wrong pick.
	 */
	private int streakTarget = 3;
	private double scorePercent = 0;
	private ArrayList<Integer> wrongQuizTypes;
	private int skippedCount = 0;
	/**
	 * Must be true, together with the SHOW_TOAST preference and a zero streakCount, for
	 * showQuizToastOnce to show its toast; onCreate sets it to false.
	 */
	private boolean toastPending;
	/**
	 * Counts timer ticks that reached the UI thread, one per second of unpaused play; sent as
	 * quizTotalTime.
	 */
	private int elapsedTicks = 0;
	private ArrayList<String> selCatNames;
	/**
	 * Questions started so far; loadNextQuestion raises it before each round, so the counter reads
	 * 1 while the first question is on screen.
	 */
	private int questionsDone = 0;
	/**
	 * While true, timer ticks are dropped on the Timer thread, so the countdown stops and
	 * elapsedTicks does not grow.
	 */
	private boolean paused = false;
	private LinearLayout menuLayout;
	private ImageView overlayView;
	/**
	 * Lets onResume skip the pause menu on the resume call that follows onCreate.
	 */
	private boolean firstResume = true;
	private boolean soundOn = false;
	/**
	 * Image of the current question, written on the background thread by loadQuestionData and read
	 * on the UI thread once onPostExecute runs; null when loading or decoding failed.
	 */
	private Bitmap questionBitmap;
	private final Random random = new Random();
	
	/**
	 * Raised by every option tap and by loadNextQuestion; openScoreCard launches the score card
	 * only when it is above zero and otherwise offers a play-again dialog.
	 */
	private int answeredCount;
	/**
	 * Folder for cached question images; it ends in a slash so a file name can be appended
	 * directly.
	 */
	private String dbImagesPath;
	private int currentWordId;
	
	/**
	 * Hint presses on the current question; loadQuestionData resets it to 0 and showHintDialog
	 * raises it before choosing which hint to give.
	 */
	private int hintStage;
	/**
	 * Questions still to play; each question lowers it once when it ends, by any path, and
	 * loadNextQuestion opens the score card when it reaches zero or below.
	 */
	private int questionsLeft =0;
	/**
	 * enableButtons turns the hint button back on only while this is true; startRound sets it for
	 * each new question and a hint that ends the sequence clears it.
	 */
	private boolean hintAvailable = true;
	/**
	 * Quiz length captured in onCreate; startRound subtracts questionsLeft from it to show how
	 * many questions have been used.
	 */
	private int totalQuestions = 0;
	/**
	 * Copy of the quizGamePlay extra. A value of 1 picks entries with pickRandomEntity, tags
	 * questions as FLAG_PERSON_TYPE and allows the blurred-image hint; any other value uses the
	 * category or HD pickers.
	 */
	private int gamePlayMode = 0;
	
	/**
	 * Also the scale of the progress ring: onTimerTick multiplies seconds by 2.5, so 40 seconds
	 * fill it to 100.
	 */
	private final int SECS_PER_QUESTION = 40;
	/**
	 * Countdown threshold below which the warning sound plays on each tick.
	 */
	private final int SEC_WARNING_REACHED = 5;
	
	/**
	 * Preference key; once the toast has been shown it is stored as false so the toast is not
	 * shown again.
	 */
	private static final String SHOW_TOAST = "showQuizToast";
	/**
	 * Milliseconds used both as the pause before the next question after a correct pick or skip
	 * and as the delay before the timer's first tick.
	 */
	private static final int INITIAL_DELAY = 500;
	
	private final int PREF_HINTS = 0;
	/**
	 * Ends the quiz. With at least one counted answer it hands the counters and result lists to
	 * TimeAttackScoreCardActivity, tags the source as SuddenDeath and copies quizType,
	 * quizGamePlay and playagain from the incoming intent; otherwise it shows a dialog offering a
	 * new game.
	 */
	private void openScoreCard()
	{
		if(answeredCount > 0)
		{
			Intent intentFinishedScoreActivity = new Intent(this, TimeAttackScoreCardActivity.class);
			intentFinishedScoreActivity.putExtra("fromPage","SuddenDeath");
			intentFinishedScoreActivity.putExtra("number_of_qus", questionsDone);
			intentFinishedScoreActivity.putExtra("quizTotalTime", elapsedTicks);
			intentFinishedScoreActivity.putExtra("skipped", skippedCount);	
			intentFinishedScoreActivity.putExtra("playagain", getIntent().getIntExtra("playagain", 0));
			intentFinishedScoreActivity.putIntegerArrayListExtra("quizwordsid", quizWordIds);
			intentFinishedScoreActivity.putExtra("quizType", getIntent().getStringExtra("quizType"));
			intentFinishedScoreActivity.putIntegerArrayListExtra("favoritesId", favoriteIds);
			intentFinishedScoreActivity.putIntegerArrayListExtra("wrongQuizType", wrongQuizTypes);
			intentFinishedScoreActivity.putIntegerArrayListExtra("allQuizType", quizTypes);
			intentFinishedScoreActivity.putExtra("quizGamePlay", getIntent().getIntExtra("quizGamePlay", 0));
			intentFinishedScoreActivity.putStringArrayListExtra("selCatNames", selCatNames);
			intentFinishedScoreActivity.putExtra("sound",soundOn);
			
			
			// finish only marks this activity to close, so startActivity on the next line still
			// launches the score card.
			finish();
			startActivity(intentFinishedScoreActivity);
			} 
		else {
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setCancelable(false); // This blocks the 'BACK' button
	        TextView myMsg = new TextView(this);
	        myMsg.setText(StringRes.noAnswerTitle);
	        myMsg.setBackgroundColor(getResources().getColor(ColorIds.dialogTitleBackground));
		    myMsg.setPadding(10, 10, 10, 10);
		    myMsg.setGravity(Gravity.CENTER);
		    myMsg.setTextColor(Color.WHITE);
		    myMsg.setTextSize(20);
	        ad.setCustomTitle(myMsg);
	        ad.setMessage(StringRes.noAnswerMessage);
			ad.setInverseBackgroundForced(true);
			ad.setPositiveButton("Play Again", 
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						onPlayAgain(dialog, which);
					}
				}
			);
			ad.setNegativeButton("Cancel", 
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						onCancelPlay(dialog, which);
					}
				}
			);
			AlertDialog al = ad.show();
			((TextView)al.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
			
			Button yesButton = al.findViewById(android.R.id.button1);
			Button noButton = al.findViewById(android.R.id.button2);
			
			// Clearing the transformation makes the button labels show as written rather than in
			// the theme's all-caps style.
			yesButton.setTransformationMethod(null);
			noButton.setTransformationMethod(null);
			
			al.show();
		}
	}

	    /*********** SaveImage ************/
	    private String saveBitmap(String location, Bitmap image)
	    {
	        // Writes image as a PNG at location, creating missing parent folders first. Errors are
	        // printed and swallowed, and location is returned whether or not the write worked, so
	        // the return value says nothing about success.
	        try
	        {
	            File filePath = new File(location);
	            File directory = new File(filePath.getParent());
	            directory.mkdirs();

	            try 
	            {
	                FileOutputStream fOut = new FileOutputStream(filePath);
	                // PNG is lossless, so the quality argument of 100 does not change the output.
	                image.compress(Bitmap.CompressFormat.PNG, 100, fOut);
	                fOut.flush();
	                fOut.close();
	            }
	            catch (FileNotFoundException fnfe)
	            {
	                fnfe.printStackTrace();
	            }
	            catch (Exception ioe)
	            {
	                ioe.printStackTrace();
	            }
	        } 
	        catch (Exception e) 
	        {
	            e.printStackTrace();
	        }
	        return location;
	    }
		
		/**
		 * Copies the pixels through an int array into a new ARGB_8888 bitmap, so the blur always
		 * gets four bytes per pixel whatever the source config; a 200 by 100 image needs an array
		 * of 20000 ints.
		 */
		private static Bitmap copyBitmap(Bitmap tSrc) { 
		   
			int[] pixels = new int[tSrc.getWidth()*tSrc.getHeight()];
			tSrc.getPixels(pixels, 0, tSrc.getWidth(), 0, 0, tSrc.getWidth(), tSrc.getHeight());
			Bitmap tOut = Bitmap.createBitmap(tSrc.getWidth(), tSrc.getHeight(), Bitmap.Config.ARGB_8888);
			tOut.setPixels(pixels, 0, tOut.getWidth(), 0, 0, tOut.getWidth(), tOut.getHeight());
			return tOut; 
		} 
		
		/*
		 * Show dialog when Hint button pressed 
		 */
		private void showHintDialog()
		{
			// The overlay and the paused flag stay set until the player confirms the dialog;
			// onHintOk and onNoQuillsOk then resume through the resume button.
			overlayView.setVisibility(View.VISIBLE);
			try 
			{
				if(paused == false)
				{
					paused = true;
				}
				String hintHead = "";
				String hintMsg ="";
				
				// Quills pay for hints and are stored under "Quille", with 5 when the key is
				// absent. A value of zero or less takes the no-quills branch below.
				int quillCount = prefs.getInt("Quille", 5);
				
				if(quillCount > 0)
				{
					String hintDetail = AdManager.getInstance().getHintDetail(currentWordId);
					
					String catName = null;
					// Stage 1 gives the category, stage 2 the detail text and stage 3 the blurred
					// image; the stage decides both the message and how many quills are taken.
					hintStage++;
					if(hintStage == 1)
					{
						hintHead = getString(StringRes.hintTitle);
						hintMsg = getString(StringRes.hintCategory);
						
						catName = AdManager.getInstance().getCategoryName(currentWordId);
						// The message shows the count before this hint is paid for: with 5 quills
						// it says 5 and 4 is stored.
						hintMsg =hintMsg + " " + catName +" " + getString(StringRes.hintQuillsLeft) + " " + quillCount + ".";
						quillCount = quillCount - 1;
						
						if(gamePlayMode != 1){
							
							// With exactly one selected category the message is replaced by the
							// detail hint when one exists, which costs a second quill, and the
							// hint button is turned off. From 5 quills the message then says 4 and
							// 3 is stored.
							if(selCatNames != null && selCatNames.size() == 1){
								if(hintDetail != null) {
									hintHead = getString(StringRes.hintTitle);
									hintMsg = getString(StringRes.hintDetail);
									hintMsg =hintMsg + " " + AdManager.getInstance().getHintDetail(currentWordId)+ " " + getString(StringRes.hintQuillsLeft) + " " + quillCount + ".";
									quillCount = quillCount - 1;
								}
								hintButton.setEnabled(false);
								hintButton.setBackgroundResource(StringIds.hintDisabled);
								hintAvailable = false;
							}

							// This block runs only outside mode 1, where detail text is the only
							// later hint, so without it the button is turned off now.
							if(hintDetail == null){
								hintButton.setEnabled(false);
								hintButton.setBackgroundResource(StringIds.hintDisabled);
								hintAvailable = false;
							}
						}
					}
					
					else if(hintStage == 2)
					{
						// Stage 2 gives the detail text when it exists and charges one quill.
						if(hintDetail != null) {
							hintHead = getString(StringRes.hintTitle);
							hintMsg = getString(StringRes.hintDetail);
							hintMsg =hintMsg + " " +AdManager.getInstance().getHintDetail(currentWordId) + " " + getString(StringRes.hintQuillsLeft) + " " + quillCount + ".";
							quillCount = quillCount - 1;
						} else {
							// Left empty when there is no detail; in mode 1 the blur hint below
							// replaces it.
							hintMsg = "";
						}
						
						if(gamePlayMode == 1){
							
							// In mode 1 without detail text, stage 2 goes straight to the blurred
							// image and charges two quills, the message showing the count after
							// the first: from 4 quills it says 3 and stores 2.
							if (hintDetail == null) {
								quillCount = quillCount - 1;
								hintHead = getString(StringRes.hintTitle);
								hintMsg = getString(StringRes.hintBlurImage);
								hintMsg =hintMsg + " " +quillCount + ".";
								quillCount = quillCount - 1;
								questionImage.setImageBitmap(blurBitmap(SuddenDeathQuizActivity.this, questionBitmap, 5));
								
								hintButton.setEnabled(false);
								hintButton.setBackgroundResource(StringIds.hintDisabled);
								hintAvailable = false;
							}
						}else {
							hintButton.setEnabled(false);
							hintButton.setBackgroundResource(StringIds.hintDisabled);
							hintAvailable = false;
						}
					}
					
					else if(hintStage == 3)
					{
						// Stage 3 follows a stage 2 that left the button on, which happens in mode
						// 1 when detail text exists. It charges two quills like the stage-2 blur
						// path, while onHintOk applies the blur to the image.
						quillCount = quillCount - 1;
						hintHead = getString(StringRes.hintTitle);
						
						hintMsg = getString(StringRes.hintBlurImage);
						hintMsg =hintMsg + " " +quillCount + ".";
						quillCount = quillCount - 1;
						
						hintButton.setEnabled(false);
						hintButton.setBackgroundResource(StringIds.hintDisabled);
						hintAvailable = false;
						
					}
					
					// commit writes synchronously, so the new quill count is stored before the
					// dialog appears.
					prefsEditor = prefs.edit();
					prefsEditor.putInt("Quille", quillCount);
					prefsEditor.commit();
					
					AlertDialog.Builder ad = new AlertDialog.Builder(this);
					ad.setCancelable(false); // This blocks the 'BACK' button
			        TextView myMsg = new TextView(this);
		            myMsg.setText(hintHead);
		            myMsg.setBackgroundColor(getResources().getColor(ColorIds.dialogTitleBackground));
		            myMsg.setPadding(10, 10, 10, 10);
		            myMsg.setGravity(Gravity.CENTER);
		            myMsg.setTextColor(Color.WHITE);
		            myMsg.setTextSize(20);
		            ad.setCustomTitle(myMsg);
					ad.setMessage(hintMsg);
					// The stage is captured now so onHintOk stores the stage that this dialog
					// belongs to.
					final int currentStage = hintStage;
					ad.setPositiveButton("Ok", 
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								onHintOk(currentStage, dialog, which);
							}
						}
					);
					
					AlertDialog al = ad.show();
					Button yesButton = al.findViewById(android.R.id.button1);
					
					yesButton.setTransformationMethod(null);
					((TextView)al.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
					al.show();
				
				}
				else
				{
					// With no quills the dialog only says so; hintStage was still raised above, so
					// the next press offers the following stage.
					hintHead  = getString(StringRes.alertTitle);
	                hintMsg  = getString(StringRes.noQuillsLeft);
					
					AlertDialog.Builder ad = new AlertDialog.Builder(this);
					ad.setCancelable(false); // This blocks the 'BACK' button
			        TextView myMsg = new TextView(this);
		            myMsg.setText(hintHead);
		            myMsg.setBackgroundColor(getResources().getColor(ColorIds.dialogTitleBackground));
		            myMsg.setPadding(10, 10, 10, 10);
		            myMsg.setGravity(Gravity.CENTER);
		            myMsg.setTextColor(Color.WHITE);
		            myMsg.setTextSize(20);
		            ad.setCustomTitle(myMsg);
					ad.setMessage(hintMsg);
					ad.setPositiveButton("Ok", 
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								onNoQuillsOk(dialog, which);
							}
						}
					);
					
					AlertDialog al = ad.show();
					Button yesButton = al.findViewById(android.R.id.button1);
					
					yesButton.setTransformationMethod(null);
					((TextView)al.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
					al.show();
				}
			} 
			catch (Exception e) 
			{
				// Errors are printed and ignored here, which leaves the overlay shown and paused
				// set until a resume path such as the back button runs.
				e.printStackTrace();
			}
		}
		
	    /**
	     * Keeps the part after the last slash and turns each %20 into an underscore, so an address
	     * ending in x%20y.png gives the file name x_y.png; an address without a slash comes back
	     * whole.
	     */
	    private String fileNameFromUrl(String url){
	    	return url.substring(url.lastIndexOf("/")+1).replaceAll("%20", "_");
	    }

		/**
		 * Re-checks the connection: showConnectionRetryDialog starts a new round if the network is
		 * back, or shows this dialog again.
		 */
		private void onConnectionDialogRetry(DialogInterface dialog, int which) {
			dialog.dismiss();
			showConnectionRetryDialog();
		}

		private void onConnectionDialogQuit(DialogInterface dialog, int which) {
			dialog.dismiss();
			finish();
		}

		/**
		 * Handles a tap on slot 0; onOption2Click to onOption4Click take the same steps for slots
		 * 1 to 3. The skip button goes off at once, so no skip can be counted for a question that
		 * already has an answer.
		 */
		private void onOption1Click(View v) {
			answeredCount++;
			secondsLeft++;
			skipButton.setEnabled(false);
			skipButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.skipDisabled));
			/**
			 * Checking Which Option is Clicked
			 * */
			if(this.correctIndex != 0)
			{
				optionLayouts[0].setBackgroundResource(StringIds.optionWrong);
				optionTexts[0].setTextColor(getResources().getColor(ColorIds.optionHighlight));
				
				// Only the tapped slot is disabled here; the others stay tappable unless the
				// streak check below ends the quiz.
				optionLayouts[0].setEnabled(false);
				/**
				 * Creating Toast for User Instructions
				 * */
				showQuizToastOnce();
				// recordAnswer also takes 5 seconds off and stores the word as a wrong answer.
				recordAnswer();
				/* when the wrong answers reach the target, the correct option is highlighted and the game ends */
				if(++streakCount >= streakTarget)
				{	
					disableButtons();
					optionLayouts[correctIndex].setBackgroundResource(StringIds.optionCorrect);
					optionTexts[correctIndex].setTextColor(getResources().getColor(ColorIds.optionHighlight));
					for(LinearLayout button : optionLayouts)// Making All Buttons Disable 
					{
						button.setEnabled(false);
					}
					// The question is counted as finished before the score card receives the
					// counters.
					questionsLeft--;
					openScoreCard();
				}
			}
			else
			{
				disableButtons();
				for(LinearLayout button : optionLayouts)// Making All Buttons Disable 
				{
					button.setEnabled(false);
				}
				// Stopping the timer means no tick can time out the question during the
				// INITIAL_DELAY wait before the next one.
				questionTimer.cancel();//if correct option is clicked the timer cancels
				// Both tallies read streakCount before it is reset two lines below, so this order
				// matters.
				countAnswerByLevel();
				addScoreByLevel();
				streakCount = 0;//the streak count turns to 0
				secondsLeft = secondsLeft+3;//increase seconds left 
				
				//highlighting the correct option
				optionLayouts[correctIndex].setBackgroundResource(StringIds.optionCorrect);
				optionTexts[correctIndex].setTextColor(getResources().getColor(ColorIds.optionHighlight));
				
				if(soundOn==true)
				{
					soundPlayer.play(RawRes.correctAnswer);
				}
				questionsLeft--;
				// The highlight stays visible for INITIAL_DELAY milliseconds before
				// loadNextQuestion clears the slots; the Handler binds to the UI thread's looper
				// because click handlers run on that thread.
				new Handler().postDelayed(
						new Runnable() 
						{
							@Override
							public void run() 
							{
								loadNextQuestion();
							}}, INITIAL_DELAY);
			}
		}

		private void onOption2Click(View v) {
			answeredCount++;
			secondsLeft++;
			skipButton.setEnabled(false);
			skipButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.skipDisabled));
			/**
			 * Checking Which Option is Clicked
			 * */
			if(this.correctIndex != 1)
			{
				optionLayouts[1].setBackgroundResource(StringIds.optionWrong);
				optionTexts[1].setTextColor(getResources().getColor(ColorIds.optionHighlight));
				optionLayouts[1].setEnabled(false);
				recordAnswer();
				
				/**
				 * Creating Toast for User Instructions
				 * */
				showQuizToastOnce();
				
				/* when the wrong answers reach the target, the correct option is highlighted and the game ends */
				if(++streakCount >= streakTarget)
				{	
					disableButtons();
					optionLayouts[correctIndex].setBackgroundResource(StringIds.optionCorrect);
					optionTexts[correctIndex].setTextColor(getResources().getColor(ColorIds.optionHighlight));
					for(LinearLayout button : optionLayouts)// Making All Buttons Disable 
					{
						button.setEnabled(false);
					}
					questionsLeft--;
					openScoreCard();
				}
			}
			else
			{
				disableButtons();
				for(LinearLayout button : optionLayouts)// Making All Buttons Disable 
				{
					button.setEnabled(false);
				}
				questionTimer.cancel();//if correct option is clicked the timer cancels
				countAnswerByLevel();
				addScoreByLevel();
				streakCount = 0;
				secondsLeft = secondsLeft+3;
				optionTexts[correctIndex].setTextColor(getResources().getColor(ColorIds.optionHighlight));
				//highlighting the correct option
				optionLayouts[correctIndex].setBackgroundResource(StringIds.optionCorrect);
				if(soundOn==true){
					soundPlayer.play(RawRes.correctAnswer);
				}
				questionsLeft--;
				new Handler().postDelayed(
						new Runnable() 
						{
							@Override
							public void run() 
							{
								loadNextQuestion();
							}}, INITIAL_DELAY);
			}   
		}

		private void onOption3Click(View v) {
			answeredCount++;
			secondsLeft++;
			skipButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.skipDisabled));
			skipButton.setEnabled(false);
			/**
			 * Checking Which Option is Clicked
			 * */
			if(this.correctIndex != 2)
			{
				optionLayouts[2].setBackgroundResource(StringIds.optionWrong);
				optionTexts[2].setTextColor(getResources().getColor(ColorIds.optionHighlight));
				/**
				 * Creating Toast for User Instructions
				 * */
				showQuizToastOnce();
				optionLayouts[2].setEnabled(false);
				// Here the streak is raised before recordAnswer rather than inside the check; the
				// outcome is the same as in the other option handlers.
				streakCount++;
				recordAnswer();
				/* when the wrong answers reach the target, the correct option is highlighted and the game ends */
				if(streakCount >= streakTarget){	
					disableButtons();
					optionTexts[correctIndex].setTextColor(getResources().getColor(ColorIds.optionHighlight));
					optionLayouts[correctIndex].setBackgroundResource(StringIds.optionCorrect);
					//Making All Buttons Disable 
					for(LinearLayout button : optionLayouts){
						button.setEnabled(false);
					}
					questionsLeft--;
					openScoreCard();
				}
			}
			else
			{
				disableButtons();
				for(LinearLayout button : optionLayouts)// Making All Buttons Disable 
				{
					button.setEnabled(false);
				}
				questionTimer.cancel();//if correct option is clicked the timer cancels
				countAnswerByLevel();
				addScoreByLevel();
				streakCount = 0;
				secondsLeft = secondsLeft+3;
				optionTexts[correctIndex].setTextColor(getResources().getColor(ColorIds.optionHighlight));
				//highlighting the correct option
				optionLayouts[correctIndex].setBackgroundResource(StringIds.optionCorrect);
				if(soundOn==true){
					soundPlayer.play(RawRes.correctAnswer);
				}
				questionsLeft--;
				new Handler().postDelayed(
						new Runnable() 
						{
							@Override
							public void run() 
							{
								loadNextQuestion();
							}}, INITIAL_DELAY);
			}   
		}

		private void onOption4Click(View v) {
			answeredCount++;// if an options is selected, this method is called
			secondsLeft++;//adding one second to current time
			skipButton.setEnabled(false);
			skipButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.skipDisabled));
			if(this.correctIndex != 3)
			{
				optionLayouts[3].setBackgroundResource(StringIds.optionWrong);
				optionTexts[3].setTextColor(getResources().getColor(ColorIds.optionHighlight));
				optionLayouts[3].setEnabled(false);
				
				/**
				 * Creating Toast for User Instructions
				 * */
				showQuizToastOnce();
				recordAnswer();
				/* when the wrong answers reach the target, the correct option is highlighted and the game ends */
				if(++streakCount >= streakTarget){	
					disableButtons();
					optionTexts[correctIndex].setTextColor(getResources().getColor(ColorIds.optionHighlight));
					optionLayouts[correctIndex].setBackgroundResource(StringIds.optionCorrect);
					//Making All Buttons Disable 
					for(LinearLayout button : optionLayouts){
						button.setEnabled(false);
					}
					questionsLeft--;
					openScoreCard();
				}
			}
			else
			{
				disableButtons();
				for(LinearLayout button : optionLayouts) // Making All Buttons Disable 
				{
					button.setEnabled(false);
				}
				questionTimer.cancel();//if correct option is clicked the timer cancels
				countAnswerByLevel();
				addScoreByLevel();
				streakCount = 0;
				secondsLeft = secondsLeft+3;
				optionTexts[correctIndex].setTextColor(getResources().getColor(ColorIds.optionHighlight));
				optionLayouts[correctIndex].setBackgroundResource(StringIds.optionCorrect);
				if(soundOn==true){
					soundPlayer.play(RawRes.correctAnswer);
				}
				questionsLeft--;
				new Handler().postDelayed(
						new Runnable() 
						{
							@Override
							public void run() 
							{
								loadNextQuestion();
							}}, INITIAL_DELAY);
			}
		}

		/**
		 * Ends the question without an answer: the word goes to answeredIds but not to the
		 * wrong-answer lists, skippedCount grows and the next question follows after
		 * INITIAL_DELAY.
		 */
		private void onSkipClick(View v) {
			skipButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.skipDisabled));
			skipButton.setEnabled(false);
			skippedCount++;
			disableButtons();
			//Making All Buttons Disable 
			for(LinearLayout button : optionLayouts){
				button.setEnabled(false);
			}
			answeredIds.add(currentWordId);
			secondsLeft = secondsLeft-5;
			questionTimer.cancel();
			questionsLeft--;
			new Handler().postDelayed(
				new Runnable() {
					@Override
					public void run() {
						// Cancelling a Timer that is already cancelled has no effect, so this
						// second call is harmless.
						questionTimer.cancel();
						loadNextQuestion();
					}
				}, INITIAL_DELAY
			);
		}

		/**
		 * Hides the overlay and resumes through the resume button's handler, which re-enables the
		 * controls only when a question is ready.
		 */
		private void onNoQuillsOk(DialogInterface dialog, int which) {
			overlayView.setVisibility(View.GONE);
			resumeButton.performClick();
			dialog.dismiss();
		}

		/**
		 * performClick resumes through onResumeClick, which re-enables controls only if a
		 * question is ready. paused is then cleared in any case. The stored "quizHint" value is
		 * the next stage.
		 */
		private void onHintOk(int currentStage, DialogInterface dialog, int which) {
			overlayView.setVisibility(View.GONE);
			resumeButton.performClick();
			dialog.dismiss();
			if(paused == true){
				paused = false;
			}
			if(gamePlayMode == 1 && hintStage == 3){
				hintButton.setEnabled(false);
				hintAvailable = false;
				hintButton.setBackgroundResource(StringIds.hintDisabled);
				overlayView.setVisibility(View.GONE);
				questionImage.setImageBitmap(blurBitmap(SuddenDeathQuizActivity.this, questionBitmap, 5));
			}
			prefsEditor = prefs.edit();
			prefsEditor.putInt("quizHint", currentStage+1);
			prefsEditor.commit();
		}

		/**
		 * Shared resume path for the menu, the exit dialog's No and the hint dialogs. If no
		 * question is ready, paused stays set and onQuestionLoaded then keeps the controls off.
		 */
		private void onResumeClick(View v) {
			if(answerReady){
				enableButtons();
				paused = false;					
			}
			overlayView.setVisibility(View.INVISIBLE);
			menuLayout.setVisibility(View.INVISIBLE);
		}

		/**
		 * Toggles sound for this screen; the value is passed on in intents but is not written to
		 * preferences here.
		 */
		private void onSoundClick(View v) {
			if(soundOn==true){
				soundOn=false;
				soundButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.soundOff));	
				}
			else{
				soundOn=true;
				soundButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.soundOn));
			}
		}
		
		/**
		 * Pauses the game: controls off, overlay and menu shown, and timer ticks dropped until a
		 * resume path clears paused.
		 */
		private void onMenuClick(View v) {
			disableButtons();
			overlayView.setVisibility(View.VISIBLE);
			menuLayout.setVisibility(View.VISIBLE);
			paused = true;
		}

		private void onHintClick(View v) {
			showHintDialog();
		}
		
		/**
		 * Leaves the quiz without showing the score card.
		 */
		private void onExitYes(DialogInterface dialog, int which) {
			dialog.dismiss();
			finish();
		}
		private void onExitNo(DialogInterface dialog, int which) {
			dialog.dismiss();
			resumeButton.performClick();
		}
		
		/**
		 * Starts a new quiz with the current sound setting and categories and closes this one, so
		 * all counters start from zero.
		 */
		private void onPlayAgain(DialogInterface dialog, int which) {
			// No quizGamePlay extra is added, so the new quiz reads mode 0.
			Intent intent = new Intent(SuddenDeathQuizActivity.this, SuddenDeathQuizActivity.class);
			intent.putExtra("sound", soundOn);
			intent.putStringArrayListExtra("selCatNames", selCatNames);
			startActivity(intent);
			finish();
		}
		private void onCancelPlay(DialogInterface dialog, int which) {
			dialog.dismiss();
			finish();
		}
	
	/*
	 * Loads a question and its image in the background, then shows it
	 */
	class LoadQuestionTask extends AsyncTask<Void, Void, String> {

			/**
			 * doInBackground runs on a worker thread, which keeps the database query and the
			 * network download off the UI thread.
			 */
			@Override
			protected String doInBackground(Void... params) {
				return loadQuestionData(params);
			}

			/**
			 * onPostExecute runs on the UI thread after doInBackground returns, so views may be
			 * touched there; the result string passed in is null.
			 */
			@Override
			protected void onPostExecute(String result) { 
				onQuestionLoaded(result);
			}
		
			/**
			 * Loading a quiz question from the database and its image from the cache or the network
			 */
			protected String loadQuestionData(Void... params){

				/*
				 * Selecting a random question
				 */
				
				if(gamePlayMode == 1)
				{
					// Mode 1 picks from all entries by mode and categories, no selected categories
					// uses the HD picker with questionsDone, and otherwise the pick is by
					// category. An id of 0 means nothing was found.
					currentWordId = DictionaryDatabase.getInstance().pickRandomEntity(gamePlayMode,selCatNames);
				}
				else if(selCatNames == null) {
					currentWordId = DictionaryDatabase.getInstance().pickRandomHdEntity(gamePlayMode, questionsDone);
				}
				else
				{
					currentWordId = DictionaryDatabase.getInstance().pickRandomEntityByCategory(selCatNames);
				}
				
				// A zero id skips all loading, and onQuestionLoaded shows the no-question dialog
				// instead.
				if(currentWordId != 0)
				{
					quizWordIds.add(currentWordId);
					// Both modes fetch company option ids for the word.
					optionIds = null;
					if(gamePlayMode == 1){
						optionIds = AdManager.getInstance().getCompanyOptionIds(currentWordId);
					}else{
						optionIds = AdManager.getInstance().getCompanyOptionIds(currentWordId);
					}
					if(questionBitmap!=null)
					{
						questionBitmap = null;
					}
					String urlSt = null;
					String urlLast = null;
					if(gamePlayMode == 1){
						hintStage = 0; 
						// Each new word starts the hint sequence over. Spaces in the stored image
						// path are encoded as %20 for the download address, and fileNameFromUrl
						// turns them into underscores for the cache name.
						urlSt = "https://storage.googleapis.com/sample_bucket/" + AdManager.getInstance().getCompanyImagePath(currentWordId).replaceAll(" ", "%20");
						urlLast = AdManager.getInstance().getCompanyImagePath(currentWordId);
						quizTypes.add(FLAG_PERSON_TYPE);
					}
					else{
						hintStage = 0; 
						urlSt = "https://storage.googleapis.com/sample_bucket/" + AdManager.getInstance().getCompanyImagePath(currentWordId).replaceAll(" ", "%20");
						urlLast = AdManager.getInstance().getCompanyImagePath(currentWordId);
						quizTypes.add(FLAG_COMPANY_TYPE);
					}
					
					// The cache file name is only the last path segment, so two image paths ending
					// in the same file name map to one cache entry.
					File file = new File(dbImagesPath + fileNameFromUrl(urlSt));
					
					if (file.exists())
					{
						try
						{
							String imagePath = dbImagesPath + fileNameFromUrl(urlSt);
							
							FileInputStream fin = new FileInputStream(imagePath);
							questionBitmap = BitmapFactory.decodeStream(fin);
							fin.close();
							// A cached file that does not decode is deleted and the image is
							// downloaded again; that download is not written back to the cache.
							if(questionBitmap == null)
							{	
								if (file.exists())
								{
									file.delete();
									InputStream inputStream = new URL(urlSt).openStream();
									questionBitmap = BitmapFactory.decodeStream(inputStream);
									inputStream.close();
								}
							}
						}
						catch(Exception e)
						{
							// On any read or download error the question goes on with no image.
							e.printStackTrace();
							questionBitmap = null;
						}
					}
					else
					{
						try
						{	
							InputStream inputStream = new URL(urlSt).openStream();
							questionBitmap = BitmapFactory.decodeStream(inputStream);
							inputStream.close();
						}
						catch(Exception e)
						{	
							e.printStackTrace();
							questionBitmap = null;
						}
						// Only a decoded image is cached, so a failed download leaves no file
						// behind.
						if(questionBitmap != null)
						{
							saveBitmap(dbImagesPath+fileNameFromUrl(urlSt),questionBitmap);
						}
					}
				}
				return null;
			}

			/**
			 * Dismisses the no-question dialog and ends the quiz.
			 */
			private void onUhOhOk(DialogInterface dialog, int which) {
				dialog.dismiss();
				openScoreCard();
			}

			/**
			 * All code to be run on the UI thread after the background load is over
			 */
			protected void onQuestionLoaded(String result){
				
				// The network is checked even when the image came from the cache; without it the
				// question is not shown, and the retry dialog's Retry loads a fresh word.
				if(currentWordId != 0){
					if(AppUtils.isNetworkAvailable(getApplicationContext())){
						answerReady = true;
						
						skipButton.setEnabled(true);
						skipButton.setVisibility(View.VISIBLE);
						skipButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.skipEnabled));
						
						//Generate random index(0-3) where to put correct option
						correctIndex = random.nextInt(4);
						
						//Set Word Image Here
						if(gamePlayMode == 1){
							questionImage.setImageBitmap(questionBitmap);
						}
						else{
							questionImage.setImageBitmap(questionBitmap);
						}
						
						String optionTextString = null;
						int index=0;
						//Set option labels
						for(int i=0; i < 4; i++){
							
							// Slots other than correctIndex take distractors in list order: with
							// correctIndex 2, slots 0, 1 and 3 get optionIds entries 0, 1 and 2,
							// so the list must hold at least three ids.
							if(i == correctIndex)
							{
								if(gamePlayMode == 1){
									optionTextString = AdManager.getInstance().getCompanyName(currentWordId);
									optionTexts[i].setText(optionTextString);
								}else{
									optionTextString = AdManager.getInstance().getCompanyName(currentWordId);
									optionTexts[i].setText(optionTextString);
								}
							}
							else
							{
								if(gamePlayMode == 1){
									optionTextString = AdManager.getInstance().getCompanyName(optionIds.get(index));
									optionTexts[i].setText(optionTextString);
									index++;}
								else{
									optionTextString = AdManager.getInstance().getCompanyName(optionIds.get(index));
									optionTexts[i].setText(optionTextString);
									index++;
								}
							}
						}
						// Any earlier timer is cancelled so that only one timer ticks at a time.
						if(questionTimer != null)
						{
							questionTimer.cancel();
						}
						secondsLeft = SECS_PER_QUESTION;
						questionTimer = new Timer();
						// First tick after INITIAL_DELAY, then every 1000 ms. The TimerTask runs
						// on the Timer's own thread, so it only reads paused and hands the work to
						// the UI thread.
						questionTimer.scheduleAtFixedRate(
							new TimerTask() 
							{
								@Override
								public void run() {
									if(paused == false)
									{
										runOnUiThread(
												new Runnable()
												{
													@Override
													public void run()
													{
														onTimerTick();
													}
												}
										);
									}
								}
							}, INITIAL_DELAY, 1000);
							
						// Clears the scroll position and colour left over from the previous
						// question.
						for(int j=0; j<4; j++)
						{
							optionLayouts[j].setEnabled(true);
							optionTexts[j].scrollTo(0, 0);
							optionTexts[j].setTextColor(getResources().getColor(ColorIds.optionText));
						}
						skipButton.setEnabled(true);
						skipButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.skipEnabled));
						// A pause taken while loading keeps the new question locked, and the
						// countdown waits too, since ticks are dropped while paused.
						if(paused == true)
						{
							disableButtons();
						}
						else{
							enableButtons();
						}
						
						
					}
					else{
						showConnectionRetryDialog();
					}
				}
				else{
					// No word could be picked; the dialog's Ok ends the quiz through
					// openScoreCard.
					AlertDialog.Builder ad = new AlertDialog.Builder(SuddenDeathQuizActivity.this);
					ad.setCancelable(false); // This blocks the 'BACK' button
			        TextView myMsg = new TextView(SuddenDeathQuizActivity.this);
			        myMsg.setText("Uh Oh!");
			        myMsg.setBackgroundColor(getResources().getColor(ColorIds.dialogTitleBackground));
				    myMsg.setPadding(10, 10, 10, 10);
				    myMsg.setGravity(Gravity.CENTER);
				    myMsg.setTextColor(Color.WHITE);
				    myMsg.setTextSize(20);
			        ad.setCustomTitle(myMsg);
					ad.setCancelable(false);// This blocks the 'BACK' button
					ad.setMessage(StringRes.noQuestionMessage);
					ad.setPositiveButton("Ok", 
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								onUhOhOk(dialog, which);
							}
						}
					);
					AlertDialog al = ad.show();
					Button yesButton = al.findViewById(android.R.id.button1);
					yesButton.setTransformationMethod(null);
					((TextView)al.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
					al.show();
				}
			}
		}

	/**
	 * Moves past a finished question: clears the per-question state, updates the question counter,
	 * and either opens the score card once questionsLeft is used up or starts the next round.
	 * onCreate calls it for the first question as well.
	 */
	private void loadNextQuestion()
	{
		disableButtons();
		questionsDone++;
		questionCountText.setText("" + questionsDone);
		answeredCount++;
		
		/*
		 * Prepare for the next step
		 */
		answerReady = false;
		streakCount = 0;
	    
	    // With 50 questions, the correct pick or skip that ends the 50th takes questionsLeft to 0,
	    // and the quiz ends here.
	    if(questionsLeft <= 0){
	    	openScoreCard();
	    }
	    else{
	    	skipButton.setEnabled(true);
	    	skipButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.skipEnabled));
			skipButton.setVisibility(View.VISIBLE);
	    	startRound();
	    }
	}

		/**
		 * Resets the four slots, shows how many questions have been used and starts the background
		 * load; the controls stay off until onQuestionLoaded turns them on.
		 */
		private void startRound() {
			disableButtons();
			if (questionTimer != null) {
				questionTimer.cancel();
			}
			Collections.shuffle(optionIds);
			// With totalQuestions 50 and questionsLeft 47 this shows 3.
			int questionsUsed = totalQuestions - questionsLeft;
			remainingText.setText(Integer.toString(questionsUsed));
			
			for (int index = 0; index < optionTextIds.length; index++) 
			{
				optionLayouts[index].setBackgroundResource(StringIds.optionDefault);
				optionTexts[index].setText("");
			}

			messageView.setText("Guess the Company");
			hintAvailable = true;

			new LoadQuestionTask().execute();
		}
		
	/**
	 * Returns a blurred copy made with RenderScript's intrinsic blur, whose radius must be above 0
	 * and at most 25; callers here pass 5. The source is first copied to ARGB_8888 to match the
	 * U8_4 element, and if the copy throws the original bitmap is used as is. A RenderScript
	 * context is created and destroyed on each call.
	 */
	public Bitmap blurBitmap(Context context, Bitmap bitmap,int blurRadios)
	{

		try{
		
			bitmap = copyBitmap(bitmap);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		final Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		final RenderScript rs = RenderScript.create(context);
		final Allocation input = Allocation.createFromBitmap(rs, bitmap);
		final Allocation output = Allocation.createFromBitmap(rs, outBitmap);
		final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)); 
		script.setInput(input);
		script.setRadius(blurRadios);
		script.forEach(output);
		output.copyTo(outBitmap);
		rs.destroy();
		
		return outBitmap;
	}
		/**
		 * Turns off every control the player could tap, sound and menu included, and greys the
		 * skip and hint buttons; used while loading, after an answer and while paused.
		 */
		void disableButtons()
		{
			
			for(LinearLayout button : optionLayouts){
					button.setEnabled(false);
			}
			skipButton.setEnabled(false);
			skipButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.skipDisabled));
			soundButton.setEnabled(false);
			menuButton.setEnabled(false);
			hintButton.setEnabled(false);
			hintButton.setBackgroundResource(StringIds.hintDisabled);
			
		}
		
		/**
		 * Reverses disableButtons, except that the hint button comes back only while hintAvailable
		 * is true.
		 */
		void enableButtons()
		{
			for(LinearLayout button : optionLayouts)
			{
					button.setEnabled(true);
			}
			skipButton.setEnabled(true);
			skipButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.skipEnabled));
			soundButton.setEnabled(true);
			menuButton.setEnabled(true);
			if(hintAvailable)
			{
				hintButton.setEnabled(true);
				hintButton.setBackgroundResource(StringIds.hintEnabled);
			}
		}
	
		/**
		 * Runs on the UI thread once a second while not paused. It shows the current value and
		 * then counts down; when the value to show has reached 0 the question times out and the
		 * quiz ends. At 40 the ring is set to 100, 40 is shown and 39 is left.
		 */
		private void onTimerTick(){
			elapsedTicks++;
            timerText.setVisibility(Button.INVISIBLE);  
            
            // The cap keeps added seconds from passing SECS_PER_QUESTION and keeps the ring at 100
            // or below.
            if(secondsLeft > SECS_PER_QUESTION){
            	secondsLeft = SECS_PER_QUESTION;
            }
            
            // With 20 seconds left the ring is set to 50.
            progressBar.setProgress((int)((secondsLeft)*2.5));
            progressBar.setTitle(""+secondsLeft);
           
		if(secondsLeft > 0)
		{
			timerText.setText("" + secondsLeft);
			progressBar.setTitle(""+secondsLeft);
			// The warning plays when the decrement drops below 5, so it sounds on the ticks that
			// show 5, 4, 3, 2 and 1.
			if(--secondsLeft< SEC_WARNING_REACHED && soundOn==true)
			{
					soundPlayer.play(RawRes.timerWarning);
			}
		}
		else
		{	
			// A time-out is booked like a wrong answer, with the word added to answeredIds,
			// favoriteIds and wrongQuizTypes, but without the wrong-answer sound.
			disableButtons();
			secondsLeft = 0;
			timerText.setText("" + secondsLeft);
			progressBar.setTitle(""+secondsLeft);
			skipButton.setEnabled(false);
			skipButton.setBackground(AppCompatResources.getDrawable(SuddenDeathQuizActivity.this, StringIds.skipDisabled));
			for(LinearLayout button : optionLayouts)// Making All Buttons Disable 
			{
				button.setEnabled(false);
			}
			optionLayouts[this.correctIndex].setBackgroundResource(StringIds.optionCorrect);
			optionTexts[correctIndex].setTextColor(getResources().getColor(ColorIds.optionHighlight));
			answeredIds.add(currentWordId);
			questionTimer.cancel();
			questionsLeft--;
			favoriteIds.add(currentWordId);

			if(gamePlayMode == 1){
         		this.wrongQuizTypes.add(FLAG_PERSON_TYPE);
			}
			else {
				this.wrongQuizTypes.add(FLAG_COMPANY_TYPE);
			}
			openScoreCard();
		}
		
		// The option and skip listeners are set on every tick; each call replaces the view's
		// previous listener, so every view keeps a single handler from the first tick onward.
		optionLayouts[0].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOption1Click(v);
			}
		});

		optionLayouts[1].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOption2Click(v);
			}
		});

		optionLayouts[2].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOption3Click(v);
			}
		});

		optionLayouts[3].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOption4Click(v);
			}
		});

		skipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onSkipClick(v);
			}
		});
	}

	/**
	 * Asks whether to leave: Yes finishes the activity without the score card, No resumes through
	 * the resume button.
	 */
	private void showExitDialog() {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		TextView myMsg = new TextView(this);
        myMsg.setText(StringRes.exitTitle);
        myMsg.setPadding(10, 10, 10, 10);
        myMsg.setGravity(Gravity.CENTER);
        myMsg.setBackgroundColor(getResources().getColor(ColorIds.dialogTitleBackground));
	    myMsg.setTextColor(Color.WHITE);
	    myMsg.setTextSize(20);
        ad.setCustomTitle(myMsg);
		ad.setCancelable(false); // This blocks the 'BACK' button
		ad.setMessage(StringRes.exitMessage);
		ad.setPositiveButton("Yes", 
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					onExitYes(dialog, which);}
					}
				);
		ad.setNegativeButton("No", 
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						onExitNo(dialog, which);
					}
				}
			);
		AlertDialog al = ad.show();
		Button yesButton = al.findViewById(android.R.id.button1);
		Button noButton = al.findViewById(android.R.id.button2);
		
		yesButton.setTransformationMethod(null);
		noButton.setTransformationMethod(null);
		
		((TextView)al.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
		al.show();
		
	}

	/**
	 * Back while paused acts like the Resume button.
	 */
	private void onPausedBackPressed() {
		if(answerReady){
			enableButtons();
			paused = false;					
		}
		overlayView.setVisibility(View.INVISIBLE);
		menuLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Back during play pauses the game and asks to confirm leaving.
	 */
	private void onRunningBackPressed() {
		disableButtons();
		overlayView.setVisibility(View.VISIBLE);
		paused = true;
		showExitDialog();
	}

		/**
		 * If the network is up a new round starts at once; otherwise a Retry and Quit dialog
		 * appears, and Retry comes back here, so it repeats until the network returns or the
		 * player quits.
		 */
		private void showConnectionRetryDialog(){
			if(AppUtils.isNetworkAvailable(this)){
				startRound();
			}
			else{
				AlertDialog.Builder ad = new AlertDialog.Builder(this);
				TextView myMsg = new TextView(this);
			    myMsg.setText(StringRes.alertTitle);
			    myMsg.setPadding(10, 10, 10, 10);
			    myMsg.setGravity(Gravity.CENTER);
			    myMsg.setBackgroundColor(getResources().getColor(ColorIds.dialogTitleBackground));
			    myMsg.setTextColor(Color.WHITE);
			    myMsg.setTextSize(20);
			    ad.setCustomTitle(myMsg);
				ad.setCancelable(false); // This blocks the 'BACK' button
				ad.setMessage(StringRes.connectionErrorMessage);
				ad.setPositiveButton("Retry", 
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							onConnectionDialogRetry(dialog, which);
						}
					}
				);
				ad.setNegativeButton("Quit", 
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							onConnectionDialogQuit(dialog, which);
						}
					}
				);
				AlertDialog al = ad.show();
				Button yesButton = al.findViewById(android.R.id.button1);
				Button noButton = al.findViewById(android.R.id.button2);
				
				yesButton.setTransformationMethod(null);
				noButton.setTransformationMethod(null);
				
				((TextView)al.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
				
				al.show();
			}
		}
		/**
		 * Sorts a correct answer by the wrong picks before it on that question: 0 counts as easy,
		 * 1 as medium, 2 as hard, and more are not counted. Must run before streakCount is reset.
		 */
		private void countAnswerByLevel(){
			switch (streakCount) {
			case 0:
				easyCount++;
				break;
			case 1:
				mediumCount++;
				break;
			case 2:
				hardCount++;
				break;
			default:
				break;
			}
		}
		
		/**
		 * Adds points for a correct answer by the same rule: 100 with no earlier wrong pick, 66.66
		 * after one, 33.33 after two, nothing after that. A first-try answer and a second-try
		 * answer together give 166.66.
		 */
		private void addScoreByLevel(){
			switch (streakCount) {
			case 0:
				scorePercent = scorePercent + 100;
				break;
			case 1:
				scorePercent = scorePercent + 66.66;
				break;
			case 2:
				scorePercent = scorePercent + 33.33;
				break;
			default:
		}
		}
		
		/**
		 * Shows the instruction toast only when all three conditions hold, then stores SHOW_TOAST
		 * as false so later calls skip it; apply writes the preference in the background.
		 */
		private void showQuizToastOnce() {
			if (toastPending && prefs.getBoolean(SHOW_TOAST, true)	&& streakCount == 0) {
				Toast toast = Toast.makeText(getApplicationContext(),
						StringRes.quizToast, Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();

				SharedPreferences.Editor edit = prefs.edit();
				edit.putBoolean(SHOW_TOAST, false);
				edit.apply();
			}
		}
		
		/**
		 * Books a wrong pick: plays the wrong-answer sound if enabled, stores the word in
		 * favoriteIds with its type flag at the same index in wrongQuizTypes, takes 5 seconds off
		 * and adds the word to answeredIds.
		 */
		private void recordAnswer() {
			if (soundOn == true) {
				soundPlayer.play(RawRes.wrongAnswer);
			}

			favoriteIds.add(currentWordId);
			if(gamePlayMode == 1){
				this.wrongQuizTypes.add(FLAG_PERSON_TYPE);
			}else {
				this.wrongQuizTypes.add(FLAG_COMPANY_TYPE);
			}
			secondsLeft = secondsLeft - 5;
			answeredIds.add(currentWordId);
		}
		
		/**
		 * Back switches between pause and play, choosing by the paused flag.
		 */
		@Override
		public void onBackPressed() {
				if (paused == true) {
					onPausedBackPressed();
				} else {
					onRunningBackPressed();
				}
			}

		/**
		 * Bound in onCreate; it is re-enabled only through enableButtons while hintAvailable
		 * holds, and greyed whenever a hint ends the sequence.
		 */
		private Button hintButton;
	    
		/**
		 * Binds the views, creates the result lists, resolves the image cache folder and the
		 * settings, and starts the first question; the resume, sound, menu and hint listeners are
		 * attached after that first load has begun.
		 */
		@Override
		protected void onCreate(Bundle savedInstanceState) 
		{
			
			super.onCreate(savedInstanceState);
			
			AppUtils.initialize();
			// A launchState of 0 means the activity was started without SplashActivity. The app is
			// restarted and nothing below runs.
			if(SplashActivity.launchState == 0)
			{
				AppUtils.restartApp(this);
				finish();
				return;
			}

			try 
			{
				// Analytics failures are printed and do not stop the screen from opening.
				if(getIntent().getIntExtra("quizGamePlay", 0) == 1)
				{
					AnalyticsTracker.getInstance(this).trackScreen("Sudden Death Player Image Quiz View");
				}
				else
				{
					AnalyticsTracker.getInstance(this).trackScreen("Sudden Death Image Quiz View");
				}
	        } 
			catch (Exception e) 
			{
	            e.printStackTrace();
	        }
			
			setContentView(LayoutIds.suddenDeathQuiz);
			
			optionsMenuEnabled = false;
			
			
			messageView = findViewById(ViewIds.questionMessage);
			messageView.setMovementMethod(new ScrollingMovementMethod());
			messageView.setVisibility(View.GONE);
			
			TextView questionsLeftText = findViewById(ViewIds.totalQuestions);
			remainingText = findViewById(ViewIds.remainingQuestions);
			timerText = findViewById(ViewIds.timerText);
			resumeButton = findViewById(ViewIds.resumeButton);
			menuLayout = findViewById(ViewIds.menuLayout);
			overlayView = findViewById(ViewIds.overlay);
			skipButton = findViewById(ViewIds.skipButton);
			
			optionTexts = new TextView[4]; // the option text boxes and their backgrounds
			optionLayouts = new LinearLayout[4];
			soundButton = findViewById(ViewIds.soundButton);
			menuButton = findViewById(ViewIds.menuButton);
			questionImage = findViewById(ViewIds.questionImage);
			
			hintButton = findViewById(ViewIds.hintButton);
					
			questionCountText = findViewById(ViewIds.questionCount);
			
			// The result lists start empty for each quiz, and openScoreCard sends them on as
			// extras.
			quizWordIds = new ArrayList<Integer>();
			quizTypes = new ArrayList<Integer>();
			favoriteIds = new ArrayList<Integer>();
			wrongQuizTypes = new ArrayList<Integer>();
			
			selCatNames = new ArrayList<String>();
			
			answeredIds = new ArrayList<Integer>();
			optionIds = new ArrayList<Integer>();

			// The database is opened before the first question is loaded below, which reads from
			// it on a background thread.
			AdManager.getInstance().openDatabase();
			
			progressBar = findViewById(ViewIds.circularProgress);
			progressBar.setProgress(100);
			
			progressBar.setBackground(AppCompatResources.getDrawable(this, StringIds.progressBackground));
			soundButton.setBackground(AppCompatResources.getDrawable(this, StringIds.soundOn));
			menuButton.setBackground(AppCompatResources.getDrawable(this, StringIds.pauseBackground));
			skipButton.setBackground(AppCompatResources.getDrawable(this, StringIds.skipEnabled));
			resumeButton.setBackground(AppCompatResources.getDrawable(this, StringIds.resumeBackground));
			
			setupToolbar(this, ViewIds.toolbar);
			
			Intent intent = getIntent();
			// This value is replaced by 50 further down.
			questionsLeft = intent.getIntExtra("number_of_qus", 1);
			// This replaces the empty list made above and may be null. With no selected
			// categories, questions come from pickRandomHdEntity.
			selCatNames = intent.getStringArrayListExtra("selCatNames");
			intent.getStringExtra("quizType");
			gamePlayMode = intent.getIntExtra("quizGamePlay", 0);
			
			setupActionBar("Hope you know me? : Sudden Death", null, null, true);
			
			toastPending = false;
			// With 0 here, the first wrong pick on any question ends the quiz.
			streakTarget = 0;
			
			/*
			 * Database initialization
			 */  
			prefs = getSharedPreferences("myPref", MODE_PRIVATE);
			
			// An empty externalDbPath means none is set, so images are cached under the internal
			// path instead; both get /dbimages/ appended.
			String externalDbPath = prefs.getString("externalDbPath", "");
			
			if(externalDbPath.equalsIgnoreCase(""))
		    {
				dbImagesPath = prefs.getString("internalDbPath", "")+"/dbimages/";
		    }
		    else
		    {
				dbImagesPath = prefs.getString("externalDbPath", "")+"/dbimages/";
		    }
		    
			/* Binding the option views */
			for(int i=0; i<optionTextIds.length; i++)
			{
				optionLayouts[i] = findViewById(optionLayoutIds[i]);
				
				optionTexts[i] = findViewById(optionTextIds[i]);//initializing the text boxes 
				optionTexts[i].setTextColor(getResources().getColor(ColorIds.optionText));
				optionTexts[i].setSelected(true);
			}
			// Created before the first question is loaded, since answer handlers and the timer
			// play sounds through it.
			soundPlayer = new SoundPlayer(this);
			
			// The quiz length is fixed at 50 here, whatever number_of_qus held.
			questionsLeft = 50;
			questionsLeftText.setText("" + questionsLeft);
			
			totalQuestions = questionsLeft ;
			// Starts the first question; the result arrives after onCreate returns, when
			// LoadQuestionTask posts back to the UI thread.
			loadNextQuestion();
			
			resumeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onResumeClick(v);					
				}
			});
			
			// The stored preference is the default, and a sound extra from a previous quiz
			// overrides it.
			soundOn = prefs.getBoolean("sound", true);
			soundOn = intent.getBooleanExtra("sound", soundOn);
			
			if(soundOn)
			{
				soundButton.setBackground(AppCompatResources.getDrawable(this, StringIds.soundOn));
				soundPlayer.play(RawRes.gameStart);
			}
			else
			{
				soundButton.setBackground(AppCompatResources.getDrawable(this, StringIds.soundOff));
			}
			
			soundButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onSoundClick(v);
				}
			});
			
			menuButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onMenuClick(v);
				}
			});
			
			hintButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onHintClick(v);
				}
			});
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// The question timer's thread would otherwise outlive the finished quiz.
			if(questionTimer != null)
			{
				questionTimer.cancel();
			}
		}
		
		@Override
		public void onPause() {
			super.onPause();
			// Stops timer ticks from reaching the UI while the screen is hidden; the Timer itself
			// keeps running.
			paused = true;
		}
		
		@Override
		public void onResume() 
		{
			// The first onResume follows onCreate and is skipped; every later one returns to the
			// pause menu with the controls off, so the player resumes by hand.
			if(firstResume){ 
				firstResume = false; 
			}
			else
			{
				overlayView.setVisibility(View.VISIBLE);
				menuLayout.setVisibility(View.VISIBLE);
				disableButtons();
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
}
