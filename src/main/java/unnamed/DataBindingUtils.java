/*
 * Inflates a layout and returns the ViewDataBinding built for it by a shared
 * MergedDataBinderMapper, which the static block sets up once. When the new views are attached to
 * a parent, only the children added by that inflation are bound, found by comparing child counts
 * before and after.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingUtils {
    public static final MergedDataBinderMapper mapper;

    static {
        MergedDataBinderMapper impl = new MergedDataBinderMapper();
        impl.addMapper(new com.obrinex.compressvideo.DataBinderMapperImpl());
        mapper = impl;
    }

    public static ViewDataBinding bindRange(ViewGroup viewGroup, int startChildren, int layoutId) {
        int childCount = viewGroup.getChildCount() - startChildren;
        MergedDataBinderMapper dataBinderMapper = mapper;
        // One new child is bound as a single view; e.g. 3 children before and 4 after gives
        // childCount 1 and the child at index 3.
        if (childCount == 1) {
            return (ViewDataBinding) dataBinderMapper.getDataBinder(null, viewGroup.getChildAt(viewGroup.getChildCount() - 1), layoutId);
        }
        View[] views = new View[childCount];
        for (int i = 0; i < childCount; i++) {
            views[i] = viewGroup.getChildAt(i + startChildren);
        }
        return (ViewDataBinding) dataBinderMapper.getDataBinder(null, views, layoutId);
    }

    public static ViewDataBinding inflate(LayoutInflater layoutInflater, int layoutId, ViewGroup viewGroup, boolean attachToParent) {
        boolean useChildren = viewGroup != null && attachToParent;
        // Recorded before inflating so bindRange can skip the children that were already there.
        int startChildren = 0;
        if (useChildren) {
            startChildren = viewGroup.getChildCount();
        }
        View view = layoutInflater.inflate(layoutId, viewGroup, attachToParent);
        if (!useChildren) {
            return (ViewDataBinding) mapper.getDataBinder(null, view, layoutId);
        }
        return bindRange(viewGroup, startChildren, layoutId);
    }
}
