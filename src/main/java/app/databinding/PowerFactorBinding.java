package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.PlainBinding;

/**
 * Binding of layout activity_power_factor_cal. The views and variables its screen binds are added with that screen.
 */
public abstract class PowerFactorBinding extends PlainBinding {
    protected PowerFactorBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
