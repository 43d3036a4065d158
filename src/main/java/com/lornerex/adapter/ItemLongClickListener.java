/*
 * Routes a long press to one of two handlers by the type code. Code 0 goes to DownloadAdapter with
 * the item as a download entity, and any other code goes to MultiItemTypeAdapter with the item as
 * its ViewHolder. The handler's boolean is returned unchanged, telling Android whether the long
 * press was consumed.
 */
package com.lornerex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.common.AbsEntity;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object data;

    public ItemLongClickListener(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        switch (this.type) {
            case 0:
                return DownloadAdapter.handleLongClick((DownloadAdapter) this.adapter, (AbsEntity) this.data, v);
            default:
                MultiItemTypeAdapter itemTypeAdapter = (MultiItemTypeAdapter) this.adapter;
                return MultiItemTypeAdapter.dispatchItemLongClick(itemTypeAdapter, (ViewHolder) this.data, v);
        }
    }
}
