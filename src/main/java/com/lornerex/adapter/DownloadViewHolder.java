/*
 * Holds the views of one download row. The constructor only passes the item view to AbsHolder and
 * sets none of these fields, so each stays null until assigned.
 */
package com.lornerex.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DownloadViewHolder extends AbsHolder {
    public Button actionButton;
    public TextView titleText;
    public ImageView iconView;
    public TextView sizeText;
    public LinearProgressIndicator progressBar;
    public TextView statusText;
    public MaterialCardView cardView;
    public TextView speedText;

    public DownloadViewHolder(View itemView) {
        super(itemView);
    }
}
