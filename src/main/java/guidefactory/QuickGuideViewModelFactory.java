/*
 * Passes the application and a PageChangeCallback into a new PageSpinnerViewModel, since
 * ViewModelProvider's default factory only calls no-argument or application-only constructors.
 */
package guidefactory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.PageSpinnerViewModel;
import callbacks.PageChangeCallback;

/** Builds the quick guide's PageSpinnerViewModel for a screen that is its PageChangeCallback. */
public class QuickGuideViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final PageChangeCallback callback;

    public QuickGuideViewModelFactory(Application application, PageChangeCallback callback) {
        this.application = application;
        this.callback = callback;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The cast to T is unchecked and modelClass is ignored. Requesting another view model type
        // through this factory therefore throws at the caller's assignment.
        return (T) new PageSpinnerViewModel(application, callback);
    }
}
