/*
 * Maps this module's single binding layout, emoji_fragment_emoji, to its binding class.
 * getDataBinder turns the layout resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag and builds EmojiFragmentEmojiBindingImpl; getLayoutId and
 * convertBrIdToString answer reverse lookups from the inner tables. collectDependencies returns
 * the mappers of the base-adapters library and of the base module, so their layouts are resolved
 * there.
 */
package com.ralvarel.schoolfun.emoji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.emoji.databinding.EmojiFragmentEmojiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which the > 0
   * checks read as not this module's layout.
   */
  private static final int LAYOUT_EMOJIFRAGMENTEMOJI = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_fragment_emoji, LAYOUT_EMOJIFRAGMENTEMOJI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException; any tag other than layout/emoji_fragment_emoji_0
      // throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMOJIFRAGMENTEMOJI: {
          if ("layout/emoji_fragment_emoji_0".equals(tag)) {
            return new EmojiFragmentEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_fragment_emoji is invalid. Received: " + tag);
        }
      }
    }
    // Any layout id not in the table yields null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a multi-view case, so a known layout with a tagged first view still
    // returns null; a null tag still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Returns 0 for a null or unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for an id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvarel.schoolfun.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "emoji_click");
      sKeys.put(2, "emoji_vm");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Tag to layout resource id, the reverse of the tag check in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/emoji_fragment_emoji_0", com.ralvarel.schoolfun.emoji.R.layout.emoji_fragment_emoji);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
