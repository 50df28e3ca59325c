/*
 * Connects the calculator screen's views, found by ViewIds when the binding is constructed, to a
 * CalculatorModel and a CalculatorViewModel. setModel must come before any input reaches the count
 * field, because the field's callback writes into mModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;
import databinding.InputBindings;
import databinding.PlainBinding;
import model.CalculatorModel;
import viewmodel.CalculatorViewModel;

/**
 * Binding of layout activity_simple_calculators: the count two-way to the model; its button hands
 * the model to the view model, which fills inputContainer.
 */
public abstract class CalculatorBinding extends PlainBinding {
    public final View resultLayout;
    public final TextView tvCountLabel;
    public final LinearLayout background;
    public final LinearLayout inputContainer;
    public final EditText etCount;
    public final TextView tvResult;
    /**
     * Null until setModel is called; it is read when the count button is tapped, so the view model
     * gets the model that is current at tap time.
     */
    protected CalculatorModel mModel;

    protected CalculatorBinding(DataBindingComponent component, View root) {
        super(component, root);
        resultLayout = root.findViewById(ViewIds.resultLayout);
        tvCountLabel = root.findViewById(ViewIds.tvCountLabel);
        background = root.findViewById(ViewIds.background);
        inputContainer = root.findViewById(ViewIds.inputContainer);
        etCount = root.findViewById(ViewIds.etCount);
        tvResult = root.findViewById(ViewIds.tvResult);
        InputBindings.onText(etCount, v -> mModel.setCount(v));
    }

    public void setModel(CalculatorModel model) {
        // Assigned before the field's text is set, so any callback from that text change writes
        // into the new model.
        mModel = model;
        InputBindings.setText(etCount, model.getCount());
    }

    public void setViewModel(CalculatorViewModel viewModel) {
        // Each call replaces the listeners; all three buttons must be in the layout, since the
        // listeners are set on whatever findViewById returns.
        getRoot().findViewById(ViewIds.countButton).setOnClickListener(v -> viewModel.onCountEntered(mModel));
        getRoot().findViewById(ViewIds.calculateButton).setOnClickListener(v -> viewModel.onCalculate());
        getRoot().findViewById(ViewIds.resetButton).setOnClickListener(v -> viewModel.onReset());
    }
}
