package app.resources;

import com.seltavik.ld.dict.R;

/**
 * Raw resource ids under the names the code reads.
 */
public abstract class RawRes {
    public static int gameStart = R.raw.game_start;
    public static int correctAnswer = R.raw.correct_answer;
    public static int wrongAnswer = R.raw.wrong_answer;
    public static int timerWarning = R.raw.timer_warning;
}
