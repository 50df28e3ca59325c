/*
 * Binds four dropdowns and four edit fields two-way to a CalculatorData through setters on mData.
 * setData selects and fills those views and copies the data's feed-per-minute value into a
 * read-only text. setViewModel wires the calculate and reset buttons and mirrors the view model's
 * result field. setData must come before any edit or selection event, because every listener
 * dereferences mData.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;
import model.CalculatorData;
import viewmodel.MillingSpeedCalViewModel;

/**
 * Binding of layout activity_milling_speed_cal: the dropdowns and values two-way to the data, the
 * table feed from it, the result from the view model.
 */
public abstract class MillingSpeedCalBinding extends PlainBinding {
    public final LinearLayout themeBackground;
    public final View focusView;
    public final Spinner materialSpinner;
    public final Spinner cuttingToolSpinner;
    public final Spinner toolTypeSpinner;
    public final Spinner typeOfCutSpinner;
    public final EditText cuttingDepthInput;
    public final EditText widthInput;
    public final EditText diameterInput;
    public final EditText feedPerRotationInput;
    public final TextView feedPerMinuteText;
    public final TextView resultText;
    protected CalculatorData mData;

    protected MillingSpeedCalBinding(DataBindingComponent component, View root) {
        super(component, root);
        themeBackground = root.findViewById(ViewIds.themeBackground);
        focusView = root.findViewById(ViewIds.focusView);
        materialSpinner = root.findViewById(ViewIds.materialSpinner);
        cuttingToolSpinner = root.findViewById(ViewIds.cuttingToolSpinner);
        toolTypeSpinner = root.findViewById(ViewIds.toolTypeSpinner);
        typeOfCutSpinner = root.findViewById(ViewIds.typeOfCutSpinner);
        cuttingDepthInput = root.findViewById(ViewIds.cuttingDepthInput);
        widthInput = root.findViewById(ViewIds.widthInput);
        diameterInput = root.findViewById(ViewIds.diameterInput);
        feedPerRotationInput = root.findViewById(ViewIds.feedPerRotationInput);
        feedPerMinuteText = root.findViewById(ViewIds.feedPerMinuteText);
        resultText = root.findViewById(ViewIds.resultText);
        InputBindings.onItem(materialSpinner, v -> mData.setMaterial(v));
        InputBindings.onItem(cuttingToolSpinner, v -> mData.setCuttingTool(v));
        InputBindings.onItem(toolTypeSpinner, v -> mData.setToolType(v));
        InputBindings.onItem(typeOfCutSpinner, v -> mData.setTypeOfCut(v));
        InputBindings.onText(cuttingDepthInput, v -> mData.setCuttingDepth(v));
        InputBindings.onText(widthInput, v -> mData.setWidth(v));
        InputBindings.onText(diameterInput, v -> mData.setDiameterOfCutter(v));
        InputBindings.onText(feedPerRotationInput, v -> mData.setFeedRatePerRotation(v));
    }

    public void setData(CalculatorData data) {
        // Assigned first, so the listeners triggered by the select and setText calls below write
        // into this data rather than into a null field.
        mData = data;
        // select keeps the last matching entry: with entries [A, B, A] and a material of A it
        // selects index 2. An unmatched material selects index 0, which the listener can then
        // store as the material.
        InputBindings.select(materialSpinner, data.getMaterial());
        InputBindings.select(cuttingToolSpinner, data.getCuttingTool());
        InputBindings.select(toolTypeSpinner, data.getToolType());
        InputBindings.select(typeOfCutSpinner, data.getTypeOfCut());
        // InputBindings.setText compares a null value as an empty string, so a null depth leaves
        // an already empty field, and its cursor, untouched.
        InputBindings.setText(cuttingDepthInput, data.getCuttingDepth());
        InputBindings.setText(widthInput, data.getWidth());
        InputBindings.setText(diameterInput, data.getDiameterOfCutter());
        InputBindings.setText(feedPerRotationInput, data.getFeedRatePerRotation());
        // Feed per minute is one-way: no listener writes this text back, so it changes only when
        // setData runs again.
        InputBindings.setText(feedPerMinuteText, data.getFeedRatePerMinute());
    }

    public void setViewModel(MillingSpeedCalViewModel viewModel) {
        getRoot().findViewById(ViewIds.calculateButton).setOnClickListener(v -> viewModel.onCalculate());
        getRoot().findViewById(ViewIds.resetButton).setOnClickListener(v -> viewModel.onReset());
        // Each call adds a further callback on result, so rebinding leaves earlier view models
        // still able to overwrite resultText.
        InputBindings.show(viewModel.result, resultText);
    }
}
