package com.elnevo.uicore;

/**
 * Receives drag offsets per equipId, then onRelease when the finger lifts.
 */
public interface DragChangeListener {

    /**
     * 拖动监听
     *
     * @param equipId 设备位置下标
     * @param dx      位移量
     * @param dy      位移量
     */
    void onDragChange(int equipId, float dx, float dy);

    /**
     * 抬起
     */
    void onRelease();
}
