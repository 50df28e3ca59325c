/*
 * The screen calls initialize on each creation, which sets the context, the kind of component and
 * an empty row list. onCountEntered then builds one EditText row per component, adds it to the
 * view and keeps it in inputs. onCalculate reads those same EditTexts back. Because context is
 * only set in initialize, initialize must run before onCountEntered. onReset empties inputs, so a
 * calculation afterwards asks for the count again.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.List;

import calculators.CalculatorNumbers;
import model.CalculatorModel;
import views.CalculatorView;

/**
 * Series/parallel resistors or capacitors (by the screen's title): the count gives that many value
 * rows; both totals are shown. Resistors add in series and by reciprocals in parallel, capacitors the
 * other way round.
 */
public class CalculatorViewModel extends AndroidViewModel {
    private CalculatorView view;
    private Context context;
    private boolean resistors;
    private final List<EditText> inputs = new ArrayList<>();

    public CalculatorViewModel(Application application, CalculatorView view) {
        super(application);
        this.view = view;
    }

    /** The screen (again, after rotation) hands itself and its intent in; rows are built anew. */
    public void initialize(Context context, Intent intent) {
        this.context = context;
        view = (CalculatorView) context;
        // The title extra must be present. Any title without "Resistor", such as "Capacitors in
        // Series and Parallel", selects capacitors.
        resistors = intent.getStringExtra("title").contains("Resistor");
        // Drops the EditTexts of the previous screen, which the new view no longer shows.
        inputs.clear();
    }

    /** Builds one value row per component counted. */
    public void onCountEntered(CalculatorModel model) {
        view.clearInputs();
        inputs.clear();
        Double count = CalculatorNumbers.parse(model.getCount());
        // Counts such as 0, 2.5 or text that does not parse are rejected. A count of 3 passes and
        // gives rows 1 to 3.
        if (count == null || count < 1 || count != Math.floor(count)) {
            showResult("Please enter the number of " + (resistors ? "resistors." : "capacitors."));
            return;
        }
        view.setResultVisible(false);
        for (int i = 1; i <= count; i++) {
            LinearLayout row = new LinearLayout(context);
            TextView label = new TextView(context);
            label.setText((resistors ? "R" : "C") + i + " (" + unit() + ") :");
            EditText input = new EditText(context);
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            row.addView(label);
            row.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            inputs.add(input);
            view.addInputLayout(row);
        }
    }

    public void onCalculate() {
        // Empty when no valid count has been entered yet, or after a reset.
        if (inputs.isEmpty()) {
            showResult("Please enter the number of " + (resistors ? "resistors." : "capacitors."));
            return;
        }
        double sum = 0;
        double reciprocalSum = 0;
        for (EditText input : inputs) {
            Double value = CalculatorNumbers.parse(input.getText().toString());
            // Rejecting zero and negative values keeps 1 / value finite and the reciprocal sum
            // positive.
            if (value == null || value <= 0) {
                showResult("Please enter a value above 0 for every " + (resistors ? "resistor." : "capacitor."));
                return;
            }
            sum += value;
            reciprocalSum += 1 / value;
        }
        // For 2 and 4: sum is 6 and reciprocalSum is 0.75. Resistors give series 6 Ω and parallel
        // about 1.333 Ω. Capacitors swap the two: series about 1.333 µF, parallel 6 µF.
        double series = resistors ? sum : 1 / reciprocalSum;
        double parallel = resistors ? 1 / reciprocalSum : sum;
        showResult("Series : " + CalculatorNumbers.format(series) + " " + unit()
                + "\nParallel : " + CalculatorNumbers.format(parallel) + " " + unit());
    }

    public void onReset() {
        inputs.clear();
        view.reset();
    }

    private String unit() {
        return resistors ? "Ω" : "µF";
    }

    /**
     * Errors and results share the one message area and both make it visible.
     */
    private void showResult(String text) {
        view.showMessage(text);
        view.setResultVisible(true);
    }
}
