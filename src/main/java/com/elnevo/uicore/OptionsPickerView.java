/*
 * Builds a Dialog in code: a title bar of cancel, title and confirm over two wheels side by side.
 * setPicker loads the first-level list and each index's children. Turning the first wheel refills
 * the second from options2, and confirm closes the dialog before it calls the listener.
 */
package com.elnevo.uicore;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-level options picker: a bottom dialog with two linked wheels (over the WheelView
 * stand-in), 取消 and 确定; 确定 tells the builder's listener the chosen positions.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final WheelView firstWheel;
    private final WheelView secondWheel;
    private List<List<T>> options2 = new ArrayList<>();

    OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);
        LinearLayout titleBar = new LinearLayout(builder.context);
        titleBar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = button("取消", builder.cancelColor);
        // The title uses a fixed dark grey, not a colour from the builder.
        TextView title = button(builder.titleText, 0xFF333333);
        TextView submit = button("确定", builder.submitColor);
        // Weights 1:2:1 give the title half the bar width and each button a quarter.
        titleBar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        titleBar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(titleBar);
        LinearLayout wheels = new LinearLayout(builder.context);
        firstWheel = new WheelView(builder.context);
        secondWheel = new WheelView(builder.context);
        wheels.addView(firstWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(secondWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);
        dialog.setContentView(root);
        firstWheel.setOnItemSelectedListener(index -> {
            secondWheel.setAdapter(new ListWheelAdapter<>(children(index)));
            // With restoreItem the second wheel goes to 0. Otherwise its old position is clamped
            // to the new list: position 5 on a list of 3 becomes min(5, 2) = 2, and on an empty
            // list min(5, max(0, -1)) = 0.
            secondWheel.setCurrentItem(builder.restoreItem ? 0 : Math.min(secondWheel.getCurrentItem(), Math.max(0, children(index).size() - 1)));
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) {
                // The third position is always 0, since there are only two wheels; v is the
                // confirm button.
                builder.listener.onOptionsSelect(firstWheel.getCurrentItem(), secondWheel.getCurrentItem(), 0, v);
            }
        });
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so this gap does not scale with screen density.
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /**
     * An index past the end of options2, or a null entry, gives an empty list, so the second wheel
     * never gets null.
     */
    private List<T> children(int index) {
        return index < options2.size() && options2.get(index) != null ? options2.get(index) : new ArrayList<>();
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        // options2 is kept as passed, not copied; a null one becomes an empty list, so no
        // first-level item then has children.
        this.options2 = options2 == null ? new ArrayList<>() : options2;
        firstWheel.setAdapter(new ListWheelAdapter<>(options1));
        firstWheel.setCurrentItem(0);
        secondWheel.setAdapter(new ListWheelAdapter<>(children(0)));
        secondWheel.setCurrentItem(0);
    }

    public void show() {
        dialog.show();
    }
}
