/*
 * Routes the string body of a finished network request to one of several screens, chosen by the
 * integer type fixed at construction. onSuccess casts the stored activity to the screen class for
 * that type. Depending on the type, it parses JSON into maps or beans and updates views, or it
 * stores values in shared preferences and shows dialogs. Other types pull fields out of the body
 * with NetworkUtil.decode and send a follow-up request whose callback receives this handler.
 * onFailure switches on the same type to dismiss the shared loading dialog, log, or show an error.
 * The activity's runtime class must match the type, since every branch casts it.
 */
package com.lornerex.activity;

import static com.bumptech.glide.u62bu64au63au647.xorStrings;
import static util.NetworkUtil.decode;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.application.Application;
import com.lornerex.bean.AppListBean;
import com.lornerex.bean.ResultData;
import com.lornerex.databinding.ActivitySearchBinding;
import com.google.gson.reflect.TypeToken;

import network.RequestCallback;
import dialog.DialogFactory;
import json.GsonHelper;
import json.JsonParseException;
import model.RequestParams;
import util.NetworkUtil;

import java.util.HashMap;

// type selects which screen this callback serves
@SuppressWarnings("unchecked")
public final class ResponseHandler extends RequestCallback {
    /**
     * Screen the response is applied to; each case casts it to one concrete activity class.
     */
    public final AppCompatActivity activity;

    /**
     * 0 is InformDetailsActivity, 1 MainActivity, 2 ZhuceActivity, 3 AppDetailsActivity, 4
     * AppDetailsActivity2 and 5 SearchActivity; any other value is treated as VipActivity.
     */
    public final int type;

    /** The same screen, under the name the dispatcher's cases 2 and 4 read. */
    public final AppCompatActivity context;

