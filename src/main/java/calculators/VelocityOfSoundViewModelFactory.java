/*
 * Gives the lifecycle provider a VelocityOfSoundViewModel built from the stored application and
 * the Resettable screen. The factory holds both from construction, so every view model it creates
 * reports to that same screen.
 */
package calculators;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodels.VelocityOfSoundViewModel;
import callbacks.Resettable;

/** Builds the VelocityOfSoundViewModel with the screen it reports to. */
public class VelocityOfSoundViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final Resettable callback;

    public VelocityOfSoundViewModelFactory(Application application, Resettable callback) {
        this.application = application;
        this.callback = callback;
    }

    /**
     * The requested class is not consulted. Every call builds a fresh VelocityOfSoundViewModel and
     * casts it to T without a check.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new VelocityOfSoundViewModel(application, callback);
    }
}
