/*
 * Shows one of seven avatar drawables, chosen at random each time the view is built, with rounded
 * corners. Every constructor calls init(), which picks an index with a new Random and has Glide
 * load that drawable into this view.
 */
package com.galbedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galbedor.base.R;

import java.util.Random;

public class RandomPoliceAvatarView extends ImageView {
    public RandomPoliceAvatarView(Context context) {
        super(context);
        init();
    }

    private void init() {
        Random r = new Random();
        int drawableId;
        // nextInt(7) returns 0 to 6, one value for each drawable; the default branch shares the
        // last image.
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
        // RoundedCorners takes the corner radius in pixels, so 20 is the same physical size only
        // at one density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(getContext())
                .load(drawableId)
                .apply(requestOptions)
                .into(this);
    }

    public RandomPoliceAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RandomPoliceAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
