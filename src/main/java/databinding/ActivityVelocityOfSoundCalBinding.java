/*
 * Links three edit fields and two dropdowns two-way with a CalculatorInput, and the buttons and
 * two result texts with a VelocityOfSoundViewModel. Every constructor listener dereferences
 * mInput, so setInput must come before any edit or selection is reported. setViewModel is
 * independent of setInput.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;
import model.CalculatorInput;
import viewmodels.VelocityOfSoundViewModel;

/**
 * Binding of layout activity_velocity_of_sound_cal: temperature, depth and salinity with their two
 * unit dropdowns two-way to the input; the results from the view model.
 */
public abstract class ActivityVelocityOfSoundCalBinding extends PlainBinding {
    public final TextView resultText;
    public final TextView detailText;
    public final LinearLayout backgroundLayout;
    public final EditText firstInputField;
    public final EditText secondInputField;
    public final EditText thirdInputField;
    public final Spinner firstUnitSpinner;
    public final Spinner secondUnitSpinner;
    protected CalculatorInput mInput;

    protected ActivityVelocityOfSoundCalBinding(DataBindingComponent component, View root) {
        super(component, root);
        resultText = root.findViewById(ViewIds.resultText);
        detailText = root.findViewById(ViewIds.detailText);
        backgroundLayout = root.findViewById(ViewIds.backgroundLayout);
        firstInputField = root.findViewById(ViewIds.firstInputField);
        secondInputField = root.findViewById(ViewIds.secondInputField);
        thirdInputField = root.findViewById(ViewIds.thirdInputField);
        firstUnitSpinner = root.findViewById(ViewIds.firstUnitSpinner);
        secondUnitSpinner = root.findViewById(ViewIds.secondUnitSpinner);
        // The three edit fields map in order to the first, second and third values, and setInput
        // reads them back in the same order.
        InputBindings.onText(firstInputField, v -> mInput.setFirstValue(v));
        InputBindings.onText(secondInputField, v -> mInput.setSecondValue(v));
        InputBindings.onText(thirdInputField, v -> mInput.setThirdValue(v));
        InputBindings.onItem(firstUnitSpinner, v -> mInput.setFirstDropDownItem(v));
        InputBindings.onItem(secondUnitSpinner, v -> mInput.setSecondDropDownItem(v));
    }

    public void setInput(CalculatorInput input) {
        // Assigned first, so the watchers triggered by the setText and select calls below write
        // into this input instead of a null field.
        mInput = input;
        InputBindings.setText(firstInputField, input.getFirstValue());
        InputBindings.setText(secondInputField, input.getSecondValue());
        InputBindings.setText(thirdInputField, input.getThirdValue());
        // An unmatched item selects entry 0, and once the spinner reports that selection, entry
        // 0's text can be stored back as the first dropdown item.
        InputBindings.select(firstUnitSpinner, input.getFirstDropDownItem());
        InputBindings.select(secondUnitSpinner, input.getSecondDropDownItem());
    }

    public void setViewModel(VelocityOfSoundViewModel viewModel) {
        // setOnClickListener replaces earlier click listeners, so after a second call the buttons
        // act only on the latest view model.
        getRoot().findViewById(ViewIds.calculateButton).setOnClickListener(v -> viewModel.onCalculate());
        getRoot().findViewById(ViewIds.resetButton).setOnClickListener(v -> viewModel.onReset());
        // Unlike the buttons, each call adds another callback, so earlier view models can still
        // overwrite these texts.
        InputBindings.show(viewModel.result, resultText);
        InputBindings.show(viewModel.detail, detailText);
    }
}
