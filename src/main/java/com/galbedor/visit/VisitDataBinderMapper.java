/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views,
 * and maps view tags back to layout ids. getDataBinder looks up the caller's layoutId in
 * INTERNAL_ID_BY_LAYOUT_ID to get a dense internal id from 1 to 58. It then checks the root view's
 * tag against the expected "layout/<name>_0" string and hands off to internalGetViewDataBinding0
 * for ids 1 to 50 or internalGetViewDataBinding1 for ids 51 to 58, which build the matching
 * binding. getLayoutId runs the other way through LayoutIdMap, and convertBrIdToString reads names
 * from BrIdNames. Every table is static, filled once in a static initializer and only read
 * afterwards, so the constants, both maps and the switch cases have to be kept in step by hand.
 */
package com.galbedor.visit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevo.uicore.CreateOrEditVisitRecordBinding;
import com.elnevo.uicore.SingleTextBinding;
import com.elnevo.uicore.StatisticsFragmentBinding;
import com.elnevo.uicore.TabbedFragmentBinding;
import com.elnevo.uicore.VisitTaskPublishExecutorlistListItemBinding;
import com.elnevo.uicore.VisitCreateOrEditVisitRecordStepFourFragmentBinding;
import com.elnevo.uicore.QualityListBinding;
import com.elnevo.uicore.StatisticsBinding;
import com.elnevo.uicore.TaskListBinding;
import com.elnevo.uicore.VisitTaskPublishTargetItemBinding;
import com.elnevo.uicore.AddOrEditCaseStepBindingImpl;
import com.elnevo.uicore.MainTabBinding;
import com.elnevo.uicore.VisitTargetItemBinding;
import com.elnevo.uicore.TaskPublishBinding;
import com.elnevo.uicore.UnvisitedPersonItemBinding;
import com.elnevo.uicore.AddOrEditCaseStepBinding;
import com.elnevo.uicore.QualityListBinding2;
import com.elnevo.uicore.RecordFilterBinding;
import com.elnevo.uicore.TaskPublishAllAreaBinding;
import com.elnevo.uicore.DynamicPhotoBinding;
import com.elnevo.uicore.VisitCreateOrEditVisitRecordStepTwoFragmentBinding2;
import com.elnevo.uicore.VisitQuicklyShootViewBinding2;
import com.elnevo.uicore.VisitTargetListFragmentBinding;
import com.elnevo.uicore.DynamicItemBinding;
import com.elnevo.uicore.RecordDetailBinding;
import com.elnevo.uicore.TargetSearchBinding;
import com.elnevo.uicore.TaskPublishAllBatchBinding;
import com.elnevo.uicore.FamilyItemBinding;
import com.elnevo.uicore.VisitRecordItemBinding;
import com.elnevo.uicore.TargetIntroBinding;
import com.elnevo.uicore.VillageSelectBinding;
import com.elnevo.uicore.VisitLogItemBinding;
import com.elnevo.uicore.VisitListBinding;
import com.elnevo.uicore.TargetIntroBinding2;
import com.elnevo.uicore.TaskPublishAreaBinding;
import com.elnevo.uicore.VisitHomepageBinding;
import com.elnevo.uicore.RecordListBindingImpl;
import com.elnevo.uicore.TaskDetailBinding3;
import com.elnevo.uicore.TaskBatchBinding;
import com.elnevo.uicore.AddressTabsBinding;
import com.elnevo.uicore.VisitTaskDetailItemBinding;
import com.elnevo.uicore.CheckableItemBinding;
import com.elnevo.uicore.VisitHomepageBinding2;
import com.elnevo.uicore.TaskDetailRecordListBinding;
import com.elnevo.uicore.ItemTaskDeptBindingImpl;
import com.elnevo.uicore.VisitDialogBinding;
import com.elnevo.uicore.MyTaskListBinding2;
import com.elnevo.uicore.StartVisitStep1Binding2;
import com.elnevo.uicore.VisitTaskItemBinding;
import com.elnevo.uicore.TaskPublishDeptListBinding2;
import com.elnevo.uicore.CreateOrEditFamilyMemberBinding;
import com.elnevo.uicore.MyTaskItemBinding;
import com.elnevo.uicore.StatisticsActivityBinding2;
import com.elnevo.uicore.TaskListItemBinding;
import com.elnevo.uicore.TaskPublishExecutorListBinding;
import com.elnevo.uicore.HistoryListBindingImpl;
import com.elnevo.uicore.SelectVisitPersonBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VisitDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 58 with no gaps, and none of them is 0. SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder reads 0 as "not a layout of this mapper". A new layout
   * takes the next number, 59. It must then be added to INTERNAL_ID_BY_LAYOUT_ID, to LayoutIdMap
   * and to the block method that (59 - 1) / 50 = 1 selects, which is internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VISITCHECKQUALITYDIALOG = 1;
  private static final int LAYOUT_VISITCREATEOREDITFAMILYMEMBERACTIVITY = 2;
  private static final int LAYOUT_VISITCREATEOREDITVISITRECORDACTIVITY = 3;
  private static final int LAYOUT_VISITCREATEOREDITVISITRECORDSTEPFOURFRAGMENT = 4;
  private static final int LAYOUT_VISITCREATEOREDITVISITRECORDSTEPONEFRAGMENT = 5;
  private static final int LAYOUT_VISITCREATEOREDITVISITRECORDSTEPTHREEFRAGMENT = 6;
  private static final int LAYOUT_VISITCREATEOREDITVISITRECORDSTEPTWOFRAGMENT = 7;
  private static final int LAYOUT_VISITDYNAMICITEM = 8;
  private static final int LAYOUT_VISITFAMILYMEMBERITEM = 9;
  private static final int LAYOUT_VISITHISTORYITEM = 10;
  private static final int LAYOUT_VISITHISTORYLISTACTIVITY = 11;
  private static final int LAYOUT_VISITHOMEPAGEACTIVITY = 12;
  private static final int LAYOUT_VISITHOMEPAGEFRAGMENT = 13;
  private static final int LAYOUT_VISITMYTASKLISTACTIVITY = 14;
  private static final int LAYOUT_VISITMYVISITTASKITEM = 15;
  private static final int LAYOUT_VISITNOTICEFLIPPERITEM = 16;
  private static final int LAYOUT_VISITQUALITYITEM = 17;
  private static final int LAYOUT_VISITQUALITYLISTACTIVITY = 18;
  private static final int LAYOUT_VISITQUALITYLISTFRAGMENT = 19;
  /**
   * Id 20 is the only internal id that also has a case in the multi-view getDataBinder; every
   * other id is served only by the single-view path.
   */
  private static final int LAYOUT_VISITQUICKLYSHOOTVIEW = 20;
  private static final int LAYOUT_VISITRECORDDETAILACTIVITY = 21;
  private static final int LAYOUT_VISITRECORDITEM = 22;
  private static final int LAYOUT_VISITRECORDLISTACTIVITY = 23;
  private static final int LAYOUT_VISITRECORDLISTFRAGMENT = 24;
  private static final int LAYOUT_VISITSELECTVISITHOUSENUMBERACTIVITY = 25;
  private static final int LAYOUT_VISITSELECTVISITPERSONACTIVITY = 26;
  private static final int LAYOUT_VISITSTARTVISITSTEP1ACTIVITY = 27;
  private static final int LAYOUT_VISITSTATISTICSACTIVITY = 28;
  private static final int LAYOUT_VISITSTATISTICSFRAGMENT = 29;
  private static final int LAYOUT_VISITSTATISTICSITEM = 30;
  private static final int LAYOUT_VISITTARGETITEM = 31;
  private static final int LAYOUT_VISITTARGETLISTACTIVITY = 32;
  private static final int LAYOUT_VISITTARGETLISTFRAGMENT = 33;
  private static final int LAYOUT_VISITTARGETSEARCHACTIVITY = 34;
  private static final int LAYOUT_VISITTARGETSEARCHRECORDITEM = 35;
  private static final int LAYOUT_VISITTARGETSEARCHTARGETITEM = 36;
  private static final int LAYOUT_VISITTASKDETAILACTIVITY = 37;
  private static final int LAYOUT_VISITTASKDETAILRECORDITEM = 38;
  private static final int LAYOUT_VISITTASKDETAILRECORDLISTFRAGMENT = 39;
  private static final int LAYOUT_VISITTASKDETAILTARGETITEM = 40;
  private static final int LAYOUT_VISITTASKITEM = 41;
  private static final int LAYOUT_VISITTASKLISTACTIVITY = 42;
  private static final int LAYOUT_VISITTASKLISTFRAGMENT = 43;
  private static final int LAYOUT_VISITTASKPUBLISHACTIVITY = 44;
  private static final int LAYOUT_VISITTASKPUBLISHALLAREAACTIVITY = 45;
  private static final int LAYOUT_VISITTASKPUBLISHALLBATCHACTIVITY = 46;
  private static final int LAYOUT_VISITTASKPUBLISHALLEXECUTORACTIVITY = 47;
  private static final int LAYOUT_VISITTASKPUBLISHAREACHILDRENITEM = 48;
  private static final int LAYOUT_VISITTASKPUBLISHAREAITEM = 49;
  private static final int LAYOUT_VISITTASKPUBLISHBATCHITEM = 50;
  /**
   * Id 51 is the first id of the second block, because (51 - 1) / 50 = 1 in getDataBinder;
   * everything above it up to 58 also lives in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VISITTASKPUBLISHCHECKALLITEM = 51;
  private static final int LAYOUT_VISITTASKPUBLISHDEPTITEM = 52;
  private static final int LAYOUT_VISITTASKPUBLISHDEPTLISTACTIVITY = 53;
  private static final int LAYOUT_VISITTASKPUBLISHEXECUTORLISTLISTACTIVITY = 54;
  private static final int LAYOUT_VISITTASKPUBLISHEXECUTORLISTLISTITEM = 55;
  private static final int LAYOUT_VISITTASKPUBLISHTARGETITEM = 56;
  private static final int LAYOUT_VISITUNVISITEDPERSONITEM = 57;
  /**
   * Id 58 is the highest internal id; the capacity of 58 given to INTERNAL_ID_BY_LAYOUT_ID and
   * LAYOUT_ID_BY_NAME matches this count.
   */
  private static final int LAYOUT_VISITVISITRECORDDETAILITEM = 58;
  /**
   * Translates the layoutId passed to getDataBinder into the internal ids above. The initial
   * capacity 58 equals the number of puts below, so the array needs no growing while the static
   * block runs. A duplicate key would quietly replace the earlier value and leave one internal id
   * unreachable.
   */
  private static final SparseIntArray INTERNAL_ID_BY_LAYOUT_ID = new SparseIntArray(58);
  static {
    // Each put pairs one layout with the constant of the same spelling. The puts follow the order
    // of the constant values, but the SparseIntArray keeps its keys sorted by layout id whatever
    // the insertion order, so reordering these lines changes nothing.
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_check_quality_dialog, LAYOUT_VISITCHECKQUALITYDIALOG);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_create_or_edit_family_member_activity, LAYOUT_VISITCREATEOREDITFAMILYMEMBERACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_create_or_edit_visit_record_activity, LAYOUT_VISITCREATEOREDITVISITRECORDACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_create_or_edit_visit_record_step_four_fragment, LAYOUT_VISITCREATEOREDITVISITRECORDSTEPFOURFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_create_or_edit_visit_record_step_one_fragment, LAYOUT_VISITCREATEOREDITVISITRECORDSTEPONEFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_create_or_edit_visit_record_step_three_fragment, LAYOUT_VISITCREATEOREDITVISITRECORDSTEPTHREEFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_create_or_edit_visit_record_step_two_fragment, LAYOUT_VISITCREATEOREDITVISITRECORDSTEPTWOFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_dynamic_item, LAYOUT_VISITDYNAMICITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_family_member_item, LAYOUT_VISITFAMILYMEMBERITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_history_item, LAYOUT_VISITHISTORYITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_history_list_activity, LAYOUT_VISITHISTORYLISTACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_homepage_activity, LAYOUT_VISITHOMEPAGEACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_homepage_fragment, LAYOUT_VISITHOMEPAGEFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_my_task_list_activity, LAYOUT_VISITMYTASKLISTACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_my_visit_task_item, LAYOUT_VISITMYVISITTASKITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_notice_flipper_item, LAYOUT_VISITNOTICEFLIPPERITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_quality_item, LAYOUT_VISITQUALITYITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_quality_list_activity, LAYOUT_VISITQUALITYLISTACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_quality_list_fragment, LAYOUT_VISITQUALITYLISTFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_quickly_shoot_view, LAYOUT_VISITQUICKLYSHOOTVIEW);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_record_detail_activity, LAYOUT_VISITRECORDDETAILACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_record_item, LAYOUT_VISITRECORDITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_record_list_activity, LAYOUT_VISITRECORDLISTACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_record_list_fragment, LAYOUT_VISITRECORDLISTFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_select_visit_house_number_activity, LAYOUT_VISITSELECTVISITHOUSENUMBERACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_select_visit_person_activity, LAYOUT_VISITSELECTVISITPERSONACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_start_visit_step_1_activity, LAYOUT_VISITSTARTVISITSTEP1ACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_statistics_activity, LAYOUT_VISITSTATISTICSACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_statistics_fragment, LAYOUT_VISITSTATISTICSFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_statistics_item, LAYOUT_VISITSTATISTICSITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_target_item, LAYOUT_VISITTARGETITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_target_list_activity, LAYOUT_VISITTARGETLISTACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_target_list_fragment, LAYOUT_VISITTARGETLISTFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_target_search_activity, LAYOUT_VISITTARGETSEARCHACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_target_search_record_item, LAYOUT_VISITTARGETSEARCHRECORDITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_target_search_target_item, LAYOUT_VISITTARGETSEARCHTARGETITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_detail_activity, LAYOUT_VISITTASKDETAILACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_detail_record_item, LAYOUT_VISITTASKDETAILRECORDITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_detail_record_list_fragment, LAYOUT_VISITTASKDETAILRECORDLISTFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_detail_target_item, LAYOUT_VISITTASKDETAILTARGETITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_item, LAYOUT_VISITTASKITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_list_activity, LAYOUT_VISITTASKLISTACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_list_fragment, LAYOUT_VISITTASKLISTFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_activity, LAYOUT_VISITTASKPUBLISHACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_all_area_activity, LAYOUT_VISITTASKPUBLISHALLAREAACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_all_batch_activity, LAYOUT_VISITTASKPUBLISHALLBATCHACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_all_executor_activity, LAYOUT_VISITTASKPUBLISHALLEXECUTORACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_area_children_item, LAYOUT_VISITTASKPUBLISHAREACHILDRENITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_area_item, LAYOUT_VISITTASKPUBLISHAREAITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_batch_item, LAYOUT_VISITTASKPUBLISHBATCHITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_check_all_item, LAYOUT_VISITTASKPUBLISHCHECKALLITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_dept_item, LAYOUT_VISITTASKPUBLISHDEPTITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_dept_list_activity, LAYOUT_VISITTASKPUBLISHDEPTLISTACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_executorlist_list_activity, LAYOUT_VISITTASKPUBLISHEXECUTORLISTLISTACTIVITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_executorlist_list_item, LAYOUT_VISITTASKPUBLISHEXECUTORLISTLISTITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_task_publish_target_item, LAYOUT_VISITTASKPUBLISHTARGETITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_unvisited_person_item, LAYOUT_VISITUNVISITEDPERSONITEM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.visit_visit_record_detail_item, LAYOUT_VISITVISITRECORDDETAILITEM);
  }
  /**
   * Builds the binding for internal ids 1 to 50, the first block that getDataBinder routes to.
   * Every case has the same shape: the view's tag must equal "layout/<layout name>_0" exactly, or
   * an IllegalArgumentException names the layout and the received tag. The check calls equals on
   * the string literal, so a tag of another type simply fails the match instead of raising a cast
   * error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case labels are the internal id constants. Changing a constant's value so that it crosses
      // the 50 boundary without moving its case to the other method would leave that layout with
      // no case, and getDataBinder would return null for it.
      case  LAYOUT_VISITCHECKQUALITYDIALOG: {
        // For example, a view inflated from visit_check_quality_dialog carries
        // "layout/visit_check_quality_dialog_0" and yields a VisitDialogBinding; the same view
        // with any other tag string reaches the throw below.
        if ("layout/visit_check_quality_dialog_0".equals(tag)) {
          return new VisitDialogBinding(component, view);
        }
        // The received tag is added by string concatenation, so any tag object prints through its
        // toString. getDataBinder has already rejected a null tag before calling here.
        throw new IllegalArgumentException("The tag for visit_check_quality_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITCREATEOREDITFAMILYMEMBERACTIVITY: {
        if ("layout/visit_create_or_edit_family_member_activity_0".equals(tag)) {
          return new CreateOrEditFamilyMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_create_or_edit_family_member_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITCREATEOREDITVISITRECORDACTIVITY: {
        if ("layout/visit_create_or_edit_visit_record_activity_0".equals(tag)) {
          return new CreateOrEditVisitRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_create_or_edit_visit_record_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITCREATEOREDITVISITRECORDSTEPFOURFRAGMENT: {
        if ("layout/visit_create_or_edit_visit_record_step_four_fragment_0".equals(tag)) {
          return new VisitCreateOrEditVisitRecordStepFourFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_create_or_edit_visit_record_step_four_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITCREATEOREDITVISITRECORDSTEPONEFRAGMENT: {
        if ("layout/visit_create_or_edit_visit_record_step_one_fragment_0".equals(tag)) {
          return new AddOrEditCaseStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_create_or_edit_visit_record_step_one_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITCREATEOREDITVISITRECORDSTEPTHREEFRAGMENT: {
        if ("layout/visit_create_or_edit_visit_record_step_three_fragment_0".equals(tag)) {
          return new AddOrEditCaseStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_create_or_edit_visit_record_step_three_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITCREATEOREDITVISITRECORDSTEPTWOFRAGMENT: {
        if ("layout/visit_create_or_edit_visit_record_step_two_fragment_0".equals(tag)) {
          return new VisitCreateOrEditVisitRecordStepTwoFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_create_or_edit_visit_record_step_two_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITDYNAMICITEM: {
        if ("layout/visit_dynamic_item_0".equals(tag)) {
          return new DynamicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_dynamic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITFAMILYMEMBERITEM: {
        if ("layout/visit_family_member_item_0".equals(tag)) {
          return new FamilyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_family_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITHISTORYITEM: {
        if ("layout/visit_history_item_0".equals(tag)) {
          return new VisitLogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITHISTORYLISTACTIVITY: {
        if ("layout/visit_history_list_activity_0".equals(tag)) {
          return new HistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_history_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITHOMEPAGEACTIVITY: {
        if ("layout/visit_homepage_activity_0".equals(tag)) {
          return new VisitHomepageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_homepage_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITHOMEPAGEFRAGMENT: {
        if ("layout/visit_homepage_fragment_0".equals(tag)) {
          return new VisitHomepageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_homepage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITMYTASKLISTACTIVITY: {
        if ("layout/visit_my_task_list_activity_0".equals(tag)) {
          return new MyTaskListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_my_task_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITMYVISITTASKITEM: {
        if ("layout/visit_my_visit_task_item_0".equals(tag)) {
          return new MyTaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_my_visit_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITNOTICEFLIPPERITEM: {
        if ("layout/visit_notice_flipper_item_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_notice_flipper_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITQUALITYITEM: {
        if ("layout/visit_quality_item_0".equals(tag)) {
          return new QualityListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_quality_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITQUALITYLISTACTIVITY: {
        if ("layout/visit_quality_list_activity_0".equals(tag)) {
          return new MainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_quality_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITQUALITYLISTFRAGMENT: {
        if ("layout/visit_quality_list_fragment_0".equals(tag)) {
          return new QualityListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_quality_list_fragment is invalid. Received: " + tag);
      }
      // This case differs from the rest because this binding's constructor takes a View array, so
      // the single root view is wrapped in a one-element array. The multi-view getDataBinder
      // passes its whole array to the same constructor.
      case  LAYOUT_VISITQUICKLYSHOOTVIEW: {
        if ("layout/visit_quickly_shoot_view_0".equals(tag)) {
          return new VisitQuicklyShootViewBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for visit_quickly_shoot_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITRECORDDETAILACTIVITY: {
        if ("layout/visit_record_detail_activity_0".equals(tag)) {
          return new RecordDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_record_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITRECORDITEM: {
        if ("layout/visit_record_item_0".equals(tag)) {
          return new VisitRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITRECORDLISTACTIVITY: {
        if ("layout/visit_record_list_activity_0".equals(tag)) {
          return new VisitListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_record_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITRECORDLISTFRAGMENT: {
        if ("layout/visit_record_list_fragment_0".equals(tag)) {
          return new RecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_record_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITSELECTVISITHOUSENUMBERACTIVITY: {
        if ("layout/visit_select_visit_house_number_activity_0".equals(tag)) {
          return new AddressTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_select_visit_house_number_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITSELECTVISITPERSONACTIVITY: {
        if ("layout/visit_select_visit_person_activity_0".equals(tag)) {
          return new SelectVisitPersonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_select_visit_person_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITSTARTVISITSTEP1ACTIVITY: {
        if ("layout/visit_start_visit_step_1_activity_0".equals(tag)) {
          return new StartVisitStep1Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_start_visit_step_1_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITSTATISTICSACTIVITY: {
        if ("layout/visit_statistics_activity_0".equals(tag)) {
          return new StatisticsActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_statistics_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITSTATISTICSFRAGMENT: {
        if ("layout/visit_statistics_fragment_0".equals(tag)) {
          return new StatisticsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_statistics_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITSTATISTICSITEM: {
        if ("layout/visit_statistics_item_0".equals(tag)) {
          return new StatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_statistics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTARGETITEM: {
        if ("layout/visit_target_item_0".equals(tag)) {
          return new VisitTargetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_target_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTARGETLISTACTIVITY: {
        if ("layout/visit_target_list_activity_0".equals(tag)) {
          return new RecordFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_target_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTARGETLISTFRAGMENT: {
        if ("layout/visit_target_list_fragment_0".equals(tag)) {
          return new VisitTargetListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_target_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTARGETSEARCHACTIVITY: {
        if ("layout/visit_target_search_activity_0".equals(tag)) {
          return new TargetSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_target_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTARGETSEARCHRECORDITEM: {
        if ("layout/visit_target_search_record_item_0".equals(tag)) {
          return new TargetIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_target_search_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTARGETSEARCHTARGETITEM: {
        if ("layout/visit_target_search_target_item_0".equals(tag)) {
          return new TargetIntroBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_target_search_target_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKDETAILACTIVITY: {
        if ("layout/visit_task_detail_activity_0".equals(tag)) {
          return new TaskDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKDETAILRECORDITEM: {
        if ("layout/visit_task_detail_record_item_0".equals(tag)) {
          return new VisitTaskDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_detail_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKDETAILRECORDLISTFRAGMENT: {
        if ("layout/visit_task_detail_record_list_fragment_0".equals(tag)) {
          return new TaskDetailRecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_detail_record_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKDETAILTARGETITEM: {
        if ("layout/visit_task_detail_target_item_0".equals(tag)) {
          return new VisitTaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_detail_target_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKITEM: {
        if ("layout/visit_task_item_0".equals(tag)) {
          return new TaskListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKLISTACTIVITY: {
        if ("layout/visit_task_list_activity_0".equals(tag)) {
          return new TabbedFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKLISTFRAGMENT: {
        if ("layout/visit_task_list_fragment_0".equals(tag)) {
          return new TaskListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKPUBLISHACTIVITY: {
        if ("layout/visit_task_publish_activity_0".equals(tag)) {
          return new TaskPublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_publish_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKPUBLISHALLAREAACTIVITY: {
        if ("layout/visit_task_publish_all_area_activity_0".equals(tag)) {
          return new TaskPublishAllAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_publish_all_area_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKPUBLISHALLBATCHACTIVITY: {
        if ("layout/visit_task_publish_all_batch_activity_0".equals(tag)) {
          return new TaskPublishAllBatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_publish_all_batch_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKPUBLISHALLEXECUTORACTIVITY: {
        if ("layout/visit_task_publish_all_executor_activity_0".equals(tag)) {
          return new TaskPublishAllBatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_publish_all_executor_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKPUBLISHAREACHILDRENITEM: {
        if ("layout/visit_task_publish_area_children_item_0".equals(tag)) {
          return new VillageSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_publish_area_children_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKPUBLISHAREAITEM: {
        if ("layout/visit_task_publish_area_item_0".equals(tag)) {
          return new TaskPublishAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_publish_area_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKPUBLISHBATCHITEM: {
        if ("layout/visit_task_publish_batch_item_0".equals(tag)) {
          return new TaskBatchBinding(component, view);
        }
        // Id 50 is the last id for which (id - 1) / 50 = 0, so it is the final case this method
        // receives from getDataBinder.
        throw new IllegalArgumentException("The tag for visit_task_publish_batch_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. Every id from 1 to 50 that getDataBinder
    // routes to this method has a case, so null comes back only for calls made with other ids.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 58, the second block in getDataBinder, using the
   * same exact-tag rule as internalGetViewDataBinding0. This block has room for ids up to 100.
   * Beyond that, (id - 1) / 50 reaches 2, which needs a third method and a matching case in
   * getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VISITTASKPUBLISHCHECKALLITEM: {
        if ("layout/visit_task_publish_check_all_item_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_publish_check_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKPUBLISHDEPTITEM: {
        if ("layout/visit_task_publish_dept_item_0".equals(tag)) {
          return new ItemTaskDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_publish_dept_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKPUBLISHDEPTLISTACTIVITY: {
        if ("layout/visit_task_publish_dept_list_activity_0".equals(tag)) {
          return new TaskPublishDeptListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_publish_dept_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKPUBLISHEXECUTORLISTLISTACTIVITY: {
        if ("layout/visit_task_publish_executorlist_list_activity_0".equals(tag)) {
          return new TaskPublishExecutorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_publish_executorlist_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKPUBLISHEXECUTORLISTLISTITEM: {
        if ("layout/visit_task_publish_executorlist_list_item_0".equals(tag)) {
          return new VisitTaskPublishExecutorlistListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_publish_executorlist_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITTASKPUBLISHTARGETITEM: {
        if ("layout/visit_task_publish_target_item_0".equals(tag)) {
          return new VisitTaskPublishTargetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_task_publish_target_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITUNVISITEDPERSONITEM: {
        if ("layout/visit_unvisited_person_item_0".equals(tag)) {
          return new UnvisitedPersonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_unvisited_person_item is invalid. Received: " + tag);
      }
      // Id 58 is the last case. A layout added as id 59 also belongs in this method, since (59 -
      // 1) / 50 = 1.
      case  LAYOUT_VISITVISITRECORDDETAILITEM: {
        if ("layout/visit_visit_record_detail_item_0".equals(tag)) {
          return new DynamicPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_visit_record_detail_item is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 51 to 58, since each of them has a case above; any other id gets null.
    return null;
  }

  /**
   * Returns two further mappers for the data-binding runtime to consult alongside this one. A new
   * list holding new mapper instances is built on every call, so a caller that changes the list
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, and the order of the adds fixes their order in the
    // returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galbedor.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks localId up in BrIdNames, which holds two entries. SparseArray.get returns null for any
   * other id, and that null is returned unchanged. The first call starts the initialization of the
   * nested BrIdNames class, so its table is built only when a name is first asked for.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.BR_ID_NAMES.get(localId);
    return tmpVal;
  }

  /**
   * Resolves a binding for a single root view. An unknown layoutId yields 0 from the
   * SparseIntArray, fails the > 0 check and returns null without reading the view's tag, so views
   * of layouts outside this table pass through untouched. For a known layout, a missing tag raises
   * a RuntimeException and a wrong tag raises an IllegalArgumentException from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_ID_BY_LAYOUT_ID.get(layoutId);
    // 0 means the layoutId is not in the table, since every stored internal id is at least 1.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any block method runs. A
      // caller can tell it apart from the IllegalArgumentException raised for a tag that is
      // present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one lookup method per block.
      switch ((localizedLayoutId - 1) / 50) {
        // Worked example: internal id 50 gives (50 - 1) / 50 = 0 and goes here, while 51 gives 50
        // / 50 = 1 and goes to the second method. The 58 ids therefore split into 1 to 50 and 51
        // to 58.
        case 0:{
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:{
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for any layoutId missing from INTERNAL_ID_BY_LAYOUT_ID. It would also be returned
    // for an internal id of 101 or above, whose block number 2 has no case in the switch.
    return null;
  }

  /**
   * Reverses the tag convention: given "layout/visit_record_item_0" it returns the
   * visit_record_item layout id from LayoutIdMap. A null tag returns 0 without touching
   * LayoutIdMap, so that class is not loaded by such a call. An unknown tag also returns 0, which
   * makes 0 the single not-found value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.LAYOUT_ID_BY_NAME.get(tag);
    // tmpVal is null for tags that are not in the map, and auto-unboxing a null Integer would
    // throw NullPointerException, so the conditional substitutes 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose binding spans several root views. Only visit_quickly_shoot_view is
   * accepted here; any other known layout falls through the switch and returns null, and so does
   * an unknown layoutId. A null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method. Layouts other than internal id 20 pass the >
    // 0 check but find no case below.
    int localizedLayoutId = INTERNAL_ID_BY_LAYOUT_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag identifies the layout; tags on the later views are not
      // inspected, although the whole array goes to the binding constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id itself rather than on a block number, since this path has one
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_VISITQUICKLYSHOOTVIEW: {
          // This tag literal matches the LAYOUT_VISITQUICKLYSHOOTVIEW case in
          // internalGetViewDataBinding0, so the one-view and many-view paths accept the same tag.
          if ("layout/visit_quickly_shoot_view_0".equals(tag)) {
            return new VisitQuicklyShootViewBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for visit_quickly_shoot_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layoutId not in the table and for every known layout except
    // visit_quickly_shoot_view.
    return null;
  }

  /**
   * Holds the id-to-name lookups used by convertBrIdToString. Being a static nested class, it is
   * initialized only on first use, and the JVM runs its static block once before that first access
   * completes.
   */
  private static class BrIdNames {
    /**
     * Capacity 2 matches the two puts below; a repeated key would overwrite the earlier name
     * instead of adding an entry.
     */
    static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(2);

    static {
      BR_ID_NAMES.put(BR._all, "_all");
      BR_ID_NAMES.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Maps tag strings to layout ids for getLayoutId and is built on first access, like BrIdNames.
   * Its keys must match the tag literals checked in the switch cases character for character,
   * including the "_0" suffix. Otherwise getLayoutId and getDataBinder would disagree about the
   * same view.
   */
  private static class LayoutIdMap {
    /**
     * Holds 58 entries, one for each internal id, so every layout accepted by getDataBinder can
     * also be found here by its tag.
     */
    static final HashMap<String, Integer> LAYOUT_ID_BY_NAME = new HashMap<String, Integer>(58);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the matching switch
      // case compares the view tag against. The value is the same layout id used as a key in
      // INTERNAL_ID_BY_LAYOUT_ID.
      LAYOUT_ID_BY_NAME.put("layout/visit_check_quality_dialog_0", R.layout.visit_check_quality_dialog);
      LAYOUT_ID_BY_NAME.put("layout/visit_create_or_edit_family_member_activity_0", R.layout.visit_create_or_edit_family_member_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_create_or_edit_visit_record_activity_0", R.layout.visit_create_or_edit_visit_record_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_create_or_edit_visit_record_step_four_fragment_0", R.layout.visit_create_or_edit_visit_record_step_four_fragment);
      LAYOUT_ID_BY_NAME.put("layout/visit_create_or_edit_visit_record_step_one_fragment_0", R.layout.visit_create_or_edit_visit_record_step_one_fragment);
      LAYOUT_ID_BY_NAME.put("layout/visit_create_or_edit_visit_record_step_three_fragment_0", R.layout.visit_create_or_edit_visit_record_step_three_fragment);
      LAYOUT_ID_BY_NAME.put("layout/visit_create_or_edit_visit_record_step_two_fragment_0", R.layout.visit_create_or_edit_visit_record_step_two_fragment);
      LAYOUT_ID_BY_NAME.put("layout/visit_dynamic_item_0", R.layout.visit_dynamic_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_family_member_item_0", R.layout.visit_family_member_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_history_item_0", R.layout.visit_history_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_history_list_activity_0", R.layout.visit_history_list_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_homepage_activity_0", R.layout.visit_homepage_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_homepage_fragment_0", R.layout.visit_homepage_fragment);
      LAYOUT_ID_BY_NAME.put("layout/visit_my_task_list_activity_0", R.layout.visit_my_task_list_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_my_visit_task_item_0", R.layout.visit_my_visit_task_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_notice_flipper_item_0", R.layout.visit_notice_flipper_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_quality_item_0", R.layout.visit_quality_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_quality_list_activity_0", R.layout.visit_quality_list_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_quality_list_fragment_0", R.layout.visit_quality_list_fragment);
      LAYOUT_ID_BY_NAME.put("layout/visit_quickly_shoot_view_0", R.layout.visit_quickly_shoot_view);
      LAYOUT_ID_BY_NAME.put("layout/visit_record_detail_activity_0", R.layout.visit_record_detail_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_record_item_0", R.layout.visit_record_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_record_list_activity_0", R.layout.visit_record_list_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_record_list_fragment_0", R.layout.visit_record_list_fragment);
      LAYOUT_ID_BY_NAME.put("layout/visit_select_visit_house_number_activity_0", R.layout.visit_select_visit_house_number_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_select_visit_person_activity_0", R.layout.visit_select_visit_person_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_start_visit_step_1_activity_0", R.layout.visit_start_visit_step_1_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_statistics_activity_0", R.layout.visit_statistics_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_statistics_fragment_0", R.layout.visit_statistics_fragment);
      LAYOUT_ID_BY_NAME.put("layout/visit_statistics_item_0", R.layout.visit_statistics_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_target_item_0", R.layout.visit_target_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_target_list_activity_0", R.layout.visit_target_list_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_target_list_fragment_0", R.layout.visit_target_list_fragment);
      LAYOUT_ID_BY_NAME.put("layout/visit_target_search_activity_0", R.layout.visit_target_search_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_target_search_record_item_0", R.layout.visit_target_search_record_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_target_search_target_item_0", R.layout.visit_target_search_target_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_detail_activity_0", R.layout.visit_task_detail_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_detail_record_item_0", R.layout.visit_task_detail_record_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_detail_record_list_fragment_0", R.layout.visit_task_detail_record_list_fragment);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_detail_target_item_0", R.layout.visit_task_detail_target_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_item_0", R.layout.visit_task_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_list_activity_0", R.layout.visit_task_list_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_list_fragment_0", R.layout.visit_task_list_fragment);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_activity_0", R.layout.visit_task_publish_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_all_area_activity_0", R.layout.visit_task_publish_all_area_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_all_batch_activity_0", R.layout.visit_task_publish_all_batch_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_all_executor_activity_0", R.layout.visit_task_publish_all_executor_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_area_children_item_0", R.layout.visit_task_publish_area_children_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_area_item_0", R.layout.visit_task_publish_area_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_batch_item_0", R.layout.visit_task_publish_batch_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_check_all_item_0", R.layout.visit_task_publish_check_all_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_dept_item_0", R.layout.visit_task_publish_dept_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_dept_list_activity_0", R.layout.visit_task_publish_dept_list_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_executorlist_list_activity_0", R.layout.visit_task_publish_executorlist_list_activity);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_executorlist_list_item_0", R.layout.visit_task_publish_executorlist_list_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_task_publish_target_item_0", R.layout.visit_task_publish_target_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_unvisited_person_item_0", R.layout.visit_unvisited_person_item);
      LAYOUT_ID_BY_NAME.put("layout/visit_visit_record_detail_item_0", R.layout.visit_visit_record_detail_item);
    }
  }
}
