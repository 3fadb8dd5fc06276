/*
 * Backs the visit home screen. It holds observable fields for the tenant name, today's and this
 * week's visit counts, an unfinished-task banner, seven daily counts for a week chart, and a short
 * activity feed, plus commands that open the other visit screens. Each public loader sends one
 * request bound to the lifecycle and writes its result into these fields or into UserPrefs.
 * getStatistics starts the three count loaders together. The feed adapter gives each row a random
 * avatar and fills its attachments while binding, so the feed's content shows through dynamicItems
 * and the adapter together.
 */
package com.galbedor.visit.viewmodel.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.BaseDynamicItemBinding;
import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.MutableValue;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.http.responseBean.UploadFliesRB;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.DynamicListRB;
import com.galbedor.visit.http.responseBean.MyTaskRB;
import com.galbedor.visit.http.responseBean.StatisticsRB;
import com.galbedor.visit.http.responseBean.TargetCategoryRB;
import com.galbedor.visit.http.responseBean.VisitConfigRB;
import com.galbedor.visit.http.responseBean.VisitOpinionLabelRB;
import com.galbedor.visit.ui.activity.CreateOrEditVisitRecordActivity;
import com.galbedor.visit.ui.activity.HistoryListActivity;
import com.galbedor.visit.ui.activity.MyTaskListActivity;
import com.galbedor.visit.ui.activity.QualityListActivity;
import com.galbedor.visit.ui.activity.RecordListActivity;
import com.galbedor.visit.ui.activity.StatisticsActivity;
import com.galbedor.visit.ui.activity.TargetListActivity;
import com.galbedor.visit.ui.activity.TaskListActivity;
import com.galbedor.visit.viewmodel.DynamicItemViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 走访首页 ViewModel
 */
public class VisitHomepageViewModel extends BaseViewModel {

    /**
     * The tenant name is read once when the view model is built, so a later change in UserPrefs
     * does not show until a new instance is created.
     */
    public ObservableField<String> tenantName = new ObservableField<>(
            UserPrefs.getInstance().getUserTenantName());
    /**
     * Both counts are always written with %02d, so 7 shows as "07" and 123 stays "123". They read
     * "00" until a response arrives.
     */
    public ObservableField<String> todayVisitCount = new ObservableField<>("00");
    public ObservableField<String> thisWeekVisitCount = new ObservableField<>("00");

    /**
     * Filled only together with setting the visibility below to VISIBLE. Until then get() returns
     * null, and hiding the banner leaves the last task stored.
     */
    public ObservableField<MyTaskRB> unfinishedTask = new ObservableField<>();
    public ObservableInt unfinishedTaskVisibility = new ObservableInt(View.GONE);


    // 随机选择警员头像
    private Random random = new Random();

    /**
     * The time part of each pattern is literal text, so any moment in a day formats as that day's
     * date followed by 00:00:00 or 23:59:59. Together the two give the bounds of a single day.
     */
    private SimpleDateFormat startOfDayFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
    private SimpleDateFormat endOfDayFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");

    // 最近一周统计
    public class LastWeekStats {
        // 最近几天每天的走访次数统计，日偏移：-6天 ~ 0天
        public MutableValue<List<Integer>> dailyCounts = new MutableValue<>();
    }

    /**
     * dailyCounts stays unset until a full week has loaded. After that it holds seven counts, with
     * the oldest day first.
     */
    public LastWeekStats lastWeekStats = new LastWeekStats();

    // 进入我的任务列表页面
    public BindingCommand myTaskListCommand = new BindingCommand<>(() -> startActivity(MyTaskListActivity.class));

