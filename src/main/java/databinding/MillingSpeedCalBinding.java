package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_milling_speed_cal. The views and variables its screen binds are added with that screen.
 */
public abstract class MillingSpeedCalBinding extends PlainBinding {
    protected MillingSpeedCalBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
