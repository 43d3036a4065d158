/*
 * Handles the buttons of a notice dialog on MainActivity. Action 0 calls the confirm handler and
 * any other value calls the link handler. Each handler receives the activity, the dialog and the
 * text captured at construction, along with the clicked view.
 */
package com.lornerex.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public  final class MainDialogClickListener implements View.OnClickListener{
   public final  int action; public final MainActivity activity; public final AlertDialog dialog; public final String text;
   
   public MainDialogClickListener(MainActivity activity, AlertDialog dialog, String text, int action){ 
   this.action=action; this.activity=activity; this.dialog=dialog; this.text=text;
   }
   
    @Override
    public final void onClick(View view){
     switch(action){
  case 0:MainActivity.onNoticeConfirmClick(activity, dialog, text, view); break;
  default:MainActivity.onNoticeLinkClick(activity, dialog, text, view);
     }
    }
    }
