/*
 * Routes clicks from an AppDetailsActivity's views to one of its static handlers, chosen by the
 * action code fixed at construction: 0 download, 1 back, 2 favorite, and any other value share.
 */
package com.lornerex.activity;

import android.view.View;

public  final class AppDetailsClickListener implements View.OnClickListener{
   public final  int action; public final AppDetailsActivity activity;
   
   public AppDetailsClickListener(AppDetailsActivity activity, int action){ 
   this.action=action; this.activity=activity; 
   }
   
    @Override
    public final void onClick(View view){
     switch(action){
  case 0:AppDetailsActivity.onClickDownload(activity, view); break;
  case 1:AppDetailsActivity.onClickBack(activity, view); break;
  case 2:AppDetailsActivity.onClickFavorite(activity, view); break;
  default:AppDetailsActivity.onClickShare(activity, view);
     }
    }
    }
