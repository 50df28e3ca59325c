package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.PlainBinding;

/**
 * Binding of layout activity_ohm_law_cal. The views and variables its screen binds are added with that screen.
 */
public abstract class OhmLawBinding extends PlainBinding {
    protected OhmLawBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
