/*
 * Forwards checked-state changes of a MaterialButtonToggleGroup to a screen's type toggle handler.
 * Action 0 casts the stored activity to VipActivity and any other action casts it to NewsActivity,
 * passing the group, the button id and whether that button became checked. The activity given must
 * match the action, or the cast fails.
 */
package com.lornerex.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.lornerex.activity.tools.NewsActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;

public  final class ToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener{
   public final  int action; public final AppCompatActivity activity;
   
   public ToggleListener(AppCompatActivity activity, int action){ 
   this.action=action; this.activity=activity; 
   }
   
    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked){
     switch(action){
  case 0:VipActivity.onTypeToggled(((VipActivity) activity), group, checkedId, isChecked); break;
  default:NewsActivity.onTypeToggled(((NewsActivity) activity), group, checkedId, isChecked);
     }
    }
    }