    // 进入记录列表页面
    public BindingCommand recordListCommand = new BindingCommand<>(() -> startActivity(RecordListActivity.class));
    // 进入统计页面
    public BindingCommand statisticsCommand = new BindingCommand<>(() -> startActivity(StatisticsActivity.class));
    // 根据未完成任务新建走访记录
    public BindingCommand createRecordFromTaskCommand = new BindingCommand<>(() -> {
        // Reads unfinishedTask four times, so it needs the banner's task to have been loaded. The
        // values go to the record screen under the keys taskTitle, taskId, robotId and endTime.
        Bundle recordBundle = new Bundle();
        recordBundle.putString("taskTitle", unfinishedTask.get().getTitle());
        recordBundle.putLong("taskId", unfinishedTask.get().getId());
        recordBundle.putLong("robotId", unfinishedTask.get().getRobotId());
        recordBundle.putString("endTime", unfinishedTask.get().getEndTime());
        startActivity(CreateOrEditVisitRecordActivity.class, recordBundle);
    });
    // 进入新建走访记录界面
    public BindingCommand createRecordCommand = new BindingCommand<>(() -> startActivity(CreateOrEditVisitRecordActivity.class));
    // 进入历史列表界面
    public BindingCommand historyCommand = new BindingCommand<>(() -> startActivity(HistoryListActivity.class));

    // 进入走访对象界面
    public BindingCommand targetListCommand = new BindingCommand<>(() -> startActivity(TargetListActivity.class));

    // 进入走访任务界面
    public BindingCommand taskListCommand = new BindingCommand<>(() -> startActivity(TaskListActivity.class));

    // 进入走访质控界面
    public BindingCommand qualityListCommand = new BindingCommand<>(() -> startActivity(QualityListActivity.class));

