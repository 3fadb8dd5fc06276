/*
 * Drives the personal page. It shows the avatar and name, sets a visible flag for managers, and
 * wires taps to open the about screen with a reveal origin, confirm a logout, or submit an account
 * deletion request. Name changes arrive through an InfoChangedEvent bus subscription, and Glide
 * reloads the avatar whenever the view model's avatar URL changes. On start it asks the server for
 * a newer version and shows an update dialog if one exists.
 */
package com.galbedor.me.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.elnevo.uicore.ApiRepository;
import com.elnevo.uicore.MeHomepageFragmentBinding;
import com.elnevo.uicore.Router;
import com.elnevo.uicore.InfoChangedEvent;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.StringUtils;
import com.galbedor.base.BuildConfig;
import com.galbedor.base.base.BaseFragment;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.widget.CenterTransparentSimpleTipsDialog;
import com.galbedor.me.R;
import com.galbedor.me.ui.activity.AboutAppActivity;
import com.galbedor.me.viewmodel.MeHomepageViewModel;
import com.galbedor.me.widget.DeleteAccountDialog;
import com.galbedor.me.widget.UpdateDialog;
import com.galbedor.patrol.http.responseBean.CheckVersionRB;

import io.reactivex.disposables.Disposable;

@Route(path = "/me/homepage")
public class MeHomepageFragment extends BaseFragment<MeHomepageFragmentBinding, MeHomepageViewModel> {

    private DeleteAccountDialog deleteAccountDialog;
    private CenterTransparentSimpleTipsDialog loginOutDialog;

    private Disposable onInfoChangedSub;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 加载布局
        return R.layout.me_homepage_fragment;
    }

    @Override
    public int initVariableId() {
        return com.galbedor.me.BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 监听头像改变事件
        viewModel.profile.avatarUrl.observe(this, avatarUrl -> {
            Glide.with(getContext())
                    .load(StringUtils.isEmpty(avatarUrl) ? R.drawable.res_default_avatar : avatarUrl)
                    .circleCrop()
                    .into(binding.avatarView);
        });

    }

    @Override
    public void initData() {
        super.initData();

        // Seeding an empty URL makes the observer show the default avatar until a real one is set.
        viewModel.profile.avatarUrl.setValue("");

        // Only managers get VISIBLE here. For other users the flag keeps its initial value.
        if (UserPrefs.getInstance().isManager()) {
            viewModel.visibility.set(View.VISIBLE);
        }

        // 打开关于
        binding.headerLayout.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), v, "transition");
            // The reveal origin is the header's centre in its parent's coordinates. For example, x
            // 0 and width 300 give revealX 150. AboutAppActivity receives it through the REVEAL_X
            // and REVEAL_Y extras.
            int revealX = (int) (v.getX() + v.getWidth() / 2);
            int revealY = (int) (v.getY() + v.getHeight() / 2);
            Intent intent = new Intent(getContext(), AboutAppActivity.class);
            intent.putExtra("REVEAL_X", revealX);
            intent.putExtra("REVEAL_Y", revealY);
            ContextCompat.startActivity(getContext(), intent, compat.toBundle());
        });

        // 点击退出登录
        binding.statusView.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Built once and reused; its confirm action is loginOut.
            if (loginOutDialog == null) {
                loginOutDialog = new CenterTransparentSimpleTipsDialog(getContext(), "确定要退出登录嘛?", "取消", "确定", this::loginOut);
            }
            loginOutDialog.show();
        });

        // 监听个人资料修改
        onInfoChangedSub = RxBus.getDefault().toObservable(InfoChangedEvent.class)
                .subscribe(infoChanged ->
                        viewModel.realName.set(infoChanged.getName()));
        DisposableUtils.add(onInfoChangedSub);

        // 注销申请
        binding.footerLayout.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // The callback passed here only shows a toast.
            if (deleteAccountDialog == null) {
                deleteAccountDialog = new DeleteAccountDialog(getContext(), () -> ToastUtils.showShort("已提交账号注销申请,请留意管理员电话"));
            }
            deleteAccountDialog.show();
        });

        checkVersion();
    }

    /**
     * Asks the server for the app's newest version; a newer one than this build opens the update
     * dialog.
     */
    private void checkVersion() {
        ApiRepository.getInstance().checkVersion("stszs")
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CheckVersionRB>() {
                    @Override
                    protected void onSuccess(CheckVersionRB rb, String... args) {
                        // Handles a null response, and an equal version code shows nothing. The
                        // dialog is skipped if the fragment has no activity when the reply
                        // arrives.
                        if (rb != null && rb.getVersionCode() > BuildConfig.VERSION_CODE && getActivity() != null) {
                            new UpdateDialog(getActivity(), rb).show();
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                    }
                });
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        // User info is cleared before navigating to the login route, and viewModel.finish() runs
        // last.
        UserPrefs.getInstance().clearUserInfo();
        Router.getInstance().build("/login/Login").navigation();
        viewModel.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}
