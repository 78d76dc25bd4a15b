package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * Fragment factory of a screen: a fragment type the dependency scope defines is taken from the
 * scope, any other is built the default way.
 */
public final class ScopeDispatcher extends FragmentFactory {
    public final DependencyScope scope;

    public ScopeDispatcher(DependencyScope scope) {
        this.scope = scope;
    }

    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        Class<? extends Fragment> type = loadFragmentClass(classLoader, className);
        if (scope.isDefined(type)) {
            return scope.get(type);
        }
        return super.instantiate(classLoader, className);
    }
}
