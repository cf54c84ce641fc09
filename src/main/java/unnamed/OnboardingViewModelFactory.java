package unnamed;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the first-run setup's view model with the application and what the screen was given for
 * it (none where MainComposables shows the setup).
 */
public final class OnboardingViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final Object holder;

    public OnboardingViewModelFactory(Application application, Object holder) {
        this.application = application;
        this.holder = holder;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new InputDeviceViewModel(this.application, this.holder));
    }
}
