/*
 * Lists goods maps for VipActivity, one card each, and marks the chosen one through the static
 * VipActivity.currentPosition. Binding reads a title and price from each map. Tapping a card
 * stores its position there and rebinds every row, so the old card loses its stroke and the new
 * one gains it.
 */
package com.lornerex.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.activity.VipActivity;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.card.MaterialCardView;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

public class PayGoodsAdapter extends RecyclerView.Adapter<PayGoodsAdapter.ViewHolder> {
    /**
     * Stored as given, not copied. getItemCount reads its size on each call, so the caller's later
     * changes show up after a notify.
     */
    private ArrayList<HashMap<String, Object>> data;
    public PayGoodsAdapter(ArrayList<HashMap<String, Object>> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_goods, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull PayGoodsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MaterialCardView card = holder.itemView.findViewById(R.id.cardView);
        TextView title = holder.itemView.findViewById(R.id.textView);
        TextView price = holder.itemView.findViewById(R.id.textView2);
        // The title is a prefix joined to the map value. A missing key appends the text "null"
        // through string concatenation instead of failing.
        title.setText(u62bu64au63au647.xorStrings("", "") + data.get(position).get(u62bu64au63au647.xorStrings("", "")));
        // The price value must be a CharSequence, or this cast throws ClassCastException.
        price.setText((CharSequence) data.get(position).get(u62bu64au63au647.xorStrings("", "")));
        // The selected item gets a visible stroke
        card.setStrokeWidth(VipActivity.currentPosition.intValue() == position ? 5 : 0);
        // The position is captured at bind time. Refreshing the whole list is what clears the
        // stroke on the previously chosen card, whose index is overwritten here.
        card.setOnClickListener(v -> {
            VipActivity.currentPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
