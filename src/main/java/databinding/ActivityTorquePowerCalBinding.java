/*
 * Links the screen's edit fields and dropdowns two-way with a CalculatorInput, and its buttons and
 * result texts with a TorquePowerViewModel. The constructor's listeners write each edit or
 * selection into mInput, so setInput must run before any edit or selection is reported.
 * setViewModel does not depend on setInput.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;
import calculators.TorquePowerViewModel;
import model.CalculatorInput;

/**
 * Binding of layout activity_torque_power_cal: torque (first value and dropdown) and speed (fourth
 * value, second dropdown) two-way to the input; the results from the view model.
 */
public abstract class ActivityTorquePowerCalBinding extends PlainBinding {
    public final TextView resultText;
    public final TextView detailText;
    public final LinearLayout backgroundLayout;
    public final EditText firstInputField;
    public final EditText nextInputField;
    public final Spinner firstUnitSpinner;
    public final Spinner secondUnitSpinner;
    protected CalculatorInput mInput;

    protected ActivityTorquePowerCalBinding(DataBindingComponent component, View root) {
        super(component, root);
        resultText = root.findViewById(ViewIds.resultText);
        detailText = root.findViewById(ViewIds.detailText);
        backgroundLayout = root.findViewById(ViewIds.backgroundLayout);
        firstInputField = root.findViewById(ViewIds.firstInputField);
        nextInputField = root.findViewById(ViewIds.nextInputField);
        firstUnitSpinner = root.findViewById(ViewIds.firstUnitSpinner);
        secondUnitSpinner = root.findViewById(ViewIds.secondUnitSpinner);
        InputBindings.onText(firstInputField, v -> mInput.setFirstValue(v));
        // The second edit field feeds the input's fourth value, not its second; setInput reads
        // that same fourth value back.
        InputBindings.onText(nextInputField, v -> mInput.setFourthValue(v));
        InputBindings.onItem(firstUnitSpinner, v -> mInput.setFirstDropDownItem(v));
        InputBindings.onItem(secondUnitSpinner, v -> mInput.setSecondDropDownItem(v));
    }

    public void setInput(CalculatorInput input) {
        // Stored before the views are filled, so the listeners fired by the setText and select
        // calls below write into this input rather than into a null field.
        mInput = input;
        InputBindings.setText(firstInputField, input.getFirstValue());
        InputBindings.setText(nextInputField, input.getFourthValue());
        // An item missing from the spinner's entries selects entry 0, and once the spinner reports
        // that selection the listener stores entry 0's text as the input's first dropdown item.
        InputBindings.select(firstUnitSpinner, input.getFirstDropDownItem());
        InputBindings.select(secondUnitSpinner, input.getSecondDropDownItem());
    }

    public void setViewModel(TorquePowerViewModel viewModel) {
        getRoot().findViewById(ViewIds.calculateButton).setOnClickListener(v -> viewModel.onCalculate());
        getRoot().findViewById(ViewIds.resetButton).setOnClickListener(v -> viewModel.onReset());
        // Each call adds another callback through show, so binding a second view model leaves the
        // first one's callbacks still updating these texts.
        InputBindings.show(viewModel.result, resultText);
        InputBindings.show(viewModel.detail, detailText);
    }
}
