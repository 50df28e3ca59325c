/*
 * Lets ViewModelProvider build a HorsepowerViewModel with the application and the screen's
 * HorsepowerCalListener, which the provider's default factory cannot pass.
 */
package factories;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import listeners.HorsepowerCalListener;
import viewmodels.HorsepowerViewModel;

public class HorsepowerViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final HorsepowerCalListener listener;

    public HorsepowerViewModelFactory(Application application, HorsepowerCalListener listener) {
        this.application = application;
        this.listener = listener;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored and every request gets a HorsepowerViewModel. Because of erasure,
        // a mismatch shows up as a ClassCastException where the caller assigns the result.
        return (T) new HorsepowerViewModel(application, listener);
    }
}
