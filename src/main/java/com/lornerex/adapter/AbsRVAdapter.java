/*
 * Generic RecyclerView adapter base that leaves layout choice, holder creation and binding to
 * subclasses. onCreateViewHolder inflates the layout from setLayoutId and wraps it in the holder
 * from getViewHolder. Both bind paths read the item from mData by position. They route to the
 * abstract full bind, or to the overridable payload bind when payloads are present.
 */
package com.lornerex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsRVAdapter<T,Holder extends AbsHolder> extends RecyclerView.Adapter<Holder> {
    protected List<T> mData = new ArrayList<>();
    protected Context mContext;
    protected String TAG;


    /**
     * The given list reference replaces the default empty list, and a null list makes getItemCount
     * throw.
     */
    public AbsRVAdapter(Context mContext, List<T> mData) {
        this.mData = mData;
        this.mContext = mContext;
        // TAG is the last piece of the class name, split by a pattern from xorStrings.
        String[] split = getClass().getName().split(u62bu64au63au647.xorStrings("", ""));
        TAG = split[split.length - 1];
    }

    public abstract int setLayoutId(int viewType);

    public void bindData(Holder holder, int position, T item, List<Object> payloads) {
        // Override to handle partial updates with payloads
    }

    public abstract void bindData(Holder holder, int position, T item);

    public abstract Holder getViewHolder(View view, int viewType);

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    Holder holder;
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        holder=getViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(setLayoutId(viewType), parent, false),
                viewType
        );
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // Non-empty payloads go to the partial-update bind. Its default does nothing, so a
        // subclass that doesn't override it leaves the row unchanged on payload updates.
        if (payloads != null && !payloads.isEmpty()) {
            bindData(holder, position, mData.get(position), payloads);
        } else {
            bindData(holder, position, mData.get(position));
        }
    }
}
