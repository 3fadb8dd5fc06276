/*
 * Maps each item's type to a layout resource, so a multi-type list can create view holders from a
 * per-type layout table. Subclasses register pairs with setLayoutId or setDefaultLayoutId,
 * normally in the constructor. getDefItemViewType reads the type from the item, and
 * onCreateDefViewHolder turns that type into a layout through getLayoutId. Removal also keeps
 * expandable trees consistent: removing an expanded item first removes its visible children, then
 * unlinks the item from its parent's sub-item list.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class LayoutIdMultiItemAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    /**
     * Returned by getLayoutId for a view type that was never registered.
     */
    public static final int NO_LAYOUT = -404;
    /**
     * Used for null items; it maps to the layout given to setDefaultLayoutId.
     */
    private static final int DEFAULT_VIEW_TYPE = -0xff;

    /**
     * Stays null until the first setLayoutId call, so at least one layout must be registered
     * before any holder is created.
     */
    private SparseIntArray layoutIds;

    public LayoutIdMultiItemAdapter(List<T> data) {
        super(data);
    }

    private int getLayoutId(int viewType) {
        return layoutIds.get(viewType, NO_LAYOUT);
    }

    /**
     * You should call this method only when you use multi item.
     *
     * @param layoutResId default view layout id
     */
    protected void setDefaultLayoutId(@LayoutRes int layoutResId) {
        setLayoutId(DEFAULT_VIEW_TYPE, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // A null entry in the data list falls back to DEFAULT_VIEW_TYPE.
        T item = mData.get(position);
        if (null != item) {
            return item.getItemType();
        }
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    @Override
    public void remove(@IntRange(from = 0) int position) {
        // Positions outside the data list are ignored rather than raising an error.
        if (mData == null || position < 0 || position >= mData.size()) {
            return;
        }
        T item = mData.get(position);
        // Children go first, while the item's position still marks where they start.
        if (item instanceof IExpandable) {
            removeSubItems((IExpandable) item, position);
        }
        // The item is unlinked from its parent's sub-item list before the adapter drops it from
        // the flat list.
        removeFromParent(item);
        super.remove(position);
    }

    /**
     * You should call this method if you use multi item. e.g In the constructor: <blockquote>
     *
     * <pre>
     * {
     *     super(data);
     *     setLayoutId(TYPE_1, R.layout.item_layout_1);
     *     setLayoutId(TYPE_2, R.layout.item_layout_2);
     *     setLayoutId(TYPE_3, R.layout.item_layout_3);
     * }
     * </pre>
     *
     * </blockquote>
     *
     * @param type ViewType
     * @param layoutResId the layoutResId for this ViewType
     */
    protected void setLayoutId(int type, @LayoutRes int layoutResId) {
        // Created lazily so that registering layouts works from a subclass constructor.
        if (layoutIds == null) {
            layoutIds = new SparseIntArray();
        }
        layoutIds.put(type, layoutResId);
    }

    protected void removeSubItems(IExpandable entity, int removePos) {
        // A collapsed item has no children in the flat list, so there is nothing to remove.
        if (!entity.isExpanded()) {
            return;
        }

        List<T> childList = entity.getSubItems();
        if (null == childList || 0 == childList.size()) {
            return;
        }

        int len = childList.size();
        // Each call removes the row just after the parent, and the next child then slides into
        // that slot. For example, a parent at 3 with two visible children at 4 and 5 gets
        // remove(4) twice. Because remove recurses, expanded grandchildren are removed along the
        // way.
        for (int i = 0; i < len; i++) {
            remove(removePos + 1);
        }
    }

    protected void removeFromParent(T item) {
        // A negative position means the item has no parent in the list, so nothing is unlinked.
        int parentPos = getParentPosition(item);
        if (parentPos < 0) {
            return;
        }
        IExpandable parentEntity = (IExpandable) mData.get(parentPos);
        parentEntity.getSubItems().remove(item);
    }
}
