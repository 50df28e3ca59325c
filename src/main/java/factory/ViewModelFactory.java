/*
 * Supplies the application and a Resettable callback to each MillingSpeedCalViewModel that
 * ViewModelProvider asks this factory to create.
 */
package factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.MillingSpeedCalViewModel;
import listener.Resettable;

/** Builds the MillingSpeedCalViewModel with the screen it reports to. */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final Resettable callback;

    public ViewModelFactory(Application application, Resettable callback) {
        this.application = application;
        this.callback = callback;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The factory serves only this one type: modelClass is never read, and the unchecked cast
        // passes any mismatch on to the caller's assignment.
        return (T) new MillingSpeedCalViewModel(application, callback);
    }
}
