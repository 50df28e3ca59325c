package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;
import databinding.PlainBinding;

/**
 * Binding of layout activity_select_quiz_for_business: the quiz hub's time attack button and its
 * background, whose alpha follows the theme.
 */
public abstract class SelectQuizBinding extends PlainBinding {
    public final LinearLayout timeAttackMode;
    public final View background;

    protected SelectQuizBinding(DataBindingComponent component, View root) {
        super(component, root);
        timeAttackMode = root.findViewById(ViewIds.timeAttackMode);
        background = root.findViewById(ViewIds.background);
    }
}
