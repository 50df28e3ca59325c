/*
 * Typing in valueInput stores the text in mPowerValues, choosing a unit sends the position to
 * mViewModel, and the buttons call calculate and reset on mViewModel. setPowerValues fills the
 * field, the result text and the result visibility, and it reads mViewModel while doing so.
 * setViewModel must therefore be called first, or that call throws NullPointerException.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seltavik.ld.dict.R;

import calc.PowerFactorValues;
import viewmodels.PowerWattViewModel;

/**
 * Binding of layout activity_horse_power_watt_cal. The value field is bound both ways to the
 * values; the view model's result shows in resultLayout while the values say one is shown.
 */
public abstract class HorsePowerWattCalBinding extends PlainBinding {
    public final EditText valueInput;
    public final TextView secondInput;
    public final TextView unitLabel;
    public final Spinner unitSpinner;
    public final Spinner powerSpinner;
    public final View resultLayout;
    public final LinearLayout rootLayout;
    protected PowerFactorValues mPowerValues;
    protected PowerWattViewModel mViewModel;

    protected HorsePowerWattCalBinding(DataBindingComponent component, View root) {
        super(component, root);
        valueInput = root.findViewById(R.id.valueInput);
        secondInput = root.findViewById(R.id.secondInput);
        unitLabel = root.findViewById(R.id.unitLabel);
        unitSpinner = root.findViewById(R.id.unitSpinner);
        powerSpinner = root.findViewById(R.id.powerSpinner);
        resultLayout = root.findViewById(R.id.resultLayout);
        rootLayout = root.findViewById(R.id.rootLayout);
        TextViewBindingAdapter.setTextWatcher(valueInput, null, null, text -> mPowerValues.setPowerValue(text.toString()), null);
        AdapterViewBindingAdapter.setOnItemSelectedListener(unitSpinner,
                (parent, view, position, id) -> mViewModel.onUnitSelected(position), null, null);
        root.findViewById(R.id.calculateButton).setOnClickListener(v -> mViewModel.calculate());
        root.findViewById(R.id.resetButton).setOnClickListener(v -> mViewModel.reset());
    }

    public void setPowerValues(PowerFactorValues powerValues) {
        mPowerValues = powerValues;
        TextViewBindingAdapter.setText(valueInput, powerValues.getPowerValue());
        // Nothing in this binding updates this text after a calculation; only a later
        // setPowerValues call refreshes it.
        secondInput.setText(mViewModel.getResult());
        // INVISIBLE, unlike GONE, keeps the result layout's space, so the screen does not shift
        // when the selection state toggles.
        resultLayout.setVisibility(powerValues.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    public void setViewModel(PowerWattViewModel viewModel) {
        // The view model is only stored here and nothing is refreshed, so a later setPowerValues
        // call is needed to show its result.
        mViewModel = viewModel;
    }
}
