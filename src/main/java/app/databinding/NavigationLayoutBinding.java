package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.PlainBinding;

/**
 * Binding of navigation_layout, the toolbar the terms screen includes.
 */
public abstract class NavigationLayoutBinding extends PlainBinding {
    protected NavigationLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
