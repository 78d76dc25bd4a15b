package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Thin class over DataBinderMapper under the name the app's mapper extends: the lookups without a
 * binding component (the app has none) and collectMappers for collectDependencies.
 */
public abstract class BindingMapper extends DataBinderMapper {
    public abstract List<DataBinderMapper> collectMappers();

    public abstract ViewDataBinding getDataBinder(View root, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] roots, int layoutId);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return collectMappers();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        return getDataBinder(root, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] roots, int layoutId) {
        return getDataBinder(roots, layoutId);
    }

    /** The app's mapper keeps no tag-to-layout table, so a tag alone names no layout here. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The app's layouts bind no variables, so there are no BR names. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
