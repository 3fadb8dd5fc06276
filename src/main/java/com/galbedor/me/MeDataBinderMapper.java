/*
 * Turns a layout resource id and an inflated root view into the matching binding object for the me
 * module's fourteen layouts. A resource id is first mapped to a small local id, 1 to 14.
 * getDataBinder then checks that the view's tag equals that layout's tag string before
 * constructing the binding. A layout this table doesn't know yields null, while a known layout
 * with a missing or wrong tag throws. getLayoutId goes the other way, from tag string to resource
 * id, and convertBrIdToString names the BR ids. collectDependencies lists the other mappers that
 * handle layouts outside this module.
 */
package com.galbedor.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevo.uicore.AboutAppActivityBindingImpl;
import com.elnevo.uicore.ChangeInfoBinding;
import com.elnevo.uicore.ChangeRecordListActivityBindingImpl;
import com.elnevo.uicore.ConfirmCancelBinding;
import com.elnevo.uicore.CreateOrEditPoliceBinding2;
import com.elnevo.uicore.DeptApprovalBinding;
import com.elnevo.uicore.DeptManagerBinding;
import com.elnevo.uicore.DeptPoliceItemBinding;
import com.elnevo.uicore.EditPasswordBinding;
import com.elnevo.uicore.MeDeptApprovalPoliceListItemBindingImpl;
import com.elnevo.uicore.MeDeptManagerPoliceItemBindingImpl;
import com.elnevo.uicore.MeHomepageBinding;
import com.elnevo.uicore.MeRefuseDialogBindingImpl;
import com.elnevo.uicore.TransferApprovalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the me module's layout resource ids to their binding classes, checking the root view's tag
 * before building each binding.
 */