    /**
     * Runs the base binding first, then does extra work only for bindings of the dynamic item
     * type.
     */
    public final RecyclerItemBinding<ItemViewModel> dynamicItemViewAdapter = new RecyclerItemBinding<ItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (binding instanceof BaseDynamicItemBinding) {
                // 随机设置头像
                BaseDynamicItemBinding dynamicItemBinding = (BaseDynamicItemBinding) binding;
                int avatarResId;
                // nextInt(7) returns 0 to 6, and the default branch covers 6. A new pick happens
                // on every bind, so a row can show a different avatar when it is bound again, for
                // example after scrolling.
                switch (random.nextInt(7)) {
                    case 0:
                        avatarResId = R.drawable.res_random_police_avatar_1;
                        break;
                    case 1:
                        avatarResId = R.drawable.res_random_police_avatar_2;
                        break;
                    case 2:
                        avatarResId = R.drawable.res_random_police_avatar_3;
                        break;
                    case 3:
                        avatarResId = R.drawable.res_random_police_avatar_4;
                        break;
                    case 4:
                        avatarResId = R.drawable.res_random_police_avatar_5;
                        break;
                    case 5:
                        avatarResId = R.drawable.res_random_police_avatar_6;
                        break;
                    default:
                        avatarResId = R.drawable.res_random_police_avatar_7;
                        break;
                }
                // Uses the application context, and circleCrop draws the avatar as a circle.
                Glide.with(getApplication())
                        .load(avatarResId)
                        .circleCrop()
                        .into(dynamicItemBinding.avatarView);
                // The cast holds because getVisitDynamicList adds only DynamicItemViewModel rows
                // to dynamicItems.
                DynamicListRB dynamicListRB = ((DynamicItemViewModel) item).item.get();

                // 附件容器
                dynamicItemBinding.attachmentView.init(null, "", true);
                // A row with null or no files hides the container. Otherwise every file is added
                // in list order.
                if (dynamicListRB.getFiles() != null && dynamicListRB.getFiles().size() > 0) {
                    dynamicItemBinding.attachmentView.setVisibility(View.VISIBLE);
                    for (UploadFliesRB obj : dynamicListRB.getFiles()) {
                        dynamicItemBinding.attachmentView.addData(obj);
                    }
                } else {
                    dynamicItemBinding.attachmentView.setVisibility(View.GONE);
                }
            }
        }
    };

    public ObservableList<ItemViewModel> dynamicItems = new ObservableArrayList<>();

    /**
     * Every feed row uses the same layout.
     */
    public ItemBinding<ItemViewModel> dynamicItemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.visit_dynamic_item)
    );

    public VisitHomepageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends seven requests one after another, for six days ago through today, one per bar of the
     * week chart. concatMap keeps the order, so list index i holds the count for day offset i - 6. A
     * non-200 code counts as 0 for that day. Any thrown error aborts the whole week: it is only
     * logged, and dailyCounts keeps its previous value.
     */
    @SuppressLint("CheckResult")
    private void getLastWeekVisit() {
        // 使用 Observable.range 创建 0 ~ 6 的数字流，对应 -6 ~ 0 天（含今天）
        Observable.range(0, 7)
                .concatMap(index -> {
                    // 每次使用单独的 Calendar 实例
                    Calendar calendar = Calendar.getInstance();
                    // index 0 gives -6 and index 6 gives today. A new Calendar is made for each
                    // index, so the offsets never add up across days.
                    calendar.add(Calendar.DAY_OF_YEAR, index - 6);

                    // 发起 API 请求
                    return ApiService.getInstance()
                            .getPersonalStatistics(UserPrefs.getInstance().getVisitAppId(), 1,
                                    UserPrefs.getInstance().getUserTenantId(),
                                    startOfDayFormat.format(calendar.getTime()),
                                    endOfDayFormat.format(calendar.getTime()))
                            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                            .compose(RxUtils.schedulersTransformer());
                })
                .map(response -> {
                    // Returning 0 instead of failing keeps one entry per day, so index i still
                    // matches day offset i - 6.
                    if (response.getCode() == 200 && response != null && response.getData() != null) { // 检查响应是否成功
                        return response.getData().getNewTotalNum();
                    } else {
                        return 0;
                    }
                })
                .toList() // 将结果收集到一个列表中
                .subscribe(
                        dailyVisitCounts -> {
                            // toList emits only after all seven requests have finished, so the
                            // chart gets a single update with the whole week.
                            lastWeekStats.dailyCounts.setValue(dailyVisitCounts);
                        },
                        throwable -> {
                            LogUtils.d("VisitDebug", "getLastWeekVisit: 获取最经一周走访数据失败");
                        }
                );
    }

    /**
     * DateUtils supplies the week's bounds. A failure shows "00" instead of keeping the old value.
     */
    private void getThisWeekVisitCount() {
        ApiService.getInstance().getPersonalStatistics(UserPrefs.getInstance().getVisitAppId(), 1,
                        UserPrefs.getInstance().getUserTenantId(),
                        DateUtils.getCurrentWeekBegin(),
                        DateUtils.getCurrentWeekEnd())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<StatisticsRB>() {
                    @Override
                    protected void onSuccess(StatisticsRB data, String... args) {
                        thisWeekVisitCount.set(String.format("%02d", data.getNewTotalNum()));
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errResponse, String msg, int code) {
                        thisWeekVisitCount.set(String.format("%02d", 0));
                    }
                });
    }

    /**
     * Same as the weekly count but for today's bounds, and a failure also shows "00".
     */
    private void getTodayVisitCount() {
        ApiService.getInstance().getPersonalStatistics(UserPrefs.getInstance().getVisitAppId(), 1,
                        UserPrefs.getInstance().getUserTenantId(),
                        DateUtils.getCurrentDayBegin(),
                        DateUtils.getCurrentDayEnd())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<StatisticsRB>() {
                    @Override
                    protected void onSuccess(StatisticsRB data, String... args) {
                        todayVisitCount.set(String.format("%02d", data.getNewTotalNum()));
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errResponse, String msg, int code) {
                        todayVisitCount.set(String.format("%02d", 0));
                    }
                });
    }


    /**
     * The three loaders run at the same time and their results arrive in no fixed order. The
     * weekly chart alone sends seven of the nine requests.
     */
    public void getStatistics() {
        getTodayVisitCount();
        getThisWeekVisitCount();
        getLastWeekVisit();
    }

    /**
     * 首页 - 查询未完成的任务
     */
    public void getUnFinishedVisitTaskList() {
        // Asks for page 1 with a page size of 1, so only the first task in the list is ever
        // checked.
        ApiService.getInstance().getMyTaskList(UserPrefs.getInstance().getVisitAppId(),
                        UserPrefs.getInstance().getVisitBaseAppId(), 1, 1,
                        1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<MyTaskRB>>() {
                    @Override
                    protected void onSuccess(PageBean<MyTaskRB> myTaskRBPageBean, String... args) {
                        // The banner appears only when that first record has state 0. No records,
                        // or any other state, hides it.
                        if (myTaskRBPageBean.getRecords() != null
                                && myTaskRBPageBean.getRecords().size() > 0
                                && myTaskRBPageBean.getRecords().get(0).getState() == 0) {
                            unfinishedTaskVisibility.set(View.VISIBLE);
                            unfinishedTask.set(myTaskRBPageBean.getRecords().get(0));
                        } else {
                            unfinishedTaskVisibility.set(View.GONE);
                        }
                    }

                    // A failure leaves the banner and task exactly as they were.
                    @Override
                    protected void onFailure(RESTOnErrorRB errResponse, String msg, int code) {

                    }
                });
    }

    /**
     * 首页 - 查询走访动态
     */
    public void getVisitDynamicList() {
        // Page 1 with a page size of 5 limits the feed to at most five entries. The last filter
        // argument is sent as null.
        ApiService.getInstance().getVisitDynamicList(UserPrefs.getInstance().getVisitAppId(),
                        UserPrefs.getInstance().getVisitBaseAppId(), 1, 5,
                        null)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<DynamicListRB>>() {
                    @Override
                    protected void onSuccess(PageBean<DynamicListRB> dynamicListRBPageBean, String... args) {
                        // A reload replaces the rows instead of appending them.
                        dynamicItems.clear();
                        // Null records leave the feed empty, because it was already cleared above.
                        if (dynamicListRBPageBean.getRecords() != null) {
                            for (DynamicListRB obj : dynamicListRBPageBean.getRecords()) {
                                dynamicItems.add(new DynamicItemViewModel(VisitHomepageViewModel.this, obj));
                            }
                        }
                    }

                    // A failed reload keeps the rows already shown.
                    @Override
                    protected void onFailure(RESTOnErrorRB errResponse, String msg, int code) {

                    }
                });
    }

    /**
     * 获取走访端全局配置
     */
    public void getVisitGlobalConfig() {
        ApiService.getInstance().getVisitGlobalConfig(2, UserPrefs.getInstance().getDeptId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<VisitConfigRB>() {
                    @Override
                    protected void onSuccess(VisitConfigRB visitConfigRB, String... args) {
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errResponse, String msg, int code) {

                    }
                });
    }

    /**
     * 获取走访意见标签列表
     */
    public void getVisitOpinionLabelList() {
        // Requests page 1 of the labels with up to 99 entries. A successful response is stored in
        // UserPrefs as JSON under the key visitOpinionLabelList.
        ApiService.getInstance()
                .getVisitOpinionLabelList(UserPrefs.getInstance().getVisitAppId(), UserPrefs.getInstance().getVisitBaseAppId(), 1,
                        99, 0, 1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<VisitOpinionLabelRB>>() {
                    @Override
                    protected void onSuccess(PageBean<VisitOpinionLabelRB> labelRBResponse, String... args) {
                        // Null records leave the stored list from an earlier load unchanged.
                        if (labelRBResponse.getRecords() != null) {
                            UserPrefs.getInstance().put("visitOpinionLabelList", new Gson().toJson(labelRBResponse.getRecords()));
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errResponse, String msg, int code) {

                    }
                });
    }

    /**
     * 获取走访对象类别树
     */
    public void getVisitTargetCategoryTree() {

        // The whole category tree comes back as one list and is stored as JSON under the key
        // visitTargetCategoryTree.
        ApiService.getInstance().getVisitTargetCategoryTree(UserPrefs.getInstance().getVisitAppId()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new BaseObserver<List<TargetCategoryRB>>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB errResponse, String msg, int code) {
                        // Only this loader tells the user about a failure, with a short toast.
                        ToastUtils.showShort("类型获取失败");
                    }

                    @Override
                    protected void onSuccess(List<TargetCategoryRB> response, String... args) {
                        // A null response leaves the tree already stored unchanged.
                        if (response != null) {
                            UserPrefs.getInstance().put("visitTargetCategoryTree", new Gson().toJson(response));
                        }
                    }
                });
    }


}
