package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Lazy view model of a screen, made by the screen's dependency scope and kept in the screen's
 * view model store. Kind 2 (the image list's selection) is the one the app builds.
 */
public final class ViewModelProducer implements Function0<Object> {
    public final BaseActivity<?> activity;
    public final int kind;

    public ViewModelProducer(BaseActivity<?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalArgumentException("No view model of kind " + kind);
        }
        DependencyScope scope = activity.getScope();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return scope.get(modelClass);
            }
        };
        return new ViewModelProvider(activity, factory).get(ImageViewModel.class);
    }
}
