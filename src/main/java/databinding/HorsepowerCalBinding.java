package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_horse_power_cal. The views and variables its screen binds are added with that screen.
 */
public abstract class HorsepowerCalBinding extends PlainBinding {
    protected HorsepowerCalBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
