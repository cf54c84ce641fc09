// Stand-in for androidx activity's ComponentActivity, the base of the app's activity.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.contextaware.ContextAwareHelper;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.function.Consumer;

/**
 * Stand-in for ComponentActivity: an Activity that owns a lifecycle, a view model store kept
 * across configuration changes (with the saved-state view model factory by default), the androidx
 * saved-state registry the toolkit and the view models use, and a back dispatcher.
 *
 * It also keeps the app's own saved-state registry: savedStateRegistryController is a
 * ComponentWrapper of kind 2 over a SavedStateAttacher, and its state is the registry (kind 1) the
 * app's components register their providers with. That registry is restored from and saved to a
 * bundle of its own inside the activity state. Context-available listeners run at the start of
 * onCreate, after both registries are restored.
 */
public class BaseActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, BackPressedOwner {
    /** The key of the app's own registry in the activity state. */
    private static final String APP_SAVED_STATE_KEY = "unnamed.BaseActivity:savedStateRegistryController";

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final SavedStateRegistryController androidxSavedStateController = SavedStateRegistryController.create(this);
    /** Attaching the app's registry runs no extra step, so its attach callback is empty. */
    public final ComponentWrapper savedStateRegistryController =
            new ComponentWrapper(new SavedStateAttacher(this, () -> { }), 2);
    private final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    /** Without an enabled callback, back finishes the activity as the framework does. */
    private final BackDispatcher backDispatcher = new BackDispatcher(() -> super.onBackPressed());
    private ViewModelStore viewModelStore;
    private ViewModelProvider.Factory defaultViewModelProviderFactory;
    /** Where the result of the activity startForResult started goes; null while none is awaited. */
    private Consumer<Intent> resultCallback;

    public BaseActivity() {
        // Once destroyed the activity has no context to offer, and its view models are cleared
        // unless it is only being recreated for a configuration change.
        lifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                contextAwareHelper.clearAvailableContext();
                if (!isChangingConfigurations()) {
                    getViewModelStore().clear();
                }
            }
        });
        androidxSavedStateController.performAttach();
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        androidxSavedStateController.performRestore(savedInstanceState);
        savedStateRegistryController.performRestore(
                savedInstanceState != null ? savedInstanceState.getBundle(APP_SAVED_STATE_KEY) : null);
        contextAwareHelper.dispatchOnContextAvailable(this);
        super.onCreate(savedInstanceState);
        // Moves the lifecycle along with the activity's own callbacks from here on.
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The lifecycle goes back to CREATED first, so nothing treats the activity as started
        // while its state is being saved.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
        androidxSavedStateController.performSave(outState);
        Bundle appState = new Bundle();
        savedStateRegistryController.performSave(appState);
        outState.putBundle(APP_SAVED_STATE_KEY, appState);
    }

    /** The view model store goes to the next instance when the activity is recreated. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return getViewModelStore();
    }

    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        contextAwareHelper.addOnContextAvailableListener(listener);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = new SavedStateViewModelFactory(getApplication(), this,
                    getIntent() != null ? getIntent().getExtras() : null);
        }
        return defaultViewModelProviderFactory;
    }

    /** The application, this activity as saved-state and view model store owner, and the intent's extras. */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        if (getApplication() != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
        }
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, getIntent().getExtras());
        }
        return extras;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return androidxSavedStateController.getSavedStateRegistry();
    }

    @Override
    public final BackDispatcher backDispatcher() {
        return backDispatcher;
    }

    /**
     * Starts intent for a result, as the activity result registry's launcher does: onResult gets
     * the result's data, or null when the started activity was cancelled.
     */
    public final void startForResult(Intent intent, Consumer<Intent> onResult) {
        resultCallback = onResult;
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Consumer<Intent> callback = resultCallback;
        resultCallback = null;
        if (callback != null) {
            callback.accept(resultCode == RESULT_OK ? data : null);
        }
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}
