/*
 * Handles the login request's response, and the request that fetches the start-up data for the
 * main screen. For kind 0, the raw reply is shown in a dialog and then parsed. On success,
 * credentials and two data fields go into shared preferences, LoginActivity may start its
 * init-data load, and the login screen closes. Kind 1 parses the reply into a map and opens
 * MainActivity with it.
 */
package com.lornerex.activity;

import android.content.Intent;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.application.Application;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.rjkapp.ddfxk8.R;

import dialog.DialogFactory;
import network.RequestCallback;
import json.GsonHelper;
import json.JsonParseException;

import java.util.HashMap;

public final class LoginResultCallback extends RequestCallback {
    //0: 登录结果, 1: 跳转主页
    public final int kind;
    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        switch (kind) {
            case 0: {
                String result = (String) response;
                // The dialog's buttons have no click listener; LoginDialogShowListener, added once
                // the dialog is shown, gets the dialog, activity and raw reply.
                AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity)
                        .setPositiveButton(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), null)
                        .setNegativeButton(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), null)
                        .create();
                alertDialog.setTitle("");
                alertDialog.setMessage(result);
                alertDialog.setOnShowListener(new LoginDialogShowListener(alertDialog, activity, result));
                alertDialog.show();
                WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
                // Integer division runs first, so a 1080px-wide screen gives 108 * 9 = 972px, and
                // 1085px gives the same 972px.
                layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                alertDialog.getWindow().setAttributes(layoutParams);
                alertDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                //登录成功和失败的提示
                try {
                    HashMap<String, Object> loginResponse = (HashMap<String, Object>) new GsonHelper()
                            .fromJson(result, new LoginResultTypeToken().getType());
                    // The nested data field is turned back into JSON and parsed again, so it can
                    // be read as its own map.
                    HashMap<String, Object> loginData = (HashMap<String, Object>) new GsonHelper()
                            .fromJson(new GsonHelper().toJson(loginResponse.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))),
                                    new LoginDataTypeToken().getType());
                    String msg = String.valueOf(loginResponse.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
                    // A missing or non-Boolean success field throws from this cast; only
                    // JsonParseException is caught below, so other errors are not handled here.
                    if (((Boolean) loginResponse.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))).booleanValue()) {
                        // Each value gets its own edit() and apply() on the shared preferences:
                        // two from the login text fields and two from the parsed data map.
                        Application.preferences.edit().putString(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                                String.valueOf(LoginActivity.getBinding(activity).textInputEditText.getText())).apply();
                        Application.preferences.edit().putString(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                                String.valueOf(LoginActivity.getBinding(activity).textInputEditText1.getText())).apply();
                        Application.preferences.edit().putString(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                                String.valueOf(loginData.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")))).apply();
                        Application.preferences.edit().putString(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                                String.valueOf(loginData.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")))).apply();
                        DialogFactory.showSuccess(activity, msg).show();
                        Intent intent = activity.getIntent();
                        // The init-data load runs only when the intent's boolean extra is true; it
                        // defaults to false.
                        boolean isFromMainActivity = intent.getBooleanExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), false);
                        if (isFromMainActivity) {
                            LoginActivity.runInitData(activity);
                        }
                        activity.finish();
                    } else {
                        DialogFactory.showError(activity, msg).show();
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                String result = (String) response;
                HashMap<String, Object> data = (HashMap<String, Object>) new GsonHelper()
                        .fromJson(result, new InitDataTypeToken().getType());
                Intent intent = new Intent(activity, MainActivity.class);
                // The parsed map is passed whole as an intent extra for MainActivity to read.
                intent.putExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), data);
                activity.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed request is only logged, and the user sees no dialog.
        e.printStackTrace();
    }
}
