/*
 * Routes clicks from a MainActivity's views to one of its static handlers by the action code fixed
 * at construction: 0 share, 1 update, 2 refresh, 3 search, 4 settings, and any other value home.
 */
package com.lornerex.activity;

import android.view.View;

public  final class MainClickListener implements View.OnClickListener{
   public final  int action; public final MainActivity activity;
   
   public MainClickListener(MainActivity activity, int action){ 
   this.action=action; this.activity=activity; 
   }
   
    @Override
    public final void onClick(View view){
     switch(action){
  case 0:MainActivity.onShareClick(activity, view); break;
  case 1:MainActivity.onUpdateClick(activity, view); break;
  case 2:MainActivity.onRefreshClick(activity, view); break;
  case 3:MainActivity.onSearchClick(activity, view); break;
  case 4:MainActivity.onSettingsClick(activity, view); break;
  default:MainActivity.onHomeClick(activity, view);
     }
    }
    }
