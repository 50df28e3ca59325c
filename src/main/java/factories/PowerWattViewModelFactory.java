/*
 * Lets ViewModelProvider build a PowerWattViewModel with the application and a
 * PowerWattCalListener, constructor arguments the default factory cannot supply.
 */
package factories;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import listeners.PowerWattCalListener;
import viewmodels.PowerWattViewModel;

public class PowerWattViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final PowerWattCalListener listener;

    public PowerWattViewModelFactory(Application application, PowerWattCalListener listener) {
        this.application = application;
        this.listener = listener;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Whatever class is asked for, a PowerWattViewModel comes back. A wrong request fails only
        // at the caller's assignment, with ClassCastException.
        return (T) new PowerWattViewModel(application, listener);
    }
}
