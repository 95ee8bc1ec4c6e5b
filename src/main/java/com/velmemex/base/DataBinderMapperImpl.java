/*
 * Maps this module's three layout resources to their generated binding classes, and resolves
 * layout tags and variable ids to names for the data binding runtime. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 3. getDataBinder
 * then checks the root view's tag against the expected "layout/…_0" string before it builds the
 * binding. getLayoutId goes the other way, from tag to resource id, and collectDependencies hands
 * the runtime the mappers of the modules this one depends on.
 */
package com.velmemex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.databinding.ItemShareOpenBindingImpl;
import com.velmemex.base.databinding.OpenShareWindowBindingImpl;
import com.velmemex.base.databinding.TopBarViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMSHAREOPEN = 1;

  private static final int LAYOUT_OPENSHAREWINDOW = 2;

  private static final int LAYOUT_TOPBARVIEW = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and 0 means the
   * layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_open, LAYOUT_ITEMSHAREOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_share_window, LAYOUT_OPENSHAREWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_view, LAYOUT_TOPBARVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout not owned here skips all checks and returns null, telling the caller this mapper
    // has no binding for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSHAREOPEN: {
          // The root's tag must match exactly. For example, an item_share_open view tagged with
          // anything else throws instead of being bound to the wrong class.
          if ("layout/item_share_open_0".equals(tag)) {
            return new ItemShareOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_open is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENSHAREWINDOW: {
          if ("layout/open_share_window_0".equals(tag)) {
            return new OpenShareWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_share_window is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARVIEW: {
          if ("layout/top_bar_view_0".equals(tag)) {
            return new TopBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this method returns null for every layout;
      // an untagged first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, which callers read as an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the four (0 to 3) held in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the three mappers added below, one for each module whose layouts and
    // variables this app also binds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * 5 is only the initial capacity; four entries are stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "shareItemViewModel");
      sKeys.put(2, "topBarViewModel");
      sKeys.put(3, "shareViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_share_open_0", com.velmemex.base.R.layout.item_share_open);
      sKeys.put("layout/open_share_window_0", com.velmemex.base.R.layout.open_share_window);
      sKeys.put("layout/top_bar_view_0", com.velmemex.base.R.layout.top_bar_view);
    }
  }
}
