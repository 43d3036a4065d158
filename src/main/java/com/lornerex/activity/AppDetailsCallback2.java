/*
 * Handles the response of a request for app details. The JSON string is parsed into a ResultData.
 * When it reports success, its data is stored on the activity as a list of AppListBean, wrapped in
 * an AppAdapter2 and attached to the activity binding's rv view. Parse errors and request failures
 * are only printed.
 */
package com.lornerex.activity;

import com.lornerex.adapter.AppAdapter2;
import com.lornerex.base.BaseAdapter;
import com.lornerex.bean.AppListBean;
import com.lornerex.bean.ResultData;
import com.google.gson.reflect.TypeToken;

import json.GsonHelper;

import java.util.ArrayList;

public  final class AppDetailsCallback2 extends network.RequestCallback{
  public final   AppDetailsActivity2 activity;
   
   public AppDetailsCallback2(AppDetailsActivity2 activity){ 
   this.activity=activity;
   }
   
    @Override
    public final void onSuccess(Object result){
     String json=(String) result;
     try {
         ResultData data=(ResultData) new GsonHelper().fromJson(json, TypeToken.get(ResultData.class));
         if (data != null && data.getSuccess()) {
             // The data payload is serialized back to JSON and parsed again with a generic type
             // token so that its entries come out typed as AppListBean.
             AppDetailsActivity2.setList(activity,
                     (ArrayList) new GsonHelper().fromJson(new GsonHelper().toJson(data.getData()),
                     new TypeToken<ArrayList<AppListBean>>() {}.getType()));
             // The adapter reads the list back through getList, so setList above must run first or
             // the adapter would see the old list.
             BaseAdapter<AppListBean> adapter=new AppAdapter2(AppDetailsActivity2.getList(activity));
             // Item clicks are routed to an ItemClickDispatcher built with action 3 and this
             // callback as its owner.
             adapter.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(3, this));
             AppDetailsActivity2.getBinding(activity).rv.setAdapter(adapter);
         }
     } catch (Exception e) {
         e.printStackTrace();
     }
    }
        @Override
    public final void onFailure(Exception e){
     e.printStackTrace();
    }
    }
