package com.lornerex.fragment;

import com.lornerex.base.BaseFragment;
import com.lornerex.bean.AppListBean;
import com.lornerex.databinding.FragmentAppListBinding;
import com.bumptech.glide.u62bu64au63au647;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.RequestCallback;
import json.GsonHelper;

public final class JsonResponseCallback extends RequestCallback {
    public final int resultType;
    public final BaseFragment target;
    public final Object completion;

    public JsonResponseCallback(BaseFragment baseFragment, Object obj, int i) {
        this.resultType = i;
        this.target = baseFragment;
        this.completion = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.resultType) {
            case 0:
                String str = (String) obj;
                try {
                    HashMap map = (HashMap) new GsonHelper().fromJson(str, new FolderAnswerMapType().getType());
                    Type type = new FolderRowsType().getType();
                    ArrayList<HashMap> arrayList = (ArrayList) new GsonHelper().fromJson(new GsonHelper().toJson(map.get(u62bu64au63au647.xorStrings("", ""))), type);
                    for (HashMap<String, String> hashMap : arrayList) {
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put(u62bu64au63au647.xorStrings("", ""), hashMap.get(u62bu64au63au647.xorStrings("", "")));
                        hashMap2.put(u62bu64au63au647.xorStrings("", ""), hashMap.get(u62bu64au63au647.xorStrings("", "")));
                        hashMap2.put(u62bu64au63au647.xorStrings("", ""), hashMap.get(u62bu64au63au647.xorStrings("", "")));
                        hashMap2.put(u62bu64au63au647.xorStrings("", ""), hashMap.get(u62bu64au63au647.xorStrings("", "")));
                        hashMap2.put(u62bu64au63au647.xorStrings("", ""), hashMap.get(u62bu64au63au647.xorStrings("", "")));
                        hashMap2.put(u62bu64au63au647.xorStrings("", ""), hashMap.get(u62bu64au63au647.xorStrings("", "")));
                        AppListFragment.getListItems((AppListFragment) this.target).add(hashMap2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Runnable runnable = (Runnable) this.completion;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 1:
                String str2 = (String) obj;
                try {
                    Map map2 = (Map) new GsonHelper().fromJson(str2, new AdAnswerMapType().getType());
                    Type type2 = new AdRowsType().getType();
                    List<Map<String, String>> list = (List<Map<String, String>>) new GsonHelper().fromJson(new GsonHelper().toJson(map2.get(u62bu64au63au647.xorStrings("", ""))), type2);
                    for (Map<String, String> map3 : list) {
                        AppListBean appListBean = new AppListBean();
                        appListBean.setIcon(String.valueOf(map3.get(u62bu64au63au647.xorStrings("", ""))));
                        appListBean.setName(String.valueOf(map3.get(u62bu64au63au647.xorStrings("", ""))));
                        appListBean.setCreateTime(String.valueOf(map3.get(u62bu64au63au647.xorStrings("", ""))));
                        appListBean.setUrl(String.valueOf(map3.get(u62bu64au63au647.xorStrings("", ""))));
                        appListBean.setShowTop(Boolean.parseBoolean(String.valueOf(map3.get(u62bu64au63au647.xorStrings("", "")))));
                        appListBean.setBrowserType(Boolean.parseBoolean(String.valueOf(map3.get(u62bu64au63au647.xorStrings("", "")))));
                        AppListFragment2.getListItems((AppListFragment2) this.target).add(appListBean);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Runnable runnable2 = (Runnable) this.completion;
                if (runnable2 != null) {
                    runnable2.run();
                    return;
                }
                return;
            default:
                String str3 = (String) obj;
                AppListFragment2.handleRefreshResult((AppListFragment2) this.target, str3);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.resultType) {
            case 0:
                exc.printStackTrace();
                Runnable runnable = (Runnable) this.completion;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 1:
                exc.printStackTrace();
                Runnable runnable2 = (Runnable) this.completion;
                if (runnable2 != null) {
                    runnable2.run();
                    return;
                }
                return;
            default:
                exc.printStackTrace();
                AppListFragment2.getHostActivity((AppListFragment2) this.target).runOnUiThread(new SmartRefreshRunnable((FragmentAppListBinding) this.completion, 0));
                return;
        }
    }
}
