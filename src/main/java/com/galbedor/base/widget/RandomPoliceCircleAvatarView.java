/*
 * Displays one of seven avatar drawables, picked at random when the view is built, cropped to a
 * circle. Every constructor calls init(), which chooses an index with a new Random and loads the
 * image through Glide.
 */
package com.galbedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.galbedor.base.R;

import java.util.Random;

public class RandomPoliceCircleAvatarView extends ImageView {
    public RandomPoliceCircleAvatarView(Context context) {
        super(context);
        init();
    }

    private void init() {
        Random r = new Random();
        int drawableId;
        // nextInt(7) yields 0 to 6, so each of the seven images is equally likely.
        switch (r.nextInt(7)) {
            case 0:
                drawableId = R.drawable.res_random_police_avatar_1;
                break;
            case 1:
                drawableId = R.drawable.res_random_police_avatar_2;
                break;
            case 2:
                drawableId = R.drawable.res_random_police_avatar_3;
                break;
            case 3:
                drawableId = R.drawable.res_random_police_avatar_4;
                break;
            case 4:
                drawableId = R.drawable.res_random_police_avatar_5;
                break;
            case 5:
                drawableId = R.drawable.res_random_police_avatar_6;
                break;
            case 6:
            default:
                drawableId = R.drawable.res_random_police_avatar_7;
                break;
        }
        // circleCrop scales the image and crops it to a circle before it is shown in this view.
        Glide.with(getContext())
                .load(drawableId).circleCrop()
                .into(this);
    }

    public RandomPoliceCircleAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RandomPoliceCircleAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
