package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_resistor_color_code_cal. The views and variables its screen binds are added with that screen.
 */
public abstract class ResistanceCalculatorBinding extends PlainBinding {
    protected ResistanceCalculatorBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
