/*
 * Wraps a single-line EditText in a LinearLayout and exposes its text through getPlantNum. The
 * length filter stops input at 8 characters, spaces included, and getPlantNum trims them only
 * afterwards.
 */
package com.galbedor.thirdparty.carnumberselector;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * Licence plate input: one field for the plate (province character and number, at most 8
 * characters); getPlantNum gives it trimmed and in capitals.
 */
public class PlantEditLayoutView extends LinearLayout {

    private final EditText plateEdit;

    public PlantEditLayoutView(Context context) {
        this(context, null);
    }

    public PlantEditLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        plateEdit = new EditText(context);
        plateEdit.setHint("请输入车牌号");
        plateEdit.setSingleLine(true);
        plateEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        addView(plateEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getPlantNum() {
        // Locale.ROOT keeps the upper-casing the same on every device locale, so " ab12345 "
        // becomes "AB12345".
        return plateEdit.getText().toString().trim().toUpperCase(Locale.ROOT);
    }
}
