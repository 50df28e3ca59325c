package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.PlainBinding;

/**
 * Binding of layout activity_quotes_list. The views and variables its screen binds are added with that screen.
 */
public abstract class QuotesListBinding extends PlainBinding {
    protected QuotesListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
