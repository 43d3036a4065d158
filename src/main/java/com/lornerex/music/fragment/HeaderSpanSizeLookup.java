/*
 * Makes the item at adapter position 0 take three grid spans and every other position take one.
 */
package com.lornerex.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

//网格适配标题头占3列
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        if (position == 0) {
            return 3;
        }
        return 1;
    }
}