public class MeDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout isn't one of these.
   */
  private static final int LAYOUT_CHANGEINFOACTIVITY = 1;

  private static final int LAYOUT_CHANGERECORDLISTITEM = 2;

  private static final int LAYOUT_CREATEOREDITPOLICEACTIVITY = 3;

  private static final int LAYOUT_DELETEACCOUNTDIALOG = 4;

  private static final int LAYOUT_DEPTAPPROVALACTIVITY = 5;

  private static final int LAYOUT_DEPTAPPROVALLISTITEM = 6;

  private static final int LAYOUT_DEPTMANAGERACTIVITY = 7;

  private static final int LAYOUT_EDITPASSWORDACTIVITY = 8;

  private static final int LAYOUT_HOMEPAGEFRAGMENT = 9;

  private static final int LAYOUT_ABOUTAPPACTIVITY = 10;

  private static final int LAYOUT_CHANGERECORDLISTACTIVITY = 11;

  private static final int LAYOUT_REFUSEDIALOG = 12;

  private static final int LAYOUT_DEPTMANAGERPOLICEITEM = 13;

  private static final int LAYOUT_DEPTAPPROVALPOLICELISTITEM = 14;

  /**
   * Maps a layout resource id to its local id; the capacity of 14 matches the fourteen entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_change_info_activity, LAYOUT_CHANGEINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_change_record_list_item, LAYOUT_CHANGERECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_create_or_edit_police_activity, LAYOUT_CREATEOREDITPOLICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_delete_account_dialog, LAYOUT_DELETEACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dept_approval_activity, LAYOUT_DEPTAPPROVALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dept_approval_list_item, LAYOUT_DEPTAPPROVALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dept_manager_activity, LAYOUT_DEPTMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_edit_password_activity, LAYOUT_EDITPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_homepage_fragment, LAYOUT_HOMEPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_about_app_activity, LAYOUT_ABOUTAPPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_change_record_list_activity, LAYOUT_CHANGERECORDLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_refuse_dialog, LAYOUT_REFUSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dept_manager_police_item, LAYOUT_DEPTMANAGERPOLICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dept_approval_police_list_item, LAYOUT_DEPTAPPROVALPOLICELISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base-adapters mapper and the com.galbedor.base mapper alongside this one, since
    // this mapper resolves only the me layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galbedor.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not in BrIdLookup; for example, 1 gives "viewModel" and
    // 7 gives null.
    return BrIdLookup.idToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layout id from another module isn't in the table, so get returns 0, the
    // branch is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this mapper knows, a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout, the same key LayoutNameLookup
      // uses. Any other tag throws IllegalArgumentException rather than falling through to the
      // next case.
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEINFOACTIVITY: {
          if("layout/me_change_info_activity_0".equals(tag)) {
            return new ChangeInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_change_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGERECORDLISTITEM: {
          if("layout/me_change_record_list_item_0".equals(tag)) {
            return new TransferApprovalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_change_record_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEOREDITPOLICEACTIVITY: {
          if("layout/me_create_or_edit_police_activity_0".equals(tag)) {
            return new CreateOrEditPoliceBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_create_or_edit_police_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEACCOUNTDIALOG: {
          if("layout/me_delete_account_dialog_0".equals(tag)) {
            return new ConfirmCancelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_delete_account_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPTAPPROVALACTIVITY: {
          if("layout/me_dept_approval_activity_0".equals(tag)) {
            return new DeptApprovalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_dept_approval_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPTAPPROVALLISTITEM: {
          if("layout/me_dept_approval_list_item_0".equals(tag)) {
            return new DeptPoliceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_dept_approval_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPTMANAGERACTIVITY: {
          if("layout/me_dept_manager_activity_0".equals(tag)) {
            return new DeptManagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_dept_manager_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPASSWORDACTIVITY: {
          if("layout/me_edit_password_activity_0".equals(tag)) {
            return new EditPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_edit_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEFRAGMENT: {
          if("layout/me_homepage_fragment_0".equals(tag)) {
            return new MeHomepageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_homepage_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTAPPACTIVITY: {
          if("layout/me_about_app_activity_0".equals(tag)) {
            return new AboutAppActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_about_app_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGERECORDLISTACTIVITY: {
          if("layout/me_change_record_list_activity_0".equals(tag)) {
            return new ChangeRecordListActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_change_record_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REFUSEDIALOG: {
          if("layout/me_refuse_dialog_0".equals(tag)) {
            return new MeRefuseDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_refuse_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPTMANAGERPOLICEITEM: {
          if("layout/me_dept_manager_police_item_0".equals(tag)) {
            return new MeDeptManagerPoliceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_dept_manager_police_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPTAPPROVALPOLICELISTITEM: {
          if("layout/me_dept_approval_police_list_item_0".equals(tag)) {
            return new MeDeptApprovalPoliceListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_dept_approval_police_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that isn't known.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/me_refuse_dialog_0" gives R.layout.me_refuse_dialog; any other string
    // misses and gives 0.
    Integer tmpVal = LayoutNameLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // No views means nothing to bind, so this returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check every layout, known or not, ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * A nested holder, so the map is built only when convertBrIdToString first touches it; keys are
   * BR ids, values their names.
   */
  private static class BrIdLookup {
    static final SparseArray<String> idToName = new SparseArray<String>(2);
    static {
      idToName.put(BR._all, "_all");
      idToName.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId. Each key must equal the string the
   * matching getDataBinder case compares against, or that layout's lookups disagree.
   */
  private static class LayoutNameLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(14);

    static {
      layoutIds.put("layout/me_change_info_activity_0", R.layout.me_change_info_activity);
      layoutIds.put("layout/me_change_record_list_item_0", R.layout.me_change_record_list_item);
      layoutIds.put("layout/me_create_or_edit_police_activity_0", R.layout.me_create_or_edit_police_activity);
      layoutIds.put("layout/me_delete_account_dialog_0", R.layout.me_delete_account_dialog);
      layoutIds.put("layout/me_dept_approval_activity_0", R.layout.me_dept_approval_activity);
      layoutIds.put("layout/me_dept_approval_list_item_0", R.layout.me_dept_approval_list_item);
      layoutIds.put("layout/me_dept_manager_activity_0", R.layout.me_dept_manager_activity);
      layoutIds.put("layout/me_edit_password_activity_0", R.layout.me_edit_password_activity);
      layoutIds.put("layout/me_homepage_fragment_0", R.layout.me_homepage_fragment);
      layoutIds.put("layout/me_about_app_activity_0", R.layout.me_about_app_activity);
      layoutIds.put("layout/me_change_record_list_activity_0", R.layout.me_change_record_list_activity);
      layoutIds.put("layout/me_refuse_dialog_0", R.layout.me_refuse_dialog);
      layoutIds.put("layout/me_dept_manager_police_item_0", R.layout.me_dept_manager_police_item);
      layoutIds.put("layout/me_dept_approval_police_list_item_0", R.layout.me_dept_approval_police_list_item);
    }
  }
}
