/*
 * Builds and validates a request to publish a visit task from a form. The selection screens post
 * RxBus events, and handlers subscribed in initData turn each event into removable chip views.
 * Each event also becomes the view model's current selection object. A tab switch slides between
 * two target containers. Chosen dates are kept only as formatted text in TextViews, and the
 * pickers and publishVisitTask parse that text back. publishVisitTask checks the fields in a fixed
 * order and hands a PublishTaskAB to the view model; onDestroy removes the subscriptions that
 * initData registered.
 */
package com.galbedor.visit.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.elnevo.uicore.TaskPublishActivityBinding;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.DisplayUtils;
import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.DatePickerBuilder;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.widget.TimeRangePickerView;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.contract._TaskPublishAreaChecked;
import com.galbedor.visit.contract._TaskPublishBatchChecked;
import com.galbedor.visit.contract._TaskPublishDeptChecked;
import com.galbedor.visit.contract._TaskPublishExecutorChecked;
import com.galbedor.visit.contract._TaskPublishLabelChecked;
import com.galbedor.visit.http.argsBean.PublishTaskAB;
import com.galbedor.visit.viewmodel.TaskPublishViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Binds visit_task_publish_activity to TaskPublishViewModel. The view model holds the five
 * selection objects and the maxCount field, which the handlers below read and replace.
 */
public class TaskPublishActivity extends BaseActivity<TaskPublishActivityBinding, TaskPublishViewModel> {

    /**
     * These values mark which kind of selection a chip in floatHeader belongs to. Executor, dept
     * and label chips share that container, so each handler removes only its own kind. Every child
     * of floatHeader needs an Integer tag, because the handlers unbox it with an (int) cast.
     */
    private static final int TAG_EXECUTOR = 1;
    private static final int TAG_DEPT = 2;
    private static final int TAG_LABEL = 3;

    /**
     * The subscriptions are kept in fields so that onDestroy can pass the same instances to
     * DisposableUtils.remove.
     */
    private Disposable taskPublishExecutorCheckedSub;
    private Disposable taskPublishDeptCheckedSub;
    private Disposable taskPublishTagCheckedSub;
    private Disposable taskPublishBatchCheckedSub;
    private Disposable taskPublishAreaCheckedSub;

    /**
     * Both sets are built together on the first tab switch and reused afterwards, so they keep the
     * view widths measured at that moment.
     */
    private AnimatorSet selectDataAnimSet;
    private AnimatorSet selectAreaAnimSet;

