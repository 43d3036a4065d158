package com.lornerex.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * A list adapter over view bindings: a subclass names the binding class of a row, its view type, and
 * fills the row; a tap on a row goes to the ItemClickListener, a long press to the long-click listener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BindingHolder> {

    /** Long press on a row: the row's view, its item and position. */
    public interface OnLongItemClickListener<T> {
        void onLongItemClick(View view, T item, int position);
    }

    public static final class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Context context;
    private ArrayList<T> data;
    private ItemClickListener itemClickListener;
    private OnLongItemClickListener<T> longItemClickListener;

    public BaseAdapter(ArrayList<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract int getItemViewType(int position, T item);

    public abstract void onBindView(ViewBinding binding, T item, int position, int viewType, ArrayList<T> list);

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener<T> listener) {
        this.longItemClickListener = listener;
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void refreshData(ArrayList<T> list) {
        this.data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** A row's tap, handed to the item click listener if one is set. */
    public static void dispatchClick(BaseAdapter adapter, Object item, int position, View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, position, item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        Class<? extends ViewBinding> type = onCreateView(parent, viewType);
        try {
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(context), parent, false);
            return new BindingHolder(binding);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        T item = data.get(position);
        onBindView(holder.binding, item, position, holder.getItemViewType(), data);
        holder.itemView.setOnClickListener(v -> dispatchClick(this, item, holder.getBindingAdapterPosition(), v));
        holder.itemView.setOnLongClickListener(v -> {
            if (longItemClickListener == null) {
                return false;
            }
            longItemClickListener.onLongItemClick(v, item, holder.getBindingAdapterPosition());
            return true;
        });
    }
}
