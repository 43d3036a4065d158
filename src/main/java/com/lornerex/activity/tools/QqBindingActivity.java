/*
 * Lets the user submit text typed into an input field through a POST request, and copy a displayed
 * text value to the clipboard. initActivity styles the status and navigation bars and sets the
 * title and subtitle. It then attaches QqBindingClickListener instances with indexes 0, 1 and 2 to
 * the toolbar navigation, the fab and the copy view. The static dispatch methods expose the
 * private back, submit and copy handlers to code outside the class.
 */
package com.lornerex.activity.tools;

import util.NetworkUtil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v4.media.TextHelpers;
import android.text.TextUtils;
import android.view.View;

import com.lornerex.application.Application;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityQqBindingBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.gyf.immersionbar.ImmersionBar;

import model.RequestParams;

public class QqBindingActivity extends BaseActivity<ActivityQqBindingBinding> {
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSubmitClicked(View view) {
        // Empty input skips the request and only shows a toast; TextUtils.isEmpty treats null text
        // as empty too.
        if (!TextUtils.isEmpty(binding.textInputEditText1.getText())) {
            // When NetworkUtil reports busy, the click is dropped before the loading indicator is
            // shown, so a repeated tap sends no second request.
            if (NetworkUtil.isBusy()) {
                return;
            }
            NetworkUtil.showLoading(context);
            RequestParams requestParams = new RequestParams();
            // The entered text is appended directly to a fixed URL prefix, so an entry such as
            // 12345 becomes the tail of the request URL.
            requestParams.url = u62bu64au63au647.xorStrings("", "") + binding.textInputEditText1.getText();
            requestParams.addParam(u62bu64au63au647.xorStrings("", ""), Application.getDeviceInfo());
            requestParams.addParam(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
            // ResponseCallback is created with code 5 and this activity, and the response is
            // handled asynchronously once enqueue delivers it.
            requestParams.post().enqueue(new ResponseCallback(5, this));
        } else {
            TextHelpers.toast(context, 0, "", "");
        }
    }

    private void onCopyClicked(View view) {
            ((ClipboardManager) context.getSystemService(u62bu64au63au647.xorStrings("", ""))).setPrimaryClip(ClipData.newPlainText(u62bu64au63au647.xorStrings("", ""), binding.textview.getText().toString()));
            TextHelpers.toast(context , 0, "", "");
    }

    public static void dispatchSubmitClick(QqBindingActivity receiver, View view) {
        receiver.onSubmitClicked(view);
    }

    public static void dispatchBackClick(QqBindingActivity receiver, View view) {
        receiver.onBackClicked(view);
    }

    public static void dispatchCopyClick(QqBindingActivity receiver, View view) {
        receiver.onCopyClicked(view);
    }
    
    
    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBarHelper immersionBar = com.gyf.immersionbar.ImmersionBarHelper.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33 is night mode with the normal UI type
        immersionBar.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
        immersionBar.initBar();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(u62bu64au63au647.xorStrings("", ""));
        binding.subtitle.setText(u62bu64au63au647.xorStrings("", ""));
        // Each listener gets a distinct index (0 for navigation, 1 for the fab, 2 for copy), so
        // one listener class serves all three views.
        binding.toolbar.setNavigationOnClickListener(new QqBindingClickListener(this, 0));
        binding.fab.setOnClickListener(new QqBindingClickListener(this, 1));
        binding.copy.setOnClickListener(new QqBindingClickListener(this, 2));
    }
}
