package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.PlainBinding;

/**
 * Binding of layout activity_select_quiz_for_business. The views and variables its screen binds are added with that screen.
 */
public abstract class SelectQuizBinding extends PlainBinding {
    protected SelectQuizBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
