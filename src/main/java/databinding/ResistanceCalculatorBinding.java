/*
 * Wires a screen with four band spinners. setViewModel sends every spinner's selection, with its
 * parent view, to one view model handler and hooks up the reset button. setCalculation copies a
 * ResistanceModel's resistance and tolerance into two texts. Nothing here calls setCalculation, so
 * the caller must push each new calculation.
 */
package databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;
import calculator.ResistanceViewModel;
import model.ResistanceModel;

/** Binding of layout activity_resistor_color_code_cal: band choices go to the view model, the calculation is shown. */
public abstract class ResistanceCalculatorBinding extends PlainBinding {
    public final LinearLayout themeLayout;
    public final Spinner bandASpinner;
    public final Spinner bandBSpinner;
    public final Spinner bandCSpinner;
    public final Spinner bandDSpinner;
    public final TextView resistanceText;
    public final TextView toleranceText;

    protected ResistanceCalculatorBinding(DataBindingComponent component, View root) {
        super(component, root);
        themeLayout = root.findViewById(ViewIds.themeLayout);
        bandASpinner = root.findViewById(ViewIds.bandASpinner);
        bandBSpinner = root.findViewById(ViewIds.bandBSpinner);
        bandCSpinner = root.findViewById(ViewIds.bandCSpinner);
        bandDSpinner = root.findViewById(ViewIds.bandDSpinner);
        resistanceText = root.findViewById(ViewIds.resistanceText);
        toleranceText = root.findViewById(ViewIds.toleranceText);
    }

    public void setCalculation(ResistanceModel calculation) {
        resistanceText.setText(calculation.getResistance());
        toleranceText.setText(calculation.getTolerance());
    }

    public void setViewModel(ResistanceViewModel viewModel) {
        // One listener serves all four spinners, so the parent argument is the only thing that
        // says which band changed.
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.onBandSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        for (Spinner band : new Spinner[]{bandASpinner, bandBSpinner, bandCSpinner, bandDSpinner}) {
            band.setOnItemSelectedListener(listener);
        }
        // setOnClickListener replaces any earlier handler, so after repeated calls only the latest
        // view model receives reset; the same holds for the band listeners.
        getRoot().findViewById(ViewIds.resetButton).setOnClickListener(v -> viewModel.onReset());
    }
}
