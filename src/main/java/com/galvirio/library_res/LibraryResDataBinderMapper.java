/*
 * Plugs a data-binding mapper with no layouts of its own into the binding lookup chain. Its layout
 * table is empty, so both getDataBinder overloads find no match and return null. Its tag table is
 * empty too, so getLayoutId returns 0 for every tag. Only the "_all" variable name is registered,
 * and collectDependencies passes the search on to the base adapters mapper.
 */
package com.galvirio.library_res;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LibraryResDataBinderMapper extends DataBinderMapper {
  /**
   * Would map a layout resource id to a local case number, but nothing is put in it, so get()
   * returns its default 0 and the > 0 checks below never pass.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  /**
   * The nested holder class is initialised on first access, so its name table is built only when
   * convertBrIdToString is first called.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brIds = new SparseArray<>(1);

    static {
      brIds.put(0, "_all");
    }
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this mapper".
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
          }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view whose tag could be read, so null is returned before
    // the lookup.
    if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
    return null;
  }

  @Override
    public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0.
        String tmpVal = BrIdHolder.brIds.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters mapper, so layouts it knows can be resolved from there when this
        // mapper has no match.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
