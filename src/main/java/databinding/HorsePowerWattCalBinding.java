package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_horse_power_watt_cal. The views and variables its screen binds are added with that screen.
 */
public abstract class HorsePowerWattCalBinding extends PlainBinding {
    protected HorsePowerWattCalBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
