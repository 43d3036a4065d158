/*
 * Receives the album-art address the service requested and hands it to Glide as a bitmap load into
 * a BitmapTarget.
 */
package com.lornerex.music.notification;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.lornerex.activity.tools.BitmapTarget;

import network.RequestCallback;

/** Answer of the album art request: loads the picture at the answered address; BitmapTarget hands it to the service. */
public final class ArtworkCallback extends RequestCallback {
    public final MediaService target;

    public ArtworkCallback(MediaService target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object response) {
        // The response's text is the picture address. The target gets this callback and the number
        // 1, which is how the bitmap finds its way back to the service.
        Glide.with(target).asBitmap().load(String.valueOf(response)).into(new BitmapTarget(this, 1));
    }

    @Override
    public void onFailure(Exception e) {
        // Only a trace is printed, so the art stays null as playCurrent left it.
        e.printStackTrace();
    }
}
