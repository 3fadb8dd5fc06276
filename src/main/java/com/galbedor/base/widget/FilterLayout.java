/*
 * Shows a horizontal row of filter tabs, each a text label with a triangle icon, and reports which
 * tab was tapped. initOptions builds the tabs, and a tap rotates that tab's triangle open and
 * passes the tab's index to the listener. selectFilterItem recolors tabs, and filterDialogDismiss
 * rotates every triangle closed.
 */
package com.galbedor.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.galbedor.base.R;
import com.galbedor.base.utils.ClickUtils;

/**
 * 描述：筛选框
 */
public class FilterLayout extends LinearLayout {

    private OnFilterClickListener listener;
    private int unSelectedColor;
    private int selectedColor;
    private boolean isRadio;

    public FilterLayout(Context context) {
        super(context);
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Colors are stored before the tabs are inflated because refreshFilterItem reads them. Each
     * call appends tabs after existing ones, so reported indices continue from the current child
     * count.
     */
    public void initOptions(@ColorInt int unSelectedColor, @ColorInt int selectedColor, String... types) {
        this.unSelectedColor = unSelectedColor;
        this.selectedColor = selectedColor;
        for (String s : types) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.base_filter_item_view, this, false);
            refreshFilterItem(v, false, s);
            v.setOnClickListener(view -> {
                // A fast repeat tap is ignored completely: no rotation and no callback.
                if (ClickUtils.isFastDoubleClick()) return;
                startTriangleAnim(v.findViewById(R.id.triangle), true);
                if (listener != null) listener.onFilterClick(indexOfChild(view));
            });
            addView(v);
        }
    }


    public void selectFilterItem(int position, boolean isSelect) {
        selectFilterItem(position, isSelect, "");
    }

    /**
     * In radio mode every tab goes back to the unselected color first, so at most one stays
     * highlighted; otherwise only the given tab changes. An empty text keeps the current label.
     */
    public void selectFilterItem(int position, boolean isSelect, String text) {
        if (isRadio) {
            for (int i = 0; i < getChildCount(); i++) {
                refreshFilterItem(getChildAt(i), false, "");
            }
        }
        refreshFilterItem(getChildAt(position), isSelect, text);
    }

    private void refreshFilterItem(View v, boolean isSelect, String text) {
        if (!TextUtils.isEmpty(text)) ((TextView) v.findViewById(R.id.filter_text)).setText(text);
        ((TextView) v.findViewById(R.id.filter_text)).setTextColor(isSelect ? selectedColor : unSelectedColor);
        // The triangle is tinted only on API 21 and above; older versions change just the text
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            v.findViewById(R.id.triangle).setBackgroundTintList(ColorStateList.valueOf(isSelect ? selectedColor : unSelectedColor));
    }


    private void startTriangleAnim(View view, boolean isOpen) {
        // Rotation -90 means open and 0 closed; a call whose target is already reached starts no
        // animation, so repeated opens don't replay.
        if (isOpen && view.getRotation() == -90)//箭头已经向上
            return;
        else if (!isOpen && view.getRotation() == 0f)//箭头已经向下
            return;
        ValueAnimator valueAnimator = isOpen ? ValueAnimator.ofFloat(0, -90) : ValueAnimator.ofFloat(-90, 0);
        valueAnimator.setDuration(250);
        valueAnimator.addUpdateListener(animation -> view.setRotation((float) animation.getAnimatedValue()));
        valueAnimator.start();
    }


    public void setOnFilterClickListener(@Nullable OnFilterClickListener listener) {
        this.listener = listener;
    }

    public void setRadio(boolean isRadio) {
        this.isRadio = isRadio;
    }

    public void filterDialogDismiss() {
        for (int i = 0; i < this.getChildCount(); i++) {
            View v = getChildAt(i);
            startTriangleAnim(v.findViewById(R.id.triangle), false);
        }
    }

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }
}
