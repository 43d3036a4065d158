/*
 * Request callback that turns a fetched source string into the shared player's data source and
 * starts preparing it asynchronously; any failure is only printed.
 */
package com.lornerex.music.notification;

import android.media.MediaPlayer;

import com.bumptech.glide.u62bu64au63au647;

import network.RequestCallback;
import util.NetworkUtil;

import java.io.IOException;

public final class MediaPrepareTask extends RequestCallback
{
    @Override
    public final void onSuccess(Object o)
    {
        String source = (String) o;
        try
        {
            MediaPlayer player = MediaService.getPlayer();
            // setDataSource works only while the player is idle, otherwise IllegalStateException
            // is caught below.
            player.setDataSource(NetworkUtil.decode(source, u62bu64au63au647.xorStrings("",""), "\n"));

            // prepareAsync returns at once; completion reaches the player's prepared listener.
            MediaService.getPlayer().prepareAsync();

        }
        catch(IllegalStateException | IOException ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e)
    {
        e.printStackTrace();
    }
}
