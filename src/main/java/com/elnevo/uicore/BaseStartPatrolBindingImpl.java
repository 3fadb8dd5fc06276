/*
 * Abstract binding that keeps every looked-up view of its layout as a public final field. All of
 * them are filled once by the subclass constructor in one long fixed-order call, alongside a
 * nullable StartPatrolViewModel. The subclass owns setViewModel, so it decides when the model is
 * stored and what a rebind does. getViewModel only reads the stored value back. Nothing here
 * touches a view after construction.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.galbedor.base.widget.CircleProgressBar;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.base.widget.photoview.SquareImageView;
import com.galbedor.patrol.viewmodel.activity.StartPatrolViewModel;

/**
 * Base binding of patrol_start_patrol_activity: one field per view of the layout, in the
 * alphabetical order of the layout ids, as StartPatrolBinding hands them in.
 */
public abstract class BaseStartPatrolBindingImpl extends ViewDataBinding {
    /**
     * Typed as plain View, like anchor111, anchor112, anchor3 and the other arrow fields. Callers
     * therefore see only the View API unless they cast.
     */
    @NonNull
    public final View selectWatchmenArrow;

    @NonNull
    public final FrameLayout anchor1;

    @NonNull
    public final View anchor111;

    @NonNull
    public final View anchor112;

    @NonNull
    public final LinearLayout anchor16;

    @NonNull
    public final View anchor3;

    /**
     * anchor4 is a TextView, unlike the View-typed anchor fields around it, so it takes setText
     * directly.
     */
    @NonNull
    public final TextView anchor4;

    @NonNull
    public final TextView mileageDurationText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView selectExecutors;

    @NonNull
    public final RelativeLayout executorsLayout;

    @NonNull
    public final SquareImageView clockIn;

    @NonNull
    public final SquareImageView uploadEvent;

    @NonNull
    public final RelativeLayout gotoList;

    @NonNull
    public final FrameLayout locate;

    /**
     * The binding only holds the TextureMapView; nothing in this class calls any of its lifecycle
     * methods.
     */
    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final TextView mileageText;

    @NonNull
    public final RelativeLayout mileageLayout;

    @NonNull
    public final FrameLayout myRoute;

    @NonNull
    public final TextView selectWatchmen;

    @NonNull
    public final LinearLayout watchmenLayout;

    @NonNull
    public final LinearLayout patrolIntro;

    @NonNull
    public final TextView selectPlan;

    @NonNull
    public final LinearLayout planLayout;

    @NonNull
    public final SquareImageView searchQuestion;

    /**
     * The binding sets no adapter on this RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View selectRouteArrow;

    @NonNull
    public final TextView selectRoute;

    @NonNull
    public final TextView selectedPoliceNames;

    @NonNull
    public final FrameLayout settings;

    @NonNull
    public final RelativeLayout bottomSheet;

    /**
     * The duty group is a layout, a progress bar, a status text and a remaining text. The guard
     * group below mirrors it field for field with the same types, so passing one group's argument
     * in the other's place still compiles.
     */
    @NonNull
    public final RelativeLayout dutyCountdownLayout;

    @NonNull
    public final CircleProgressBar dutyProgress;

    @NonNull
    public final TextView dutyStatusText;

    @NonNull
    public final TextView dutyRemainingText;

    @NonNull
    public final RelativeLayout guardCountdownLayout;

    @NonNull
    public final CircleProgressBar guardProgress;

    @NonNull
    public final TextView guardStatusText;

    @NonNull
    public final TextView guardRemainingText;

    /**
     * startPatrol and finishPatrol are both SquareImageView, as are clockIn, uploadEvent and
     * searchQuestion. Any of these five can be swapped by mistake without a compile error.
     */
    @NonNull
    public final SquareImageView startPatrol;

    @NonNull
    public final SquareImageView finishPatrol;

    @NonNull
    public final View selectTaskArrow;

    @NonNull
    public final TextView selectTask;

    @NonNull
    public final TitleBarContainerLayout titleBar;

    @NonNull
    public final TextView gotoListText;

    @NonNull
    public final View selectPlanArrow;

    /**
     * Null until the subclass's setViewModel stores a model; nothing in this class writes it.
     */
    @Nullable
    protected StartPatrolViewModel viewModel;

