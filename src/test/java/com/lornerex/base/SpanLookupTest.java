/*
 * Checks the two span lookups against a four-column GridLayoutManager: a full-row position gets
 * span 4 and any other position gets span 1.
 */
package com.lornerex.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The grids' header rows: listed positions or a range take the whole row, the others one cell. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpanLookupTest {

    /**
     * Four columns, so a whole row reads as span 4 in every assertion.
     */
    private final GridLayoutManager manager = new GridLayoutManager(RuntimeEnvironment.getApplication(), 4);

    @Test
    public void listedPositionsTakeTheWholeRow() {
        SpanArrayLookup lookup = new SpanArrayLookup(manager, new int[]{0, 5});
        assertEquals(4, lookup.getSpanSize(0));
        assertEquals(4, lookup.getSpanSize(5));
        assertEquals(1, lookup.getSpanSize(3));
    }

    @Test
    public void rangeIsInclusiveAtBothEnds() {
        // Range 2 to 4: positions 1 and 5 lie just outside it and take one cell, while the ends 2
        // and 4 take the whole row.
        SpanRangeLookup lookup = new SpanRangeLookup(manager, 2, 4);
        assertEquals(1, lookup.getSpanSize(1));
        assertEquals(4, lookup.getSpanSize(2));
        assertEquals(4, lookup.getSpanSize(4));
        assertEquals(1, lookup.getSpanSize(5));
    }
}
