// Stand-in for the UI toolkit's resource functions and the view model function of its lifecycle library.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in for the string resource functions, which read the composition's context, and for the
 * view model function, which takes the model of the given class from the owner's store, making it
 * with factory (or the owner's default factory) the first time.
 */
public final class ResourceKit {
    private ResourceKit() {
    }

    public static String string(int id, ComposeComposer composer) {
        return resources(composer).getString(id);
    }

    public static String formatString(int id, Object[] formatArgs, ComposeComposer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, ComposeComposer composer) {
        ViewModelProvider.Factory resolved = factory;
        if (resolved == null) {
            resolved = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                    : new ViewModelProvider.NewInstanceFactory();
        }
        return new ViewModelProvider(owner.getViewModelStore(), resolved, extras).get(JvmClassMappingKt.getJavaClass(modelClass));
    }

    /** The resources of the composition's context; the configuration is read so a change recomposes. */
    private static Resources resources(ComposeComposer composer) {
        composer.consume(AndroidLocals.CONFIGURATION);
        return ((Context) composer.consume(AndroidLocals.CONTEXT)).getResources();
    }
}
