/*
 * Lets ViewModelProvider construct a PowerFactorViewModel with the application and a
 * PowerFactorListener as constructor arguments.
 */
package factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import listeners.PowerFactorListener;
import viewmodel.PowerFactorViewModel;

public class PowerFactorViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final PowerFactorListener listener;

    public PowerFactorViewModelFactory(Application application, PowerFactorListener listener) {
        this.application = application;
        this.listener = listener;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Each call builds a fresh PowerFactorViewModel whatever modelClass names. The unchecked
        // cast defers any type mismatch to the caller's assignment.
        return (T) new PowerFactorViewModel(application, listener);
    }
}
