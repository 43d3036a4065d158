/*
 * One click listener is shared by many screens: the action code picks a case, and the owner and
 * data objects, cast to the types that case expects, supply its target. Cases 2, 4 and 5 toggle a
 * MediaPlayer between paused and playing for three music screens, keeping each activity's progress
 * runnable and play icon in step. Case 6 starts a view intent for an item's URL, and the remaining
 * cases forward to static handlers. Each action must be paired with an owner and data of matching
 * types, or the cast throws ClassCastException.
 */
package com.lornerex.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.activity.tools.MusicKgActivity;
import com.lornerex.activity.tools.MusicKgLoadCallback;
import com.lornerex.activity.tools.MusicNeteaseActivity;
import com.lornerex.activity.tools.MusicNeteaseLoadCallback;
import com.lornerex.activity.tools.MusicQqActivity;
import com.lornerex.activity.tools.MusicQqResultCallback;
import com.lornerex.activity.tools.VideoParseBrowserActivity;
import com.lornerex.adapter.DownloadAdapter;
import com.lornerex.databinding.ActivityMusicKgBinding;
import com.lornerex.databinding.ActivityMusicNeteaseBinding;
import com.lornerex.databinding.ActivityMusicQqBinding;
import com.lornerex.movie.activity.MovieDetailsActivity;
import com.lornerex.music.notification.CommentHeader;
import com.arialyy.aria.core.common.AbsEntity;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.rjkapp.ddfxk8.R;

import dialog.DialogFactory;
import com.lornerex.adapter.MarkerInterface;

import java.util.HashMap;

public  final class ClickDispatcher implements View.OnClickListener{
   /**
    * owner and data are typed Object because their meaning depends on action; each case states by
    * its casts what it expects.
    */
   public final  int action; public final Object owner; public final Object data;
   
   public ClickDispatcher(int action, Object owner, Object data){ 
   this.action=action; this.owner=owner; this.data=data;
   }
   
    @Override
    public final void onClick(View view){
     switch(action){
  case 0: {
        // Action 0 expects a MultiClickListener whose target is a DownloadActivity, plus the
        // AlertDialog being confirmed. Confirming marks the activity confirmed, closes that dialog
        // and then shows a new one from DialogFactory.
        MultiClickListener listener=((MultiClickListener) owner); AlertDialog dialog=((AlertDialog)data);
        DownloadActivity activity=((DownloadActivity) listener.target);
        DownloadActivity.setConfirmed(activity, true);
        dialog.dismiss();
        DialogFactory.create(activity,
                com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
                .show();
        break;
  }
  // Action 1 passes a string item to FirstActivity's line item handler.
  case 1:FirstActivity.onLineItemClick(((FirstActivity) owner), ((String)data), view); break;
  case 2: {
        MusicKgLoadCallback callback=((MusicKgLoadCallback) owner); MediaPlayer player=((MediaPlayer)data);
        MusicKgActivity activity=callback.activity;
        // Pausing also removes the pending progress runnable so progress updates stop, while
        // starting posts it again; the icon switches to show what the next click will do, for
        // example a pause icon while playing.
        if (player.isPlaying()) {
            player.pause();
            MusicKgActivity.getHandler(activity).removeCallbacks(MusicKgActivity.getProgressRunnable(activity));
            ((ActivityMusicKgBinding) activity.binding).play.setImageResource(R.drawable.twotone_play_arrow_24);
        } else {
            player.start();
            MusicKgActivity.getHandler(activity).post(MusicKgActivity.getProgressRunnable(activity));
            ((ActivityMusicKgBinding) activity.binding).play.setImageResource(R.drawable.twotone_pause_24);
        }
        break;
  }
  // Action 3 plays the song described by the HashMap on the callback's activity.
  case 3:MusicNeteaseActivity.playSong(((MusicNeteaseLoadCallback) owner).activity, ((HashMap)data)); break;
  case 4: {
        // Same toggle as action 2, for MusicNeteaseActivity.
        MusicNeteaseLoadCallback callback=((MusicNeteaseLoadCallback) owner); MediaPlayer player=((MediaPlayer)data);
        MusicNeteaseActivity activity=callback.activity;
        if (player.isPlaying()) {
            player.pause();
            MusicNeteaseActivity.getHandler(activity).removeCallbacks(MusicNeteaseActivity.getProgressRunnable(activity));
            ((ActivityMusicNeteaseBinding) activity.binding).play.setImageResource(R.drawable.twotone_play_arrow_24);
        } else {
            player.start();
            MusicNeteaseActivity.getHandler(activity).post(MusicNeteaseActivity.getProgressRunnable(activity));
            ((ActivityMusicNeteaseBinding) activity.binding).play.setImageResource(R.drawable.twotone_pause_24);
        }
        break;
  }
  case 5: {
        // Same toggle again, for MusicQqActivity.
        MusicQqResultCallback callback=((MusicQqResultCallback) owner); MediaPlayer player=((MediaPlayer)data);
        MusicQqActivity activity=callback.activity;
        if (player.isPlaying()) {
            player.pause();
            MusicQqActivity.getHandler(activity).removeCallbacks(MusicQqActivity.getProgressRunnable(activity));
            ((ActivityMusicQqBinding) activity.binding).play.setImageResource(R.drawable.twotone_play_arrow_24);
        } else {
            player.start();
            MusicQqActivity.getHandler(activity).post(MusicQqActivity.getProgressRunnable(activity));
            ((ActivityMusicQqBinding) activity.binding).play.setImageResource(R.drawable.twotone_pause_24);
        }
        break;
  }
  case 6: {
        CommentHeader header=((CommentHeader) owner); MarkerInterface item=((MarkerInterface)data);
        // The intent action and MIME type come from xorStrings. An exception, such as no activity
        // being able to handle the intent, is caught and printed, so the click does nothing
        // instead of crashing.
        try {
            Intent intent = new Intent();
            intent.setAction(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
            intent.setDataAndType(Uri.parse(item.getUrl()),
                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
            ((VideoParseBrowserActivity) header.activity).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        break;
  }
  // Actions 7 and 8 forward to adapter click handlers with the download entity or the view holder.
  case 7:DownloadAdapter.onEntityClick(((DownloadAdapter) owner), ((  AbsEntity)data), view); break;
  case 8:MultiItemTypeAdapter.dispatchItemClick(((MultiItemTypeAdapter) owner), ((ViewHolder)data), view); break;
  // Any action not listed above opens a link from the HashMap on a MovieDetailsActivity.
  default:MovieDetailsActivity.openLink(((MovieDetailsActivity) owner), ((HashMap)data), view);
     }
    }
    }
