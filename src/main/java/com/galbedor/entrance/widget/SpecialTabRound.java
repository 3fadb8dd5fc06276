/*
 * Bottom tab item that shows only an icon, swapping between a default and a selected drawable as
 * its checked state changes. Each drawable setter updates the icon only when it matches the
 * current state. The title and message methods do nothing, and getTitle returns an empty string.
 */
package com.galbedor.entrance.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.galbedor.entrance.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 只显示图标的Tab
 */
public class SpecialTabRound extends BaseTabItem {

    private ImageView icon;
    private Drawable selectedDrawable;
    private Drawable defaultDrawable;

    /**
     * Mirrors the last value passed to setChecked and decides which drawable setter touches the
     * icon.
     */
    private boolean checked;

    private int textDefaultColor = 0x56000000;
    private int textCheckedColor = 0x56000000;

    public SpecialTabRound(Context context) {
        this(context, null);
    }

    public SpecialTabRound(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTabRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching to this view adds the layout's children directly, and the layout must contain
        // an ImageView with id icon.
        LayoutInflater.from(context).inflate(R.layout.app_special_tab_round, this, true);

        icon = (ImageView) findViewById(R.id.icon);
    }

    /**
     * The title is ignored, and the icon is not redrawn here; the new drawables appear on the next
     * setChecked call.
     */
    public void initialize(@DrawableRes int drawableId,@DrawableRes int checkedDrawableId, String title) {
        defaultDrawable = ContextCompat.getDrawable(getContext(),drawableId);
        selectedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawableId);
    }

    /**
     * The icon is swapped before the flag is stored, so the flag always matches the drawable last
     * shown.
     */
    @Override
    public void setChecked(boolean checked) {

        if (checked) {
            icon.setImageDrawable(selectedDrawable);
        } else {
            icon.setImageDrawable(defaultDrawable);
        }

        this.checked = checked;
    }

    /**
     * Stored for later; shown right away only while unchecked.
     */
    @Override
    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        if (!checked) {
            icon.setImageDrawable(drawable);
        }
    }

    /**
     * Stored for later; shown right away only while checked.
     */
    @Override
    public void setSelectedDrawable(Drawable drawable) {
        selectedDrawable = drawable;
        if (checked) {
            icon.setImageDrawable(drawable);
        }
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    /**
     * Always returns an empty string, since setTitle discards any title.
     */
    @Override
    public String getTitle() {
        return "";
    }

    public void setTextCheckedColor(@ColorInt int color) {
        textCheckedColor = color;
    }

    public void setTextDefaultColor(@ColorInt int color) {
        textDefaultColor = color;
    }
}
