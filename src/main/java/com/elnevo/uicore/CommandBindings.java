/*
 * Data-binding adapter that wires a BindingCommand to a RadioGroup through the
 * onCheckedChangedCommand attribute, so each check change passes the checked button's text to the
 * command.
 */
package com.elnevo.uicore;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.databinding.BindingAdapter;

public class CommandBindings {

    @BindingAdapter(value = {"onCheckedChangedCommand"},requireAll = false)
    public static void onCheckedChangedCommand(RadioGroup group,final BindingCommand<String> command) {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // The checked id is resolved to its RadioButton so the command gets the label, not
                // the id.
                RadioButton rb = (RadioButton) radioGroup.findViewById(checkedId);
                // 清除选中时没有对应的按钮
                if (rb == null) {
                    return;
                }
                // toString turns a possibly styled label into plain text.
                command.execute(rb.getText().toString());
            }
        });
    }
}
