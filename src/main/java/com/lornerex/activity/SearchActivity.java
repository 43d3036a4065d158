/*
 * Lets the user type a search term and choose a search source. Tapping the fab first checks that
 * the field is not empty, showing an error on the input layout if it is. It then opens a
 * single-choice dialog with one entry per map in FirstActivity.lanzou. On confirm, a flag in the
 * chosen map picks the path. If the flag is false, the URL-encoded term is sent to an address
 * under Urls.baseUrl and the reply is handled by SearchResultCallback. If it is true, the map's
 * address is stored in url and requested with ResponseHandler type 5. Static accessors let those
 * callbacks read and replace the result lists, the maps and dom.
 */
package com.lornerex.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.TextHelpers;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.base.BaseActivity;
import com.lornerex.bean.AppListBean;
import com.lornerex.databinding.ActivitySearchBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBarHelper;
import com.rjkapp.ddfxk8.R;

import config.Urls;
import model.RequestParams;
import util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Search results; callbacks replace the whole list through setListmap rather than filling this
     * instance.
     */
    private ArrayList<AppListBean> listmap = new ArrayList<>();
    private HashMap<String, Object> lanZouMap = new HashMap<>();
    private ArrayList<HashMap<String, Object>> lanZoulistMap = new ArrayList<>();
    /**
     * url is set only when a flagged source is confirmed; dom is written and read only through the
     * static accessors.
     */
    private String url, dom;
    
    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBarHelper bar = ImmersionBarHelper.with(this);
        bar.fitsSystemWindows();
        bar.statusBarColor(R.color.white);
        bar.navigationBarColor(R.color.white);
        bar.autoDarkModeEnable();
        bar.initBar();
        binding.toolBar.setTitle(u62bu64au63au647.xorStrings("", ""));
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(this::onBackClicked);
        // Caches up to 9999 item views, so rows that scroll away are kept rather than rebound.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4){}
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                // Any edit clears the error shown after an empty search.
                binding.textInputLayout.setErrorEnabled(false);
            }
            @Override
            public void afterTextChanged(Editable p1){}
        });
        binding.fab.setOnClickListener(this::onSearchClicked);
    }
    
    private void onBackClicked(View v) {
        onBackPressed();
    }
    
    private void onSearchClicked(View v) {
        // TextUtils.isEmpty treats null and zero length as empty, so text made only of spaces
        // still goes through.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(u62bu64au63au647.xorStrings("", ""));
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        lanZouAppSearch();
    }
    
    private void lanZouAppSearch() {
        if(!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))){
            // The array is sized to FirstActivity.lanzou, so dialog position i labels source i;
            // onDialogItemSelected relies on that when it indexes the list.
            String[] strings = new String[FirstActivity.lanzou.size()];
            for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
                strings[i] = String.valueOf(FirstActivity.lanzou.get(i).get(u62bu64au63au647.xorStrings("", "")));
            }

            // The choice listener is null, so the selected entry is read only when the positive
            // button is pressed; entry 0 starts out selected.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(u62bu64au63au647.xorStrings("", ""), SearchActivity.this::onDialogItemSelected)
                .setNegativeButton(u62bu64au63au647.xorStrings("", ""), null)
                .setSingleChoiceItems(strings, 0, null)
                .create();
            dialog.setTitle(u62bu64au63au647.xorStrings("", ""));
            // The window attributes are changed after show so the dialog window already exists.
            dialog.show();
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            // Integer division makes the width nine tenths of the screen, rounded down in steps of
            // nine: 1080 px gives 108 * 9 = 972, and 1085 px also gives 972.
            attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(attributes);
            dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
        }
    }
    
    private void onDialogItemSelected(DialogInterface dialog, int which) {
        int index = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // getCheckedItemPosition returns -1 when nothing is checked; then no loading is shown and
        // no request is sent.
        if (index != -1) {
            // The loading indicator is shown before either request, and it is left to the
            // callbacks to close it.
            NetworkUtil.showLoading(context);
            // Boolean.parseBoolean is true only for the text "true" in any case; a missing key
            // becomes "null", so that source falls back to appSearch.
            if (!Boolean.parseBoolean(String.valueOf(FirstActivity.lanzou.get(index).get(u62bu64au63au647.xorStrings("", ""))))) {
                appSearch();
            } else {
                // Kept in a field so ResponseHandler type 5 can read it through getUrl.
                url = String.valueOf(FirstActivity.lanzou.get(index).get(u62bu64au63au647.xorStrings("", "")));
                RequestParams param = new RequestParams();
                param.url = url;
                TextHelpers.buildRequest(param, u62bu64au63au647.xorStrings("", "")).enqueue(new ResponseHandler(this, 5));
            }
        }
    }
    
     private void appSearch() {
        StringBuilder builder = new StringBuilder();
        TextHelpers.appendWithHidden(builder, Urls.baseUrl, "", "");
        // Uri.encode escapes the typed term so that spaces and reserved characters don't split the
        // address; for example "a b" becomes "a%20b".
        AppStatusUtils.buildParams(builder.append(Uri.encode(String.valueOf(binding.textInputEditText.getText()))).append(u62bu64au63au647.xorStrings("", "")).toString(), null, null)
                .enqueue(new SearchResultCallback(this));
    }
    
    /**
     * Raw types: the caller's list becomes the field itself and is not copied, so later changes by
     * the caller show up here.
     */
    public static void setListmap(SearchActivity instance, ArrayList listmap) {
        instance.listmap = listmap;
    }

    public static void onBackClicked(SearchActivity instance, View v) {
        instance.onBackClicked(v);
    }

    public static void onSearchClicked(SearchActivity instance, View v) {
        instance.onSearchClicked(v);
    }

    public static ArrayList getLanZoulistMap(SearchActivity instance) {
        return instance.lanZoulistMap;
    }

    public static HashMap getLanZouMap(SearchActivity instance) {
        return instance.lanZouMap;
    }

    public static ArrayList getListmap(SearchActivity instance) {
        return instance.listmap;
    }

    public static void setDom(SearchActivity instance, String dom) {
        instance.dom = dom;
    }

    public static String getDom(SearchActivity instance) {
        return instance.dom;
    }

    public static void setLanZouMap(SearchActivity instance, HashMap map) {
        instance.lanZouMap = map;
    }

    public static void setLanZoulistMap(SearchActivity instance, ArrayList lanZoulistMap) {
        instance.lanZoulistMap = lanZoulistMap;
    }

    /** The share-page source's address, as ResponseHandler type 5 reads it. */
    public String getUrl() {
        return url;
    }

    public static String getUrl(SearchActivity instance) {
        return instance.url;
    }

    /**
     * Static bridge so callers outside the class can reach the private dialog handler.
     */
    public static void onDialogItemSelected(SearchActivity instance, DialogInterface dialog, int which) {
        instance.onDialogItemSelected(dialog, which);
    }

}
