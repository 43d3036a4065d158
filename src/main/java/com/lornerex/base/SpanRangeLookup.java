/*
 * Span lookup for a grid: every position from startSpan to endSpan, both ends included, takes the
 * full row, and every other position takes one span.
 */
package com.lornerex.base;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 指定区间的item进行占满span
 */
public final class SpanRangeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int startSpan;
    public final int endSpan;
    public final GridLayoutManager manager;

    public SpanRangeLookup(GridLayoutManager manager, int startPosition, int endPosition) {
        this.startSpan = startPosition;
        this.endSpan = endPosition;
        this.manager = manager;
    }

    /**
     * 获取position item 对应的Span值
     */
    @Override
    public final int getSpanSize(int position) {
        // With start 2, end 4 and a span count of 3, positions 2, 3 and 4 return 3 and position 5
        // returns 1. If start is greater than end, no position matches.
        boolean isFullSpan = position >= startSpan && position <= endSpan;
        return isFullSpan ? manager.getSpanCount() : 1;
    }

}
