package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_torque_power_cal. The views and variables its screen binds are added with that screen.
 */
public abstract class ActivityTorquePowerCalBinding extends PlainBinding {
    protected ActivityTorquePowerCalBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
