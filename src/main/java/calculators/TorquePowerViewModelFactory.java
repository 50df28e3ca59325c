/*
 * Gives the lifecycle provider a TorquePowerViewModel built around the application and the screen
 * callback. Both are passed in at construction, because the view model's constructor needs both.
 */
package calculators;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import callbacks.TorquePowerCallback;

/** Builds the TorquePowerViewModel with the screen it reports to. */
public class TorquePowerViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final TorquePowerCallback callback;

    public TorquePowerViewModelFactory(Application application, TorquePowerCallback callback) {
        this.application = application;
        this.callback = callback;
    }

    /**
     * modelClass is not read. Each call returns a new TorquePowerViewModel, cast to T without a
     * check.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new TorquePowerViewModel(application, callback);
    }
}
