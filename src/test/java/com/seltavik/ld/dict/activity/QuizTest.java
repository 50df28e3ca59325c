/*
 * Robolectric tests that play the quiz screens the way a user would. Before each test, openHub
 * clears three singletons, runs the splash screen and opens the quiz hub; every test then works
 * from the hub and hubScreen fields. The next and start helpers build whatever activity was
 * launched last. waitFor alternates real sleeps with main-looper time so that background loads and
 * quiz timers can progress. answer reads the quiz's private correctIndex to tap a right or wrong
 * option, and assertScoreCard checks the result screen.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import app.dictionary.AdManager;
import app.dictionary.CategoryStore;
import app.dictionary.DictionaryDatabase;
import app.resources.RawRes;
import app.resources.ViewIds;
import model.CategoryItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The quizzes, each started from the hub as the home screen's quiz tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The hub's controller is kept so that a test can pause and resume the hub, which makes it
     * show values that were changed elsewhere, such as the quill count or the saved categories.
     */
    private ActivityController<SelectQuizTypeAndCatActivity> hubScreen;
    private SelectQuizTypeAndCatActivity hub;

    @Before
    public void openHub() throws Exception {
        // Static fields outlive a single test in the same class loader, so without this reset a
        // singleton built in an earlier test would carry its state into this one.
        for (Class<?> type : new Class<?>[]{AdManager.class, DictionaryDatabase.class, CategoryStore.class}) {
            ReflectionHelpers.setStaticField(type, "instance", null); // a new process
        }
        // The splash screen is set up first, as on a real launch. The activity it starts is
        // dropped on the next line, so that next() and start() only ever see activities launched
        // by the hub or later screens.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // home, not shown here
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectQuizTypeAndCatActivity.class)
                .putExtra("pagename", "Home Page");
        hubScreen = Robolectric.buildActivity(SelectQuizTypeAndCatActivity.class, intent).setup();
        hub = hubScreen.get();
    }

    /** Builds the screen that an activity started last, as Android would. */
    private static Activity next(Activity from) {
        return start(from).get();
    }

    /** The same, keeping the controller that can later close the screen as Android would. */
    private static ActivityController<? extends Activity> start(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each launch can be built only
        // once. The assertion fails the test when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        try {
            // The class is resolved from the intent's component, and the same intent is passed on,
            // so the new screen receives the extras its caller put in.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            // Turning the checked exception into an AssertionError keeps the helper's signature
            // free of throws clauses.
            throw new AssertionError(e);
        }
    }

    /** Closes a finished quiz as Android does and checks its clock was stopped: a cancelled timer takes no task. */
    private static void assertClockStoppedOnClose(ActivityController<? extends Activity> quiz, String timerField) {
        // The quiz must already have called finish on its own; only after that is the lifecycle
        // driven through pause, stop and destroy.
        assertTrue(quiz.get().isFinishing());
        // The timer is read before destroy so that the check below looks at the same Timer object
        // the quiz used.
        Timer clock = ReflectionHelpers.getField(quiz.get(), timerField);
        quiz.pause().stop().destroy();
        // java.util.Timer throws IllegalStateException on schedule once it has been cancelled. The
        // 60-second delay means the empty task would never run during the test if the timer were
        // still live.
        assertThrows(IllegalStateException.class, () -> clock.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 60_000));
    }

    /** Lets background loads, quiz timers and delayed steps run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 600 rounds. Each round sleeps 20 ms of real time for background
        // threads and advances the main looper by 100 ms, so the limit is about 12 s of real time
        // and 60 s of looper time.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // After a timeout, this final check turns the unmet condition into a test failure.
        assertTrue(condition.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the options of the given question can be tapped and taps the right or a wrong one. */
    private static void answer(Activity quiz, int[] options, int question, int countId, boolean right)
            throws InterruptedException {
        // The tap waits until the counter shows this question's number and the first option is
        // both enabled and has a listener. A tap made earlier could land on a question that is
        // still loading, or on the previous one.
        waitFor(() -> text(quiz, countId).equals("" + question) && quiz.findViewById(options[0]).isEnabled()
                && quiz.findViewById(options[0]).hasOnClickListeners());
        int correct = ReflectionHelpers.getField(quiz, "correctIndex");
        // A wrong tap uses the next index modulo 4. For example, with correctIndex 3 the tap goes
        // to options[0].
        quiz.findViewById(options[right ? correct : (correct + 1) % 4]).performClick();
    }

    /** The score card's question count, its middle figure with its label, its last figure and rows. */
    private static void assertScoreCard(Activity card, int questions, String label, String middle, String last) {
        assertEquals("" + questions, text(card, ViewIds.numberOfQuestionsText));
        assertEquals(label, text(card, ViewIds.correctAnswerText));
        assertEquals(middle, text(card, ViewIds.quizTotalTimeText));
        assertEquals(last, text(card, ViewIds.quizTotalPointText));
        // The result list holds one row per question asked.
        assertEquals(questions, ((ListView) card.findViewById(ViewIds.resultList)).getAdapter().getCount());
    }

    @Test
    public void categoriesAreSavedButNeverNone() throws Exception {
        // The selection is read before any change. The list is expected to show exactly as many
        // categories as are selected, so everything starts out selected.
        ArrayList<?> all = CategoryStore.getInstance().getSelectedCategories();
        hub.findViewById(ViewIds.btn_select_category).performClick();
        Activity choose = next(hub);
        ListView list = choose.findViewById(ViewIds.lv_categories);
        assertEquals(all.size(), list.getAdapter().getCount());

        // Since every category is selected, select-all clears them all. The save must then be
        // refused: a toast appears, the screen stays open and the stored selection is unchanged.
        choose.findViewById(ViewIds.rl_select_all).performClick();
        choose.findViewById(ViewIds.tv_save).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Select at least one category.", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isFinishing());
        assertEquals(all, CategoryStore.getInstance().getSelectedCategories());

        // Tapping position 1 leaves that single item selected. Saving then closes the screen and
        // stores only that item's name.
        list.performItemClick(null, 1, 1);
        choose.findViewById(ViewIds.tv_save).performClick();
        waitFor(choose::isFinishing);
        assertEquals(1, CategoryStore.getInstance().getSelectedCategories().size());
        assertEquals(((CategoryItem) list.getItemAtPosition(1)).getName(), CategoryStore.getInstance().getSelectedCategories().get(0));
    }

    @Test
    public void suddenDeathEndsOnTheFirstWrongAnswer() throws Exception {
        hub.findViewById(ViewIds.ll_sudden_death).performClick();
        ActivityController<? extends Activity> quizScreen = start(hub);
        Activity quiz = quizScreen.get();
        int[] options = {ViewIds.optionLayout1, ViewIds.optionLayout2, ViewIds.optionLayout3, ViewIds.optionLayout4};
        // The SoundPool is reached through the quiz's soundPlayer field and its pool field.
        SoundPool sounds = ReflectionHelpers.getField(ReflectionHelpers.getField(quiz, "soundPlayer"), "pool");
        // Reporting the start sound as loaded is what lets it play, so wasResourcePlayed can
        // confirm that it did.
        shadowOf(sounds).notifyResourceLoaded(RawRes.gameStart, true);
        assertTrue(shadowOf(sounds).wasResourcePlayed(RawRes.gameStart));
        answer(quiz, options, 1, ViewIds.questionCount, true);
        assertNotNull(((ImageView) quiz.findViewById(ViewIds.questionImage)).getDrawable()); // from local storage
        // Question 1 is answered right and question 2 wrong. The card then shows 2 questions, with
        // 1 under "Current" and a last figure of 1.
        answer(quiz, options, 2, ViewIds.questionCount, false);

        assertScoreCard(next(quiz), 2, "Current", "1", "1");
        assertClockStoppedOnClose(quizScreen, "questionTimer");
    }

    @Test
    public void hintShowsTheCategoryAndCostsAQuill() throws Exception {
        // Quills start at 5, which is also the default read from the preferences below.
        assertEquals("5", text(hub, ViewIds.tv_quille_count));
        hub.findViewById(ViewIds.ll_sudden_death).performClick();
        Activity quiz = next(hub);
        waitFor(() -> quiz.findViewById(ViewIds.hintButton).isEnabled());
        quiz.findViewById(ViewIds.hintButton).performClick();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("It belongs to the category"));
        // The hint spends one quill, so the "Quille" value in "myPref" goes from 5 to 4.
        assertEquals(4, quiz.getSharedPreferences("myPref", 0).getInt("Quille", 5));
        // Pausing and resuming the hub makes it show the new count.
        hubScreen.pause().resume();
        assertEquals("4", text(hub, ViewIds.tv_quille_count));
    }

    @Test
    public void timeAttackRunsUntilTimeIsUp() throws Exception {
        hub.findViewById(ViewIds.timeAttackMode).performClick();
        Activity quiz = next(hub);
        int[] options = {ViewIds.option1Layout, ViewIds.option2Layout, ViewIds.option3Layout, ViewIds.option4Layout};
        // The loop runs until the quiz starts the score card. Only question 1 is answered right.
        for (int question = 1; shadowOf(quiz).peekNextStartedActivity() == null; question++) {
            answer(quiz, options, question, ViewIds.answeredButton, question == 1);
            // A copy of the loop variable is needed because the lambda can only capture an
            // effectively final variable.
            int asked = question;
            // The wait ends either when time runs out or when the counter moves on to the next
            // question.
            waitFor(() -> shadowOf(quiz).peekNextStartedActivity() != null
                    || text(quiz, ViewIds.answeredButton).equals("" + (asked + 1)));
        }

        Activity card = next(quiz);
        String asked = text(card, ViewIds.numberOfQuestionsText);
        assertTrue(Integer.parseInt(asked) > 1);
        // The card's question count equals the last number the quiz's counter showed.
        assertEquals(asked, text(quiz, ViewIds.answeredButton)); // the last question shown
        assertEquals("Points", text(card, ViewIds.bestText));
        // With one right answer, the card shows 100 under "Points".
        assertEquals("100", text(card, ViewIds.quizTotalPointText));
    }

    @Test
    public void quittingTimeAttackStopsItsClock() throws Exception {
        hub.findViewById(ViewIds.timeAttackMode).performClick();
        ActivityController<? extends Activity> quiz = start(hub);
        waitFor(() -> quiz.get().findViewById(ViewIds.option1Layout).isEnabled());
        // Back shows a confirmation dialog, and its positive button quits. Idling the looper runs
        // the work that was posted after that choice.
        quiz.get().onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertClockStoppedOnClose(quiz, "countdownTimer");
    }

    @Test
    public void timeUpPlayAgainKeepsTheChosenCategories() throws Exception {
        ArrayList<String> chosen = new ArrayList<>(java.util.Arrays.asList("People", "Scientists"));
        // The two categories are saved and the hub is resumed, so the time attack quiz starts with
        // them.
        CategoryStore.getInstance().saveSelectedCategories(chosen);
        hubScreen.pause().resume();
        hub.findViewById(ViewIds.timeAttackMode).performClick();
        Activity quiz = next(hub);
        while (ShadowAlertDialog.getLatestDialog() == null) { // each skip costs five seconds
            View skip = quiz.findViewById(ViewIds.skipButton);
            // Each round waits either for the time-up dialog or for the next question to be ready
            // for a skip.
            waitFor(() -> ShadowAlertDialog.getLatestDialog() != null
                    || quiz.findViewById(ViewIds.option1Layout).isEnabled() && skip.hasOnClickListeners());
            skip.performClick();
        }
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TimeAttackQuizActivity again = (TimeAttackQuizActivity) next(quiz);
        assertEquals(chosen, ReflectionHelpers.getField(again, "selectedCategoryNames"));
    }

    @Test
    public void rapidFireAsksTheChosenNumberOfQuestions() throws Exception {
        hub.findViewById(ViewIds.rb_five_questions).performClick();
        Activity quiz = next(hub);
        int[] options = {ViewIds.optionLayout1, ViewIds.optionLayout2, ViewIds.optionLayout3, ViewIds.optionLayout4};
        for (int question = 1; question <= 5; question++) {
            // optionIds holds the word id behind each of the four options. The right option is the
            // position of currentWordId in that list.
            ArrayList<Integer> ids = ReflectionHelpers.getField(quiz, "optionIds");
            int right = ids.indexOf(ReflectionHelpers.<Integer>getField(quiz, "currentWordId"));
            // Questions 1 to 3 are tapped right and questions 4 and 5 wrong, which gives the
            // card's 3 under "Correct" and 2 as the last figure. Each tap is followed by 500 ms of
            // looper time so the next question can load.
            quiz.findViewById(options[question <= 3 ? right : (right + 1) % 4]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }

        assertScoreCard(next(quiz), 5, "Correct", "3", "2");
    }

    @Test
    public void aCategoryWithoutQuestionsIsRefused() {
        ArrayList<String> empty = new ArrayList<>();
        // The name is saved as the only chosen category, and no questions are found for it.
        empty.add("Retired category");
        CategoryStore.getInstance().saveSelectedCategories(empty);
        hubScreen.pause().resume();
        hub.findViewById(ViewIds.ll_sudden_death).performClick();

        // Nothing is launched; a dialog explains the refusal instead.
        assertNull(shadowOf(hub).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Insufficient Questions in this Category!", shadowOf(dialog).getMessage().toString());
    }
}
