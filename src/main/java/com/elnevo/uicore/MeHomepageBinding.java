/*
 * Binds the "me" homepage layout to a MeHomepageViewModel. It captures the layout's views once,
 * then keeps the nickname text, the avatar image, the visibility of the manager row and its
 * divider, and the click commands of twelve rows in step with the view model. A single long of
 * dirty bits is shared state: onFieldChange and setViewModel set bits under the object's lock, and
 * executeBindings takes and clears them in one locked step. It then updates only the views whose
 * mask overlaps the bits it took. Listener slots 0 to 2 feed onFieldChange, which maps each slot
 * to one dirty bit. The constructor ends with invalidateAll, so the first pass refreshes every
 * view.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.me.viewmodel.MeHomepageViewModel;

/**
 * "我的"主页布局的数据绑定实现。
 */
public class MeHomepageBinding extends MeHomepageFragmentBinding {
    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 20 of the bindings array, so these views are located by id;
     * slots 0 to 15 are filled by mapBindings from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.me.R.id.title_bar, 16);
        sViewsWithIds.put(com.galbedor.me.R.id.delete_account, 17);
        sViewsWithIds.put(com.galbedor.me.R.id.about_app, 18);
        sViewsWithIds.put(com.galbedor.me.R.id.login_out, 19);
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_2, 20);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout profileContainer;
    @NonNull
    private final LinearLayout orderContainer;
    @NonNull
    private final LinearLayout messageContainer;
    @NonNull
    private final LinearLayout settingsContainer;
    @NonNull
    private final LinearLayout shopContainer;
    @NonNull
    private final LinearLayout helpContainer;
    @NonNull
    private final LinearLayout managerContainer;
    @NonNull
    private final View managerDivider;
    @NonNull
    private final LinearLayout walletContainer;
    @NonNull
    private final LinearLayout couponContainer;
    @NonNull
    private final LinearLayout addressContainer;
    @NonNull
    private final LinearLayout serviceContainer;
    @NonNull
    private final LinearLayout aboutContainer;
    /**
     * Bit 1 is the name field, 2 the manager visibility field, 4 the avatar slot, 8 a replaced
     * view model and 16 a full invalidation; zero means nothing is pending.
     */
    private long dirtyFlags;

    /**
     * 构造函数（Constructor）。
     * 参数（Parameters）：变量 component: androidx.databinding.DataBindingComponent；变量 view: android.view.View；
     */
    public MeHomepageBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 21 is the slot count, covering indexes 0 to 20, which is the highest index in
        // sViewsWithIds.
        this(component, view, mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    private MeHomepageBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 3 passed to the superclass is the number of observable listener slots, matching
        // cases 0 to 2 in onFieldChange.
        super(component, view, 3, (LinearLayout) bindings[18], (TextView) bindings[15], (RelativeLayout) bindings[20], (ImageView) bindings[14], (LinearLayout) bindings[17], (TextView) bindings[19], (TitleBarContainerLayout) bindings[16]);
        // This value does not last: invalidateAll at the end of the constructor replaces it with
        // 16.
        this.dirtyFlags = -1L;
        // Clears the tags used to locate views during mapping; each captured view below is handled
        // the same way after it is stored.
        this.nicknameView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileContainer = (LinearLayout) bindings[1];
        this.profileContainer.setTag(null);
        this.orderContainer = (LinearLayout) bindings[10];
        this.orderContainer.setTag(null);
        this.messageContainer = (LinearLayout) bindings[11];
        this.messageContainer.setTag(null);
        this.settingsContainer = (LinearLayout) bindings[12];
        this.settingsContainer.setTag(null);
        this.shopContainer = (LinearLayout) bindings[13];
        this.shopContainer.setTag(null);
        this.helpContainer = (LinearLayout) bindings[2];
        this.helpContainer.setTag(null);
        this.managerContainer = (LinearLayout) bindings[3];
        this.managerContainer.setTag(null);
        this.managerDivider = (View) bindings[4];
        this.managerDivider.setTag(null);
        this.walletContainer = (LinearLayout) bindings[5];
        this.walletContainer.setTag(null);
        this.couponContainer = (LinearLayout) bindings[6];
        this.couponContainer.setTag(null);
        this.addressContainer = (LinearLayout) bindings[7];
        this.addressContainer.setTag(null);
        this.serviceContainer = (LinearLayout) bindings[8];
        this.serviceContainer.setTag(null);
        this.aboutContainer = (LinearLayout) bindings[9];
        this.aboutContainer.setTag(null);
        // Tags the root view so the binding can be found again from that view.
        setRootTag(view);
        // Sets bit 16 and requests a rebind; because every mask in executeBindings includes 16,
        // the first pass updates every view.
        invalidateAll();
    }

    /**
     * 是否存在待处理的绑定（Has pending bindings）。
     * 参数（Parameters）：无。
     * 返回值（Returns）：true 表示有待刷新数据，否则为 false。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the view-model bit 8 and the full-invalidation bit 16.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 将脏标记置为全部失效，使所有字段重新绑定。
     * 参数（Parameters）：无。
     * 返回值（Returns）：无返回值；用于触发 DataBinding 完整刷新。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone already satisfies every update mask in
            // executeBindings, so keeping the other bits would change nothing.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * 生成 DataBinding 原始字段监听的实现；当前基于 ViewModel 字段变更。
     * 参数（Parameters）：变量 localFieldId: int；变量 object: java.lang.Object；变量 fieldId: int；
     * 返回值（Returns）：true 表示已处理，否则为 false。
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelManagerBtnVzb((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUserAvatar((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserName(ObservableField<String> viewModelUserName, int fieldId) {
        // Only a whole-value change (BR._all) marks the name dirty; any other field id is reported
        // as unhandled and sets no bit.
        if (fieldId == com.galbedor.me.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelManagerBtnVzb(ObservableInt viewModelManagerBtnVzb, int fieldId) {
        // Follows the same rule as the name handler but marks bit 2.
        if (fieldId == com.galbedor.me.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserAvatar(ObservableField<String> viewModelUserAvatar, int fieldId) {
        // Follows the same rule but marks bit 4.
        if (fieldId == com.galbedor.me.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 为指定变量注入绑定的 ViewModel。
     * 参数（Parameters）：变量 variableId: int；变量 variable: java.lang.Object；
     * 返回值（Returns）：true 表示已处理，否则为 false。
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false; a value that is not a MeHomepageViewModel
        // throws ClassCastException on this cast.
        if (com.galbedor.me.BR.viewModel == variableId) {
            setViewModel((MeHomepageViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * 设置 ViewModel 并更新对应变量标记。
     * 参数（Parameters）：变量 viewModel: MeHomepageViewModel。
     */
    @Override
    public void setViewModel(@Nullable MeHomepageViewModel viewModel) {
        // Null is accepted; executeBindings then binds null commands, a null name and visibility
        // 0.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of every mask, so a new view model refreshes all bindings on the next
            // pass.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(com.galbedor.me.BR.viewModel);
        super.requestRebind();
    }

    /**
     * 根据脏标记执行 UI 绑定更新。
     * 参数（Parameters）：无。
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String viewModelUserName = null;
        BindingCommand viewModelShowPrivacyPolicy = null;
        BindingCommand viewModelChangePassword = null;
        BindingCommand viewModelShowPersonalInfo = null;
        BindingCommand viewModelShowUserAgreement = null;
        BindingCommand viewModelShowSettings = null;
        java.lang.String viewModelUserAvatar = null;
        BindingCommand viewModelShowAccountInfo = null;
        com.elnevo.uicore.BindingCommand viewModelShowCompanyManager = null;
        // If there is no view model this stays 0, which is View.VISIBLE, so the manager row and
        // divider are shown.
        int viewModelManagerBtnVzb = 0;
        BindingCommand viewModelShowDeptApproval = null;
        BindingCommand viewModelShowAddress = null;
        BindingCommand viewModelShowShop = null;
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        MeHomepageViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelViewModelUserName = null;
        ObservableInt viewModelViewModelManagerBtnVzb = null;
        ObservableField<String> viewModelViewModelUserAvatar = null;

        // Mask 25 = 16|8|1 refreshes the name on a full invalidation, a new view model or a name
        // change. Example: flags 1 pass this test but fail masks 26, 28 and 24, so only the
        // nickname is set.
        if ((dirtyFlags & 25) != 0) {
            if (viewModel != null) {
                viewModelViewModelUserName = viewModel.realName;
            }
            // Points slot 0 at the current observable and replaces any earlier one; with a null
            // view model, null is passed and the old listener is dropped.
            updateRegistration(0, viewModelViewModelUserName);


            if (viewModelViewModelUserName != null) {
                viewModelUserName = viewModelViewModelUserName.get();
            }
        }
        // Mask 26 = 16|8|2 covers the manager visibility field.
        if ((dirtyFlags & 26) != 0) {
            if (viewModel != null) {
                viewModelViewModelManagerBtnVzb = viewModel.visibility;
            }
            updateRegistration(1, viewModelViewModelManagerBtnVzb);


            if (viewModelViewModelManagerBtnVzb != null) {
                viewModelManagerBtnVzb = viewModelViewModelManagerBtnVzb.get();
            }
        }
        // Mask 28 = 16|8|4 covers the avatar slot.
        if ((dirtyFlags & 28) != 0) {
            updateRegistration(2, viewModelViewModelUserAvatar);


            if (viewModelViewModelUserAvatar != null) {
                viewModelUserAvatar = viewModelViewModelUserAvatar.get();
            }
        }
        // Mask 24 = 16|8 applies because commands are plain fields, not observables, so they are
        // re-read only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 24) != 0) {

                if (viewModel != null) {
                    viewModelShowPersonalInfo = viewModel.changeInfoCommand;
                    viewModelShowDeptApproval = viewModel.deptApprovalCommand;
                    viewModelShowCompanyManager = viewModel.deptManagerCommand;
                    viewModelShowAccountInfo = viewModel.unusedCommandOne;
                    viewModelShowPrivacyPolicy = viewModel.privacyPolicyCommand;
                    viewModelShowUserAgreement = viewModel.userAgreementCommand;
                    viewModelShowSettings = viewModel.unusedCommandThree;
                    viewModelChangePassword = viewModel.changePasswordCommand;
                    viewModelShowAddress = viewModel.unusedCommandTwo;
                    viewModelShowShop = viewModel.unusedCommandFour;
                }




        }

        // Commands are applied only after all values are gathered; with a null view model every
        // row receives a null command.
        if ((dirtyFlags & 24) != 0) {

            ClickBindingAdapter.onClickCommand(this.profileContainer, viewModelShowAccountInfo, false);
            ClickBindingAdapter.onClickCommand(this.orderContainer, viewModelShowPrivacyPolicy, false);
            ClickBindingAdapter.onClickCommand(this.messageContainer, viewModelShowPrivacyPolicy, false);
            ClickBindingAdapter.onClickCommand(this.settingsContainer, viewModelShowUserAgreement, false);
            ClickBindingAdapter.onClickCommand(this.shopContainer, viewModelShowShop, false);
            ClickBindingAdapter.onClickCommand(this.helpContainer, viewModelChangePassword, false);
            ClickBindingAdapter.onClickCommand(this.managerContainer, viewModelShowCompanyManager, false);
            ClickBindingAdapter.onClickCommand(this.walletContainer, viewModelShowPersonalInfo, false);
            ClickBindingAdapter.onClickCommand(this.couponContainer, viewModelShowDeptApproval, false);
            ClickBindingAdapter.onClickCommand(this.addressContainer, viewModelShowAddress, false);
            ClickBindingAdapter.onClickCommand(this.serviceContainer, viewModelShowSettings, false);
            ClickBindingAdapter.onClickCommand(this.aboutContainer, viewModelShowPrivacyPolicy, false);
        }
        if ((dirtyFlags & 25) != 0) {

            TextBindingAdapter.setText(this.nicknameView, viewModelUserName);
        }
        if ((dirtyFlags & 28) != 0) {

            ImageViewBindingAdapter.setCircleImageUri(this.avatarView, viewModelUserAvatar, 0);
        }
        // The container and the divider take the same int, so the row and its separator show or
        // hide together.
        if ((dirtyFlags & 26) != 0) {

            this.managerContainer.setVisibility(viewModelManagerBtnVzb);
            this.managerDivider.setVisibility(viewModelManagerBtnVzb);
        }
    }
}
