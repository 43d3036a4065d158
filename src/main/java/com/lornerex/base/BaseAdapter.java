/*
 * A RecyclerView adapter base in which each subclass names a ViewBinding class per view type
 * instead of inflating rows itself. onCreateViewHolder calls that class's static inflate by
 * reflection and wraps the binding in a BindingHolder. onBindViewHolder wires click and long-click
 * handlers, which read the row's position only when the tap comes, then passes the binding to
 * onBindView. The data list is never null after construction or refreshData.
 */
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
 * List adapter base: each row is the view binding that {@link #onCreateView} names for its view type,
 * bound by {@link #onBindView}; a row click goes to the item click listener with its position and item.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BindingHolder> {

    public ArrayList<T> data;
    /**
     * Set from the parent when the first row is created, so it is null until then.
     */
    public Context context;
    private ItemClickListener onItemClickListener;
    private OnLongItemClickListener<T> onLongItemClickListener;

    /** Long press on a row: the row's view, its item and position (FavoritesActivity). */
    public interface OnLongItemClickListener<T> {
        void onLongItemClick(View view, T item, int position);
    }

    public BaseAdapter(ArrayList<T> data) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * The returned class must have a static inflate(LayoutInflater, ViewGroup, boolean), as
     * generated view bindings do, or row creation throws IllegalStateException.
     */
    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract int getItemViewType(int position, T item);

    public abstract void onBindView(ViewBinding binding, T item, int position, int viewType, ArrayList<T> dataList);

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener<T> listener) {
        this.onLongItemClickListener = listener;
    }

    public ArrayList<T> getData() {
        return data;
    }

    /** A row click, as AdapterItemClickListener hands it on. */
    public static void dispatchClick(BaseAdapter adapter, Object item, int position, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(view, position, item);
        }
    }

    public void refreshData(ArrayList<T> list) {
        // Replaces the list reference rather than copying into it, and redraws every row.
        this.data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The framework's one-argument form forwards here with the item at that position, so
        // subclasses can choose a type from the item itself.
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
        try {
            ViewBinding binding = (ViewBinding) onCreateView(parent, viewType)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(context), parent, false);
            return new BindingHolder(binding);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper, so an error thrown inside inflate shows as the
            // cause.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        T item = data.get(position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not taken from binding, because rows may have
            // moved since; NO_POSITION means the row is being removed and the click is dropped.
            int at = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, at, data.get(at));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (onLongItemClickListener == null || at == RecyclerView.NO_POSITION) {
                // Without a listener, or for a row being removed, false leaves the long press
                // unhandled so other handling can still take it.
                return false;
            }
            onLongItemClickListener.onLongItemClick(v, data.get(at), at);
            return true;
        });
        // holder.getItemViewType() is the type the row was created with, which matches the binding
        // class the holder holds.
        onBindView(holder.binding, item, position, holder.getItemViewType(), data);
    }

    /**
     * Keeps the binding, so onBindView can cast it to the concrete class named for that view type.
     */
    public static final class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
