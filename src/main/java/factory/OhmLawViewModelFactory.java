/*
 * Lets ViewModelProvider construct an OhmLawViewModel that takes the application and an
 * OhmLawListener, which the default factory cannot pass.
 */
package factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import listeners.OhmLawListener;
import viewmodel.OhmLawViewModel;

public class OhmLawViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final OhmLawListener listener;

    public OhmLawViewModelFactory(Application application, OhmLawListener listener) {
        this.application = application;
        this.listener = listener;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested class is not checked, so any request yields an OhmLawViewModel; a
        // mismatched request fails later at the caller.
        return (T) new OhmLawViewModel(application, listener);
    }
}
