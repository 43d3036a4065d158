/*
 * Shows one title's details, taken from Intent extras, and turns a delimited list of sources into
 * a grid of buttons. Each source string is decoded into a two-field map that is stored in listmap
 * and passed to MovieButtonAdapter. Tapping a button opens a three-button dialog, whose handlers
 * play the item, open it externally or copy its value. The dialog's buttons are wired in its
 * on-show callback, which must run before any tap can reach them. The public static methods
 * forward to the private handlers so outside dispatch classes can call them.
 */
package com.lornerex.movie.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.TextHelpers;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.activity.tools.PlayerActivity;
import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityMovieDetailsBinding;
import com.lornerex.movie.adapter.MovieButtonAdapter;
import com.lornerex.utils.InsetsPaddingCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.ImmersionBarHelper;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

import util.NetworkUtil;

public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {

    /**
     * Holds one map per split segment, in source order, and is shared with the button adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBarHelper config = ImmersionBarHelper.with(this);
        config.transparentStatusBar();
        config.titleBar(binding.toolbar);
        config.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
        config.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
        config.initBar();
        binding.toolbar.setTitle(u62bu64au63au647.xorStrings("", ""));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        ViewUtils.doOnApplyWindowInsets(binding.rv, new InsetsPaddingCallback(15, binding.rv));
        // A very large cache keeps bound item views in memory rather than rebinding them while
        // scrolling.
        binding.rv.setItemViewCacheSize(9999);
        // hide the header details once the app bar has scrolled far enough
        binding.appbar.addOnOffsetChangedListener((OnOffsetChangedListener)
                (appBarLayout, verticalOffset) -> {
                    TransitionManager.beginDelayedTransition(binding.appbar, new AutoTransition().addTarget(binding.layout));
                    // For example, an offset of -80 gives 80, which is at least 60, so the header
                    // details hide; an offset of -30 keeps them visible.
                    if (Math.abs(verticalOffset) >= 60) binding.layout.setVisibility(View.INVISIBLE);
                    else binding.layout.setVisibility(View.VISIBLE);
                });
        // The poster URL comes from an extra and is loaded into the header image with the launcher
        // icon as a placeholder and immediate priority.
        AppStatusUtils.applyFlag(true, Glide.with(context).load(getIntent().getStringExtra(u62bu64au63au647.xorStrings("", ""))).centerCrop().placeholder(R.mipmap.ic_launcher).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
        binding.name.setText(getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")));
        // A substring is removed from the description extra before it is parsed as compact HTML; a
        // missing extra would throw here.
        binding.content.setText(HtmlCompat.fromHtml(getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")).replace(u62bu64au63au647.xorStrings("", ""), ""), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.remarks.setText(getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")));
        binding.pubdate.setText(getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")));
        // One extra is split into segments, and each segment is decoded twice with the key in a
        // different argument slot to fill the map's two fields.
        String[] arr = getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")).split(u62bu64au63au647.xorStrings("", ""));
        for (String s : arr) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(u62bu64au63au647.xorStrings("", ""), NetworkUtil.decode(s, "", u62bu64au63au647.xorStrings("", "")));
            map.put(u62bu64au63au647.xorStrings("", ""), NetworkUtil.decode(s, u62bu64au63au647.xorStrings("", ""), ""));
            listmap.add(map);
        }
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        MovieButtonAdapter mda = new MovieButtonAdapter(listmap);
        mda.setOnItemClickListener((view, pos, map) -> {
            showOptionsDialog(view, (HashMap<String, Object>) map, pos);
        });
        binding.rv.setAdapter(mda);
    }

    private void onBackClick(View _view) {
        onBackPressed();
    }

    // 点击分发类（ViewClickDispatcher、ClickDispatcher、OnShowDialogListener）调用的入口
    public static void onBackClick(MovieDetailsActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void openLink(MovieDetailsActivity activity, HashMap<String, Object> item, View view) {
        activity.openLink(item, view);
    }

    public static void bindDialogButtons(MovieDetailsActivity activity, AlertDialog dialog, HashMap<String, Object> item, DialogInterface dialogInterface) {
        activity.bindDialogButtons(dialog, item, dialogInterface);
    }


    private void showOptionsDialog(View _view, HashMap<String, Object> item, int position) {
        // Buttons are created with null listeners; real listeners are attached later because
        // getButton returns null until the dialog is shown.
        final AlertDialog dialog = new MaterialAlertDialogBuilder(context).setNeutralButton(u62bu64au63au647.xorStrings("", ""), null).setNegativeButton(u62bu64au63au647.xorStrings("", ""), null).setPositiveButton(u62bu64au63au647.xorStrings("", ""), null).create();
        dialog.setTitle(u62bu64au63au647.xorStrings("", ""));
        dialog.setMessage(String.valueOf(item.get(u62bu64au63au647.xorStrings("", ""))));
        dialog.setOnShowListener(dialogInterface -> bindDialogButtons(dialog, item, dialogInterface));
        dialog.show();
    }

    private void bindDialogButtons(AlertDialog dialog, HashMap<String, Object> item, DialogInterface dialogInterface) {
        View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        View neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        // Setting click listeners directly replaces the automatic dismiss, so only the play and
        // copy handlers close the dialog; the negative button leaves it open.
        positiveButton.setOnClickListener(c -> playFromDialog(dialog, item, c));
        negativeButton.setOnClickListener(c -> openLink(item, c));
        neutralButton.setOnClickListener(c -> copyToClipboard(dialog, item, c));
    }

    private void playFromDialog(AlertDialog dialog, HashMap<String, Object> item, View c) {
        dialog.dismiss();
        Intent intent = new Intent();
        // Copies two fields of the item map into the intent before PlayerActivity is started,
        // along with a false boolean flag.
        TextHelpers.putMapExtra("", "",
                item, intent,
                u62bu64au63au647.xorStrings("", ""));
        TextHelpers.putMapExtra("", "",
                item, intent,
                u62bu64au63au647.xorStrings("", ""));
        intent.putExtra(u62bu64au63au647.xorStrings("", ""), false);
        intent.setClass(context, PlayerActivity.class);
        startActivity(intent);
    }

    private void copyToClipboard(AlertDialog dialog, HashMap<String, Object> item, View _view) {
        dialog.dismiss();
        ((ClipboardManager) context.getSystemService(u62bu64au63au647.xorStrings("", ""))).setPrimaryClip(ClipData.newPlainText(u62bu64au63au647.xorStrings("", ""), String.valueOf(item.get(u62bu64au63au647.xorStrings("", "")))));
        TextHelpers.toast(context, 0, "", "");
    }

    private void openLink(HashMap<String, Object> item, View _view) {
        // Any failure, such as no app able to handle the view intent, is only logged, so the tap
        // does nothing visible.
        try {
            Intent intent = new Intent();
            intent.setAction(u62bu64au63au647.xorStrings("", ""));
            intent.setDataAndType(Uri.parse(String.valueOf(item.get(u62bu64au63au647.xorStrings("", "")))), u62bu64au63au647.xorStrings("", ""));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
