/*
 * Maps this module's four data-binding layouts to their binding classes and links the binding
 * mappers of other modules. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag must match the expected layout tag before
 * the binding is built. getLayoutId does the reverse lookup from tag to resource id, and
 * convertBrIdToString names binding variable ids.
 */
package com.galbedor.entrance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevo.uicore.ActivityMainBinding;
import com.elnevo.uicore.IndexHomePageFragmentBinding;
import com.elnevo.uicore.MenuItemBinding;
import com.elnevo.uicore.PrivacyPolicyDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_MENUITEM = 2;

  private static final int LAYOUT_INDEXHOMEPAGEFRAGMENT = 3;

  private static final int LAYOUT_PRIVACYPOLICYDIALOG = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_homepage_menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_index_home_page_fragment, LAYOUT_INDEXHOMEPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_privacy_policy_dialog, LAYOUT_PRIVACYPOLICYDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts of other modules yield 0 here and fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the exact tag layout/app_activity_main_0 is accepted; any other tag throws
          // IllegalArgumentException naming the tag received.
          if ("layout/app_activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if ("layout/app_homepage_menu_item_0".equals(tag)) {
            return new MenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_homepage_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXHOMEPAGEFRAGMENT: {
          if ("layout/app_index_home_page_fragment_0".equals(tag)) {
            return new IndexHomePageFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_index_home_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYPOLICYDIALOG: {
          if ("layout/app_privacy_policy_dialog_0".equals(tag)) {
            return new PrivacyPolicyDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_privacy_policy_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or a tag absent from LayoutIdMap gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.LAYOUT_IDS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Overload for bindings built from several root views; a null or empty array gives null, and
    // for the four known layouts the first view must still carry a tag, after which no case
    // matches and null is returned.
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
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galbedor.base.DataBinderMapperImpl());
    result.add(new com.galbedor.login.LoginDataBinderMapper());
    result.add(new com.galbedor.me.MeDataBinderMapper());
    result.add(new com.galbedor.patrol.PatrolDataBinderMapper());
    result.add(new com.galbedor.simplework.SimpleWorkDataBinderMapper());
    result.add(new com.galbedor.visit.VisitDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // An id not in BrNameMap gives null.
    return BrNameMap.BR_NAMES.get(id);
  }

  /**
   * Holder class, so the tag map is filled only when getLayoutId first touches it.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(4);
    static  {
      LAYOUT_IDS_BY_TAG.put("layout/app_activity_main_0", R.layout.app_activity_main);
      LAYOUT_IDS_BY_TAG.put("layout/app_homepage_menu_item_0", R.layout.app_homepage_menu_item);
      LAYOUT_IDS_BY_TAG.put("layout/app_index_home_page_fragment_0", R.layout.app_index_home_page_fragment);
      LAYOUT_IDS_BY_TAG.put("layout/app_privacy_policy_dialog_0", R.layout.app_privacy_policy_dialog);
    }
  }

  /**
   * Names for the two binding variable ids of this module, _all and viewModel.
   */
  private static class BrNameMap {
    static final SparseArray<String> BR_NAMES = new SparseArray<String>(2);
    static  {
      BR_NAMES.put(BR._all, "_all");

      BR_NAMES.put(BR.viewModel, "viewModel");

    }
  }
}
