package com.lornerex.activity;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.widget.MarqueeView;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.navigation.NavigationBarPresenter;
import com.lxj.xpopup.impl.BottomListPopupView;

import player.FullScreenHolder;
import player.PlayHolder;
import player.VideoHolder;

import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.PlayerUtils;

public  final class MultiClickListener implements View.OnClickListener{
   public final  int action; public final Object target;
   
   public MultiClickListener(int action, Object target){ 
   this.action=action; this.target=target;
   }
   
    @Override
    public final void onClick(View view){
     switch(action){
  case 0: {
        AlertDialog dialog = new MaterialAlertDialogBuilder((DownloadActivity) target)
                .setPositiveButton(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""), null)
                .setNegativeButton(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""), null).create();
        dialog.setTitle(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""));
        dialog.setMessage(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""));
        dialog.setOnShowListener(new ShowDispatcher(0, this, dialog));
        dialog.requestWindowFeature(1);
        dialog.show();
        break;
  }
  case 1:((MaterialCalendar) target).toggleVisibleSelector(); break;
  case 2: {
        MenuItem itemData = ((NavigationBarItemView) view).getItemData();
        NavigationBarMenuView menuView = (NavigationBarMenuView) target;
        com.google.android.material.navigation.u62bu64au63au647 menu = menuView.menu;
        NavigationBarPresenter presenter = menuView.presenter;
        boolean performed = menu.ﻝبـق.performItemAction(itemData, presenter, 0);
        if (itemData != null && itemData.isCheckable() && (!performed || itemData.isChecked())) {
            menuView.setCheckedItem(itemData);
        }
        break;
  }
  case 3:((BottomListPopupView) target).dismiss(); break;
  case 4: {
        VideoHolder holder = (VideoHolder) target;
        holder.setVisibility(8);
        holder.controlWrapper.replay(false);
        break;
  }
  case 5: {
        PlayHolder holder = (PlayHolder) target;
        holder.netWarning.setVisibility(8);
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        holder.controlWrapper.start();
        break;
  }
  case 6: {
        FullScreenHolder holder = (FullScreenHolder) target;
        Activity activity = PlayerUtils.scanForActivity(holder.getContext());
        if (activity != null && holder.controlWrapper.isFullScreen()) {
            activity.setRequestedOrientation(1);
            holder.controlWrapper.stopFullScreen();
        }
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
