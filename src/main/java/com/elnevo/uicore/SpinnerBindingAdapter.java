/*
 * Fills a Spinner from a list of SpinnerItem objects, showing each item's key. When the layout
 * resources are left at 0 it uses the platform's simple spinner layouts. A selection passes the
 * matching item to an optional command. If valueReply is given, the first item whose value equals
 * it is preselected.
 */
package com.elnevo.uicore;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

public class SpinnerBindingAdapter {
    /**
     * itemDatas
     * valueReply : 接收值
     * onItemSelectedCommand
     */
    @androidx.databinding.BindingAdapter(value = {"itemDatas", "valueReply",
                                    "resource", "dropDownResource",
                                    "onItemSelectedCommand"}, requireAll = false)
    public static void onItemSelectedCommand(Spinner view,
                                             final List<SpinnerItem> itemDatas,
                                             String valueReply,
                                             int resource,
                                             int dropDownResource,
                                             final BindingCommand<SpinnerItem> onItemSelectedCommand) {
        // With requireAll false, any attribute may be left out. The list is the only input that
        // must be present, and omitted ints arrive as 0 and references as null.
        if (itemDatas == null) {throw new NullPointerException("this itemDatas parameter is null");}
        List<String> list = new ArrayList<>();//创建字符串数据
        // The keys are added in list order, so adapter position i always refers to
        // itemDatas.get(i).
        for (SpinnerItem data : itemDatas) { list.add(data.getKey()); }
        //加载样式文件
        int resourceId = resource;
        int dropDownResourceId = dropDownResource;
        // A resource of 0 means "not set", so the built-in layouts are used instead.
        if (resource == 0) { resourceId = android.R.layout.simple_spinner_item; }
        if (dropDownResource == 0) { dropDownResourceId = android.R.layout.simple_spinner_dropdown_item; }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(view.getContext(), resourceId, list);
        //为适配器设置下拉列表下拉时的菜单样式。
        spinnerAdapter.setDropDownViewResource(dropDownResourceId);
        view.setAdapter(spinnerAdapter); //完成Spinner与适配器的绑定
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The listener keeps the list it was given, so the position indexes straight into
                // that list.
                SpinnerItem spinnerItem = itemDatas.get(position);
                if (onItemSelectedCommand != null) {
                    onItemSelectedCommand.execute(spinnerItem);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        // A null or empty valueReply, or no matching value, leaves the Spinner's default
        // selection. The listener is attached before this selection, so the selection can reach
        // the command.
        if (!TextUtils.isEmpty(valueReply)) {
            for (int i = 0; i < itemDatas.size(); i++) {
                if (valueReply.equals(itemDatas.get(i).getValue())){
                    view.setSelection(i);
                    break;
                }
            }
        }
    }
}
