/*
 * Pages through a remote list for the text given at construction. A refresh or load-more builds a
 * request string from that text and the current offset, passes it to AppStatusUtils.buildParams
 * and enqueues the call with a callback holding this fragment and its binding. The offset is 0 on
 * refresh and grows by 30 for each load-more, and undoLoadMore takes 30 back. The static accessors
 * let code outside the class read and replace map, listmap and listmap1 and start further page
 * loads.
 */
package com.lornerex.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentAvatarBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarFragament extends BaseFragment<FragmentAvatarBinding> {

    private String text;
    private HashMap<String, Object> map = new HashMap();
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList();
    private ArrayList<HashMap<String,Object>> listmap1 = new ArrayList();
    private ArrayList<String> list = new ArrayList();

    public AvatarFragament() {
    }

    /**
     * Stores the value that every request string is built from; the no-argument constructor leaves
     * it unset.
     */
    public AvatarFragament(String text) {
        this.text = text;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAvatarBinding binding, FragmentActivity mActivity) {

        binding.rv.setItemViewCacheSize(9999);
        // The lambdas capture this binding, so onRefresh and onLoadMore receive it and hand it on
        // to their callbacks.
        binding.srl.setOnRefreshListener(refreshlayout -> onRefresh(binding, refreshlayout));
        binding.srl.setOnLoadMoreListener(refreshlayout -> onLoadMore(binding, refreshlayout));
    }

    @Override
    public void lazyLoad(){
        // autoRefresh runs the refresh listener set in onInitView, so loading always starts
        // through onRefresh.
        binding.srl.autoRefresh();
    }

    /**
     * Page offset: refresh resets it to 0 and each load-more adds 30, giving 0, 30, 60 and so on.
     */
    private int offset = 0;
    private void onRefresh(FragmentAvatarBinding binding, RefreshLayout refreshlayout) {
        // While NetworkUtil reports busy, the refresh is dropped rather than queued, and the
        // offset is left as it was.
        if (NetworkUtil.isBusy()) {
            return;
        }

        this.offset = 0;
        StringBuilder builder = new StringBuilder();
        builder.append(u62bu64au63au647.xorStrings("", ""));
        android.support.v4.media.TextHelpers.appendWithHidden(builder, text, "", "");
        // The offset is appended after the text, so a refresh always asks for offset 0; the reply
        // goes to AvatarLoadCallback.
        AppStatusUtils.buildParams(builder.append(offset).append(u62bu64au63au647.xorStrings("", "")).toString(),null,null).enqueue(new AvatarLoadCallback(this, binding));
    }
    private void onLoadMore(FragmentAvatarBinding binding, RefreshLayout refreshlayout) {
        // The busy check returns before the offset grows, so a skipped load-more does not skip a
        // page.
        if(NetworkUtil.isBusy()){
            return;
        }
        // The offset is raised before the request is built: the first load-more after a refresh
        // asks for offset 30.
        this.offset = (this.offset +30);
        StringBuilder builder = new StringBuilder();
        builder.append(u62bu64au63au647.xorStrings("", ""));
        android.support.v4.media.TextHelpers.appendWithHidden(builder, text, "", "");
        // Same string layout as onRefresh, but with the raised offset and handled by
        // AvatarLoadCallback2.
        AppStatusUtils.buildParams(builder.append(offset).append(u62bu64au63au647.xorStrings("", "")).toString(),null,null).enqueue(new AvatarLoadCallback2(this,binding));

    }

    //region Static accessors

    public static HashMap getMap(AvatarFragament fragment) {
        return fragment.map;
    }

    public static void setMap(AvatarFragament fragment , HashMap map) {
        fragment.map = map;
    }

    /**
     * The refreshlayout argument is passed along, but onRefresh never reads it.
     */
    public static void refreshPage(AvatarFragament fragment, FragmentAvatarBinding binding, RefreshLayout refreshlayout) {
        fragment.onRefresh(binding, refreshlayout);
    }

    public static ArrayList getListmap1(AvatarFragament fragment) {
        return fragment.listmap1;
    }

    public static void setListmap1(AvatarFragament fragment , ArrayList listmap1) {
        fragment.listmap1 = listmap1;
    }

    public static void loadMorePage(AvatarFragament fragment, FragmentAvatarBinding binding, RefreshLayout refreshlayout) {
        fragment.onLoadMore(binding, refreshlayout);
    }

    public static ArrayList getListmap(AvatarFragament fragment) {
        return fragment.listmap;
    }

    public static void setListmap(AvatarFragament fragment , ArrayList listmap) {
        fragment.listmap = listmap;
    }

    // A load more that failed takes back its step, so the next one asks for the same page again.
    public static void undoLoadMore(AvatarFragament fragment) {
        fragment.offset = (fragment.offset - 30);
    }
    //endregion

}
