/*
 * Routes clicks on a ZhuceActivity's views to its static handlers by the fixed action code: 0 goes
 * to onRegisterClick, and any other value to onLoginClick.
 */
package com.lornerex.activity;

import android.view.View;

public  final class ZhuceClickListener implements View.OnClickListener{
   public final  int action; public final ZhuceActivity activity;
   
   public ZhuceClickListener(ZhuceActivity activity, int action){ 
   this.action=action; this.activity=activity; 
   }
   
    @Override
    public final void onClick(View view){
     switch(action){
  case 0:ZhuceActivity.onRegisterClick(activity, view); break;
  default:ZhuceActivity.onLoginClick(activity, view);
     }
    }
    }
