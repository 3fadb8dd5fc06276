/*
 * Shows one of seven bundled avatar drawables, picked at random and cropped to a circle. Every
 * constructor ends by calling init, so each new instance makes its own pick and starts loading it
 * into itself through Glide. Nothing later changes the image.
 */
package com.galbedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galbedor.base.R;

import java.util.Random;

/**
 * 圆形头像(展示假头像)
 */
public class RandomTargetCircleAvatarView extends ImageView {

    public RandomTargetCircleAvatarView(Context context) {
        super(context);
        init();
    }

    private void init() {
        int resId;
        Random random = new Random();
        // nextInt(7) yields 0 to 6 with equal odds. Values 0 to 5 map to the first six drawables
        // and 6 falls to the default branch, so each image has a one-in-seven chance.
        int anInt = random.nextInt(7);
        switch (anInt) {
            case 0:
                resId = R.drawable.res_random_target_avatar_1;
                break;
            case 1:
                resId = R.drawable.res_random_target_avatar_2;
                break;
            case 2:
                resId = R.drawable.res_random_target_avatar_3;
                break;
            case 3:
                resId = R.drawable.res_random_target_avatar_4;
                break;
            case 4:
                resId = R.drawable.res_random_target_avatar_5;
                break;
            case 5:
                resId = R.drawable.res_random_target_avatar_6;
                break;
            default:
                resId = R.drawable.res_random_target_avatar_7;
                break;
        }
        // circleCrop makes Glide crop the drawable to a circle before it is set on this view.
        Glide.with(getContext()).load(resId).circleCrop().into(this);
    }

    public RandomTargetCircleAvatarView(Context context, @androidx.annotation.Nullable AttributeSet
    attrs) {
        super(context, attrs);
        init();

    }

    public RandomTargetCircleAvatarView(Context context, @androidx.annotation.Nullable AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
