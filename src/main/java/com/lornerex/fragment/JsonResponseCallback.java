/*
 * Handles network responses for the app list screens; resultType picks one of three paths. Path 0
 * parses folder rows into maps for AppListFragment, path 1 parses ad rows into AppListBean objects
 * for AppListFragment2, and any other value hands the raw page JSON to AppListFragment2's refresh
 * handler. The completion is a Runnable on the first two paths and the list binding on the third,
 * so its cast depends on resultType. Paths 0 and 1 run the completion after both success and
 * failure.
 */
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
    /**
     * Typed as Object because what it carries depends on resultType; a mismatched pairing fails
     * with ClassCastException at the cast.
     */
    public final Object completion;

    public JsonResponseCallback(BaseFragment target, Object completion, int resultType) {
        this.resultType = resultType;
        this.target = target;
        this.completion = completion;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.resultType) {
            case 0:
                String folderJson = (String) obj;
                try {
                    // Same two-step parse: the body is decoded to a map, then one value is
                    // re-serialized and decoded as a list of row maps.
                    HashMap map = (HashMap) new GsonHelper().fromJson(folderJson, new FolderAnswerMapType().getType());
                    Type type = new FolderRowsType().getType();
                    ArrayList<HashMap> rows = (ArrayList) new GsonHelper().fromJson(new GsonHelper().toJson(map.get(u62bu64au63au647.xorStrings("", ""))), type);
                    // Each row is copied field by field into a fresh map, so only the six selected
                    // fields reach the fragment's list.
                    for (HashMap<String, String> row : rows) {
                        HashMap item = new HashMap();
                        item.put(u62bu64au63au647.xorStrings("", ""), row.get(u62bu64au63au647.xorStrings("", "")));
                        item.put(u62bu64au63au647.xorStrings("", ""), row.get(u62bu64au63au647.xorStrings("", "")));
                        item.put(u62bu64au63au647.xorStrings("", ""), row.get(u62bu64au63au647.xorStrings("", "")));
                        item.put(u62bu64au63au647.xorStrings("", ""), row.get(u62bu64au63au647.xorStrings("", "")));
                        item.put(u62bu64au63au647.xorStrings("", ""), row.get(u62bu64au63au647.xorStrings("", "")));
                        item.put(u62bu64au63au647.xorStrings("", ""), row.get(u62bu64au63au647.xorStrings("", "")));
                        // Rows are appended to the fragment's existing list; nothing is cleared
                        // here, so repeated calls add to it.
                        AppListFragment.getListItems((AppListFragment) this.target).add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The completion is optional; a null one is skipped.
                Runnable folderDone = (Runnable) this.completion;
                if (folderDone != null) {
                    folderDone.run();
                    return;
                }
                return;
            case 1:
                String adJson = (String) obj;
                try {
                    Map adAnswer = (Map) new GsonHelper().fromJson(adJson, new AdAnswerMapType().getType());
                    Type adRowsType = new AdRowsType().getType();
                    List<Map<String, String>> adRows = (List<Map<String, String>>) new GsonHelper().fromJson(new GsonHelper().toJson(adAnswer.get(u62bu64au63au647.xorStrings("", ""))), adRowsType);
                    for (Map<String, String> row : adRows) {
                        AppListBean appListBean = new AppListBean();
                        // String.valueOf turns a missing key into the text "null" instead of
                        // throwing. Boolean.parseBoolean returns true only for "true" in any case,
                        // so an absent flag reads as false.
                        appListBean.setIcon(String.valueOf(row.get(u62bu64au63au647.xorStrings("", ""))));
                        appListBean.setName(String.valueOf(row.get(u62bu64au63au647.xorStrings("", ""))));
                        appListBean.setCreateTime(String.valueOf(row.get(u62bu64au63au647.xorStrings("", ""))));
                        appListBean.setUrl(String.valueOf(row.get(u62bu64au63au647.xorStrings("", ""))));
                        appListBean.setShowTop(Boolean.parseBoolean(String.valueOf(row.get(u62bu64au63au647.xorStrings("", "")))));
                        appListBean.setBrowserType(Boolean.parseBoolean(String.valueOf(row.get(u62bu64au63au647.xorStrings("", "")))));
                        AppListFragment2.getListItems((AppListFragment2) this.target).add(appListBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Runnable adsDone = (Runnable) this.completion;
                if (adsDone != null) {
                    adsDone.run();
                    return;
                }
                return;
            default:
                String pageJson = (String) obj;
                // No parsing happens on this path; AppListFragment2 decodes the refresh page
                // itself.
                AppListFragment2.handleRefreshResult((AppListFragment2) this.target, pageJson);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.resultType) {
            case 0:
                exc.printStackTrace();
                Runnable folderDone = (Runnable) this.completion;
                if (folderDone != null) {
                    folderDone.run();
                    return;
                }
                return;
            case 1:
                exc.printStackTrace();
                Runnable adsDone = (Runnable) this.completion;
                if (adsDone != null) {
                    adsDone.run();
                    return;
                }
                return;
            default:
                exc.printStackTrace();
                // On this path the completion is the binding. Action 0 makes the runnable call
                // finishRefresh(false), and it is posted through runOnUiThread so the refresh
                // layout is changed on the main thread.
                AppListFragment2.getHostActivity((AppListFragment2) this.target).runOnUiThread(new SmartRefreshRunnable((FragmentAppListBinding) this.completion, 0));
                return;
        }
    }
}
