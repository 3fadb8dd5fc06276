/*
 * An expandable view that also stores the resource id of its expanded component as a hint.
 */
package com.elnevo.uicore;

import androidx.annotation.IdRes;

//可折叠组件
public interface ExpandableComponent extends Expandable {
    //展开组件的id提示
    @IdRes
    int getExpandedComponentIdHint();

    void setExpandedComponentIdHint(@IdRes int idHint);
}
