/*
 * Maps data-binding layout resource ids and root-view tags to binding classes for twenty layouts.
 * getDataBinder first turns a layout id into a local code from 1 to 20 through LAYOUT_ID_BY_CODE.
 * Its switch then checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding, throwing when the tag is missing or different. getLayoutId works
 * the other way, from tag to resource id, through LayoutTagMap. convertBrIdToString reads variable
 * names from BrNameMap, and collectDependencies declares the androidx base-adapters mapper as the
 * one dependency.
 */
package com.galbedor.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevo.uicore.ErrorTextBinding;
import com.elnevo.uicore.BaseNullResponseItemWithMarginBinding;
import com.elnevo.uicore.BasePermissionTipsDialogBinding;
import com.elnevo.uicore.BaseCalendarDialogBindingImpl;
import com.elnevo.uicore.BaseRecordVideoActivityBinding;
import com.elnevo.uicore.OptionsPickerBinding;
import com.elnevo.uicore.VersionUpdateBinding;
import com.elnevo.uicore.BaseCenterTransparentSimpleTipsDialogBinding;
import com.elnevo.uicore.BaseSelectUnitDialogBinding;
import com.elnevo.uicore.TipsConfirmBinding;
import com.elnevo.uicore.SingleTextBinding2;
import com.elnevo.uicore.BaseCustomDialogViewBinding;
import com.elnevo.uicore.BaseSignForCountDialogBinding;
import com.elnevo.uicore.CompetitionItemBinding;
import com.elnevo.uicore.PoliceItemBinding;
import com.elnevo.uicore.BaseErrorResponseItemBinding;
import com.elnevo.uicore.BaseSimpleTipsDialogBinding;
import com.elnevo.uicore.DataBindingImpl;
import com.elnevo.uicore.BaseGalleryOrTakePhotoDialogBinding;
import com.elnevo.uicore.BaseH5BrowserActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup answers null or 0 for ids and tags outside its own tables rather than throwing. An
 * exception is raised only when a known layout's root view carries a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean "not one of these layouts". The codes must match the literal values put into
     * LAYOUT_ID_BY_CODE below, which do not refer to these constants.
     */
    private static final int LAYOUT_CALENDAR_DIALOG = 1;

    private static final int LAYOUT_CENTER_OPTIONS_PICKER_DIALOG = 2;

    private static final int LAYOUT_CENTER_TRANSPARENT_SIMPLE_TIPS_DIALOG = 3;

    private static final int LAYOUT_CONFINE_ACTION_ON_ERROR_DIALOG = 4;

    private static final int LAYOUT_CUSTOM_DIALOG_VIEW = 5;

    private static final int LAYOUT_CUSTOM_TOAST_GOAL_VIEW = 6;

    private static final int LAYOUT_ERROR_RESPONSE_ITEM = 7;

    private static final int LAYOUT_ERROR_RESPONSE_ITEM_WITH_MARGIN = 8;

    private static final int LAYOUT_GALLERY_OR_TAKE_PHOTO_DIALOG = 9;

    private static final int LAYOUT_H5_BROWSER_ACTIVITY = 10;

    private static final int LAYOUT_NULL_RESPONSE_ITEM = 11;

    private static final int LAYOUT_NULL_RESPONSE_ITEM_WITH_MARGIN = 12;

    private static final int LAYOUT_PERMISSION_TIPS_DIALOG = 13;

    private static final int LAYOUT_RECORD_VIDEO_ACTIVITY = 14;

    private static final int LAYOUT_REMIND_UPDATE_DIALOG = 15;

    private static final int LAYOUT_SELECT_UNIT_DIALOG = 16;

    private static final int LAYOUT_SELECT_UNIT_DIALOG_ITEM = 17;

    private static final int LAYOUT_SIGN_FOR_COUNT_DIALOG = 18;

    private static final int LAYOUT_SIGN_FOR_COUNT_DIALOG_ITEM = 19;

    /**
     * 20 is both the highest code and the number of layouts, and it is also the size hint given to
     * both lookup tables.
     */
    private static final int LAYOUT_SIMPLE_TIPS_DIALOG = 20;

    /**
     * Keyed by R.layout resource id and valued by local code. The initial capacity of 20 equals
     * the entry count, so the static block fills it without growing it.
     */
    private static final SparseIntArray LAYOUT_ID_BY_CODE = new SparseIntArray(20);

    static {
        // Entries follow the same alphabetical order as the constants, starting with code 1, so
        // each put can be checked by its position. A new layout needs four matching additions: a
        // put here, a constant, a case in getDataBinder and a tag in LayoutTagMap.
        LAYOUT_ID_BY_CODE.put(R.layout.base_calendar_dialog, 1);
        LAYOUT_ID_BY_CODE.put(R.layout.base_center_options_picker_dialog, 2);
        LAYOUT_ID_BY_CODE.put(R.layout.base_center_transparent_simple_tips_dialog, 3);
        LAYOUT_ID_BY_CODE.put(R.layout.base_confine_action_on_erro_dialog, 4);
        LAYOUT_ID_BY_CODE.put(R.layout.base_custom_dialog_view, 5);
        LAYOUT_ID_BY_CODE.put(R.layout.base_custom_toast_goal_view, 6);
        LAYOUT_ID_BY_CODE.put(R.layout.base_error_response_item, 7);
        LAYOUT_ID_BY_CODE.put(R.layout.base_error_response_item_with_margin, 8);
        LAYOUT_ID_BY_CODE.put(R.layout.base_gallery_or_take_photo_dialog, 9);
        LAYOUT_ID_BY_CODE.put(R.layout.base_h5_browser_activity, 10);
        LAYOUT_ID_BY_CODE.put(R.layout.base_null_response_item, 11);
        LAYOUT_ID_BY_CODE.put(R.layout.base_null_response_item_with_margin, 12);
        LAYOUT_ID_BY_CODE.put(R.layout.base_permission_tips_dialog, 13);
        LAYOUT_ID_BY_CODE.put(R.layout.base_record_video_activity, 14);
        LAYOUT_ID_BY_CODE.put(R.layout.base_remind_update_dialog, 15);
        LAYOUT_ID_BY_CODE.put(R.layout.base_select_unit_dialog, 16);
        LAYOUT_ID_BY_CODE.put(R.layout.base_select_unit_dialog_item, 17);
        LAYOUT_ID_BY_CODE.put(R.layout.base_sign_for_count_dialog, 18);
        LAYOUT_ID_BY_CODE.put(R.layout.base_sign_for_count_dialog_item, 19);
        LAYOUT_ID_BY_CODE.put(R.layout.base_simple_tips_dialog, 20);
    }

    /**
     * Builds a new one-element list on each call. It holds the androidx base-adapters mapper, the
     * only dependency this mapper declares.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks the id up in BrNameMap. SparseArray.get yields null for any id other than 0 and 1; for
     * example, 2 gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return BrNameMap.BR_NAME_BY_ID.get(id);
    }

    /**
     * Resolution runs in two steps: resource id to local code, then local code to a binding
     * constructor guarded by a tag check. For example, R.layout.base_h5_browser_activity maps to
     * code 10. A view tagged "layout/base_h5_browser_activity_0" then gets a new
     * BaseH5BrowserActivityBinding, while the same view with any other tag throws
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layoutId yields 0 here, which skips the whole block and reaches the final
        // return null.
        int localizedLayoutId = LAYOUT_ID_BY_CODE.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag fails here with a RuntimeException instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with equals, so the tag must be exactly that String. A
            // tag of any other type or spelling falls through to the case's
            // IllegalArgumentException, whose message includes the received tag.
            switch (localizedLayoutId) {
                case LAYOUT_CALENDAR_DIALOG: {
                    if ("layout/base_calendar_dialog_0".equals(tag)) {
                        return new BaseCalendarDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_calendar_dialog is invalid. Received: " + tag);
                }
                // Binding class names need not follow the layout name. This layout gets
                // OptionsPickerBinding, and codes 4, 6, 8, 11, 15, 17 and 19 likewise return
                // classes named differently from their layouts.
                case LAYOUT_CENTER_OPTIONS_PICKER_DIALOG: {
                    if ("layout/base_center_options_picker_dialog_0".equals(tag)) {
                        return new OptionsPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_center_options_picker_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_CENTER_TRANSPARENT_SIMPLE_TIPS_DIALOG: {
                    if ("layout/base_center_transparent_simple_tips_dialog_0".equals(tag)) {
                        return new BaseCenterTransparentSimpleTipsDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_center_transparent_simple_tips_dialog is invalid. Received: " + tag);
                }
                // The tag keeps the resource file's spelling "erro", not the constant's "ERROR",
                // because tag strings follow the layout file name.
                case LAYOUT_CONFINE_ACTION_ON_ERROR_DIALOG: {
                    if ("layout/base_confine_action_on_erro_dialog_0".equals(tag)) {
                        return new TipsConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_confine_action_on_erro_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_CUSTOM_DIALOG_VIEW: {
                    if ("layout/base_custom_dialog_view_0".equals(tag)) {
                        return new BaseCustomDialogViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_custom_dialog_view is invalid. Received: " + tag);
                }
                case LAYOUT_CUSTOM_TOAST_GOAL_VIEW: {
                    if ("layout/base_custom_toast_goal_view_0".equals(tag)) {
                        return new CompetitionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_custom_toast_goal_view is invalid. Received: " + tag);
                }
                case LAYOUT_ERROR_RESPONSE_ITEM: {
                    if ("layout/base_error_response_item_0".equals(tag)) {
                        return new BaseErrorResponseItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_error_response_item is invalid. Received: " + tag);
                }
                case LAYOUT_ERROR_RESPONSE_ITEM_WITH_MARGIN: {
                    if ("layout/base_error_response_item_with_margin_0".equals(tag)) {
                        return new DataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_error_response_item_with_margin is invalid. Received: " + tag);
                }
                case LAYOUT_GALLERY_OR_TAKE_PHOTO_DIALOG: {
                    if ("layout/base_gallery_or_take_photo_dialog_0".equals(tag)) {
                        return new BaseGalleryOrTakePhotoDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_gallery_or_take_photo_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_H5_BROWSER_ACTIVITY: {
                    if ("layout/base_h5_browser_activity_0".equals(tag)) {
                        return new BaseH5BrowserActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_h5_browser_activity is invalid. Received: " + tag);
                }
                case LAYOUT_NULL_RESPONSE_ITEM: {
                    if ("layout/base_null_response_item_0".equals(tag)) {
                        return new ErrorTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_null_response_item is invalid. Received: " + tag);
                }
                case LAYOUT_NULL_RESPONSE_ITEM_WITH_MARGIN: {
                    if ("layout/base_null_response_item_with_margin_0".equals(tag)) {
                        return new BaseNullResponseItemWithMarginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_null_response_item_with_margin is invalid. Received: " + tag);
                }
                case LAYOUT_PERMISSION_TIPS_DIALOG: {
                    if ("layout/base_permission_tips_dialog_0".equals(tag)) {
                        return new BasePermissionTipsDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_permission_tips_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_RECORD_VIDEO_ACTIVITY: {
                    if ("layout/base_record_video_activity_0".equals(tag)) {
                        return new BaseRecordVideoActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_record_video_activity is invalid. Received: " + tag);
                }
                case LAYOUT_REMIND_UPDATE_DIALOG: {
                    if ("layout/base_remind_update_dialog_0".equals(tag)) {
                        return new VersionUpdateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_remind_update_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_SELECT_UNIT_DIALOG: {
                    if ("layout/base_select_unit_dialog_0".equals(tag)) {
                        return new BaseSelectUnitDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_select_unit_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_SELECT_UNIT_DIALOG_ITEM: {
                    if ("layout/base_select_unit_dialog_item_0".equals(tag)) {
                        return new SingleTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_select_unit_dialog_item is invalid. Received: " + tag);
                }
                case LAYOUT_SIGN_FOR_COUNT_DIALOG: {
                    if ("layout/base_sign_for_count_dialog_0".equals(tag)) {
                        return new BaseSignForCountDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_sign_for_count_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_SIGN_FOR_COUNT_DIALOG_ITEM: {
                    if ("layout/base_sign_for_count_dialog_item_0".equals(tag)) {
                        return new PoliceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_sign_for_count_dialog_item is invalid. Received: " + tag);
                }
                case LAYOUT_SIMPLE_TIPS_DIALOG: {
                    if ("layout/base_simple_tips_dialog_0".equals(tag)) {
                        return new BaseSimpleTipsDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_simple_tips_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layoutId values absent from LAYOUT_ID_BY_CODE, since every case from 1
        // to 20 either returns or throws.
        return null;
    }

    /**
     * Reverse lookup from a root view's tag to its R.layout id. For example,
     * "layout/base_simple_tips_dialog_0" gives R.layout.base_simple_tips_dialog, while a null tag
     * or one not in LayoutTagMap gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key, and unboxing null would throw
        // NullPointerException, so the null check below guards the conversion to int.
        Integer tmpVal = LayoutTagMap.LAYOUT_ID_BY_TAG.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for bindings that span several root views. It only validates the first view's tag
     * and then returns null for every input, so no layout here is bound through it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read, since reading it would
        // otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_BY_CODE.get(layoutId);
        if (localizedLayoutId > 0) {
            // As in the single-view method, a known layout whose first view has no tag throws. A
            // tagged view falls through to null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holder class: Java initialises a nested class on its first use, so this table is built only
     * when convertBrIdToString first runs.
     */
    private static class BrNameMap {
        static final SparseArray<String> BR_NAME_BY_ID = new SparseArray<String>(2);

        static {
            // Id 0 holds "_all" and id 1 holds "viewModel". That makes exactly two entries,
            // matching the capacity of 2.
            BR_NAME_BY_ID.put(0, "_all");
            BR_NAME_BY_ID.put(1, "viewModel");
        }
    }

    /**
     * Built lazily on the first getLayoutId call, like BrNameMap. HashMap(20) rounds its table up
     * to 32 buckets, giving a resize threshold of 32 × 0.75 = 24, so the 20 entries fit without
     * rehashing.
     */
    private static class LayoutTagMap {
        static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(20);

        static {
            // Each key is the same tag that the matching case in getDataBinder accepts, so the
            // result of getLayoutId(tag) passed back into getDataBinder reaches that case. Both
            // copies of every tag must be kept identical.
            LAYOUT_ID_BY_TAG.put("layout/base_calendar_dialog_0", R.layout.base_calendar_dialog);
            LAYOUT_ID_BY_TAG.put("layout/base_center_options_picker_dialog_0", R.layout.base_center_options_picker_dialog);
            LAYOUT_ID_BY_TAG.put("layout/base_center_transparent_simple_tips_dialog_0", R.layout.base_center_transparent_simple_tips_dialog);
            LAYOUT_ID_BY_TAG.put("layout/base_confine_action_on_erro_dialog_0", R.layout.base_confine_action_on_erro_dialog);
            LAYOUT_ID_BY_TAG.put("layout/base_custom_dialog_view_0", R.layout.base_custom_dialog_view);
            LAYOUT_ID_BY_TAG.put("layout/base_custom_toast_goal_view_0", R.layout.base_custom_toast_goal_view);
            LAYOUT_ID_BY_TAG.put("layout/base_error_response_item_0", R.layout.base_error_response_item);
            LAYOUT_ID_BY_TAG.put("layout/base_error_response_item_with_margin_0", R.layout.base_error_response_item_with_margin);
            LAYOUT_ID_BY_TAG.put("layout/base_gallery_or_take_photo_dialog_0", R.layout.base_gallery_or_take_photo_dialog);
            LAYOUT_ID_BY_TAG.put("layout/base_h5_browser_activity_0", R.layout.base_h5_browser_activity);
            LAYOUT_ID_BY_TAG.put("layout/base_null_response_item_0", R.layout.base_null_response_item);
            LAYOUT_ID_BY_TAG.put("layout/base_null_response_item_with_margin_0", R.layout.base_null_response_item_with_margin);
            LAYOUT_ID_BY_TAG.put("layout/base_permission_tips_dialog_0", R.layout.base_permission_tips_dialog);
            LAYOUT_ID_BY_TAG.put("layout/base_record_video_activity_0", R.layout.base_record_video_activity);
            LAYOUT_ID_BY_TAG.put("layout/base_remind_update_dialog_0", R.layout.base_remind_update_dialog);
            LAYOUT_ID_BY_TAG.put("layout/base_select_unit_dialog_0", R.layout.base_select_unit_dialog);
            LAYOUT_ID_BY_TAG.put("layout/base_select_unit_dialog_item_0", R.layout.base_select_unit_dialog_item);
            LAYOUT_ID_BY_TAG.put("layout/base_sign_for_count_dialog_0", R.layout.base_sign_for_count_dialog);
            LAYOUT_ID_BY_TAG.put("layout/base_sign_for_count_dialog_item_0", R.layout.base_sign_for_count_dialog_item);
            LAYOUT_ID_BY_TAG.put("layout/base_simple_tips_dialog_0", R.layout.base_simple_tips_dialog);
        }
    }
}
