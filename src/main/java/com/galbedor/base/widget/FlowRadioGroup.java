/*
 * Arranges radio buttons in rows that wrap, like flowing text, instead of the single row or column
 * a RadioGroup normally uses. onMeasure works out the group's size by packing children, including
 * their margins, into rows no wider than the available width. A row's height is its tallest child.
 * onLayout then repeats the same packing against the group's actual width to place each child.
 * Both passes cast every child's layout params to MarginLayoutParams, so children must carry
 * margin-aware params.
 */
package com.galbedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // x and y are the top-left corner, inside the padding, where the next child's margin box
        // starts. rowHeight is the tallest margin box placed so far in the current row.
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // 获取LayoutParams
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // 如果越界则换行
            if (x + view.getMeasuredWidth() + layoutParams.leftMargin
                    + layoutParams.rightMargin + getPaddingRight() > right - left) {
                x = getPaddingLeft();
                // The new row starts below the previous row's tallest child. The wrapped child's
                // height becomes the starting height of the new row.
                y = y + rowHeight;
                rowHeight = getChildAt(i).getMeasuredHeight() + layoutParams.topMargin
                        + layoutParams.bottomMargin;
            } else {
                // 选择最大高度
                rowHeight = Math.max(rowHeight, view.getMeasuredHeight() + layoutParams.topMargin
                        + layoutParams.bottomMargin);
            }

            int childLeft = x + layoutParams.leftMargin;
            int childTop = y + layoutParams.topMargin;
            view.layout(childLeft, childTop, childLeft + view.getMeasuredWidth(), childTop
                    + view.getMeasuredHeight());
            // x moves past this child's full margin box, so the next child's left margin is added
            // on top of this child's right margin.
            x += layoutParams.leftMargin + view.getMeasuredWidth() + layoutParams.rightMargin;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int willWidth = 0;
        int willHeight = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        // With no children the loop is skipped and willWidth and willHeight stay 0, so a
        // non-EXACTLY size is just the padding.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Every child is measured first with the group's own specs, so its measured width and
        // height can be read in the loop below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // 获取孩子节点的数目
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // 获取LayoutParams
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // 获取子view的宽高
            int childW = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childH = child.getMeasuredHeight() + layoutParams.topMargin
                    + layoutParams.bottomMargin;
            // 一行超过了宽度则换行
            // 当前行的宽度和 + 当前子控件需要使用的宽度 - > lineWidth
            if (lineWidth + childW + getPaddingLeft() + getPaddingRight() > width) {
                // 将结果合并
                willWidth = Math.max(lineWidth, willWidth);
                lineWidth = childW;

                willHeight += lineHeight;
                // 重置行高
                lineHeight = childH;

            } else {
                lineWidth += childW;
                // 选择最大高度
                lineHeight = Math.max(lineHeight, childH);
            }
            // 最后一个子控件计算
            if (i == count - 1) {
                willHeight += lineHeight;
                willWidth = Math.max(lineWidth, willWidth);
            }
        }
        // measure结束
        // 设置最终的宽，高.提供给我们自己的布局去计算
        int w = widthMode == MeasureSpec.EXACTLY ? width : willWidth + getPaddingLeft() + getPaddingRight();
        int h = heightMode == MeasureSpec.EXACTLY ? height : willHeight + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(w, h);
    }
}
