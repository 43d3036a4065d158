/*
 * Handles the responses to two kinds of request: loading one app's details and loading a page of
 * an app list. The kind field, fixed by the constructor used, picks the branch in both onSuccess
 * and onFailure. The detail branch reads the raw response text and either shows a love icon, a
 * blocked dialog or a UI task, or pulls the icon, name, info and an image link out of it. It then
 * posts the page update to the activity's root view. The list branch hands the response to
 * AppListFragment2, and on failure ends the refresh on the host activity's UI thread.
 */
package com.lornerex.activity;

import android.app.Activity;

import com.lornerex.databinding.FragmentAppListBinding;
import com.lornerex.fragment.AppListFragment2;
import com.lornerex.fragment.SmartRefreshRunnable;
import com.lornerex.utils.StringHelper;

import util.NetworkUtil;
import dialog.DialogFactory;
import network.RequestCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppDetailsCallback extends RequestCallback {
    //0: 应用详情请求, 1: 应用列表请求
    public final int kind;
    /**
     * Holds an AppDetailsActivity when kind is 0 and an AppListFragment2 when kind is 1; every
     * cast below depends on kind matching the constructor used.
     */
    public final Object activity;
    public final int status;
    /**
     * Holds a String shown in the blocked dialog when kind is 0, and the list's
     * FragmentAppListBinding when kind is 1.
     */
    public final Object flag;

    /**
     * Sets kind to 0, so responses go to the app-details branch.
     */
    public AppDetailsCallback(int status, AppDetailsActivity activity, String flag) {
        this.kind = 0;
        this.activity = activity;
        this.status = status;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object response) {
        switch (kind) {
            case 0: {
                String result = (String) response;
                String flagText = (String) flag;
                AppDetailsActivity activity = (AppDetailsActivity) this.activity;
                try {
                    String loveIconText = null;
                    // When the response has the keyword, status alone decides what happens next: 0
                    // tries the icon text, 1 shows the blocked dialog, and any other value posts
                    // UI task 0.
                    if (StringHelper.containsKeyword(result)) {
                        if (status == 0) {
                            if (result != null) {
                                // Takes capture group 1 of the first case-insensitive match; if
                                // the result is null or nothing matches, loveIconText stays null.
                                Pattern regex = Pattern.compile(com.bumptech.glide.u62bu64au63au647.xorStrings("",
                                        ""), Pattern.CASE_INSENSITIVE);
                                Matcher matcher = regex.matcher(result);
                                if (matcher.find()) {
                                    //提取匹配到的内容
                                    loveIconText = matcher.group(1);
                                }
                            }
                            // A null result from unscramble falls through to the blocked dialog
                            // instead of the love icon.
                            String info = StringHelper.unscramble(loveIconText);
                            if (info != null) {
                                AppDetailsActivity.showLoveIcon(1, activity,
                                        com.bumptech.glide.u62bu64au63au647.xorStrings("", "").concat(info));
                            } else {
                                AppDetailsActivity.showBlockedDialog(activity, flagText);
                            }
                        } else if (status == 1) {
                            AppDetailsActivity.showBlockedDialog(activity, flagText);
                        } else {
                            AppDetailsActivity.getBinding(activity).getRoot().post(new AppDetailsUiTask(this, 0));
                        }
                    } else {
                        // Icon and name values already passed in the intent are kept; the response
                        // only fills them in when they are missing.
                        if (!AppDetailsActivity.hasIntentIcon(activity)) {
                            String imgUrl = NetworkUtil.decode(result,
                                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
                            AppDetailsActivity.setImage(activity, imgUrl);
                        }
                        String decodedText = null;
                        String imageUrl;
                        // Both branches set the name and info in the same order, but each passes
                        // its own pair of strings to NetworkUtil.decode.
                        if (result.contains(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))) {
                            if (!AppDetailsActivity.hasIntentName(activity)) {
                                String appName = NetworkUtil.decode(result,
                                        com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                                        com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
                                AppDetailsActivity.setName(activity, appName);
                            }
                            String info = NetworkUtil.decode(result,
                                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
                            AppDetailsActivity.setInfo(activity, info);
                        } else {
                            if (!AppDetailsActivity.hasIntentName(activity)) {
                                String appName = NetworkUtil.decode(result,
                                        com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                                        com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
                                AppDetailsActivity.setName(activity, appName);
                            }
                            String info = NetworkUtil.decode(result,
                                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
                            AppDetailsActivity.setInfo(activity, info);
                        }
                        // Without this marker, decodedText and imageUrl both stay null and are
                        // posted that way.
                        if (result.contains(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))) {
                            decodedText = NetworkUtil.decode(result,
                                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
                            Pattern regex = Pattern.compile(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                                    Pattern.CASE_INSENSITIVE);
                            Matcher matcher = regex.matcher(decodedText);
                            // Starts empty so that, when nothing matches, the replace below
                            // removes nothing and the text is left unchanged.
                            imageUrl = "";
                            //如果正则表达式匹配成功
                            if (matcher.find()) {
                                //获取匹配到的结果
                                imageUrl = matcher.group();
                                imageUrl = imageUrl.replaceAll(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), "");
                            }
                            //处理字符串
                            decodedText = decodedText.replace(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), "");
                            decodedText = decodedText.replace(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), "");
                            decodedText = decodedText.replace(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), "");
                            decodedText = decodedText.replace(imageUrl, "");
                            decodedText = decodedText.trim();
                        } else {
                            imageUrl = null;
                        }
                        //页面更新
                        AppDetailsActivity.getBinding(activity).getRoot()
                                .post(new AppDetailsResultTask(this, decodedText, imageUrl, 0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in parsing or in the UI calls ends here and posts UI task 1 in
                    // place of the result.
                    AppDetailsActivity.getBinding(activity).getRoot().post(new AppDetailsUiTask(this, 1));
                }
                break;
            }
            default: {
                String result = (String) response;
                // Forwards the raw text and the request status to the fragment, which does all of
                // the list handling.
                AppListFragment2.handleResponse((AppListFragment2) activity, result, status);
                break;
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 0: {
                e.printStackTrace();
                //加载中对话框
                if (NetworkUtil.loadingDialog != null && NetworkUtil.loadingDialog.isShowing()) {
                    NetworkUtil.loadingDialog.dismiss();
                }
                //请求错误
                DialogFactory.showError((AppDetailsActivity) activity,
                        com.bumptech.glide.u62bu64au63au647.xorStrings("", "")).show();
                break;
            }
            default: {
                e.printStackTrace();
                Activity hostActivity = AppListFragment2.getHostActivity((AppListFragment2) activity);
                FragmentAppListBinding binding = (FragmentAppListBinding) flag;
                // Passes 1 to SmartRefreshRunnable on the UI thread, so the list's refresh ends in
                // its failure state.
                hostActivity.runOnUiThread(new SmartRefreshRunnable(binding, 1));
                break;
            }
        }
    }

    /**
     * Sets kind to 1, so responses go to the app-list branch.
     */
    public AppDetailsCallback(AppListFragment2 fragment, FragmentAppListBinding binding, int status) {
        this.kind = 1;
        this.activity = fragment;
        this.flag = binding;
        this.status = status;
    }
}
