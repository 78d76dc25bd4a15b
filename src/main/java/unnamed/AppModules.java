package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The app's dependency modules: the view models the screens get from the container. */
public final class AppModules {
    public static final List<Map<Class<?>, Function1<DependencyScope, ?>>> modules;

    static {
        Map<Class<?>, Function1<DependencyScope, ?>> viewModels = new HashMap<>();
        viewModels.put(ImageViewModel.class, scope -> new ImageViewModel());
        modules = Collections.singletonList(viewModels);
    }

    private AppModules() {
    }
}
