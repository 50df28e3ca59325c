package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_experiment_topics. The views and variables its screen binds are added with that screen.
 */
public abstract class ActivityTopicsListBinding extends PlainBinding {
    protected ActivityTopicsListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
