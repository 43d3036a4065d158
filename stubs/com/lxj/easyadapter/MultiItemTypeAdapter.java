// Stand-in for XPopup's easy-adapter MultiItemTypeAdapter (the library is not served): only the item click and
// long-click hand-offs that the app's click dispatchers call.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public OnItemClickListener listener;

    /** An item was clicked: hands the click with the item's position to the listener. */
    public static void dispatchItemClick(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        if (adapter.listener != null) {
            // Passes the raw adapter position; the library's adapter subtracts its header count
            // first.
            adapter.listener.onItemClick(view, holder, holder.getAdapterPosition());
        }
    }

    /** An item was long-pressed: the listener's answer says whether the press was used. */
    public static boolean dispatchItemLongClick(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        return adapter.listener != null && adapter.listener.onItemLongClick(view, holder, holder.getAdapterPosition());
    }
}