    /**
     * Stores the same activity in both activity and context; no request starts here, the caller
     * passes this object as the callback.
     */
    public ResponseHandler(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        // The body must be a String; any other object throws ClassCastException before the switch
        // is reached.
        String res = (String) data;
        switch (type) {
            case 0:
                InformDetailsActivity informDetailsActivity = (InformDetailsActivity) activity;

                // Dismissed before parsing, so the dialog closes even when the parsing below
                // fails.
                NetworkUtil.loadingDialog.dismiss();

                try {
                    HashMap<String, Object> result = (HashMap<String, Object>) new GsonHelper().fromJson(res, new TypeToken<HashMap<String, Object>>() {
                    }.getType());

                    // The nested value, which Gson first yields as a generic map, is turned back
                    // into JSON and parsed again as a HashMap<String, String> for the text fields
                    // below.
                    HashMap<String, String> resultData = (HashMap<String, String>) new GsonHelper().fromJson(new GsonHelper().toJson(result.get(xorStrings("", ""))), new TypeToken<HashMap<String, String>>() {
                    }.getType());

                    // The flag is unboxed; a missing key gives null and a NullPointerException,
                    // which the catch logs, leaving the page unchanged.
                    if ((boolean) result.get(xorStrings("", ""))) {
                        // Animates the title, date and web view changes that follow as one
                        // transition.
                        TransitionManager.beginDelayedTransition(informDetailsActivity.getBinding().getRoot(), new AutoTransition());

                        informDetailsActivity.getBinding().title.setText(String.valueOf(resultData.get(xorStrings("", ""))));
                        informDetailsActivity.getBinding().date.setText(String.valueOf(resultData.get(xorStrings("", ""))));

                        WebView webView = informDetailsActivity.getBinding().webView;
                        WebSettings webSettings = webView.getSettings();
                        // JavaScript stays off, and zoom works by gesture only because the
                        // on-screen zoom buttons are hidden.
                        webSettings.setJavaScriptEnabled(false);
                        webSettings.setSupportZoom(true);
                        webSettings.setBuiltInZoomControls(true);
                        webSettings.setDisplayZoomControls(false);
                        webSettings.setUseWideViewPort(false);
                        webSettings.setLoadWithOverviewMode(true);
                        webView.setVerticalScrollBarEnabled(false);
                        webView.setHorizontalScrollBarEnabled(false);

                        // The HTML field goes through the activity's injectViewport before
                        // loading, and the result is also printed to standard output.
                        String fixHtml = informDetailsActivity.injectViewport(String.valueOf(resultData.get(xorStrings("", ""))));
                        System.out.println(fixHtml);
                        // With null base and history URLs the markup is loaded as data; the mime
                        // type and encoding come from xorStrings.
                        informDetailsActivity.getBinding().webView.loadDataWithBaseURL(null, fixHtml, xorStrings("", ""), xorStrings("", ""), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                MainActivity mainActivity = (MainActivity) activity;
                try {
                    HashMap<String, Object> result = new GsonHelper().fromJson(res, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    HashMap<String, String> loginData = new GsonHelper().fromJson(new GsonHelper().toJson(result.get(xorStrings("", ""))), new TypeToken<HashMap<String, String>>() {
                    }.getType());

                    // The server message is read before the flag, so both the success and the
                    // error dialog can show it.
                    String message = String.valueOf(result.get(xorStrings("", "")));
                    if ((boolean) result.get(xorStrings("", ""))) {
                        // Each write uses its own editor and is applied asynchronously; both
                        // values come from the nested login object.
                        Application.preferences.edit().putString(xorStrings("", ""), String.valueOf(loginData.get(xorStrings("", "")))).apply();
                        Application.preferences.edit().putString(xorStrings("", ""), String.valueOf(loginData.get(xorStrings("", "")))).apply();
                        DialogFactory.showSuccess(mainActivity, message).show();
                        // Returning skips the error dialog and the jump to LoginActivity below.
                        return;
                    }
                    DialogFactory.showError(mainActivity, message).show();
                    // On a false flag the error dialog is shown and LoginActivity is opened over
                    // the main screen.
                    mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
                } catch (JsonParseException e) {
                    // Only JsonParseException is caught here, so a NullPointerException from a
                    // missing flag, or a failed cast, leaves onSuccess.
                    e.printStackTrace();
                }
                break;

            case 2:
                ZhuceActivity zhuceActivity = (ZhuceActivity) activity;
                try {
                    HashMap<String, Object> result = (HashMap<String, Object>) new GsonHelper().fromJson(res, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    String message = String.valueOf(result.get(xorStrings("", "")));
                    if ((boolean) result.get(xorStrings("", ""))) {
                        // On success the two values saved are the text the user typed, not fields
                        // of the response, and the screen then finishes.
                        Application.preferences.edit().putString(xorStrings("", ""), String.valueOf(zhuceActivity.getBinding().textInputEditText.getText())).apply();
                        Application.preferences.edit().putString(xorStrings("", ""), String.valueOf(zhuceActivity.getBinding().textInputEditText1.getText())).apply();
                        DialogFactory.showSuccess(zhuceActivity, message).show();
                        zhuceActivity.finish();
                        return;
                    }
                    DialogFactory.showError(zhuceActivity, message).show();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                break;

            case 3:
                AppDetailsActivity appDetailsActivity = (AppDetailsActivity) activity;
                try {
                    // 获取参数
                    String s = decode(res, xorStrings("", ""), xorStrings("", ""));
                    // Most fields come from the extracted segment s; page, token and key are
                    // searched for again in the full body, using a marker built from s plus a
                    // suffix.
                    appDetailsActivity.setLx(decode(s, xorStrings("", ""), xorStrings("", "")));
                    appDetailsActivity.setFid(decode(s, xorStrings("", ""), xorStrings("", "")));
                    appDetailsActivity.setUid(decode(s, xorStrings("", ""), xorStrings("", "")));
                    appDetailsActivity.setPage(decode(res, decode(s, xorStrings("", ""), xorStrings("", "")) + xorStrings("", ""), xorStrings("", "")));
                    appDetailsActivity.setRep(decode(s, xorStrings("", ""), xorStrings("", "")));
                    appDetailsActivity.setToken(decode(res, decode(s, xorStrings("", ""), xorStrings("", "")) + xorStrings("", ""), xorStrings("", "")));
                    appDetailsActivity.setKey(decode(res, decode(s, xorStrings("", ""), xorStrings("", "")) + xorStrings("", ""), xorStrings("", "")));
                    appDetailsActivity.setUploader(decode(s, xorStrings("", ""), xorStrings("", "")));

                    RequestParams builder = new RequestParams();
                    // The follow-up URL uses the uploader value set just above, so setUploader
                    // must run before this line.
                    builder.url = appDetailsActivity.getUploaderString() + xorStrings("", "");

                    builder.putHeader(xorStrings("", ""), Application.getDeviceInfo());
                    builder.addParam(xorStrings("", ""), appDetailsActivity.getLx());
                    builder.addParam(xorStrings("", ""), appDetailsActivity.getKeyString());
                    builder.addParam(xorStrings("", ""), appDetailsActivity.getStrValue());
                    builder.addParam(xorStrings("", ""), appDetailsActivity.getRepString());
                    builder.addParam(xorStrings("", ""), appDetailsActivity.getUidString());
                    builder.addParam(xorStrings("", ""), appDetailsActivity.getTokenString());
                    builder.addParam(xorStrings("", ""), appDetailsActivity.getPage());
                    builder.addParam(xorStrings("", ""), appDetailsActivity.getFidString());
                    // The details response goes to AppDetailsLoadCallback, which is given this
                    // handler and so can reach its public activity field.
                    builder.post().enqueue(new AppDetailsLoadCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                AppDetailsActivity2 appDetailsActivity2 = (AppDetailsActivity2) activity;
                try {
                    // A null result or a false success flag leaves the screen untouched, including
                    // its loading dialog.
                    ResultData resultData = new GsonHelper().fromJson(res, TypeToken.get(ResultData.class));
                    if (resultData != null && resultData.getSuccess()) {
                        // The data part is written back to JSON and parsed again to obtain an
                        // AppListBean.
                        String content = new GsonHelper().toJson(resultData.getData());
                        appDetailsActivity2.setAppListBean(new GsonHelper().fromJson(content, TypeToken.get(AppListBean.class)));
                        // Icon and name passed in the intent take priority; the bean's values are
                        // used only when the intent had none.
                        if (!appDetailsActivity2.hasIntentIcon()) {
                            appDetailsActivity2.setImage(appDetailsActivity2.getAppListBean().getIcon());
                        }

                        if (!appDetailsActivity2.hasIntentName()) {
                            appDetailsActivity2.setAppName(appDetailsActivity2.getAppListBean().getName());
                        }

                        // Views are filled first, then images and the download choice are built,
                        // and the loading dialog closes last.
                        appDetailsActivity2.fillDetails();
                        appDetailsActivity2.loadImages();
                        appDetailsActivity2.buildDownloadChoice();
                        appDetailsActivity2.closeLoadingDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                SearchActivity searchActivity = (SearchActivity) activity;
                try {
                    String ac = decode(res, xorStrings("", ""), xorStrings("", ""));
                    // replace removes every occurrence of the given substring from the decoded
                    // token, not just the first.
                    String token = decode(ac, xorStrings("", ""), xorStrings("", "")).replace(xorStrings("", ""), "");
                    RequestParams builder = new RequestParams();
                    // The URL joins a prefix, the search URL after decoding, a separator and the
                    // token.
                    builder.url = xorStrings("", "") + decode(searchActivity.getUrl(), xorStrings(
                            "",
                            ""), xorStrings("", "")) + xorStrings("", "") + token;
                    builder.addParam(xorStrings("", ""), decode(ac, xorStrings("", ""), xorStrings("", "")).replace(xorStrings("", ""), ""));
                    builder.addParam(xorStrings("", ""), String.valueOf(((ActivitySearchBinding) searchActivity.binding).textInputEditText.getText()));
                    builder.putHeader(xorStrings("", ""), Application.getDeviceInfo());
                    // This request is sent with build rather than post as in case 3, and its
                    // response goes to SearchHistoryCallback.
                    builder.build().enqueue(new SearchHistoryCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                VipActivity vipActivity = (VipActivity) activity;
                Intent intent = new Intent(vipActivity, BrowserActivity.class);
                // Any other type passes the raw body, unchanged, to BrowserActivity as an intent
                // extra.
                intent.putExtra(xorStrings("", ""), res);
                vipActivity.startActivity(intent);
                break;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Failure handling uses the same type mapping as onSuccess.
        switch (type) {
            case 0:
                // Types 0 and 5 are the ones that dismiss the shared loading dialog on failure.
                NetworkUtil.loadingDialog.dismiss();
                break;
            case 1:
                e.printStackTrace();
                break;
            case 2:
                e.printStackTrace();
                break;
            case 3:
                // Type 3 failures go to ignoreError, whose body is empty, so nothing is logged or
                // shown.
                ignoreError(e);
                break;
            case 4:
                e.printStackTrace();
                break;
            case 5:
                NetworkUtil.loadingDialog.dismiss();
                e.printStackTrace();
                break;
            default:
                e.printStackTrace();
                VipActivity vipActivity = (VipActivity) activity;
                // The default case is the only one that shows the failure to the user, as an error
                // dialog on the VIP screen.
                DialogFactory.showError(vipActivity, xorStrings("", "")).show();
        }
    }

    private void ignoreError(Exception e) {
    }
}
