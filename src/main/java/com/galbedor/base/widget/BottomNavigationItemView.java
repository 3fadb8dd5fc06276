/*
 * A bottom-bar tab built from an inflated layout with a title, a checked indicator and a message
 * badge; the tab strip drives it through the BaseTabItem overrides. setChecked swaps the title
 * colour and the indicator's visibility, and setMessageNumber shows or hides the badge container.
 * The two colour setters only store values, which take effect on the next setChecked call.
 */
package com.galbedor.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.galbedor.base.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

public class BottomNavigationItemView extends BaseTabItem {

    //控件
    private final TextView mTitle;
    private final RoundMessageView mMessages;
    private final View indicator;
    private final View messages_container;

    private boolean mChecked;

    private int mDefaultTextColor = 0xFF666666;
    private int mCheckedTextColor = 0xFF2BC58E;

    public BottomNavigationItemView(Context context, String drawableRes ) {
        this(context, null, drawableRes );
    }

    public BottomNavigationItemView(Context context, AttributeSet attrs, String drawableRes) {
        this(context, attrs, 0, drawableRes);
    }

    /**
     * Inflates into this view itself, so the findViewById calls below search the new children; the
     * last argument, whatever its name, becomes the initial title text.
     */
    public BottomNavigationItemView(Context context, AttributeSet attrs, int defStyleAttr, String drawableRes) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.base_bottom_navigation_item_view, this, true);
        mTitle = (TextView) findViewById(R.id.title);
        mMessages = (RoundMessageView) findViewById(R.id.messages);
        indicator = findViewById(R.id.indicator);
        messages_container = findViewById(R.id.messages_container);
        mTitle.setText(drawableRes);
    }

    public void initialize(@DrawableRes int normalResId, @DrawableRes int checkedResId,
            String titleId) {

        mTitle.setText(titleId);
    }


    @Override
    public void setTitle(String text) {
        mTitle.setText(text);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        mMessages.setHasMessage(hasMessage);
    }

    /**
     * A positive count shows the badge container with the number; zero or a negative count hides
     * the whole container with GONE.
     */
    @Override
    public void setMessageNumber(int number) {
        if (number > 0) {
            messages_container.setVisibility(View.VISIBLE);
            mMessages.setMessageNumber(number);
        } else {
            messages_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            mTitle.setTextColor(mCheckedTextColor);
            indicator.setVisibility(VISIBLE);
        } else {
            mTitle.setTextColor(mDefaultTextColor);
            // INVISIBLE rather than GONE keeps the indicator's space reserved, so toggling the
            // checked state does not change the item's layout.
            indicator.setVisibility(INVISIBLE);
        }
        this.mChecked = checked;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reports the library's NormalItemView class name to accessibility services.
        return NormalItemView.class.getName();
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    /**
     * 获取文字
     */
    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }


    /**
     * Stored only; an item that is already drawn keeps its old colour until setChecked runs again.
     */
    public void setTextDefaultColor(@ColorInt int color) {
        mDefaultTextColor = color;
    }

    public void setTextCheckedColor(@ColorInt int color) {
        mCheckedTextColor = color;
    }

}
