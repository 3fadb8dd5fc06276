/*
 * Collects the settings of a two-wheel options picker and creates an OptionsPickerView from them;
 * every setter returns the builder so calls chain, and build may run more than once. The view
 * reads the colours and title once, when it is built, but reads restoreItem and the listener at
 * each wheel change or confirm, so those two still take effect after build.
 */
package com.elnevo.uicore;

import android.content.Context;

/**
 * Builds an {@link OptionsPickerView}: title, colours and the listener told the chosen positions.
 */
public class OptionsPickerBuilder {
    final Context context;
    final OptionsSelectListener listener;
    String titleText;
    /**
     * Colours are ARGB ints: white backgrounds, dark grey buttons and black centre text by
     * default; dividerColor stays 0 until set.
     */
    int contentTextSize = 18;
    int dividerColor;
    int bgColor = 0xFFFFFFFF;
    int titleBgColor = 0xFFFFFFFF;
    int cancelColor = 0xFF333333;
    int submitColor = 0xFF333333;
    int textColorCenter = 0xFF000000;
    /**
     * False by default, so the second wheel keeps its old position, clamped to the new list.
     */
    boolean restoreItem;

    public OptionsPickerBuilder(Context context, OptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /** Whether the second wheel goes back to its first item when the first wheel changes. */
    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        this.restoreItem = restoreItem;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
