/*
 * Resolves this module's 32 Android layouts to their generated ViewDataBinding classes. A layout
 * resource id is first turned into a local constant from 1 to 32 through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that constant then checks the root view's tag string and
 * builds the matching binding around the view. LayoutIdLookup works in the reverse direction, from
 * tag string to layout resource id, and BrIdLookup turns binding variable ids into names.
 * collectDependencies names two further mappers alongside this one.
 */
package com.galbedor.patrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevo.uicore.PatrolAllPatrolExecutorMeItemBinding;
import com.elnevo.uicore.BaseVerifyLocationPermissionDialogBindingImpl;
import com.elnevo.uicore.PatrolEventUploadActivityBinding;
import com.elnevo.uicore.PatrolEventUploadItemBinding;
import com.elnevo.uicore.PatrolRouteListActivityBinding;
import com.elnevo.uicore.PatrolTaskListItemBinding;
import com.elnevo.uicore.PatrolQuestionSearchBinding;
import com.elnevo.uicore.PatrolQuestionSearchItemBindingImpl;
import com.elnevo.uicore.PatrolExecutorPoliceItemBindingImpl;
import com.elnevo.uicore.PatrolUnfinishedDialogBindingImpl;
import com.elnevo.uicore.PatrolInfoBinding;
import com.elnevo.uicore.PatrolTypeListBinding;
import com.elnevo.uicore.ClockInLocationBinding;
import com.elnevo.uicore.TaskDetailBinding;
import com.elnevo.uicore.PatrolTaskDetailBinding;
import com.elnevo.uicore.PatrolBinding;
import com.elnevo.uicore.PatrolHomePageBinding;
import com.elnevo.uicore.OfflinePatrolRecordListBinding;
import com.elnevo.uicore.PatrolTaskItemBinding;
import com.elnevo.uicore.PatrolSelectBinding;
import com.elnevo.uicore.PatrolRecordDetailBindingImpl;
import com.elnevo.uicore.PatrolTypeSelectorBinding;
import com.elnevo.uicore.PatrolRecordListBinding2;
import com.elnevo.uicore.RouteDetailBinding;
import com.elnevo.uicore.RouteTagBinding;
import com.elnevo.uicore.RouteItemBinding;
import com.elnevo.uicore.TtsSettingsBinding;
import com.elnevo.uicore.StartPatrolBinding;
import com.elnevo.uicore.TaskDetailBinding4;
import com.elnevo.uicore.TaskListActivityBinding;
import com.elnevo.uicore.PatrolItemBinding;
import com.elnevo.uicore.AllPatrolExecutorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once by static initializers, so instances hold no state
 * of their own and any number of them behave the same.
 */
