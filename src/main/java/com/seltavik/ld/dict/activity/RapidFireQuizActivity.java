/*
 * Runs the question loop. loadNextQuestion picks an entity, shows its category and picture, and
 * lays out four names. onOptionClicked records the tap, marks the options and schedules the next
 * load half a second later. The three answer lists grow together, one entry per answered question,
 * and their size is the count of questions asked. When that count reaches the target, or no entity
 * can be picked, the lists and the missed ids go to the time attack score card.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.SoundPlayer;
import app.dictionary.AdManager;
import app.dictionary.DictionaryDatabase;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.RawRes;
import app.resources.StringIds;
import app.resources.ViewIds;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * Rapid fire: "number_of_qus" picture questions from the "selCatNames" categories, one tap each and
 * no clock, then the score card. It shows the sudden death layout without its timer and controls.
 */
public class RapidFireQuizActivity extends ActionBarImplementation {
    /**
     * Slot i of each array is option i on screen, and a tap reports its slot through these arrays.
     */
    private final int[] optionLayoutIds = {ViewIds.optionLayout1, ViewIds.optionLayout2, ViewIds.optionLayout3, ViewIds.optionLayout4};
    private final int[] optionTextIds = {ViewIds.optionText1, ViewIds.optionText2, ViewIds.optionText3, ViewIds.optionText4};
    private final View[] optionLayouts = new View[4];
    private final TextView[] optionTexts = new TextView[4];
    /** The entity named in each option slot. */
    private final ArrayList<Integer> optionIds = new ArrayList<>();
    /**
     * Question, tapped name and right name are appended together in onOptionClicked, so index i of
     * each list refers to the same question.
     */
    private final ArrayList<String> questionsAll = new ArrayList<>();
    private final ArrayList<String> userAnswersAll = new ArrayList<>();
    private final ArrayList<String> rightAnswersAll = new ArrayList<>();
    /** Missed entities, as the other modes pass them to the score card. */
    private final ArrayList<Integer> favoritesId = new ArrayList<>();
    private final Random random = new Random();
    private ArrayList<String> selCatNames;
    private int numberOfQuestions;
    private int currentWordId;
    private String dbImagesPath;
    private boolean soundOn;
    private SoundPlayer soundPlayer;
    private ImageView questionImage;
    private TextView questionMessage;
    private Button questionCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.suddenDeathQuiz);
        setupActionBar("Rapid Fire", null, null, true);
        optionsMenuEnabled = false;
        AdManager.getInstance().openDatabase();
        Intent intent = getIntent();
        // Five questions when the opener gives no count.
        numberOfQuestions = intent.getIntExtra("number_of_qus", 5);
        selCatNames = intent.getStringArrayListExtra("selCatNames");
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        String dbPath = prefs.getString("externalDbPath", "");
        // Images come from the external data folder when a path for it was stored, otherwise from
        // the internal one. For example, an empty external path and an internal path P give
        // P/dbimages/.
        dbImagesPath = (dbPath.isEmpty() ? prefs.getString("internalDbPath", "") : dbPath) + "/dbimages/";
        // The "sound" extra overrides the stored setting, and the stored setting defaults to on.
        soundOn = intent.getBooleanExtra("sound", prefs.getBoolean("sound", true));
        soundPlayer = new SoundPlayer(this);
        // These controls belong to the timed sudden death layout; rapid fire uses no timer, skip,
        // sound toggle, hint or menu.
        for (int id : new int[]{ViewIds.skipButton, ViewIds.soundButton, ViewIds.hintButton, ViewIds.menuButton, ViewIds.circularProgress}) {
            findViewById(id).setVisibility(View.GONE);
        }
        ((TextView) findViewById(ViewIds.totalQuestions)).setText("of " + numberOfQuestions);
        questionImage = findViewById(ViewIds.questionImage);
        questionMessage = findViewById(ViewIds.questionMessage);
        questionCount = findViewById(ViewIds.questionCount);
        for (int i = 0; i < 4; i++) {
            // A copy per iteration, so each listener reports its own slot.
            final int slot = i;
            optionLayouts[i] = findViewById(optionLayoutIds[i]);
            optionTexts[i] = findViewById(optionTextIds[i]);
            optionLayouts[i].setOnClickListener(v -> onOptionClicked(slot));
        }
        loadNextQuestion();
    }

    /**
     * Shows the next picture with its category as the question, or the score card once the count
     * is reached or no question is left.
     */
    private void loadNextQuestion() {
        // A delayed load can fire after the screen began closing, for example after back during
        // the half-second pause; returning here keeps it from going on.
        if (isFinishing()) {
            return;
        }
        AdManager data = AdManager.getInstance();
        DictionaryDatabase picker = DictionaryDatabase.getInstance();
        // An id of 0 ends the quiz: it is set once the count is reached, and it is also taken as
        // the picker's answer when nothing is left. With no categories given, any entity is picked
        // from the count answered so far.
        currentWordId = questionsAll.size() >= numberOfQuestions ? 0 : selCatNames == null
                ? picker.pickRandomHdEntity(0, questionsAll.size()) : picker.pickRandomEntityByCategory(selCatNames);
        if (currentWordId == 0) {
            openScoreCard();
            return;
        }
        optionIds.clear();
        // The entity needs at least three option ids; the first three are the wrong choices. The
        // right id goes into a random slot from 0 to 3. For example, nextInt giving 2 turns [a, b,
        // c] into [a, b, right, c].
        optionIds.addAll(data.getCompanyOptionIds(currentWordId).subList(0, 3));
        optionIds.add(random.nextInt(4), currentWordId);
        // Answered count plus one, so the first question reads 1.
        questionCount.setText("" + (questionsAll.size() + 1));
        questionMessage.setText(data.getCategoryName(currentWordId));
        // try-with-resources closes the file; a missing or unreadable image leaves the picture
        // empty instead of ending the quiz.
        try (InputStream image = new FileInputStream(dbImagesPath + data.getCompanyImagePath(currentWordId))) {
            questionImage.setImageBitmap(BitmapFactory.decodeStream(image));
        } catch (IOException e) {
            questionImage.setImageBitmap(null);
        }
        for (int i = 0; i < 4; i++) {
            optionTexts[i].setText(data.getCompanyName(optionIds.get(i)));
            // Text colour, background and enabled state are reset because the previous answer
            // changed them.
            optionTexts[i].setTextColor(getResources().getColor(ColorIds.optionText));
            optionLayouts[i].setBackgroundResource(StringIds.optionDefault);
            optionLayouts[i].setEnabled(true);
        }
    }

    /** Records the answer, marks the tapped and the right option, and moves on after half a second. */
    private void onOptionClicked(int slot) {
        // Disabling every option first stops a second tap from recording another answer before the
        // next load.
        for (View option : optionLayouts) {
            option.setEnabled(false);
        }
        // Finds the slot where loadNextQuestion placed the right id.
        int rightSlot = optionIds.indexOf(currentWordId);
        boolean right = slot == rightSlot;
        // The question text recorded is the category shown, not the entity's name.
        questionsAll.add(questionMessage.getText().toString());
        userAnswersAll.add(optionTexts[slot].getText().toString());
        rightAnswersAll.add(optionTexts[rightSlot].getText().toString());
        if (!right) {
            // A missed entity is added once per miss.
            favoritesId.add(currentWordId);
            optionLayouts[slot].setBackgroundResource(StringIds.optionWrong);
        }
        // The right option is always marked, so a wrong tap shows both the wrong and the right
        // choice.
        optionLayouts[rightSlot].setBackgroundResource(StringIds.optionCorrect);
        optionTexts[slot].setTextColor(getResources().getColor(ColorIds.optionHighlight));
        optionTexts[rightSlot].setTextColor(getResources().getColor(ColorIds.optionHighlight));
        if (soundOn) {
            soundPlayer.play(right ? RawRes.correctAnswer : RawRes.wrongAnswer);
        }
        // The pause lets the marked options stay visible before the next question replaces them.
        new Handler(Looper.getMainLooper()).postDelayed(this::loadNextQuestion, 500);
    }

    private void openScoreCard() {
        Intent intent = new Intent(this, TimeAttackScoreCardActivity.class);
        intent.putExtra("fromPage", "RapidFire");
        intent.putExtra("number_of_qus", numberOfQuestions);
        intent.putIntegerArrayListExtra("favoritesId", favoritesId);
        intent.putStringArrayListExtra("questionsAll", questionsAll);
        intent.putStringArrayListExtra("userAnswersAll", userAnswersAll);
        intent.putStringArrayListExtra("rightAnswersAll", rightAnswersAll);
        // quizGamePlay, selCatNames and the sound choice are handed on unchanged from this
        // screen's setup.
        intent.putExtra("quizGamePlay", getIntent().getIntExtra("quizGamePlay", 0));
        intent.putStringArrayListExtra("selCatNames", selCatNames);
        intent.putExtra("sound", soundOn);
        // The quiz finishes so that back from the score card does not return to it.
        finish();
        startActivity(intent);
    }
}
