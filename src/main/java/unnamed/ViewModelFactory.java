package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.jvm.JvmClassMappingKt;

/**
 * The renamed androidx InitializerViewModelFactory, over the real ViewModelInitializer: a view
 * model is made by an initializer registered for its class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        this.initializers = initializers;
    }

    /**
     * Returns the model made by the initializer whose class equals modelClass (the last one when
     * several match). With no match, or no initializers, it logs and returns null.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel initializer = null;
        ViewModelInitializer[] all = this.initializers;

        for(int index = 0; index < all.length; ++index) {
            ViewModelInitializer entry = all[index];
            if (JvmClassMappingKt.getJavaClass(entry.getClazz$lifecycle_viewmodel_release()).equals(modelClass)) {
                initializer = (ViewModel) entry.getInitializer$lifecycle_viewmodel_release().invoke(extras);
            }
        }

        if (initializer != null) {
            return initializer;
        } else {
            Logger.error("No initializer set for given class " + modelClass.getName());
            return null;
        }
    }
}
