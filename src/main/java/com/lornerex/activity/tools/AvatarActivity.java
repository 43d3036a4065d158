/*
 * Screen that sets up a transparent status bar and a collapsing toolbar. Unless another request is
 * already running, it then shows a loading indicator and starts a request whose reply goes to
 * AvatarLoadCallback. The map and listmap fields hold the parsed data. Their static getters and
 * setters let the separate callback class fill them, and onNavigationClick gives the toolbar
 * dispatcher a way to reach the private back handler.
 */
package com.lornerex.activity.tools;

import android.os.Bundle;
import android.view.View;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.activity.ViewClickDispatcher;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityAvatarBinding;
import com.gyf.immersionbar.ImmersionBarHelper;

import java.util.ArrayList;
import java.util.HashMap;

import util.NetworkUtil;

public class AvatarActivity extends BaseActivity<ActivityAvatarBinding> {

    HashMap<String, Object> map = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //状态栏
        ImmersionBarHelper mImmersionBar = ImmersionBarHelper.with(this);
        mImmersionBar.titleBar(binding.toolbar);
        mImmersionBar.statusBarColor(android.R.color.transparent);
        // The whole uiMode value is compared with 33, so dark fonts and icons are used for every
        // other value, not only for one mode flag.
        mImmersionBar.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
        mImmersionBar.initBar();
        //工具栏
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(com.bumptech.glide.u62bu64au63au647.xorStrings("",""));
        binding.ctl.setSubtitle(com.bumptech.glide.u62bu64au63au647.xorStrings("",""));
        binding.toolbar.setNavigationOnClickListener(new ViewClickDispatcher(2, AvatarActivity.this));

        // If isBusy reports a request in progress, nothing is loaded and both fields stay empty.
        if(!NetworkUtil.isBusy()){
            //加载数据
            NetworkUtil.showLoading(context);
            AppStatusUtils.buildParams(com.bumptech.glide.u62bu64au63au647.xorStrings("",""), null, null).execute(new AvatarLoadCallback(this));
        }

    }


    /**
     * Static accessors give outside classes access to the package-private fields, with no copying.
     */
    public static HashMap getMap(AvatarActivity object) {
        return object.map;
    }

    public static void setMap(AvatarActivity activity, HashMap map) {
        activity.map = map;
    }

    public static void setListmap(AvatarActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static ArrayList getListmap(AvatarActivity activity) {
        return activity.listmap;
    }

    private void navigateBack(View view) {
      onBackPressed();
    }

    public static void onNavigationClick(AvatarActivity activity, View view) {
        activity.navigateBack(view);
    }

}
