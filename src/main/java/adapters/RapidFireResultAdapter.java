/*
 * Builds score card rows from the question list. For each position, getView numbers the question,
 * and showLine adds the matching line from each answer list or hides that line when the list is
 * null.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.seltavik.ld.dict.R;

import java.util.ArrayList;

/**
 * Score card rows: each question, then the player's answer and the right answer when those lists
 * are given.
 */
public class RapidFireResultAdapter extends ArrayAdapter<String> {
    private final ArrayList<String> userAnswers;
    private final ArrayList<String> rightAnswers;

    /**
     * Answer lists, when given, need at least as many entries as there are questions, since each
     * row reads its own position from them.
     */
    public RapidFireResultAdapter(Context context, ArrayList<String> questions, ArrayList<String> userAnswers,
            ArrayList<String> rightAnswers) {
        super(context, 0, questions);
        this.userAnswers = userAnswers;
        this.rightAnswers = rightAnswers;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.quiz_result_row, parent, false);
        }
        ((TextView) row.findViewById(R.id.result_question)).setText((position + 1) + ". " + getItem(position));
        // Question 0 is shown as "1. " followed by its text; a user answer of "Ohm" becomes "Your
        // answer: Ohm".
        showLine(row, R.id.result_user_answer, "Your answer: ", userAnswers, position);
        showLine(row, R.id.result_right_answer, "Right answer: ", rightAnswers, position);
        return row;
    }

    private static void showLine(View row, int viewId, String label, ArrayList<String> values, int position) {
        TextView line = row.findViewById(viewId);
        // Visibility is reset on every call, since a reused row may carry the setting from the
        // last row it showed.
        line.setVisibility(values == null ? View.GONE : View.VISIBLE);
        if (values != null) {
            line.setText(label + values.get(position));
        }
    }
}
