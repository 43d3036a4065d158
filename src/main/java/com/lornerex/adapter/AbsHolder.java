/*
 * RecyclerView view holder that caches child views by resource id, so repeated lookups on a
 * recycled row skip searching the view tree.
 */
package com.lornerex.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class AbsHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews;
    private View mView;

    public AbsHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
        this.mView =itemView;
    }
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id){
        View view = mViews.get(id);
        if(view==null){
            view = mView.findViewById(id);
            mViews.put(id,view);

        }
        return (T) view;
    }


}
