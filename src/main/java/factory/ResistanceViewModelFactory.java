/*
 * Supplies the application and a ResistanceCalculatorCallback to a new ResistanceViewModel when
 * ViewModelProvider has none stored for the requested key.
 */
package factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import calculator.ResistanceViewModel;
import callbacks.ResistanceCalculatorCallback;

/** Builds the ResistanceViewModel with the screen it reports to. */
public class ResistanceViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final ResistanceCalculatorCallback callback;

    public ResistanceViewModelFactory(Application application, ResistanceCalculatorCallback callback) {
        this.application = application;
        this.callback = callback;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Ignores modelClass, so asking this factory for any other view model type still yields a
        // ResistanceViewModel. The mismatch surfaces only as a ClassCastException at the call
        // site.
        return (T) new ResistanceViewModel(application, callback);
    }
}
