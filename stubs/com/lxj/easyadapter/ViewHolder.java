// Stand-in for XPopup's easy-adapter ViewHolder (the library is not served): the holder its adapter's clicks carry.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
