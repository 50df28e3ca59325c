package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_more_game. The views and variables its screen binds are added with that screen.
 */
public abstract class MoreGameBinding extends PlainBinding {
    protected MoreGameBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
