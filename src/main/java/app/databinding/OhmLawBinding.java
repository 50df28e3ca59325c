/*
 * Wires the Ohm's law screen. Each field's after-change watcher copies its full text into mValues,
 * and the two buttons call mViewModel. Both fields are read at event time, so either setter may
 * come first, as long as both run before the user acts.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seltavik.ld.dict.R;

import databinding.PlainBinding;
import values.OhmLawValues;
import viewmodel.OhmLawViewModel;

/**
 * Binding of layout activity_ohm_law_cal. The three fields are bound both ways to the values, and
 * the calculate and reset buttons call the view model.
 */
public abstract class OhmLawBinding extends PlainBinding {
    public final EditText voltageInput;
    public final EditText currentInput;
    public final EditText resistanceInput;
    public final LinearLayout container;
    protected OhmLawValues mValues;
    protected OhmLawViewModel mViewModel;

    protected OhmLawBinding(DataBindingComponent component, View root) {
        super(component, root);
        voltageInput = root.findViewById(R.id.voltageInput);
        currentInput = root.findViewById(R.id.currentInput);
        resistanceInput = root.findViewById(R.id.resistanceInput);
        container = root.findViewById(R.id.container);
        // The watcher fills only the after-change slot; the before-change, on-change and
        // inverse-binding slots stay null.
        TextViewBindingAdapter.setTextWatcher(voltageInput, null, null, text -> mValues.setVoltage(text.toString()), null);
        TextViewBindingAdapter.setTextWatcher(currentInput, null, null, text -> mValues.setCurrent(text.toString()), null);
        TextViewBindingAdapter.setTextWatcher(resistanceInput, null, null, text -> mValues.setResistance(text.toString()), null);
        root.findViewById(R.id.calculateButton).setOnClickListener(v -> mViewModel.calculate());
        root.findViewById(R.id.resetButton).setOnClickListener(v -> mViewModel.reset());
    }

    public void setValues(OhmLawValues values) {
        // Set before the fields change, so any watcher fired by setText writes into this same
        // object and not the previous one.
        mValues = values;
        // TextViewBindingAdapter.setText skips text that is unchanged, so rebinding equal values
        // keeps the cursor where it is and fires no watcher.
        TextViewBindingAdapter.setText(voltageInput, values.getVoltage());
        TextViewBindingAdapter.setText(currentInput, values.getCurrent());
        TextViewBindingAdapter.setText(resistanceInput, values.getResistance());
    }

    public void setViewModel(OhmLawViewModel viewModel) {
        mViewModel = viewModel;
    }
}
