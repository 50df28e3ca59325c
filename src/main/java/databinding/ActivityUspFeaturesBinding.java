package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout usp_common_features. The views and variables its screen binds are added with that screen.
 */
public abstract class ActivityUspFeaturesBinding extends PlainBinding {
    protected ActivityUspFeaturesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
