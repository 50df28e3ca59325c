/*
 * Passes the application and a UspCallback into each new UspListViewModel, since
 * ViewModelProvider's default factory cannot supply those constructor arguments.
 */
package listfactory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.UspListViewModel;
import listeners.UspCallback;

/** Builds the UspListViewModel of a screen that is its UspCallback. */
public class UspListViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final UspCallback callback;

    public UspListViewModelFactory(Application application, UspCallback callback) {
        this.application = application;
        this.callback = callback;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // No check against modelClass is made and no warning is suppressed, so any request yields
        // a UspListViewModel and a mismatch fails at the caller.
        return (T) new UspListViewModel(application, callback);
    }
}
