/*
 * Finishes setting up an AlertDialog once it is shown, when its buttons exist, by wiring the
 * buttons for one of several screens chosen by action. The three-argument constructor always
 * selects action 3, the context-and-text case, while the four-argument one takes the action
 * explicitly. Cases 1 and 3 fetch buttons by the platform's BUTTON_POSITIVE (-1), BUTTON_NEGATIVE
 * (-2) and BUTTON_NEUTRAL (-3) codes and assign listeners. The other cases forward the dialog and
 * its data to static handlers on the owning screen.
 */
package com.lornerex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.activity.tools.VideoParseBrowserActivity;
import com.lornerex.activity.tools.VideoParseResultClickListener;
import com.lornerex.activity.tools.VideoParseDialogListener;
import com.lornerex.adapter.DownloadAdapter;
import com.lornerex.fragment.DispatchClickListener;
import com.lornerex.movie.activity.MovieDetailsActivity;
import com.lornerex.music.notification.CommentHeader;
import com.arialyy.aria.core.common.AbsEntity;

import java.util.HashMap;

import com.lornerex.adapter.MarkerInterface;

public  final class OnShowDialogListener implements DialogInterface.OnShowListener{
   /**
    * This is the dialog passed in at construction; cases 1 and 3 read buttons from it rather than
    * from the DialogInterface given to onShow, which the forwarding cases pass along as well.
    */
   public final  AlertDialog dialog;
   public final  int action; public final Object context; public final Object data;
   
   public OnShowDialogListener(AlertDialog dialog, Context context, String text){ 
   this.action=3; this.dialog=dialog; this.context=context; this.data=text;
   }
   
   public OnShowDialogListener(Object context, AlertDialog dialog, Object data, int action){ 
   this.action=action; this.context=context; this.dialog=dialog; this.data=data;
   }
   
    @Override
    public final void onShow(DialogInterface dialog){
     switch(action){
  case 0:MainActivity.bindUpdateDialog(((MainActivity) context), this.dialog, ((Boolean)data), dialog); break;
  case 1: {
        CommentHeader header=(( CommentHeader)context); MarkerInterface item=(( MarkerInterface)data); final AlertDialog alert= this.dialog;
        View positive = alert.getButton(-1);
        View negative = alert.getButton(-2);
        View neutral = alert.getButton(-3);
        VideoParseBrowserActivity browser = (VideoParseBrowserActivity) header.activity;
        // The alert and item are stored on the browser because the positive and neutral listeners
        // below are given only the browser and an action code.
        VideoParseBrowserActivity.keepResult(browser, alert, item);
        positive.setOnClickListener(new VideoParseResultClickListener(browser, 0));
        // The negative button reuses ClickDispatcher action 6, which opens the item's URL with a
        // view intent.
        negative.setOnClickListener(new ClickDispatcher(6, header, item));
        neutral.setOnClickListener(new VideoParseResultClickListener(browser, 1));
         break;
  }
  case 2:DownloadAdapter.onDialogShow(((DownloadAdapter) context), this.dialog, (( AbsEntity)data), dialog); break;
  case 3: {
        Context ctx=(( Context)context); String text=(( String)data); final AlertDialog alert= this.dialog;
        View positive = alert.getButton(-1);
        View negative = alert.getButton(-2);
        positive.setOnClickListener(new DispatchClickListener(alert, ctx, text, 2));
        negative.setOnClickListener(new DialogClickListener(alert, 4));
         break;
  }
  // Any action other than 0 to 3 binds the buttons for a MovieDetailsActivity using a HashMap of
  // data.
  default: MovieDetailsActivity.bindDialogButtons(((MovieDetailsActivity) context), this.dialog, ((HashMap)data), dialog);
     }
    }
    }
