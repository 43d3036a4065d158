/*
 * Runs the details screen in two network steps: initActivity reads the extras and enqueues the
 * page request, and initViews later enqueues the uploader's list request against the same address.
 * The request callbacks and tasks reach the private state only through the static accessors that
 * take the activity as their first argument, while the list request's parameters are kept through
 * the instance setters. Favorites are keyed by the share page address, so the heart's alpha always
 * follows FavoriteUtils for that one address. The loading dialog shown in loadDetails is closed by
 * whichever step ends the wait.
 */
package com.lornerex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lornerex.application.Application;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityAppDetailsBinding;
import com.lornerex.utils.FavoriteUtils;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

import model.RequestParams;
import util.NetworkUtil;

/**
 * Details of an app on a share page: the page is fetched and scraped (AppDetailsCallback, then
 * DispatchRunnable kind 0 fills the views), and the uploader's other files are listed
 * (ResponseHandler type 3, AppDetailsLoadCallback). Download opens the share page in the browser.
 */
public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {
    /** The uploader's list answer (AppDetailsLoadCallback). */
    public HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows of the uploader's list; setListmap replaces the reference as a whole rather than adding
     * to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /** Extras: the share page, its host (uploader), VIP mark, content and size of the row. */
    private String url;
    private String uploader;
    private boolean isVip;
    private String size;
    private String str;

    /** Scraped from the share page. */
    private String iconUrl;
    private String name;
    private String info;
    private boolean hasIntentIcon;
    /**
     * Set only in initActivity, when the name extra is present and not empty.
     */
    private boolean hasIntentName;

    /** Parameters of the uploader's list request (ResponseHandler type 3). */
    private String lx, fid, uid, page, rep, token, key;

    /**
     * Placeholder and error are both the logo, so an icon that is missing or fails to load still
     * shows the logo.
     */
    private final RequestOptions detailImageOptions = new RequestOptions().placeholder(R.drawable.logo).error(R.drawable.logo);

    @Override
    public void initActivity(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The boolean extra falls back to false when absent, so a row without the mark takes the
        // callback's kind 0 path.
        isVip = intent.getBooleanExtra(u62bu64au63au647.xorStrings("", ""), false);
        size = intent.getStringExtra(u62bu64au63au647.xorStrings("", ""));
        url = intent.getStringExtra(u62bu64au63au647.xorStrings("", ""));
        uploader = intent.getStringExtra(u62bu64au63au647.xorStrings("", ""));
        str = intent.getStringExtra(u62bu64au63au647.xorStrings("", ""));
        // A null or empty name leaves name unset and hasIntentName false, so the name found on the
        // page is used instead.
        String givenName = intent.getStringExtra(u62bu64au63au647.xorStrings("", ""));
        if (givenName != null && !givenName.isEmpty()) {
            hasIntentName = true;
            name = givenName;
            binding.name.setText(givenName);
        }
        // The four buttons share one listener class, told apart by codes 0 to 3 in the order
        // download, back, favorites, share.
        binding.download.setOnClickListener(new AppDetailsClickListener(this, 0));
        binding.fanhui.setOnClickListener(new AppDetailsClickListener(this, 1));
        binding.favorites.setOnClickListener(new AppDetailsClickListener(this, 2));
        binding.fenxiang.setOnClickListener(new AppDetailsClickListener(this, 3));
        // The lock mark starts hidden; only showLoveIcon with visible equal to 1 shows it.
        binding.loveIcon.setVisibility(View.GONE);
        // Runs before any network work so the heart shows the stored state at once.
        updateLoveIcon();
        loadDetails();
    }

    /** Fetches the share page; AppDetailsCallback scrapes it. */
    private void loadDetails() {
        NetworkUtil.showLoading(this);
        RequestParams params = new RequestParams();
        params.url = url;
        params.putHeader(u62bu64au63au647.xorStrings("", ""), Application.getDeviceInfo());
        // Callback kind is 1 for a VIP row and 0 otherwise; the page address goes along with it.
        params.build().enqueue(new AppDetailsCallback(isVip ? 1 : 0, this, url));
    }

    private void updateLoveIcon() {
        // A saved address gives alpha 1 and an unsaved one 0.5, so the heart looks dimmed until
        // the page is saved.
        binding.favorites.setAlpha(FavoriteUtils.isFavorite(url) ? 1f : 0.5f);
    }

    private void dismissLoading() {
        // The busy check means the dialog is dismissed only while one is showing, so calling this
        // twice is harmless.
        if (NetworkUtil.isBusy()) {
            NetworkUtil.loadingDialog.dismiss();
        }
    }

    /**
     * The favorite entry is a snapshot of name, icon, address and size at click time; any field
     * still null then is stored as null.
     */
    private HashMap<String, Object> asItem() {
        HashMap<String, Object> item = new HashMap<>();
        item.put(u62bu64au63au647.xorStrings("", ""), name);
        item.put(u62bu64au63au647.xorStrings("", ""), iconUrl);
        item.put(u62bu64au63au647.xorStrings("", ""), url);
        item.put(u62bu64au63au647.xorStrings("", ""), size);
        return item;
    }

    // ---- called by the page scrape (AppDetailsCallback, AppDetailsUiTask) and DispatchRunnable

    /** A locked page whose hint was found: the mark shows, and the hint stands in the info line. */
    public static void showLoveIcon(int visible, AppDetailsActivity a, String text) {
        // Posted to the UI thread so the request callback may call it from its own thread.
        a.runOnUiThread(() -> {
            a.dismissLoading();
            // Any value other than 1 hides the mark.
            a.binding.loveIcon.setVisibility(visible == 1 ? View.VISIBLE : View.GONE);
            // The hint also replaces info, so getInfo returns it afterwards.
            a.info = text;
            a.binding.info.setText(text);
        });
    }

    /** A page that cannot be shown here: the dialog offers to open it in the browser. */
    public static void showBlockedDialog(AppDetailsActivity a, String page) {
        a.runOnUiThread(() -> {
            a.dismissLoading();
            // Both buttons get a listener of the same kind, and since cancelling is off the dialog
            // closes only through a button.
            new MaterialAlertDialogBuilder(a)
                    .setMessage(u62bu64au63au647.xorStrings("", ""))
                    .setPositiveButton(u62bu64au63au647.xorStrings("", ""), new ActionClickListener(a, page, 0))
                    .setNegativeButton(u62bu64au63au647.xorStrings("", ""), new ActionClickListener(a, page, 0))
                    .setCancelable(false)
                    .show();
        });
    }

    /** Positive: open the page in the in-app browser; otherwise leave. */
    public static void onBlockedDialogClick(AppDetailsActivity a, String page, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            openInBrowser(a, page);
        }
        // Runs for both buttons, so after the positive one the browser opens and this screen
        // closes beneath it.
        a.finish();
    }

    private static void openInBrowser(AppDetailsActivity a, String page) {
        Intent intent = new Intent(a, BrowserActivity.class);
        intent.putExtra(u62bu64au63au647.xorStrings("", ""), page);
        // name is null here until it has come from the extras or from the page.
        intent.putExtra(u62bu64au63au647.xorStrings("", ""), a.name);
        a.startActivity(intent);
    }

    public static ActivityAppDetailsBinding getBinding(AppDetailsActivity a) {
        return a.binding;
    }

    /** True when the icon came with the row, so the scraped one is not loaded. */
    public static boolean hasIntentIcon(AppDetailsActivity a) {
        return a.hasIntentIcon;
    }

    /** True when the name came with the row, so the scraped one is not shown. */
    public static boolean hasIntentName(AppDetailsActivity a) {
        return a.hasIntentName;
    }

    public static void setImage(AppDetailsActivity a, String iconUrl) {
        a.iconUrl = iconUrl;
    }

    /** The icon's address (DispatchRunnable loads it into icon). */
    public static String getIconUrl(AppDetailsActivity a) {
        return a.iconUrl;
    }

    public static void setName(AppDetailsActivity a, String name) {
        a.name = name;
    }

    /** The name shown in name. */
    public static String getName(AppDetailsActivity a) {
        return a.name;
    }

    public static void setInfo(AppDetailsActivity a, String info) {
        a.info = info;
    }

    /** The info line. */
    public static String getInfo(AppDetailsActivity a) {
        return a.info;
    }

    public static RequestOptions getDetailImageOptions(AppDetailsActivity a) {
        return a.detailImageOptions;
    }

    /** After the page is shown: the uploader's other files are listed below it. */
    public static void initViews(AppDetailsActivity a) {
        a.dismissLoading();
        // The uploader's files are laid out four to a row.
        a.binding.rv.setLayoutManager(new GridLayoutManager(a, 4));
        RequestParams params = new RequestParams();
        params.url = a.url;
        params.putHeader(u62bu64au63au647.xorStrings("", ""), Application.getDeviceInfo());
        // The list is fetched from the same address and with the same device header as the page,
        // and ResponseHandler type 3 handles the answer.
        params.build().enqueue(new ResponseHandler(a, 3));
    }

    public static boolean getIsVip(AppDetailsActivity a) {
        return a.isVip;
    }

    public static String getUploaderString(AppDetailsActivity a) {
        return a.uploader;
    }

    public static void setListmap(AppDetailsActivity a, ArrayList list) {
        a.listmap = list;
    }

    public static ArrayList getListmap(AppDetailsActivity a) {
        return a.listmap;
    }

    // ---- the four buttons (AppDetailsClickListener)

    public static void onClickDownload(AppDetailsActivity a, View view) {
        openInBrowser(a, a.url);
    }

    public static void onClickBack(AppDetailsActivity a, View view) {
        a.finish();
    }

    public static void onClickFavorite(AppDetailsActivity a, View view) {
        // Toggles by the page address: a saved page is removed, otherwise the current asItem
        // snapshot is added, and the heart is refreshed in both cases.
        if (FavoriteUtils.isFavorite(a.url)) {
            FavoriteUtils.removeFavorite(a.url);
        } else {
            FavoriteUtils.addFavorite(a.url, a.asItem());
        }
        a.updateLoveIcon();
    }

    public static void onClickShare(AppDetailsActivity a, View view) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // With name "Foo" and address "u" the shared text is "Foo\nu"; with a null name it is just
        // the address.
        send.putExtra(Intent.EXTRA_TEXT, (a.name == null ? "" : a.name + "\n") + a.url);
        a.startActivity(Intent.createChooser(send, a.name));
    }

    // ---- the uploader's list request (ResponseHandler type 3)

    public void setLx(String lx) { this.lx = lx; }
    public void setFid(String fid) { this.fid = fid; }
    public void setUid(String uid) { this.uid = uid; }
    public void setPage(String page) { this.page = page; }
    public void setRep(String rep) { this.rep = rep; }
    public void setToken(String token) { this.token = token; }
    public void setKey(String key) { this.key = key; }
    /**
     * Overwrites the uploader that came with the extras, so later reads see the new value.
     */
    public void setUploader(String uploader) { this.uploader = uploader; }

    /**
     * Reads the same field as the static getUploaderString.
     */
    public String getUploaderString() { return uploader; }
    public String getLx() { return lx; }
    public String getKeyString() { return key; }
    public String getStrValue() { return str; }
    public String getRepString() { return rep; }
    public String getUidString() { return uid; }
    public String getTokenString() { return token; }
    public String getPage() { return page; }
    public String getFidString() { return fid; }
}
