/*
 * One listener serves two unrelated targets, chosen by action. Action 0 builds and shows a
 * two-button Material dialog over a DownloadActivity. Any other action toggles a MarqueeView's
 * scrolling, but only when that view has clickToToggle set. Stopping the marquee clears its
 * running flag, interrupts its scroll thread and drops the reference, and a later click restarts
 * it through startScroll.
 */
package com.lornerex.activity;

import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.widget.MarqueeView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public  final class MultiClickListener implements View.OnClickListener{
   public final  int action; public final Object target;
   
   public MultiClickListener(int action, Object target){ 
   this.action=action; this.target=target;
   }
   
    @Override
    public final void onClick(View view){
     switch(action){
  case 0: {
        // Both buttons are created with null listeners. A dialog's buttons only exist once it is
        // shown, and the ShowDispatcher set below receives this listener and the dialog at that
        // point.
        AlertDialog dialog = new MaterialAlertDialogBuilder((DownloadActivity) target)
                .setPositiveButton(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), null)
                .setNegativeButton(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), null).create();
        dialog.setTitle(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
        dialog.setMessage(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
        dialog.setOnShowListener(new ShowDispatcher(0, this, dialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        break;
  }
  default: {
        MarqueeView marquee = (MarqueeView) target;
        if (marquee.clickToToggle) {
            // a click pauses a running scroll or starts a stopped one
            if (marquee.running) {
                marquee.running = false;
                Thread thread = marquee.scrollThread;
                if (thread != null) {
                    thread.interrupt();
                    // Clearing the reference means a stopped marquee holds no thread, and the null
                    // check above covers a marquee whose thread was already cleared.
                    marquee.scrollThread = null;
                }
            } else {
                marquee.startScroll();
            }
        }
  }
     }
    }
    }
