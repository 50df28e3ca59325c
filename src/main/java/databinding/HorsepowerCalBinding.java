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

import calc.HorsepowerInputData;
import viewmodels.HorsepowerViewModel;

/**
 * Binding of layout activity_horse_power_cal. The three value fields and four unit spinners are
 * bound both ways to the input data; the view model's output shows in outputText.
 */
public abstract class HorsepowerCalBinding extends PlainBinding {
    public final EditText firstField;
    public final EditText thirdField;
    public final EditText focusField;
    public final Spinner secondSpinner;
    public final Spinner fourthSpinner;
    public final Spinner sixthSpinner;
    public final Spinner seventhSpinner;
    public final TextView outputText;
    public final LinearLayout rootLayout;
    protected HorsepowerInputData mInputData;
    protected HorsepowerViewModel mViewModel;

    protected HorsepowerCalBinding(DataBindingComponent component, View root) {
        super(component, root);
        firstField = root.findViewById(R.id.firstField);
        thirdField = root.findViewById(R.id.thirdField);
        focusField = root.findViewById(R.id.focusField);
        secondSpinner = root.findViewById(R.id.secondSpinner);
        fourthSpinner = root.findViewById(R.id.fourthSpinner);
        sixthSpinner = root.findViewById(R.id.sixthSpinner);
        seventhSpinner = root.findViewById(R.id.seventhSpinner);
        outputText = root.findViewById(R.id.outputText);
        rootLayout = root.findViewById(R.id.rootLayout);
        TextViewBindingAdapter.setTextWatcher(firstField, null, null, text -> mInputData.setFirstValue(text.toString()), null);
        TextViewBindingAdapter.setTextWatcher(thirdField, null, null, text -> mInputData.setThirdValue(text.toString()), null);
        TextViewBindingAdapter.setTextWatcher(focusField, null, null, text -> mInputData.setFifthValue(text.toString()), null);
        AdapterViewBindingAdapter.setOnItemSelectedListener(secondSpinner,
                (parent, view, position, id) -> mInputData.setSecondValue((String) parent.getItemAtPosition(position)), null, null);
        AdapterViewBindingAdapter.setOnItemSelectedListener(fourthSpinner,
                (parent, view, position, id) -> mInputData.setFourthValue((String) parent.getItemAtPosition(position)), null, null);
        AdapterViewBindingAdapter.setOnItemSelectedListener(sixthSpinner,
                (parent, view, position, id) -> mInputData.setSixthValue((String) parent.getItemAtPosition(position)), null, null);
        AdapterViewBindingAdapter.setOnItemSelectedListener(seventhSpinner,
                (parent, view, position, id) -> mInputData.setSeventhValue((String) parent.getItemAtPosition(position)), null, null);
        root.findViewById(R.id.calculateButton).setOnClickListener(v -> mViewModel.calculate());
        root.findViewById(R.id.resetButton).setOnClickListener(v -> mViewModel.reset());
    }

    public void setInputData(HorsepowerInputData inputData) {
        mInputData = inputData;
        TextViewBindingAdapter.setText(firstField, inputData.getFirstValue());
        TextViewBindingAdapter.setText(thirdField, inputData.getThirdValue());
        TextViewBindingAdapter.setText(focusField, inputData.getFifthValue());
        select(secondSpinner, inputData.getSecondValue());
        select(fourthSpinner, inputData.getFourthValue());
        select(sixthSpinner, inputData.getSixthValue());
        select(seventhSpinner, inputData.getSeventhValue());
        outputText.setText(mViewModel == null ? null : mViewModel.getOutput());
    }

    public void setViewModel(HorsepowerViewModel viewModel) {
        mViewModel = viewModel;
    }

    /**
     * Shows the unit the data holds; a unit not set shows the spinner's first one.
     */
    private static void select(Spinner spinner, String unit) {
        int position = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(unit)) {
                position = i;
            }
        }
        AdapterViewBindingAdapter.setSelectedItemPosition(spinner, position);
    }
}
