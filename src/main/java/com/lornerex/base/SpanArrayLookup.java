/*
 * Span lookup for a grid: the listed adapter positions fill a whole row, and every other item
 * takes one span.
 */
package com.lornerex.base;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 指定一组item进行占满span
 */
public final class SpanArrayLookup extends GridLayoutManager.SpanSizeLookup {
    public final int[] spanPositions;
    public final GridLayoutManager manager;

    public SpanArrayLookup(GridLayoutManager manager, int[] spanPositionsArray) {
        this.spanPositions = spanPositionsArray;
        this.manager = manager;
    }

    /**
     * 获取position item 对应的Span值
     */
    @Override
    public final int getSpanSize(int position) {
        // Linear scan of the array. With positions {0, 5} and a span count of 3, position 5
        // returns 3 and position 2 returns 1. Duplicate entries do no harm.
        int[] positionsArray = spanPositions;
        int intValue;
        for (int positionIntValue : positionsArray) {
            if (position == positionIntValue) {
                intValue = manager.getSpanCount();
                return intValue;
            }
        }

        intValue = 1;


        return intValue;
    }

}
