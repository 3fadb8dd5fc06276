/*
 * Maps wheel position i to the integer minValue + i, covering minValue through maxValue.
 */
package com.elnevo.uicore;

/**
 * Wheel adapter for the consecutive integers from minValue to maxValue, both inclusive.
 */
public class IntRangeWheelAdapter implements ItemProvider {

    private int minValue;
    private int maxValue;

    public IntRangeWheelAdapter(int minValue,int maxValue) {
       this.minValue=minValue;
       this.maxValue=maxValue;
    }


    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue+index;
        }
        // Any index outside 0 to count-1 yields Integer 0.
        return 0;
    }

    @Override
    public int getItemsCount() {
        return maxValue-minValue+1;
    }

    @Override
    public int indexOf(Object o) {
        try{
        // Reverses getItem with no range check: 7 in range 5..9 gives 2, while null or a
        // non-Integer throws and is caught, giving -1.
        return (Integer) o-minValue;
        }catch (Exception e){
            return -1;
        }
    }
}
