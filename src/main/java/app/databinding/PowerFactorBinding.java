/*
 * Wires the power factor screen. The three text watchers and the leading box write straight into
 * mValues, the buttons call mViewModel, and setValues pushes the values and the view model's
 * current result back to the views. setViewModel must run before setValues, which reads the result
 * from mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seltavik.ld.dict.R;

import databinding.PlainBinding;
import values.PowerFactorValues;
import viewmodel.PowerFactorViewModel;

/**
 * Binding of layout activity_power_factor_cal. The fields and the leading box are bound both ways
 * to the values; the view model's result shows in resultView, which stays hidden without one.
 */
public abstract class PowerFactorBinding extends PlainBinding {
    public final EditText powerInput;
    public final EditText voltageInput;
    public final EditText currentInput;
    public final CheckBox leadingCheck;
    public final View resultView;
    public final TextView resultText;
    public final LinearLayout container;
    protected PowerFactorValues mValues;
    protected PowerFactorViewModel mViewModel;

    protected PowerFactorBinding(DataBindingComponent component, View root) {
        super(component, root);
        powerInput = root.findViewById(R.id.powerInput);
        voltageInput = root.findViewById(R.id.voltageInput);
        currentInput = root.findViewById(R.id.currentInput);
        leadingCheck = root.findViewById(R.id.leadingCheck);
        resultView = root.findViewById(R.id.resultView);
        resultText = root.findViewById(R.id.resultText);
        container = root.findViewById(R.id.container);
        TextViewBindingAdapter.setTextWatcher(powerInput, null, null, text -> mValues.setPower(text.toString()), null);
        TextViewBindingAdapter.setTextWatcher(voltageInput, null, null, text -> mValues.setVoltage(text.toString()), null);
        TextViewBindingAdapter.setTextWatcher(currentInput, null, null, text -> mValues.setCurrent(text.toString()), null);
        // Fires only when the checked state changes, and writes the new state into mValues.
        leadingCheck.setOnCheckedChangeListener((button, checked) -> mValues.setLeading(checked));
        root.findViewById(R.id.calculateButton).setOnClickListener(v -> mViewModel.calculate());
        root.findViewById(R.id.resetButton).setOnClickListener(v -> mViewModel.reset());
    }

    public void setValues(PowerFactorValues values) {
        // Assigned first, so watchers fired by the setText and setChecked calls below write into
        // this object.
        mValues = values;
        TextViewBindingAdapter.setText(powerInput, values.getPower());
        TextViewBindingAdapter.setText(voltageInput, values.getVoltage());
        TextViewBindingAdapter.setText(currentInput, values.getCurrent());
        leadingCheck.setChecked(values.isLeading());
        // The result is read only here, so a new result from calculate reaches the screen only
        // when setValues runs again.
        resultText.setText(mViewModel.getResult());
        // INVISIBLE rather than GONE, so the empty result area keeps its space and the layout does
        // not shift when a result appears.
        resultView.setVisibility(mViewModel.getResult() == null ? View.INVISIBLE : View.VISIBLE);
    }

    public void setViewModel(PowerFactorViewModel viewModel) {
        mViewModel = viewModel;
    }
}
