/*
 * Screen for creating a police record or editing one, chosen by the "policeId" extra, where 0
 * means create. Changes to the ViewModel's police object refresh the enable switch, the type radio
 * group and the department tag. verifyForm reads the inputs back into that same PoliceRB before
 * createPolice or editPolice runs. The login account editor expands and collapses with a scale
 * animation and button colour fades, built on first use and collapsed again by a 5-second
 * countdown. Departments come from a server fetch shown in a picker, and delete and password reset
 * each go through a confirmation dialog.
 */
package com.galbedor.me.ui.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.Observable;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.util.KeyboardUtils;
import com.elnevo.uicore.CreateOrEditPoliceBinding;
import com.elnevo.uicore.DisplayUtils;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.DeptRB;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.PoliceRB;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.IdCardUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.widget.CenterTransparentSimpleTipsDialog;
import com.galbedor.base.widget.FilterPickerDialog;
import com.galbedor.me.BR;
import com.galbedor.me.R;
import com.galbedor.me.viewmodel.CreateOrEditPoliceViewModel;

import java.util.ArrayList;
import java.util.Random;

public class CreateOrEditPoliceActivity extends BaseActivity<CreateOrEditPoliceBinding, CreateOrEditPoliceViewModel> {

    /**
     * The four colour animators and two scale animations are null until the first
     * shrinkOrSpreadEditor call, which builds them all together.
     */
    private ValueAnimator spreadTextColorAnim;
    private ValueAnimator spreadBackgroundColorAnim;
    private ValueAnimator shrinkTextColorAnim;
    private ValueAnimator shrinkBackgroundColorAnim;
    private ScaleAnimation shrink;
    private ScaleAnimation spread;
    private CountDownTimer countDownTimer;
    /**
     * True while the countdown is not ticking, so typing only restarts a timer that is already
     * running.
     */
    private boolean countDownFinish = true;
    /**
     * Created once and reused, and its options are replaced on every department fetch.
     */
    private FilterPickerDialog picker;
    private CenterTransparentSimpleTipsDialog deletePoliceDialog;
    private CenterTransparentSimpleTipsDialog restPswDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_create_or_edit_police_activity;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Registers every listener on the form; the save button and countdown logic below depend on
     * the views bound here.
     */
    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);
        // A missing extra gives 0, which the rest of the screen treats as create mode.
        viewModel.policeId.set(getIntent().getLongExtra("policeId", 0));
        viewModel.getPoliceDetail();
        // The photo container is shown only when creating, since an edited record gets no new
        // avatar.
        if (viewModel.policeId.get() == 0) {
            binding.photoContainer.setVisibility(View.VISIBLE);
        }
        // A checked switch means the police is enabled, matching the isDisabled == 0 mapping in
        // the callback below.
        binding.defaultSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->

                viewModel.disablePolice(isChecked)
        );
        // Runs each time the police object is replaced, for example after the detail loads, and
        // copies the server values into views that are not data-bound.
        viewModel.police.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                PoliceRB value = viewModel.police.get();
                if (value.getIsDisabled() != null) {
                    // setCheckedNoEvent keeps this sync from firing the switch listener, which
                    // would otherwise call disablePolice again with the value just loaded.
                    binding.defaultSwitch.setCheckedNoEvent(value.getIsDisabled() == 0);
                }
                if (value.getPoliceType() != null) {
                    // Type 1 and 2 select their radio buttons; any other value passes -1, which
                    // clears the group so verifyForm will ask for a type.
                    binding.genderGroup.check(value.getPoliceType() == 1 ? R.id.category_1 : (value.getPoliceType() == 2 ? R.id.category_2 : -1));
                }
                // The department id is kept as the label's tag so verifyForm can read it back
                // without a lookup.
                binding.idNumberLabel.setTag(value.getDeptId());
            }
        });
        initAvatar();
        binding.submitHint.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            //2次确认
            if (restPswDialog == null) {
                restPswDialog = new CenterTransparentSimpleTipsDialog(this, "确定要重置密码嘛?",
                        "取消", "确定", () -> {
                    viewModel.resetPolicePassword();
                });
            }
            restPswDialog.show();
        });
        binding.saveButton.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // The button text doubles as the editor state: the "修改账号" label means collapsed, so a
            // click expands it, and any other label means it is open, so a click saves.
            if (binding.saveButton.getText().equals("修改账号")) {
                shrinkOrSpreadEditor(false);
            } else {
                // Accounts shorter than 6 characters are rejected before any request, and the
                // editor stays open so the user can fix the value.
                if (viewModel.loginAccount.get().length() < 6) {
                    ToastUtils.showShort("账号长度至少为6位");
                    return;
                }
                viewModel.updateLoginAccount();
                shrinkOrSpreadEditor(true);
            }
        });
    }

    private void initAvatar() {
        int randomIconId;
        // nextInt(7) yields 0 to 6; cases 0 to 5 map directly and the default case covers 6.
        int i = new Random().nextInt(7);
        switch (i) {
            case 0:
                randomIconId = R.drawable.res_random_police_avatar_1;
                break;
            case 1:
                randomIconId = R.drawable.res_random_police_avatar_2;
                break;
            case 2:
                randomIconId = R.drawable.res_random_police_avatar_3;
                break;
            case 3:
                randomIconId = R.drawable.res_random_police_avatar_4;
                break;
            case 4:
                randomIconId = R.drawable.res_random_police_avatar_5;
                break;
            case 5:
                randomIconId = R.drawable.res_random_police_avatar_6;
                break;
            default:
                randomIconId = R.drawable.res_random_police_avatar_7;
                break;
        }
        // The application context is passed so the load is not bound to this activity's lifecycle,
        // and circleCrop rounds the image.
        Glide.with(getApplication()).load(randomIconId)
                .circleCrop()
                .into(binding.closeIcon);
    }

    /**
     * flag true collapses the account editor and flag false expands it; the first call also
     * measures the views and builds the animators and countdown.
     */
    private void shrinkOrSpreadEditor(boolean flag) {
        if (shrink == null) {
            // The pivot sits 15 dp beyond the right edge of the half-width button, in pixels.
            // Example: container 300 px, button 100 px and 15 dp = 45 px give a pivot x of 300 -
            // 50 + 45 = 295.
            float scrollX = binding.deleteContainer.getWidth() - binding.saveButton.getWidth() * 0.5f + DisplayUtils.dpToPx(15);
            float scrollY = binding.deleteContainer.getHeight() * 0.5f;
            // These ratios shrink the container to the button's size. A 100 px button in a 300 px
            // container gives scaleX = 0.333. They are measured only once, so later layout changes
            // do not update them.
            float scaleX = binding.saveButton.getWidth() / (float) binding.deleteContainer.getWidth();
            float scaleY = binding.saveButton.getHeight() / (float) binding.deleteContainer.getHeight();
            shrink = new ScaleAnimation(1f, scaleX, 1f, scaleY, scrollX, scrollY);
            long duration = 550;
            shrink.setDuration(duration);
            shrink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The container is hidden only after the animation ends, and the keyboard is
                    // closed because the edit field inside it is gone.
                    binding.deleteContainer.setVisibility(View.GONE);
                    KeyboardUtils.hideSoftInput(binding.deleteContainer);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // These animators are named for the expand path: background gray to green and text
            // dark to white. ArgbEvaluator blends the colour channels so the midpoints are not
            // garbled ints.
            shrinkBackgroundColorAnim = ObjectAnimator.ofInt(binding.saveButton, "backgroundColor", getResources().getColor(R.color.global_gray), getResources().getColor(R.color.global_green));
            shrinkBackgroundColorAnim.setDuration(duration);
            shrinkBackgroundColorAnim.setEvaluator(new ArgbEvaluator());
            shrinkTextColorAnim = ObjectAnimator.ofInt(binding.saveButton, "textColor", getResources().getColor(R.color.text_color_1), getResources().getColor(R.color.white));
            shrinkTextColorAnim.setDuration(duration);
            shrinkTextColorAnim.setEvaluator(new ArgbEvaluator());
            // The reverse scale uses the same pivot, so the editor grows back out of the button's
            // position.
            spread = new ScaleAnimation(scaleX, 1f, scaleY, 1f, scrollX, scrollY);
            spread.setDuration(duration);
            spread.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The container becomes visible at the start, otherwise the grow animation
                    // would play on a gone view.
                    binding.deleteContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            spreadBackgroundColorAnim = ObjectAnimator.ofInt(binding.saveButton, "backgroundColor", getResources().getColor(R.color.global_green), getResources().getColor(R.color.global_gray));
            spreadBackgroundColorAnim.setDuration(duration);
            spreadBackgroundColorAnim.setEvaluator(new ArgbEvaluator());
            spreadTextColorAnim = ObjectAnimator.ofInt(binding.saveButton, "textColor", getResources().getColor(R.color.white), getResources().getColor(R.color.text_color_1));
            spreadTextColorAnim.setDuration(duration);
            spreadTextColorAnim.setEvaluator(new ArgbEvaluator());
            //5秒内无输入则自动收起编辑框
            countDownTimer = new CountDownTimer(5 * 1000, 1000) {
                // The 5-second timer ticks every second. The first tick marks it as running, and
                // onFinish collapses the editor on its own whether or not the user saved.
                @Override
                public void onTick(long millisUntilFinished) {
                    countDownFinish = false;
                }

                @Override
                public void onFinish() {
                    countDownFinish = true;
                    shrinkOrSpreadEditor(true);
                }
            };
            // The watcher is added only once, inside the lazy block, so typing does not stack
            // listeners on repeated expands.
            binding.nameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit while the timer runs cancels it and starts it again, giving the
                    // user a fresh 5 seconds after every keystroke.
                    if (countDownFinish) {
                    } else {
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                }
            });
        }
        // Collapsing plays the green-to-gray animators and expanding plays the gray-to-green ones,
        // so each name describes the button's change of state, not the container's.
        if (flag) {
            binding.saveButton.setText("修改账号");
            binding.deleteContainer.startAnimation(shrink);
            spreadBackgroundColorAnim.start();
            spreadTextColorAnim.start();
        } else {
            binding.saveButton.setText("确认修改");
            binding.deleteContainer.startAnimation(spread);
            shrinkBackgroundColorAnim.start();
            shrinkTextColorAnim.start();
            // The countdown starts only on expand, so an idle open editor closes after 5 seconds.
            countDownTimer.start();
        }
    }

    /**
     * Requests up to 999 departments on page 1 with no filters, then opens the picker with their
     * short names.
     */
    public void deptNameClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(view);
        if (picker == null) {
            picker = new FilterPickerDialog(this);
        }
        ApiClient.getInstance().getDeptList(1, 999, null, null)
                .compose(RxUtils.bindToLifecycle(this)).
                compose(RxUtils.schedulersTransformer()).subscribe(new BaseObserver<PageBean<DeptRB>>() {
            @Override
            protected void onSuccess(PageBean<DeptRB> data, String... args) {
                // Names are added in record order, so a picker index maps straight back to the
                // same position in data.getRecords().
                ArrayList<String> data1 = new ArrayList<>();
                for (DeptRB item : data.getRecords()) {
                    data1.add(item.getShortName());
                }
                picker.setOptions(data1, new FilterPickerDialog.OnConfirmListener() {
                    @Override
                    public void onClearFilter() {
                        // Clearing empties both the text and the tag, so verifyForm then rejects
                        // the form for missing a department.
                        binding.idNumberLabel.setText("");
                        binding.idNumberLabel.setTag(null);
                    }

                    @Override
                    public void onConform(int selectedIndex) {
                        binding.idNumberLabel.setText(data.getRecords().get(selectedIndex).getShortName());
                        binding.idNumberLabel.setTag(data.getRecords().get(selectedIndex).getId());
                    }
                });
                picker.show();
            }

            // A failed fetch leaves the picker closed and shows nothing here.
            @Override
            protected void onFailure(RESTOnErrorRB error, String errMsg, int code) {

            }
        });
    }

    /**
     * Checks the fields in screen order and stops at the first invalid one with a toast. Each
     * valid value is written into the shared PoliceRB straight away, so a failed check leaves the
     * earlier fields already set.
     */
    private boolean verifyForm() {
        // In create mode no detail has loaded, so an empty PoliceRB is made for the fields to
        // fill.
        if (viewModel.police.get() == null) {
            viewModel.police.set(new PoliceRB());
        }
        PoliceRB police = viewModel.police.get();
        if (TextUtils.isEmpty(binding.idCardEdit.getText().toString())) {
            ToastUtils.showShort("请输入警员姓名");
            return false;
        }
        police.setRealname(binding.idCardEdit.getText().toString());
        if (TextUtils.isEmpty(binding.addressEdit.getText().toString())) {
            ToastUtils.showShort("请输入警员警号");
            return false;
        }
        // The police number must be at least 6 characters, which matches the toast's "greater than
        // 5".
        if (binding.addressEdit.getText().toString().length() < 6) {
            ToastUtils.showShort("警号长度应大于5");
            return false;
        }
        police.setPoliceNo(binding.addressEdit.getText().toString());

        if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
            ToastUtils.showShort("请输入警员手机号");
            return false;
        }
        if (!IdCardUtils.checkPhone(binding.phoneEdit.getText().toString())) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        police.setPhone(binding.phoneEdit.getText().toString());

        if (TextUtils.isEmpty(binding.idNumberLabel.getText().toString())) {
            ToastUtils.showShort("请选择警员所在部门");
            return false;
        }
        // The id comes from the tag set by the police callback or the picker, because the label
        // only holds the short name.
        police.setDeptId((Long) binding.idNumberLabel.getTag());


        if (binding.genderGroup.getCheckedRadioButtonId() == -1) {
            ToastUtils.showShort("请选择警员类型");
            return false;
        }
        // category_1 maps to 1 and any other checked button maps to 2, which mirrors the mapping
        // in the police callback.
        police.setPoliceType(binding.genderGroup.getCheckedRadioButtonId() == R.id.category_1 ? 1 : 2);

        if (TextUtils.isEmpty(binding.remarkEdit.getText().toString())) {
            ToastUtils.showShort("请输入警员职务");
            return false;
        }
        police.setPosition(binding.remarkEdit.getText().toString());

        return true;
    }

    /**
     * Create and edit share verifyForm and differ only in the ViewModel call made after it passes.
     */
    public void confirmCreateClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (verifyForm()) {
            viewModel.createPolice();
        }
    }

    /**
     * The confirmation dialog is built once, and only its confirm button calls removePolice.
     */
    public void deleteClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (deletePoliceDialog == null) {
            deletePoliceDialog = new CenterTransparentSimpleTipsDialog(this, "确定要删除此警员嘛?", "取消", "确定", () -> {
                viewModel.removePolice();
            });
        }
        deletePoliceDialog.show();
    }

    public void confirmEditClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (verifyForm()) {
            viewModel.editPolice();
        }
    }

    /**
     * Cancelling the timer stops onFinish from running the collapse animation on a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
