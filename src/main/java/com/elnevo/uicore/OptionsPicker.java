package com.elnevo.uicore;

import android.app.AlertDialog;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog of two linked wheels: the first lists the top-level options, the second the children
 * of the one chosen. Confirming reports both positions to the builder's listener.
 */
public class OptionsPicker<T> {
    private final OptionsPickerBuilder builder;
    private final WheelView firstWheel;
    private final WheelView secondWheel;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2 = new ArrayList<>();
    private AlertDialog dialog;

    OptionsPicker(OptionsPickerBuilder builder) {
        this.builder = builder;
        firstWheel = new WheelView(builder.context);
        secondWheel = new WheelView(builder.context);
        firstWheel.setCyclic(false);
        secondWheel.setCyclic(false);
        firstWheel.setOnItemSelectedListener(index -> {
            showChildren(index);
            if (builder.restoreItem) {
                secondWheel.setCurrentItem(0);
            }
        });
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
        firstWheel.setAdapter(new ListWheelAdapter<>(options1));
        firstWheel.setCurrentItem(0);
        showChildren(0);
    }

    private void showChildren(int index) {
        List<T> children = index < options2.size() ? options2.get(index) : new ArrayList<>();
        secondWheel.setAdapter(new ListWheelAdapter<>(children));
        secondWheel.setCurrentItem(0);
    }

    public void show() {
        if (dialog == null) {
            LinearLayout content = new LinearLayout(builder.context);
            content.setOrientation(LinearLayout.HORIZONTAL);
            content.addView(firstWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            content.addView(secondWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            dialog = new AlertDialog.Builder(builder.context)
                    .setTitle(builder.titleText)
                    .setView(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, which) -> builder.listener.onOptionsSelect(
                            firstWheel.getCurrentItem(), secondWheel.getCurrentItem(), 0, content))
                    .create();
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
