/*
 * One callback that receives the clicked view, its position and the item's data.
 */
package com.lornerex.base;

import android.view.View;

/**
 * 通用的Item点击事件处理类 接口
 */

public interface ItemClickListener {
    void onItemClick(View v, int position, Object data);
}
