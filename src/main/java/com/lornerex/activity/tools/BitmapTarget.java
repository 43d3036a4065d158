/*
 * Receives a bitmap from an image load and routes it by kind: 0 shows it in the img view of the
 * BuyerWeifareActivity reached through a ResponseCallback, and any other value passes it to
 * MediaService.setArtwork with the ArtworkCallback's target.
 */
package com.lornerex.activity.tools;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lornerex.databinding.ActivityBuyerWeifareBinding;
import com.lornerex.music.notification.ArtworkCallback;
import com.lornerex.music.notification.MediaService;

import network.RequestCallback;
import target.ImageTarget;
import transition.ImageTransition;

public final class BitmapTarget extends ImageTarget {
    public final int kind;
    /**
     * Its runtime type must match kind (ResponseCallback for 0, ArtworkCallback otherwise), or the
     * cast in onResourceReady throws when the image arrives.
     */
    public final RequestCallback screen;

    public BitmapTarget(RequestCallback screen, int kind) {
        super();
        this.kind = kind;
        this.screen = screen;
    }

    private void onPlaceholderDrawable(Drawable placeholder) {
    }

    private void onErrorDrawable(Drawable errorDrawable) {
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        switch (kind) {
            case 0:
                Bitmap data = (Bitmap) resource;
                ((ActivityBuyerWeifareBinding) ((BuyerWeifareActivity) ((ResponseCallback) screen).target).binding).img
                        .setImageBitmap(data);
                return;
            default:
                Bitmap data1 = (Bitmap) resource;
                MediaService.setArtwork(((ArtworkCallback) screen).target, data1);
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // No kind does anything when the load is cleared, so nothing here removes the bitmap that
        // was last set.
        switch (kind) {
            case 0:
            default:
            case 1:
        }
    }
}
