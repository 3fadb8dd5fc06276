/*
 * Shows a floating camera button that animates between a small round button and an expanded card
 * with three photo slots, and keeps those slots in step with a shared photo record sent over
 * RxBus. Tapping the collapsed button (rootFrame) runs the spread animation. Once expanded,
 * tapping the view itself runs the shrink animation; each animation's final frame toggles
 * clickability so only the expanded state reacts to that tap. Both animator sets are built lazily
 * on the first toggle. Adding or deleting a photo in any slot posts the whole record, and records
 * received from the bus are written back into the slots.
 */
package com.galbedor.visit.widget;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.DisplayUtils;
import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.VisitQuicklyShootViewBinding;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.widget.photoview.PhotoView;
import com.galbedor.visit.R;
import com.galbedor.visit.contract.VisitPhotoInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class QuicklyShootView extends FrameLayout {

    private VisitQuicklyShootViewBinding binding;
    /**
     * A null shrinkAnimator means neither set exists yet, because initAnimator builds both
     * together.
     */
    private AnimatorSet spreadAnimator, shrinkAnimator;  //扩展动画 和 收缩动画
    /**
     * Created on the first photo change and then reused, so every post carries the same instance
     * with all six fields overwritten.
     */
    private VisitPhotoInfo visitFormData;
    /**
     * Kept so onDetachedFromWindow can hand it to DisposableUtils.remove.
     */
    private Disposable photoSubscription;

    public QuicklyShootView(@NonNull Context context) {
        super(context);
        init();
    }

    public QuicklyShootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuicklyShootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.visit_quickly_shoot_view,this,true);
        binding.rootFrame.setOnClickListener(v -> {
            // Only the collapsed button is guarded against fast double clicks; the outer shrink
            // click has no such guard.
            if (ClickUtils.isFastDoubleClick()) {return;}
            shrinkOrSpreadPhotoList(false);
        });
        setOnClickListener(v -> shrinkOrSpreadPhotoList(true));
        // setOnClickListener makes the view clickable, so this must come after it; otherwise the
        // outer listener would fire while still collapsed.
        setClickable(false);
        int radius = DisplayUtils.dpToPx(30);
        int elevation = DisplayUtils.dpToPx(8);
        // These values match the collapsed end state of the shrink animation: radius 12+18 = 30dp
        // and shadow 8dp.
        binding.frameLayout.setRadiusAndShadow(radius, elevation,1f);
        binding.photoView1.setTips("拍摄房屋照片");
        binding.photoView2.setTips("拍摄对象照片");
        binding.photoView3.setTips("拍摄工作照片");

        visitFormPhotoSync();
    }

    private void initAnimator(){
        // For example, a 1080px screen at density 3 gives 1080 - 90 = 990px.
        final int expandedWidth = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(30);
        // The height fits a 3.5:1 strip plus 16dp of padding; with 990px and density 3 it is 48 +
        // (990 - 72) / 3.5 = 310px after the int cast.
        final int increasedHeight = (int) (DisplayUtils.dpToPx(16) +
                (expandedWidth - DisplayUtils.dpToPx(24)) * 1 / 3.5f);
        // Both update listeners mutate this one params object and reapply it on every frame.
        final LayoutParams layoutParams = (LayoutParams) binding.frameLayout.getLayoutParams();

        //背景颜色变化动画
        shrinkAnimator = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofInt(binding.frameLayout, "backgroundColor",
                getResources().getColor(R.color.white), getResources().getColor(R.color.global_green));
        animator1.setEvaluator(new ArgbEvaluator());
        ObjectAnimator animator2 = ObjectAnimator.ofInt(this, "backgroundColor",
                getResources().getColor(R.color.masking), getResources().getColor(R.color.transparent));
        animator2.setEvaluator(new ArgbEvaluator());
        //数值变化
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1f);
        valueAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            if (animatedValue == 0){
                // rootFrame is shown on the first frame, but it stays at the near-zero alpha left
                // by the spread animation until the fade-in below.
                binding.rootFrame.setVisibility(View.VISIBLE);
            }
            if (animatedValue != 0){
                // The int cast happens before dp conversion, so the radius steps through whole dp
                // values from 12 to 30.
                binding.frameLayout.setRadius(DisplayUtils.dpToPx((int) (12 + 18 * animatedValue)));
                // Width shrinks linearly from expandedWidth to 60dp; at 0.5 with 990px and 180px
                // this gives 990 - 810 * 0.5 = 585px.
                layoutParams.width = (int) (expandedWidth - ((expandedWidth - DisplayUtils.dpToPx(60)) * animatedValue));
                layoutParams.height = (int)(increasedHeight - ((increasedHeight - DisplayUtils.dpToPx(60)) * animatedValue));
                binding.frameLayout.setLayoutParams(layoutParams);
                //显示锁相机图片
                if (animatedValue <= 0.4f){
                    binding.linearLayout.setAlpha(0.4f - animatedValue);
                }else if (animatedValue >= 0.6f){
                    binding.rootFrame.setAlpha((animatedValue - 0.6f) / 0.4f);
                }
                //设置阴影
                binding.frameLayout.setShadowElevation(DisplayUtils.dpToPx((int)(8 * animatedValue)));
            }
            if (animatedValue == 1f){
                // Once collapsed, the outer click listener stops firing until the next spread
                // finishes.
                setClickable(false);
            }

        });
        // Runs together with the colour tweens: the card goes from white to green and the overlay
        // from masking to transparent, over 350ms.
        shrinkAnimator.playTogether(valueAnimator,animator2,animator1);
        shrinkAnimator.setDuration(350L);

        spreadAnimator = new AnimatorSet();
        //背景颜色变化动画
        ObjectAnimator animator3 = ObjectAnimator.ofInt(binding.frameLayout, "backgroundColor",
                getResources().getColor(R.color.global_green), getResources().getColor(R.color.white));
        animator3.setEvaluator(new ArgbEvaluator());
        ObjectAnimator animator4 = ObjectAnimator.ofInt(this, "backgroundColor",
                getResources().getColor(R.color.transparent), getResources().getColor(R.color.masking));
        animator4.setEvaluator(new ArgbEvaluator());
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(0, 1f);
        valueAnimator2.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            if (animatedValue != 0) {
                binding.frameLayout.setRadius(DisplayUtils.dpToPx((int) (30 - 18 * animatedValue)));
                // Mirror of the shrink math: it grows from 60dp to expandedWidth by
                // increasedHeight, while the radius goes from 30dp down to 12dp.
                layoutParams.width = (int) (DisplayUtils.dpToPx(60) + ((expandedWidth - DisplayUtils.dpToPx(60)) * animatedValue));
                layoutParams.height = (int) (DisplayUtils.dpToPx(60) + ((increasedHeight - DisplayUtils.dpToPx(60)) * animatedValue));
                binding.frameLayout.setLayoutParams(layoutParams);
                //隐藏锁相机图片
                if (animatedValue <= 0.4f) {
                    binding.rootFrame.setAlpha(0.4f - animatedValue);
                } else if (animatedValue >= 0.6f) {
                    binding.linearLayout.setAlpha((animatedValue - 0.6f) / 0.4f);
                }
                //设置阴影
                binding.frameLayout.setShadowElevation(DisplayUtils.dpToPx((int)(8 * (1 - animatedValue))));
            }
            if (animatedValue == 1f){
                // Making the view clickable lets a tap on the masked area start the shrink; hiding
                // rootFrame is the state isSpread reads.
                setClickable(true);
                binding.rootFrame.setVisibility(View.GONE);
            }
        });
        spreadAnimator.playTogether(valueAnimator2,animator4,animator3);
        spreadAnimator.setDuration(350);
    }

    /**
     * 相机背景缩小 \ 展开动画
     */
    private void shrinkOrSpreadPhotoList(boolean bool){
        // Built on first use because the sizes depend on screen width and on the inflated card's
        // layout params.
        if (shrinkAnimator == null) {
            initAnimator();
        }
        // true shrinks to the button, false spreads to the card.
        if (bool) {
            shrinkAnimator.start();
        }else {
            spreadAnimator.start();
        }
    }

    /**
     * 图片发生变化 更新表单照片
     */
    private void visitFormPhotoChanged(){
        if (visitFormData == null){
            visitFormData = new VisitPhotoInfo();
        }
        visitFormData.setRoomPhotoId(binding.photoView1.getImgId());
        visitFormData.setRoomPhotoUrl(binding.photoView1.getImgUrl());
        visitFormData.setObjectPhotoId(binding.photoView2.getImgId());
        visitFormData.setObjectPhotoUrl(binding.photoView2.getImgUrl());
        visitFormData.setWorkPhotoId(binding.photoView3.getImgId());
        visitFormData.setWorkPhotoUrl(binding.photoView3.getImgUrl());
        // The whole record is posted, not just the slot that changed.
        RxBus.getDefault().post(visitFormData);
    }

    /**
     * 监听照片更新
     */
    private void visitFormPhotoSync(){
        PhotoView.OnActionDoneListener onActionDoneListener = new PhotoView.OnActionDoneListener() {
            @Override
            public void onAdded(Long id, String file) {
                visitFormPhotoChanged();
            }

            @Override
            public void onDeleted(Long id) {}

            @Override
            public void onDeleted() {
                visitFormPhotoChanged();
            }
        };
        binding.photoView1.setOnActionDoneListener(onActionDoneListener);
        binding.photoView2.setOnActionDoneListener(onActionDoneListener);
        binding.photoView3.setOnActionDoneListener(onActionDoneListener);
        // Results are observed on the main thread because the subscriber calls view setters.
        photoSubscription = RxBus.getDefault().toObservable(VisitPhotoInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visitPhotoInfo -> {
                    binding.photoView1.setImgId(visitPhotoInfo.getRoomPhotoId());
                    binding.photoView1.setImgUrl(visitPhotoInfo.getRoomPhotoUrl());
                    binding.photoView2.setImgId(visitPhotoInfo.getObjectPhotoId());
                    binding.photoView2.setImgUrl(visitPhotoInfo.getObjectPhotoUrl());
                    binding.photoView3.setImgId(visitPhotoInfo.getWorkPhotoId());
                    binding.photoView3.setImgUrl(visitPhotoInfo.getWorkPhotoUrl());
                });
        // Registered so it can be disposed centrally; onDetachedFromWindow removes it again.
        DisposableUtils.add(photoSubscription);
    }

    /**
     * 相机列表是否展开了
     */
    public boolean isSpread() {
        // GONE is set only on the spread's final frame, so this returns false while either
        // animation is running.
        return binding.rootFrame.getVisibility() == View.GONE;
    }

    //强制收缩
    public void shrinkQuicklyShoot(){
        // Starts the shrink animation without checking the current state; callers can check
        // isSpread first.
        shrinkOrSpreadPhotoList(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field is copied to a local before the null check and removal.
        Disposable d = photoSubscription;
        if (d != null) DisposableUtils.remove(d);
    }
}
