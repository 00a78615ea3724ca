/*
 * Maps the dialog_onebutton layout to its binding class for the data-binding framework.
 * getDataBinder looks the layout id up in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * and builds a DialogOnebuttonBindingImpl. getLayoutId works the other way, from a root tag to the
 * layout id, through InnerLayoutIdLookup.
 */
package com.tencent.liteav.trtcvoiceroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.trtcvoiceroom.databinding.DialogOnebuttonBindingImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The voice-room module's layouts: dialog_onebutton only. Other layouts are left to the other
 * mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGONEBUTTON = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_onebutton, LAYOUT_DIALOGONEBUTTON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, and ids here start at 1, so an unlisted layout
    // skips the block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing or different root tag throws instead of building the wrong binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGONEBUTTON: {
          if ("layout/dialog_onebutton_0".equals(tag)) {
            return new DialogOnebuttonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onebutton is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a listed layout whose first view has a tag this still returns null. Only an empty array
    // (null) or a missing tag (exception) changes the outcome.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "no layout" value the id lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not in this table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Empty list: this mapper pulls in no other module's mappers.
    return Collections.emptyList();
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only id 0, named "_all", is listed.
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the exact string that getDataBinder compares with the root view's tag.
      sKeys.put("layout/dialog_onebutton_0", com.tencent.liteav.trtcvoiceroom.R.layout.dialog_onebutton);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
