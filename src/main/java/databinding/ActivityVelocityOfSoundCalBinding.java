package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_velocity_of_sound_cal. The views and variables its screen binds are added with that screen.
 */
public abstract class ActivityVelocityOfSoundCalBinding extends PlainBinding {
    protected ActivityVelocityOfSoundCalBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