    /**
     * The picker is created once and reused; its select listener is replaced on every open so that
     * it captures which button opened it.
     */
    private TimeRangePickerView timeRangePicker;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_task_publish_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);
        // The view model field is set before any event arrives, from the first value
        // DisplayUtils.getViewSize returns for linearActions.
        viewModel.batchVisibility.set(DisplayUtils.getViewSize(binding.linearActions)[0]);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position alone decides which animation plays; the other two callbacks do
                // nothing.
                switchTargetContainer(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A view's width is only known after layout, so relativeRoot is pushed off-screen to the
        // right by its own width on the first layout pass. The listener removes itself, because
        // otherwise every later layout would move the container off-screen again, even after a tab
        // switch had slid it in.
        binding.relativeRoot.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.relativeRoot.setTranslationX(binding.relativeRoot.getWidth());
                        binding.relativeRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        // Each subscription observes on the main thread because its handler inflates views and
        // adds them to the layout. The same pattern repeats below for the four other event types,
        // each routed to its own handler.
        taskPublishExecutorCheckedSub = RxBus.getDefault()
                .toObservable(_TaskPublishExecutorChecked.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskPublishExecutorChecked -> executorChecked(taskPublishExecutorChecked));
        DisposableUtils.add(taskPublishExecutorCheckedSub);
        taskPublishDeptCheckedSub = RxBus.getDefault()
                .toObservable(_TaskPublishDeptChecked.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskPublishDeptChecked -> deptChecked(taskPublishDeptChecked));
        DisposableUtils.add(taskPublishDeptCheckedSub);
        taskPublishTagCheckedSub = RxBus.getDefault()
                .toObservable(_TaskPublishLabelChecked.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskPublishLabelChecked -> labelChecked(taskPublishLabelChecked));
        DisposableUtils.add(taskPublishTagCheckedSub);
        taskPublishBatchCheckedSub = RxBus.getDefault()
                .toObservable(_TaskPublishBatchChecked.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskPublishBatchChecked -> batchChecked(taskPublishBatchChecked));
        DisposableUtils.add(taskPublishBatchCheckedSub);
        taskPublishAreaCheckedSub = RxBus.getDefault()
                .toObservable(_TaskPublishAreaChecked.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskPublishAreaChecked -> areaChecked(taskPublishAreaChecked));
        DisposableUtils.add(taskPublishAreaCheckedSub);
    }

    /**
     * Stores the event as the current executor selection and rebuilds only the executor chips. The
     * id and name lists are read as parallel lists. For example, ids [7, 9] with names ["A", "B"]
     * give two chips, and the chip showing "B" carries 9 as its TextView tag.
     */
    private void executorChecked(_TaskPublishExecutorChecked checked) {
        viewModel.selectedExecutor = checked;
        // Walks from the last child down so that removing a view does not shift the indices of
        // children not yet visited.
        for (int i = binding.floatHeader.getChildCount() - 1; i >= 0; i--) {
            View tagHolder = binding.floatHeader.getChildAt(i);
            if ((int) tagHolder.getTag() == TAG_EXECUTOR) {
                binding.floatHeader.removeView(tagHolder);
            }
        }
        // The loop length comes from the id list, so the name list needs at least as many entries.
        for (int i = 0; i < checked.getSelectedExecutorIdList().size(); i++) {
            View tagHolder = LayoutInflater.from(this)
                    .inflate(R.layout.visit_task_publish_tag_executor, binding.floatHeader, false);
            TextView textView = tagHolder.findViewById(R.id.text);
            tagHolder.setTag(TAG_EXECUTOR);
            textView.setText(checked.getSelectedExecutorNameList().get(i));
            // The id is stored on the TextView so the click handler can pass it back, cast to
            // Long, together with the displayed name.
            textView.setTag(checked.getSelectedExecutorIdList().get(i));
            tagHolder.findViewById(R.id.background)
                    .setBackgroundResource(R.drawable.visit_icon_executor);
            // The handler goes through viewModel.selectedExecutor at click time, which is the
            // latest event object, and removes both the list entry and this chip.
            tagHolder.setOnClickListener(view -> {
                viewModel.selectedExecutor.removeSelectedExecutor(textView.getText().toString(),
                        (Long) textView.getTag());
                binding.floatHeader.removeView(tagHolder);
            });
            binding.floatHeader.addView(tagHolder);
        }
    }

    /**
     * Follows the same steps as executorChecked for departments: the same chip layout and the
     * TAG_DEPT marker, with a department background.
     */
    private void deptChecked(_TaskPublishDeptChecked checked) {
        viewModel.selectedDept = checked;
        for (int i = binding.floatHeader.getChildCount() - 1; i >= 0; i--) {
            View tagHolder = binding.floatHeader.getChildAt(i);
            if ((int) tagHolder.getTag() == TAG_DEPT) {
                binding.floatHeader.removeView(tagHolder);
            }
        }
        for (int i = 0; i < checked.getSelectedDeptIdList().size(); i++) {
            View tagHolder = LayoutInflater.from(this)
                    .inflate(R.layout.visit_task_publish_tag_executor, binding.floatHeader, false);
            TextView textView = tagHolder.findViewById(R.id.text);
            tagHolder.setTag(TAG_DEPT);
            textView.setText(checked.getSelectedDeptNameList().get(i));
            textView.setTag(checked.getSelectedDeptIdList().get(i));
            tagHolder.findViewById(R.id.background)
                    .setBackgroundResource(R.drawable.visit_icon_dept);
            tagHolder.setOnClickListener(view -> {
                viewModel.selectedDept.removeSelectedDept(textView.getText().toString(),
                        (Long) textView.getTag());
                binding.floatHeader.removeView(tagHolder);
            });
            binding.floatHeader.addView(tagHolder);
        }
    }

    /**
     * Follows the same steps as executorChecked for labels, using the TAG_LABEL marker and the
     * label background.
     */
    private void labelChecked(_TaskPublishLabelChecked checked) {
        viewModel.selectedLabel = checked;
        for (int i = binding.floatHeader.getChildCount() - 1; i >= 0; i--) {
            View tagHolder = binding.floatHeader.getChildAt(i);
            if ((int) tagHolder.getTag() == TAG_LABEL) {
                binding.floatHeader.removeView(tagHolder);
            }
        }
        for (int i = 0; i < checked.getSelectedLabelIdList().size(); i++) {
            View tagHolder = LayoutInflater.from(this)
                    .inflate(R.layout.visit_task_publish_tag_executor, binding.floatHeader, false);
            TextView textView = tagHolder.findViewById(R.id.text);
            tagHolder.setTag(TAG_LABEL);
            textView.setText(checked.getSelectedLabelNameList().get(i));
            textView.setTag(checked.getSelectedLabelIdList().get(i));
            tagHolder
                    .findViewById(R.id.background)
                    .setBackgroundResource(R.drawable.res_icon_label);
            tagHolder.setOnClickListener(view -> {
                viewModel.selectedLabel.removeSelectedLabel(textView.getText().toString(),
                        (Long) textView.getTag());
                binding.floatHeader.removeView(tagHolder);
            });
            binding.floatHeader.addView(tagHolder);
        }
    }

    /**
     * Stores the batch selection and rebuilds floatFooter completely, since only batch and target
     * chips live there. maxCount is filled from the event count only while it is empty. For
     * example, an empty field with count 12 becomes "12", while a field the user already set to
     * "5" stays "5".
     */
    private void batchChecked(_TaskPublishBatchChecked checked) {
        viewModel.selectedBatch = checked;
        if (TextUtils.isEmpty(viewModel.maxCount.get())) {
            viewModel.maxCount.set("" + checked.getCount());
        }
        binding.floatFooter.removeAllViews();
        // Batch chips keep the layout's own background; only target chips below get the target
        // icon.
        for (int i = 0; i < checked.getSelectedBatchNameList().size(); i++) {
            View tagHolder = LayoutInflater.from(this)
                    .inflate(R.layout.visit_task_publish_tag_target, binding.floatFooter, false);
            TextView textView = tagHolder.findViewById(R.id.text);
            textView.setText(checked.getSelectedBatchNameList().get(i));
            textView.setTag(checked.getSelectedBatchIdList().get(i));
            tagHolder.setOnClickListener(view -> {
                viewModel.selectedBatch.removeSelectedBatch(textView.getText().toString(),
                        (Long) textView.getTag());
                binding.floatFooter.removeView(tagHolder);
            });
            binding.floatFooter.addView(tagHolder);
        }
        // Target chips follow the batch chips, and a click removes the entry through
        // removeSelectedTarget on the same batch selection object.
        for (int i = 0; i < checked.getSelectedTargetNameList().size(); i++) {
            View tagHolder = LayoutInflater.from(this)
                    .inflate(R.layout.visit_task_publish_tag_target, binding.floatFooter, false);
            TextView textView = tagHolder.findViewById(R.id.text);
            textView.setText(checked.getSelectedTargetNameList().get(i));
            textView.setTag(checked.getSelectedTargetIdList().get(i));
            tagHolder
                    .findViewById(R.id.background)
                    .setBackgroundResource(R.drawable.visit_icon_target);
            tagHolder.setOnClickListener(view -> {
                viewModel.selectedBatch.removeSelectedTarget(textView.getText().toString(),
                        (Long) textView.getTag());
                binding.floatFooter.removeView(tagHolder);
            });
            binding.floatFooter.addView(tagHolder);
        }
    }

    /**
     * Rebuilds floatPanel from an area selection in three groups: towns, then villages, then
     * targets. maxCount is seeded the same way as in batchChecked, only while it is empty.
     */
    private void areaChecked(_TaskPublishAreaChecked checked) {
        viewModel.selectedArea = checked;
        if (TextUtils.isEmpty(viewModel.maxCount.get())) {
            viewModel.maxCount.set("" + checked.getCount());
        }
        binding.floatPanel.removeAllViews();
        // Town and village chips share the address background; each click calls its own removal
        // method on selectedArea.
        for (int i = 0; i < checked.getSelectedTownNameList().size(); i++) {
            View tagHolder = LayoutInflater.from(this)
                    .inflate(R.layout.visit_task_publish_tag_target, binding.floatPanel, false);
            TextView textView = tagHolder.findViewById(R.id.text);
            textView.setText(checked.getSelectedTownNameList().get(i));
            textView.setTag(checked.getSelectedTownIdList().get(i));
            tagHolder
                    .findViewById(R.id.background)
                    .setBackgroundResource(R.drawable.visit_icon_address);
            tagHolder.setOnClickListener(view -> {
                viewModel.selectedArea.removeSelectedTown(textView.getText().toString(),
                        (Long) textView.getTag());
                binding.floatPanel.removeView(tagHolder);
            });
            binding.floatPanel.addView(tagHolder);
        }
        for (int i = 0; i < checked.getSelectedVillageNameList().size(); i++) {
            View tagHolder = LayoutInflater.from(this)
                    .inflate(R.layout.visit_task_publish_tag_target, binding.floatPanel, false);
            TextView textView = tagHolder.findViewById(R.id.text);
            textView.setText(checked.getSelectedVillageNameList().get(i));
            textView.setTag(checked.getSelectedVillageIdList().get(i));
            tagHolder
                    .findViewById(R.id.background)
                    .setBackgroundResource(R.drawable.visit_icon_address);
            tagHolder.setOnClickListener(view -> {
                viewModel.selectedArea.removeSelectedVillage(textView.getText().toString(),
                        (Long) textView.getTag());
                binding.floatPanel.removeView(tagHolder);
            });
            binding.floatPanel.addView(tagHolder);
        }
        // Target chips close the panel, and each removes its entry through removeSelectedTarget on
        // selectedArea.
        for (int i = 0; i < checked.getSelectedTargetNameList().size(); i++) {
            View tagHolder = LayoutInflater.from(this)
                    .inflate(R.layout.visit_task_publish_tag_target, binding.floatPanel, false);
            TextView textView = tagHolder.findViewById(R.id.text);
            textView.setText(checked.getSelectedTargetNameList().get(i));
            textView.setTag(checked.getSelectedTargetIdList().get(i));
            tagHolder
                    .findViewById(R.id.background)
                    .setBackgroundResource(R.drawable.visit_icon_target);
            tagHolder.setOnClickListener(view -> {
                viewModel.selectedArea.removeSelectedTarget(textView.getText().toString(),
                        (Long) textView.getTag());
                binding.floatPanel.removeView(tagHolder);
            });
            binding.floatPanel.addView(tagHolder);
        }
    }

    /**
     * Only selectAreaAnimSet is checked for null, because both sets are always created together in
     * this branch. selectDataAnimSet slides relativeSubmit left by its width while relativeRoot
     * comes in from the right. selectAreaAnimSet plays the reverse. For example, with widths of
     * 1080, relativeSubmit goes from 0 to -1080 and relativeRoot from 1080 to 0, over 250 ms.
     */
    private void switchTargetContainer(int pos) {
        if (selectAreaAnimSet == null) {
            selectDataAnimSet = new AnimatorSet();
            selectDataAnimSet.setDuration(250);
            selectDataAnimSet.playTogether(
                    ObjectAnimator
                            .ofFloat(binding.relativeSubmit,
                                    "translationX",
                                    0,
                                    -binding.relativeSubmit.getWidth()),
                    ObjectAnimator
                            .ofFloat(binding.relativeRoot, "alpha",
                                    1.0F, 0.0F),
                    ObjectAnimator
                            .ofFloat(binding.relativeRoot,
                                    "translationX",
                                    binding.relativeRoot.getWidth(), 0),
                    ObjectAnimator
                            .ofFloat(binding.relativeRoot, "alpha",
                                    0.0F, 1.0F));
            selectAreaAnimSet = new AnimatorSet();
            selectAreaAnimSet.setDuration(250);
            selectAreaAnimSet.playTogether(
                    ObjectAnimator
                            .ofFloat(binding.relativeSubmit,
                                    "translationX",
                                    -binding.relativeSubmit.getWidth(), 0),
                    ObjectAnimator
                            .ofFloat(binding.relativeRoot, "alpha",
                                    0.0F, 1.0F),
                    ObjectAnimator
                            .ofFloat(binding.relativeRoot,
                                    "translationX", 0,
                                    binding.relativeRoot.getWidth()),
                    ObjectAnimator
                            .ofFloat(binding.relativeRoot, "alpha",
                                    1.0F, 0.0F));
        }
        // Position 0 brings relativeSubmit back and moves relativeRoot away; any other position
        // does the opposite. publishVisitTask likewise reads the batch selection on tab 0 and the
        // area selection on tab 1.
        if (pos == 0) {
            selectAreaAnimSet.start();
        } else {
            selectDataAnimSet.start();
        }
    }

    /**
     * One handler serves two buttons. A click on task_time_range edits the task range
     * (textStartTime to textLabel); any other view edits the offset range (textEndTime to
     * textHint). The picker allows dates from three years before to three years after the moment
     * it was first created.
     */
    public void selectTimeRange(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(view);
        final boolean isStart = view.getId() == R.id.task_time_range;
        if (timeRangePicker == null) {
            timeRangePicker = new TimeRangePickerView(this);
            Calendar startTime = Calendar.getInstance();
            Calendar endTime = Calendar.getInstance();
            startTime.add(Calendar.YEAR, -3);
            endTime.add(Calendar.YEAR, 3);
            timeRangePicker.setAvailableDateRange(startTime, endTime);
            timeRangePicker.setMaxTimeInterval(1, 1);
        }
        // The listener is set on every call because isStart differs per click and the picker
        // instance is shared.
        timeRangePicker.setOnTimeRangeSelectListener((start, end) -> {
            if (isStart) {
                // The task range also resets the offset range and the derived alert/remind dates
                binding.relativeSecond.setVisibility(View.VISIBLE);
                // Choosing the task range reveals relativeSecond, which publishVisitTask checks as
                // proof that a range was chosen. It also hides the placeholder texts textPrice and
                // textCount.
                binding.textPrice.setVisibility(View.GONE);
                binding.textStartTime.setText(DateUtils.toStandardDateWithDay(start));
                binding.textLabel.setText(DateUtils.toStandardDateWithDay(end));
                viewModel.deptVisibility.set(View.VISIBLE);
                binding.relativeThird.setVisibility(View.VISIBLE);
                binding.textCount.setVisibility(View.GONE);
                // The offset range starts out as a copy of the task range; it changes only when
                // the user later picks it on its own.
                binding.textEndTime.setText(DateUtils.toStandardDateWithDay(start));
                binding.textHint.setText(DateUtils.toStandardDateWithDay(end));
                Date alertDate = new Date();
                // One day is 86,400,000 ms, so the alert date falls one day before the end. The
                // remind date below subtracts 259,200,000 ms, which is three days. The L suffix
                // makes the multiplication long.
                alertDate.setTime(end.getTime() - 24 * 60 * 60 * 1000L);
                binding.titleText.setText(DateUtils.toStandardDateWithDay(alertDate));
                Date remindDate = new Date();
                remindDate.setTime(end.getTime() - 3 * 24 * 60 * 60 * 1000L);
                binding.textCategory.setText(DateUtils.toStandardDateWithDay(remindDate));
            } else {
                binding.relativeThird.setVisibility(View.VISIBLE);
                binding.textCount.setVisibility(View.GONE);
                binding.textEndTime.setText(DateUtils.toStandardDateWithDay(start));
                binding.textHint.setText(DateUtils.toStandardDateWithDay(end));
            }
        });
        // Both calendars start at now. With no stored range, the picker proposes today through one
        // month later. Otherwise the shown text plus a midnight time is parsed back, so the format
        // written by toStandardDateWithDay must be one that parseDateStr accepts once the time is
        // added.
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        if (isStart) {
            if (TextUtils.isEmpty(binding.textStartTime.getText())) {
                end.add(Calendar.MONTH, 1);
            } else {
                start.setTime(DateUtils
                        .parseDateStr(binding.textStartTime.getText() + " 00:00:00"));
                end.setTime(
                        DateUtils.parseDateStr(binding.textLabel.getText() + " 00:00:00"));
            }
        } else {
            if (TextUtils.isEmpty(binding.textEndTime.getText())) {
                end.add(Calendar.MONTH, 1);
            } else {
                start.setTime(DateUtils
                        .parseDateStr(binding.textEndTime.getText() + " 00:00:00"));
                end.setTime(
                        DateUtils.parseDateStr(binding.textHint.getText() + " 00:00:00"));
            }
        }
        timeRangePicker.setStartTimeAndEndTime(start, end);
        timeRangePicker.show();
    }

    /**
     * Lets the user move the alert date within the task range. Bounds and the preselected day are
     * parsed from textStartTime, textLabel and titleText, so a task range must have been chosen
     * first. The result is written back to titleText in the same format.
     */
    public void selectAlertTime(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(view);
        final Calendar start = Calendar.getInstance();
        final Calendar end = Calendar.getInstance();
        final Calendar select = Calendar.getInstance();
        start.setTime(DateUtils.str2Date2(binding.textStartTime.getText().toString()));
        end.setTime(DateUtils.str2Date2(binding.textLabel.getText().toString()));
        select.setTime(DateUtils.str2Date2(binding.titleText.getText().toString()));
        new DatePickerBuilder(this,
                (date, v) ->
                        binding.titleText.setText(DateUtils.toStandardDateWithDay(date)))
                .setDate(select).setCancelColor(0xFF333333)
                .setSubmitColor(0xFF333333).setTitleBgColor(0XFFFFFFFF)
                .setTitleColor(0XFF999999).setTitleText("选择开始时间")
                .setRangDate(start, end).setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.8F).setItemVisibleCount(5)
                .setTextXOffset(0, 0, 0, 0, 0, 0).isCenterLabel(false).build().show();
    }

    /**
     * Mirrors selectAlertTime for the remind date: it is bounded by the same task range and
     * preselects textCategory, and the result is written back to textCategory.
     */
    public void selectRemindTime(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(view);
        final Calendar start = Calendar.getInstance();
        final Calendar end = Calendar.getInstance();
        final Calendar select = Calendar.getInstance();
        start.setTime(DateUtils.str2Date2(binding.textStartTime.getText().toString()));
        end.setTime(DateUtils.str2Date2(binding.textLabel.getText().toString()));
        select.setTime(DateUtils.str2Date2(binding.textCategory.getText().toString()));
        new DatePickerBuilder(this,
                (date, v) ->
                        binding.textCategory.setText(DateUtils.toStandardDateWithDay(date)))
                .setDate(select).setCancelColor(0xFF333333)
                .setSubmitColor(0xFF333333).setTitleBgColor(0XFFFFFFFF)
                .setTitleColor(0XFF999999).setTitleText("选择开始时间")
                .setRangDate(start, end).setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.8F).setItemVisibleCount(5)
                .setTextXOffset(0, 0, 0, 0, 0, 0).isCenterLabel(false).build().show();
    }

    /**
     * Removes all five subscriptions registered in initData, so no handler touches this activity's
     * views after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DisposableUtils.remove(taskPublishExecutorCheckedSub);
        DisposableUtils.remove(taskPublishBatchCheckedSub);
        DisposableUtils.remove(taskPublishAreaCheckedSub);
        DisposableUtils.remove(taskPublishDeptCheckedSub);
        DisposableUtils.remove(taskPublishTagCheckedSub);
    }

    /**
     * Checks run in a fixed order; the first failing one shows a short toast and stops. The order
     * is: title (editRemark), content (editInput), task range (relativeSecond shown), maxCount,
     * then at least one chip in floatHeader.
     */
    public void publishVisitTask(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(view);
        if (TextUtils.isEmpty(binding.editRemark.getText())) {
            ToastUtils.showShort("请输入任务标题");
            return;
        }
        if (TextUtils.isEmpty(binding.editInput.getText())) {
            ToastUtils.showShort("请描述任务内容");
            return;
        }
        if (binding.relativeSecond.getVisibility() == View.INVISIBLE) {
            ToastUtils.showShort("请选择任务起止时间");
            return;
        }
        if (TextUtils.isEmpty(viewModel.maxCount.get())) {
            ToastUtils.showShort("请输入任务数量");
            return;
        }
        // floatHeader holds executor, dept and label chips, so any single chip of those kinds
        // passes this check.
        if (binding.floatHeader.getChildCount() == 0) {
            ToastUtils.showShort("请添加任务执行人");
            return;
        }
        // isSignUp is true only for exactly one executor and no departments or labels. This line
        // reads all three selection objects, so each must have been set by an event first. For
        // example, counts 1, 0, 0 give true, while 2 executors give false. Then any chosen visit
        // target is rejected.
        boolean isSignUp =
                viewModel.selectedExecutor.getCount() == 1 && viewModel.selectedDept.getCount() == 0
                        && viewModel.selectedLabel.getCount() == 0;
        if (binding.tabLayout.getSelectedTabPosition() == 0) {
            if (!isSignUp && viewModel.selectedBatch.getSelectedTargetIdList().size() > 0) {
                ToastUtils.showShort("任务执行人有且只有一人时,可指定具体走访对象");
                return;
            }
            // parseInt throws NumberFormatException if maxCount holds text that is not an integer.
            // For example, 8 selected objects against a maxCount of "5" are rejected here.
            if (viewModel.selectedBatch.getCount() > Integer
                    .parseInt(viewModel.maxCount.get())) {
                ToastUtils.showShort("已选择走访对象大于任务数量,请调整");
                return;
            }
        }
        if (binding.tabLayout.getSelectedTabPosition() == 1) {
            if (!isSignUp && viewModel.selectedArea.getSelectedTargetIdList().size() > 0) {
                ToastUtils.showShort("任务执行人有且只有一人时,可指定具体走访对象");
                return;
            }
            // The same two rules apply to the area tab, using the area selection's target list and
            // count.
            if (viewModel.selectedArea.getCount() > Integer
                    .parseInt(viewModel.maxCount.get())) {
                ToastUtils.showShort("已选择走访对象大于任务数量,请调整");
                return;
            }
        }
        // The form values are copied into the request. Start times get 00:00:00 and end times
        // 23:59:59, so the last chosen day is included in full. The alert and remind dates are
        // sent as the displayed text with no time part.
        PublishTaskAB args = new PublishTaskAB();
        args.setAppId(UserPrefs.getInstance().getVisitAppId());
        args.setWorkIdentification(1);
        args.setExecutorType(1);
        args.setTitle(binding.editRemark.getText().toString());
        args.setContent(binding.editInput.getText().toString());
        args.setStartTime(binding.textStartTime.getText().toString() + " 00:00:00");
        args.setEndTime(binding.textLabel.getText().toString() + " 23:59:59");
        args.setOffsetStartTime(binding.textEndTime.getText().toString() + " 00:00:00");
        args.setOffsetEndTime(binding.textHint.getText().toString() + " 23:59:59");
        args.setEarlyWarnDate(binding.titleText.getText().toString());
        args.setRemindDate(binding.textCategory.getText().toString());
        args.setNum(Integer.parseInt(viewModel.maxCount.get()));
        args.setExecutorIdList(viewModel.selectedExecutor.getSelectedExecutorIdList());
        args.setDeptIdList(viewModel.selectedDept.getSelectedDeptIdList());
        args.setPoliceLabelIdList(viewModel.selectedLabel.getSelectedLabelIdList());
        // Tab 0 sends only the first batch id, along with the target person ids. Any other tab
        // sends each town id and each village id as a separate region bean with one field set. For
        // example, towns [3] and villages [5, 6] give three beans.
        if (binding.tabLayout.getSelectedTabPosition() == 0) {
            if (viewModel.selectedBatch.getSelectedBatchIdList().size() > 0) {
                args.setTargetBatchId(viewModel.selectedBatch.getSelectedBatchIdList().get(0));
            }
            args.setBasePersonIdList(viewModel.selectedBatch.getSelectedTargetIdList());
        } else {
            List<PublishTaskAB.TaskRegionListBean> beanList = new ArrayList<>();
            for (Long l : viewModel.selectedArea.getSelectedTownIdList()) {
                PublishTaskAB.TaskRegionListBean bean = new PublishTaskAB.TaskRegionListBean();
                bean.setTownId(l);
                beanList.add(bean);
            }
            for (Long l : viewModel.selectedArea.getSelectedVillageIdList()) {
                PublishTaskAB.TaskRegionListBean bean = new PublishTaskAB.TaskRegionListBean();
                bean.setVillageId(l);
                beanList.add(bean);
            }
            args.setTaskRegionList(beanList);
            args.setBasePersonIdList(viewModel.selectedArea.getSelectedTargetIdList());
        }
        // The request is built only after every check above has passed; publishing itself is left
        // to the view model.
        viewModel.publishVisitTask(args);
    }

}