    /**
     * Takes forty-six view arguments, in the same order as the fields above. Many share a type:
     * fifteen TextViews, seven plain Views, and several FrameLayouts, RelativeLayouts and
     * LinearLayouts. A reordered call therefore compiles and binds the wrong views at run time, so
     * any change here must be matched in the subclass's call.
     */
    protected BaseStartPatrolBindingImpl(Object bindingComponent, View root, int localFieldCount,
            View selectWatchmenArrow,
            FrameLayout anchor1,
            View anchor111,
            View anchor112,
            LinearLayout anchor16,
            View anchor3,
            TextView anchor4,
            TextView mileageDurationText,
            TextView durationText,
            TextView selectExecutors,
            RelativeLayout executorsLayout,
            SquareImageView clockIn,
            SquareImageView uploadEvent,
            RelativeLayout gotoList,
            FrameLayout locate,
            TextureMapView mapView,
            TextView mileageText,
            RelativeLayout mileageLayout,
            FrameLayout myRoute,
            TextView selectWatchmen,
            LinearLayout watchmenLayout,
            LinearLayout patrolIntro,
            TextView selectPlan,
            LinearLayout planLayout,
            SquareImageView searchQuestion,
            RecyclerView recyclerView,
            View selectRouteArrow,
            TextView selectRoute,
            TextView selectedPoliceNames,
            FrameLayout settings,
            RelativeLayout bottomSheet,
            RelativeLayout dutyCountdownLayout,
            CircleProgressBar dutyProgress,
            TextView dutyStatusText,
            TextView dutyRemainingText,
            RelativeLayout guardCountdownLayout,
            CircleProgressBar guardProgress,
            TextView guardStatusText,
            TextView guardRemainingText,
            SquareImageView startPatrol,
            SquareImageView finishPatrol,
            View selectTaskArrow,
            TextView selectTask,
            TitleBarContainerLayout titleBar,
            TextView gotoListText,
            View selectPlanArrow) {
        // localFieldCount comes straight from the subclass and tells ViewDataBinding how many
        // observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.selectWatchmenArrow = selectWatchmenArrow;
        this.anchor1 = anchor1;
        this.anchor111 = anchor111;
        this.anchor112 = anchor112;
        this.anchor16 = anchor16;
        this.anchor3 = anchor3;
        this.anchor4 = anchor4;
        this.mileageDurationText = mileageDurationText;
        this.durationText = durationText;
        this.selectExecutors = selectExecutors;
        this.executorsLayout = executorsLayout;
        this.clockIn = clockIn;
        this.uploadEvent = uploadEvent;
        this.gotoList = gotoList;
        this.locate = locate;
        this.mapView = mapView;
        this.mileageText = mileageText;
        this.mileageLayout = mileageLayout;
        this.myRoute = myRoute;
        this.selectWatchmen = selectWatchmen;
        this.watchmenLayout = watchmenLayout;
        this.patrolIntro = patrolIntro;
        this.selectPlan = selectPlan;
        this.planLayout = planLayout;
        this.searchQuestion = searchQuestion;
        this.recyclerView = recyclerView;
        this.selectRouteArrow = selectRouteArrow;
        this.selectRoute = selectRoute;
        this.selectedPoliceNames = selectedPoliceNames;
        this.settings = settings;
        this.bottomSheet = bottomSheet;
        this.dutyCountdownLayout = dutyCountdownLayout;
        this.dutyProgress = dutyProgress;
        this.dutyStatusText = dutyStatusText;
        this.dutyRemainingText = dutyRemainingText;
        this.guardCountdownLayout = guardCountdownLayout;
        this.guardProgress = guardProgress;
        this.guardStatusText = guardStatusText;
        this.guardRemainingText = guardRemainingText;
        this.startPatrol = startPatrol;
        this.finishPatrol = finishPatrol;
        this.selectTaskArrow = selectTaskArrow;
        this.selectTask = selectTask;
        this.titleBar = titleBar;
        this.gotoListText = gotoListText;
        this.selectPlanArrow = selectPlanArrow;
    }

    /**
     * Abstract. This class never assigns viewModel, so storing it is up to the implementation.
     */
    public abstract void setViewModel(@Nullable StartPatrolViewModel viewModel);

    @Nullable
    public StartPatrolViewModel getViewModel() {
        // Returns the stored model as is, or null if none was set.
        return viewModel;
    }
}