public class PatrolDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 32 with no gaps or repeats. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * module's layouts". Adding a layout takes four matching edits: a new constant, an
   * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and a LayoutIdLookup entry.
   */
  private static final int LAYOUT_BASEVERIFYLOCATIONPERMISSIONDIALOG = 1;

  private static final int LAYOUT_PATROLALLPATROLEXECUTORACTIVITY = 2;

  private static final int LAYOUT_PATROLALLPATROLEXECUTORDEPTITEM = 3;

  private static final int LAYOUT_PATROLALLPATROLEXECUTORMEITEM = 4;

  private static final int LAYOUT_PATROLALLPATROLEXECUTORPOLICEITEM = 5;

  private static final int LAYOUT_PATROLCLOCKINITEM = 6;

  private static final int LAYOUT_PATROLDETAILRECORDLISTITEM = 7;

  private static final int LAYOUT_PATROLDUTYANDCLOCKINACTIVITY = 8;

  private static final int LAYOUT_PATROLEVENTUPLOADACTIVITY = 9;

  private static final int LAYOUT_PATROLEVENTUPLOADITEM = 10;

  private static final int LAYOUT_PATROLHOMEPAGEFRAGMENT = 11;

  private static final int LAYOUT_PATROLOFFLINERECORDLISTACTIVITY = 12;

  private static final int LAYOUT_PATROLOFFLINERECORDLISTITEM = 13;

  private static final int LAYOUT_PATROLOFFLINERECORDUPLOADDIALOG = 14;

  private static final int LAYOUT_PATROLPATROLRECORDDETAILACTIVITY = 15;

  private static final int LAYOUT_PATROLPATROLTYPESELECTORACTIVITY = 16;

  private static final int LAYOUT_PATROLQUESTIONSEARCHACTIVITY = 17;

  private static final int LAYOUT_PATROLQUESTIONSEARCHITEM = 18;

  private static final int LAYOUT_PATROLQUESTIONSEARCHPERSONNELITEM = 19;

  private static final int LAYOUT_PATROLRECORDLISTACTIVITY = 20;

  private static final int LAYOUT_PATROLROUTEDETAILACTIVITY = 21;

  private static final int LAYOUT_PATROLROUTEDETAILTAGITEM = 22;

  private static final int LAYOUT_PATROLROUTELISTACTIVITY = 23;

  private static final int LAYOUT_PATROLROUTELISTITEM = 24;

  private static final int LAYOUT_PATROLSETTINGSACTIVITY = 25;

  private static final int LAYOUT_PATROLSTARTPATROLACTIVITY = 26;

  private static final int LAYOUT_PATROLTASKDETAILACTIVITY = 27;

  private static final int LAYOUT_PATROLTASKLISTACTIVITY = 28;

  private static final int LAYOUT_PATROLTASKLISTITEM = 29;

  private static final int LAYOUT_PATROLTYPELISTITEM = 30;

  private static final int LAYOUT_PATROLUNFINISHEDDIALOG = 31;

  /**
   * Highest local id, so the count of layouts handled here is 32.
   */
  private static final int LAYOUT_PATROLUNFINISHEDPATROLRECORDDIALOG = 32;

  /**
   * Maps each R.layout resource id to the small local constants above, so getDataBinder can switch
   * on compile-time constants. Its initial capacity of 32 equals the number of entries put in
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once during class initialization, before any method can read the table. Each resource
    // id must appear only once, because a second put for the same key would silently replace the
    // earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_verify_location_permission_dialog, LAYOUT_BASEVERIFYLOCATIONPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_all_patrol_executor_activity, LAYOUT_PATROLALLPATROLEXECUTORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_all_patrol_executor_dept_item, LAYOUT_PATROLALLPATROLEXECUTORDEPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_all_patrol_executor_me_item, LAYOUT_PATROLALLPATROLEXECUTORMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_all_patrol_executor_police_item, LAYOUT_PATROLALLPATROLEXECUTORPOLICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_clock_in_item, LAYOUT_PATROLCLOCKINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_detail_record_list_item, LAYOUT_PATROLDETAILRECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_duty_and_clockin_activity, LAYOUT_PATROLDUTYANDCLOCKINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_event_upload_activity, LAYOUT_PATROLEVENTUPLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_event_upload_item, LAYOUT_PATROLEVENTUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_homepage_fragment, LAYOUT_PATROLHOMEPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_offline_record_list_activity, LAYOUT_PATROLOFFLINERECORDLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_offline_record_list_item, LAYOUT_PATROLOFFLINERECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_offline_record_upload_dialog, LAYOUT_PATROLOFFLINERECORDUPLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_patrol_record_detail_activity, LAYOUT_PATROLPATROLRECORDDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_patrol_type_selector_activity, LAYOUT_PATROLPATROLTYPESELECTORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_question_search_activity, LAYOUT_PATROLQUESTIONSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_question_search_item, LAYOUT_PATROLQUESTIONSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_question_search_personnel_item, LAYOUT_PATROLQUESTIONSEARCHPERSONNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_record_list_activity, LAYOUT_PATROLRECORDLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_route_detail_activity, LAYOUT_PATROLROUTEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_route_detail_tag_item, LAYOUT_PATROLROUTEDETAILTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_route_list_activity, LAYOUT_PATROLROUTELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_route_list_item, LAYOUT_PATROLROUTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_settings_activity, LAYOUT_PATROLSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_start_patrol_activity, LAYOUT_PATROLSTARTPATROLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_task_detail_activity, LAYOUT_PATROLTASKDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_task_list_activity, LAYOUT_PATROLTASKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_task_list_item, LAYOUT_PATROLTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_type_list_item, LAYOUT_PATROLTYPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_unfinished_dialog, LAYOUT_PATROLUNFINISHEDDIALOG);
    // Last entry, giving local id 32; the table now holds exactly one entry per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_unfinished_patrol_record_dialog, LAYOUT_PATROLUNFINISHEDPATROLRECORDDIALOG);
  }

  /**
   * Returns a new list on every call, holding new instances of two other mappers: the library's
   * baseAdapters mapper and the com.galbedor.base mapper. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galbedor.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdLookup.keys. An id with no entry yields null, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.keys.get(localId);
  }

  /**
   * Builds the binding for a single inflated root view. For example, a view from
   * R.layout.patrol_route_list_item maps to local id 24 and reaches case
   * LAYOUT_PATROLROUTELISTITEM. Because its tag equals "layout/patrol_route_list_item_0", a
   * RouteItemBinding is returned. A layout id missing from the table maps to 0, and the method
   * returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this module. The tag is read only after this check, so
    // views of other layouts are never required to carry a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class, so this is
      // a hard failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one exact string ending in _0 and otherwise throws
      // IllegalArgumentException naming the layout and the tag received. Each branch returns or
      // throws, so no case falls through.
      switch(localizedLayoutId) {
        // Local id 1. The comparison calls equals on the literal, so a tag that is not an equal
        // String, including another object type, never matches and throws.
        case  LAYOUT_BASEVERIFYLOCATIONPERMISSIONDIALOG: {
          if ("layout/base_verify_location_permission_dialog_0".equals(tag)) {
            return new BaseVerifyLocationPermissionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_verify_location_permission_dialog is invalid. Received: " + tag);
        }
        // Binding class names here do not follow the layout names: this layout yields
        // AllPatrolExecutorBindingImpl and the dept item below yields PatrolItemBinding. The
        // switch, not the naming, decides which class each layout gets.
        case  LAYOUT_PATROLALLPATROLEXECUTORACTIVITY: {
          if ("layout/patrol_all_patrol_executor_activity_0".equals(tag)) {
            return new AllPatrolExecutorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_all_patrol_executor_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLALLPATROLEXECUTORDEPTITEM: {
          if ("layout/patrol_all_patrol_executor_dept_item_0".equals(tag)) {
            return new PatrolItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_all_patrol_executor_dept_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLALLPATROLEXECUTORMEITEM: {
          if ("layout/patrol_all_patrol_executor_me_item_0".equals(tag)) {
            return new PatrolAllPatrolExecutorMeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_all_patrol_executor_me_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLALLPATROLEXECUTORPOLICEITEM: {
          if ("layout/patrol_all_patrol_executor_police_item_0".equals(tag)) {
            return new PatrolExecutorPoliceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_all_patrol_executor_police_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLCLOCKINITEM: {
          if ("layout/patrol_clock_in_item_0".equals(tag)) {
            return new ClockInLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_clock_in_item is invalid. Received: " + tag);
        }
        // This list item is bound by PatrolTaskDetailBinding. The task detail activity gets
        // TaskDetailBinding4 and the unfinished record dialog gets TaskDetailBinding, three
        // distinct classes that are not interchangeable.
        case  LAYOUT_PATROLDETAILRECORDLISTITEM: {
          if ("layout/patrol_detail_record_list_item_0".equals(tag)) {
            return new PatrolTaskDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_detail_record_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLDUTYANDCLOCKINACTIVITY: {
          if ("layout/patrol_duty_and_clockin_activity_0".equals(tag)) {
            return new PatrolBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_duty_and_clockin_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLEVENTUPLOADACTIVITY: {
          if ("layout/patrol_event_upload_activity_0".equals(tag)) {
            return new PatrolEventUploadActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_event_upload_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLEVENTUPLOADITEM: {
          if ("layout/patrol_event_upload_item_0".equals(tag)) {
            return new PatrolEventUploadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_event_upload_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLHOMEPAGEFRAGMENT: {
          if ("layout/patrol_homepage_fragment_0".equals(tag)) {
            return new PatrolHomePageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_homepage_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLOFFLINERECORDLISTACTIVITY: {
          if ("layout/patrol_offline_record_list_activity_0".equals(tag)) {
            return new OfflinePatrolRecordListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_offline_record_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLOFFLINERECORDLISTITEM: {
          if ("layout/patrol_offline_record_list_item_0".equals(tag)) {
            return new PatrolTaskItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_offline_record_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLOFFLINERECORDUPLOADDIALOG: {
          if ("layout/patrol_offline_record_upload_dialog_0".equals(tag)) {
            return new PatrolSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_offline_record_upload_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLPATROLRECORDDETAILACTIVITY: {
          if ("layout/patrol_patrol_record_detail_activity_0".equals(tag)) {
            return new PatrolRecordDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_patrol_record_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLPATROLTYPESELECTORACTIVITY: {
          if ("layout/patrol_patrol_type_selector_activity_0".equals(tag)) {
            return new PatrolTypeSelectorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_patrol_type_selector_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLQUESTIONSEARCHACTIVITY: {
          if ("layout/patrol_question_search_activity_0".equals(tag)) {
            return new PatrolQuestionSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_question_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLQUESTIONSEARCHITEM: {
          if ("layout/patrol_question_search_item_0".equals(tag)) {
            return new PatrolQuestionSearchItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_question_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLQUESTIONSEARCHPERSONNELITEM: {
          if ("layout/patrol_question_search_personnel_item_0".equals(tag)) {
            return new PatrolInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_question_search_personnel_item is invalid. Received: " + tag);
        }
        // Only the _0 tag variant is accepted. A tag such as
        // "layout/patrol_record_list_activity_1" fails the equals test and throws instead of
        // producing a PatrolRecordListBinding2.
        case  LAYOUT_PATROLRECORDLISTACTIVITY: {
          if ("layout/patrol_record_list_activity_0".equals(tag)) {
            return new PatrolRecordListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_record_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLROUTEDETAILACTIVITY: {
          if ("layout/patrol_route_detail_activity_0".equals(tag)) {
            return new RouteDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_route_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLROUTEDETAILTAGITEM: {
          if ("layout/patrol_route_detail_tag_item_0".equals(tag)) {
            return new RouteTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_route_detail_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLROUTELISTACTIVITY: {
          if ("layout/patrol_route_list_activity_0".equals(tag)) {
            return new PatrolRouteListActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_route_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLROUTELISTITEM: {
          if ("layout/patrol_route_list_item_0".equals(tag)) {
            return new RouteItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_route_list_item is invalid. Received: " + tag);
        }
        // The settings activity layout is bound by TtsSettingsBinding, so when tracing this
        // screen, search by layout name rather than by class name.
        case  LAYOUT_PATROLSETTINGSACTIVITY: {
          if ("layout/patrol_settings_activity_0".equals(tag)) {
            return new TtsSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLSTARTPATROLACTIVITY: {
          if ("layout/patrol_start_patrol_activity_0".equals(tag)) {
            return new StartPatrolBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_start_patrol_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLTASKDETAILACTIVITY: {
          if ("layout/patrol_task_detail_activity_0".equals(tag)) {
            return new TaskDetailBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_task_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLTASKLISTACTIVITY: {
          if ("layout/patrol_task_list_activity_0".equals(tag)) {
            return new TaskListActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_task_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLTASKLISTITEM: {
          if ("layout/patrol_task_list_item_0".equals(tag)) {
            return new PatrolTaskListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_task_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLTYPELISTITEM: {
          if ("layout/patrol_type_list_item_0".equals(tag)) {
            return new PatrolTypeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_type_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLUNFINISHEDDIALOG: {
          if ("layout/patrol_unfinished_dialog_0".equals(tag)) {
            return new PatrolUnfinishedDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_unfinished_dialog is invalid. Received: " + tag);
        }
        // Last case, local id 32. The lookup table yields only values from 1 to 32, and the guard
        // above excludes 0, so the switch needs no default.
        case  LAYOUT_PATROLUNFINISHEDPATROLRECORDDIALOG: {
          if ("layout/patrol_unfinished_patrol_record_dialog_0".equals(tag)) {
            return new TaskDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patrol_unfinished_patrol_record_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; known ids always
    // return or throw inside the switch.
    return null;
  }

  /**
   * Reverse of the switch: turns a tag string into its R.layout id. Both a null tag and a tag with
   * no entry give 0. For example, "layout/patrol_task_list_item_1" gives 0 because only the _0
   * strings are keys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // tmpVal is checked for null before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding spread across several root views. It returns null when the array is null
   * or empty, and it reads only the tag of views[0]. It throws when that tag is null for one of
   * this module's layouts. In every other case, including a known layout with a valid tag, it
   * returns null, since no layout here is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; an unknown layout id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder for the tag-to-layout table. As a nested static class it is initialized on first use,
   * from getLayoutId, rather than when the outer class loads. Java's class initialization makes
   * the filled map visible to every thread that reads it.
   */
  private static class LayoutIdLookup {
    /**
     * Keys must match, character for character, the string literals compared in getDataBinder's
     * switch; otherwise getLayoutId and getDataBinder would disagree about a layout.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(32);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local
      // constant, so a tag can be followed through getLayoutId and then getDataBinder to one
      // binding class.
      layoutIds.put("layout/base_verify_location_permission_dialog_0", R.layout.base_verify_location_permission_dialog);
      layoutIds.put("layout/patrol_all_patrol_executor_activity_0", R.layout.patrol_all_patrol_executor_activity);
      layoutIds.put("layout/patrol_all_patrol_executor_dept_item_0", R.layout.patrol_all_patrol_executor_dept_item);
      layoutIds.put("layout/patrol_all_patrol_executor_me_item_0", R.layout.patrol_all_patrol_executor_me_item);
      layoutIds.put("layout/patrol_all_patrol_executor_police_item_0", R.layout.patrol_all_patrol_executor_police_item);
      layoutIds.put("layout/patrol_clock_in_item_0", R.layout.patrol_clock_in_item);
      layoutIds.put("layout/patrol_detail_record_list_item_0", R.layout.patrol_detail_record_list_item);
      layoutIds.put("layout/patrol_duty_and_clockin_activity_0", R.layout.patrol_duty_and_clockin_activity);
      layoutIds.put("layout/patrol_event_upload_activity_0", R.layout.patrol_event_upload_activity);
      layoutIds.put("layout/patrol_event_upload_item_0", R.layout.patrol_event_upload_item);
      layoutIds.put("layout/patrol_homepage_fragment_0", R.layout.patrol_homepage_fragment);
      layoutIds.put("layout/patrol_offline_record_list_activity_0", R.layout.patrol_offline_record_list_activity);
      layoutIds.put("layout/patrol_offline_record_list_item_0", R.layout.patrol_offline_record_list_item);
      layoutIds.put("layout/patrol_offline_record_upload_dialog_0", R.layout.patrol_offline_record_upload_dialog);
      layoutIds.put("layout/patrol_patrol_record_detail_activity_0", R.layout.patrol_patrol_record_detail_activity);
      layoutIds.put("layout/patrol_patrol_type_selector_activity_0", R.layout.patrol_patrol_type_selector_activity);
      layoutIds.put("layout/patrol_question_search_activity_0", R.layout.patrol_question_search_activity);
      layoutIds.put("layout/patrol_question_search_item_0", R.layout.patrol_question_search_item);
      layoutIds.put("layout/patrol_question_search_personnel_item_0", R.layout.patrol_question_search_personnel_item);
      layoutIds.put("layout/patrol_record_list_activity_0", R.layout.patrol_record_list_activity);
      layoutIds.put("layout/patrol_route_detail_activity_0", R.layout.patrol_route_detail_activity);
      layoutIds.put("layout/patrol_route_detail_tag_item_0", R.layout.patrol_route_detail_tag_item);
      layoutIds.put("layout/patrol_route_list_activity_0", R.layout.patrol_route_list_activity);
      layoutIds.put("layout/patrol_route_list_item_0", R.layout.patrol_route_list_item);
      layoutIds.put("layout/patrol_settings_activity_0", R.layout.patrol_settings_activity);
      layoutIds.put("layout/patrol_start_patrol_activity_0", R.layout.patrol_start_patrol_activity);
      layoutIds.put("layout/patrol_task_detail_activity_0", R.layout.patrol_task_detail_activity);
      layoutIds.put("layout/patrol_task_list_activity_0", R.layout.patrol_task_list_activity);
      layoutIds.put("layout/patrol_task_list_item_0", R.layout.patrol_task_list_item);
      layoutIds.put("layout/patrol_type_list_item_0", R.layout.patrol_type_list_item);
      layoutIds.put("layout/patrol_unfinished_dialog_0", R.layout.patrol_unfinished_dialog);
      // Last of 32 entries, one for each local id constant.
      layoutIds.put("layout/patrol_unfinished_patrol_record_dialog_0", R.layout.patrol_unfinished_patrol_record_dialog);
    }
  }

  // Binding variable ids mapped to their names
  private static class BrIdLookup {
    /**
     * Keys 0 and 1 are BR._all and BR.viewModel.
     */
    static final SparseArray<String> keys = new SparseArray<String>(2);

    static {
      // Runs on the first access to BrIdLookup, which happens inside convertBrIdToString.
      keys.put(BR._all, "_all");
      keys.put(BR.viewModel, "viewModel");
    }
  }
}
