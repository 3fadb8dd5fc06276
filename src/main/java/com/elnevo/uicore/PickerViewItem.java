/*
 * Supplies the text a picker shows for each item.
 */
package com.elnevo.uicore;

public interface PickerViewItem {
    /**
     * @return 返回item的显示值
     */
    String getPickerViewText();
}
