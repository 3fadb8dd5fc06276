/*
 * Maps this module's seven data-bound layouts to their binding classes. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is
 * then checked against the tag that layout expects before the matching binding is built.
 * getLayoutId goes the other way, from tag string to resource id, through LayoutNameLookup, and
 * convertBrIdToString resolves variable ids through BrIdLookup. Layouts from other modules are
 * left to the mappers that collectDependencies returns.
 */
package com.galbedor.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevo.uicore.LoginByPswBindingImpl;
import com.elnevo.uicore.LoginBinding;
import com.elnevo.uicore.LoginViewBinding;
import com.elnevo.uicore.SetPswBinding2;
import com.elnevo.uicore.TestConnectActivityBinding;
import com.elnevo.uicore.VerificationBinding;
import com.elnevo.uicore.VerifyImageCodeDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_LOG_ITEM = 1;

  private static final int LAYOUT_LOGINACTIVITY = 2;

  private static final int LAYOUT_LOGINBYPSWACTIVITY = 3;

  private static final int LAYOUT_SETPSWACTIVITY = 4;

  private static final int LAYOUT_TESTCONNECTACTIVITY = 5;

  private static final int LAYOUT_VERIFICATIONACTIVITY = 6;

  private static final int LAYOUT_VERIFYIMAGECODEDIALOG = 7;

  /**
   * Keyed by R.layout id, with each value one of the LAYOUT_ constants above; its seven entries
   * must stay in step with the switch in getDataBinder and with LayoutNameLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_log_item, LAYOUT_LOG_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_login_by_psw_activity, LAYOUT_LOGINBYPSWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_set_psw_activity, LAYOUT_SETPSWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_test_connect_activity, LAYOUT_TESTCONNECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_verification_activity, LAYOUT_VERIFICATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_verify_image_code_dialog, LAYOUT_VERIFYIMAGECODEDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding library also asks these two mappers, so layouts belonging to the base
    // adapters or the base module are resolved there instead of here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galbedor.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than _all or viewModel, since SparseArray.get yields null for
    // a missing key.
    return BrIdLookup.idToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.login_login_activity maps to 2 and reaches the LoginBinding case, while a
    // resource id from another module maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag holds the layout name plus a suffix such as _0; a view inflated without data
      // binding has no tag and fails here at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOG_ITEM: {
          if("layout/login_log_item_0".equals(tag)) {
            return new LoginViewBinding(bindingComponent, view);
          }
          // A tag naming any other form of this layout is rejected, so the view is never bound
          // with the wrong class.
          throw new IllegalArgumentException("The tag for login_log_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if("layout/login_login_activity_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINBYPSWACTIVITY: {
          if("layout/login_login_by_psw_activity_0".equals(tag)) {
            return new LoginByPswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_login_by_psw_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPSWACTIVITY: {
          if("layout/login_set_psw_activity_0".equals(tag)) {
            return new SetPswBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_set_psw_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTCONNECTACTIVITY: {
          if("layout/login_test_connect_activity_0".equals(tag)) {
            return new TestConnectActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_test_connect_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFICATIONACTIVITY: {
          if("layout/login_verification_activity_0".equals(tag)) {
            return new VerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_verification_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYIMAGECODEDIALOG: {
          if("layout/login_verify_image_code_dialog_0".equals(tag)) {
            return new VerifyImageCodeDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_verify_image_code_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and only the first view's tag is read.
    if (views == null || views.length == 0) {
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

  /**
   * Holds two entries, _all and viewModel, keyed by their BR ids.
   */
  private static class BrIdLookup {
    static final SparseArray<String> idToName = new SparseArray<String>(2);
    static {
      idToName.put(BR._all, "_all");
      idToName.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Each key is exactly the tag string one getDataBinder case accepts, mapped to that layout's
   * resource id; as a nested holder, the map is built only when getLayoutId first touches it.
   */
  private static class LayoutNameLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(7);

    static {
      layoutIds.put("layout/login_log_item_0", R.layout.login_log_item);
      layoutIds.put("layout/login_login_activity_0", R.layout.login_login_activity);
      layoutIds.put("layout/login_login_by_psw_activity_0", R.layout.login_login_by_psw_activity);
      layoutIds.put("layout/login_set_psw_activity_0", R.layout.login_set_psw_activity);
      layoutIds.put("layout/login_test_connect_activity_0", R.layout.login_test_connect_activity);
      layoutIds.put("layout/login_verification_activity_0", R.layout.login_verification_activity);
      layoutIds.put("layout/login_verify_image_code_dialog_0", R.layout.login_verify_image_code_dialog);
    }
  }
}
