/*
 * Supplies the application and the CalculatorView callback as constructor arguments when
 * ViewModelProvider needs a new CalculatorViewModel.
 */
package factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.CalculatorViewModel;
import views.CalculatorView;

/** Builds the CalculatorViewModel with the screen it reports to. */
public class CalculatorViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final CalculatorView callback;

    public CalculatorViewModelFactory(Application application, CalculatorView callback) {
        this.application = application;
        this.callback = callback;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // ViewModelProvider calls create only when its store has no instance for the key yet. A
        // later factory's callback is therefore not used for a view model that already exists.
        return (T) new CalculatorViewModel(application, callback);
    }
}
