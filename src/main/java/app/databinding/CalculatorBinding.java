package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.PlainBinding;

/**
 * Binding of layout activity_simple_calculators. The views and variables its screen binds are added with that screen.
 */
public abstract class CalculatorBinding extends PlainBinding {
    protected CalculatorBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
