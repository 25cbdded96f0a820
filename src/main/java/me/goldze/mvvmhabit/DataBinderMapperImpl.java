/*
 * Gives data binding the binding class for this module's only bound layout, dialog_loading, and
 * the names of its variable ids; the layout's root view must carry the tag
 * "layout/dialog_loading_0".
 */
package me.goldze.mvvmhabit;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogLoadingBinding;

/**
 * Maps the mvvmhabit module's data-bound layout (dialog_loading) to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is listed so that data binding also consults it next to this
        // one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gives null, meaning this mapper has no binding for it.
        if (layoutId != R.layout.dialog_loading) {
            return null;
        }
        Object tag = view.getTag();
        // The root must carry this exact tag; a missing tag (null) or any other string throws
        // instead of building a binding on the wrong view.
        if (!"layout/dialog_loading_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        return new DialogLoadingBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse of getDataBinder: an unknown tag gives 0, not a layout id.
        return "layout/dialog_loading_0".equals(tag) ? R.layout.dialog_loading : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.NAMES.get(id);
    }

    private static class BrIdNames {
        static final SparseArray<String> NAMES = new SparseArray<String>(8);

        static {
            // Each id is its index in this array, so 0 is "_all" and 7 is "viewModel"; an id
            // outside 0..7 makes convertBrIdToString return null.
            String[] names = {"_all", "clickListener", "isShowLine", "isShowRemark", "itemViewModel",
                    "remark", "typeName", "viewModel"};
            for (int i = 0; i < names.length; i++) {
                NAMES.put(i, names[i]);
            }
        }
    }
}
