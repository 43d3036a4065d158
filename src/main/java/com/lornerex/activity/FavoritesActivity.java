/*
 * Shows the stored favorites in a pull-to-refresh list and lets the user open or remove entries.
 * Every resume and every pull reloads the list from FavoriteUtils through reloadFavorites, which
 * creates the adapter and binds its tap and long-press handlers on the first call and only
 * refreshes its data after that. A tap builds an intent from the item's map and starts one of two
 * detail activities. A long press asks for confirmation, removes the entry from storage and then
 * from the adapter's list in place so the removal animates. The RecyclerView is hidden whenever
 * the adapter has no rows, and a second button shows a dialog with the favorites file path whose
 * buttons hand different tasks to AppUtils.showPermissionDialog.
 */
package com.lornerex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.TextHelpers;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.lornerex.adapter.FavoritesAdapter;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityFavoritesBinding;
import com.lornerex.music.notification.CommentHeader;
import com.lornerex.music.notification.PermissionTask;
import com.lornerex.utils.FavoriteUtils;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MutableShapeAppearanceModel;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.gyf.immersionbar.ImmersionBar;
import com.rjkapp.ddfxk8.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

public class FavoritesActivity extends BaseActivity<ActivityFavoritesBinding> {
    /**
     * Stays null until the first reloadFavorites call, which is why findFavoriteIndex and
     * applyListVisibility check it before use.
     */
    private FavoritesAdapter favoritesAdapter;

    /**
     * Runs once, when reloadFavorites first creates the adapter, so later data refreshes keep the
     * same listeners without rebinding them.
     */
    private void bindFavoriteActions(FavoritesAdapter adapter) {
        adapter.setOnItemClickListener(new FavoritesListener(this));
        adapter.setOnLongItemClickListener(this::showRemoveDialog);
    }

    /**
     * Linear scan that returns the first row whose value under the id key, turned into a string,
     * equals appId. It returns -1 when there is no adapter or no match. Because
     * String.valueOf(null) yields "null", a row missing that key would match an appId of "null".
     */
    private int findFavoriteIndex(String appId) {
        if (favoritesAdapter == null) return -1;
        for (int index = 0; index < favoritesAdapter.getData().size(); index++) {
            HashMap<String, Object> item = favoritesAdapter.getData().get(index);
            if (String.valueOf(item.get(u62bu64au63au647.xorStrings("", ""))).equals(appId)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Five extras are always passed to TextHelpers.putMapExtra. The item's value under one more
     * key then picks the target: null sends it to AppDetailsActivity with one extra, anything else
     * to AppDetailsActivity2 with two.
     */
    private void openItemDetails(View v, HashMap<String, Object> item, int position) {
        Intent intent = new Intent();
        TextHelpers.putMapExtra("", "", item, intent, u62bu64au63au647.xorStrings("", ""));
        TextHelpers.putMapExtra("", "", item, intent, u62bu64au63au647.xorStrings("", ""));
        TextHelpers.putMapExtra("", "", item, intent, u62bu64au63au647.xorStrings("", ""));
        TextHelpers.putMapExtra("", "", item, intent, u62bu64au63au647.xorStrings("", ""));
        TextHelpers.putMapExtra("", "", item, intent, u62bu64au63au647.xorStrings("", ""));
        if (item.get(u62bu64au63au647.xorStrings("", "")) == null) {
            intent.setClass(context, AppDetailsActivity.class);
            TextHelpers.putMapExtra("", "", item, intent, u62bu64au63au647.xorStrings("", ""));
        } else {
            intent.setClass(context, AppDetailsActivity2.class);
            TextHelpers.putMapExtra("", "", item, intent, u62bu64au63au647.xorStrings("", ""));
            TextHelpers.putMapExtra("", "", item, intent, u62bu64au63au647.xorStrings("", ""));
        }
        startActivity(intent);
    }

    static void onDismissClick(DialogInterface dd, int qq) {
        dd.dismiss();
    }

    /**
     * The dialog arguments are ignored. The alert dialog closes itself after a button click, so
     * only the removal has to happen here.
     */
    private void onRemoveConfirmed(HashMap<String, Object> item, DialogInterface dd, int qq) {
        removeFavoriteItem(item);
    }

    private void showRemoveDialog(View v, HashMap<String, Object> item, int position) {
        // The message wraps one value from the item between two fixed strings. The positive button
        // only dismisses, and the negative button is the one that removes the favorite.
        new MaterialAlertDialogBuilder(context).setTitle(u62bu64au63au647.xorStrings("", "")).setMessage(u62bu64au63au647.xorStrings("", "") + item.get(u62bu64au63au647.xorStrings("", "")) + u62bu64au63au647.xorStrings("", "")).setPositiveButton(u62bu64au63au647.xorStrings("", ""), FavoritesActivity::onDismissClick).setNegativeButton(u62bu64au63au647.xorStrings("", ""), (dialog, which) -> onRemoveConfirmed(item, dialog, which)).show();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRefresh(RefreshLayout event) {
        reloadFavorites();
    }

    private void onMigrateClick(View v) {
        showMigrateDialog();
    }

    private void onMigrateConfirmed(DialogInterface d, int i) {
        // Both migrate buttons go through AppUtils.showPermissionDialog and differ only in the
        // task object they pass: a CommentHeader here, a PermissionTask built with 1 in
        // onMigrateAlternative.
        AppUtils.showPermissionDialog(FavoritesActivity.this, new CommentHeader(this));
    }

    private void onMigrateAlternative(DialogInterface dialog, int which) {
        AppUtils.showPermissionDialog(FavoritesActivity.this, new PermissionTask(1, this));
    }

    /**
     * Shared by onResume, pull-to-refresh and the fallback in removeFavoriteItem. It always ends
     * the refresh animation, including when the reload was not started by a pull.
     */
    private void reloadFavorites() {
        var favorites = FavoriteUtils.getFavorites();
        if (favoritesAdapter == null) {
            favoritesAdapter = new FavoritesAdapter(favorites);
            bindFavoriteActions(favoritesAdapter);
            binding.rv.setAdapter(favoritesAdapter);
        } else {
            favoritesAdapter.refreshData(favorites);
        }
        applyListVisibility();
        binding.srl.finishRefresh();
    }

    private void removeFavoriteItem(HashMap<String, Object> item) {
        // The id is converted the same way findFavoriteIndex converts row values, so the two
        // strings compare consistently.
        String appId = String.valueOf(item.get(u62bu64au63au647.xorStrings("", "")));
        // Storage is updated first, so if the row is not found below, the full reload already
        // excludes the removed item.
        FavoriteUtils.removeFavorite(appId);

        int index = findFavoriteIndex(appId);
        if (index >= 0) {
            // Removing just this row and notifying its position lets the item animator slide that
            // one row out instead of rebinding the whole list.
            favoritesAdapter.getData().remove(index);
            favoritesAdapter.notifyItemRemoved(index);
        } else {
            // If no row matches the id, the list is rebuilt from storage so the screen still
            // matches what was saved.
            reloadFavorites();
        }
        // This confirmation toast runs after every removal, whichever branch above ran.
        TextHelpers.toast(context, 0, "", "");
        // Refresh visibility once the removal animation has run
        binding.rv.postDelayed(FavoritesActivity.this::applyListVisibility, 180);
    }

    private void showMigrateDialog() {
        String path = FavoriteUtils.getFavoritesFilePath(context);
        // The message appends the favorites file path from FavoriteUtils. The neutral button has a
        // null listener, so it only closes the dialog.
        new MaterialAlertDialogBuilder(context).setTitle(u62bu64au63au647.xorStrings("", "")).setMessage(u62bu64au63au647.xorStrings("", "") + path).setPositiveButton(u62bu64au63au647.xorStrings("", ""), this::onMigrateConfirmed).setNegativeButton(u62bu64au63au647.xorStrings("", ""), this::onMigrateAlternative).setNeutralButton(u62bu64au63au647.xorStrings("", ""), null).show();
    }

    private void applyListVisibility() {
        // Example: after the last favorite is removed, getItemCount() is 0, so the list becomes
        // GONE. A null adapter is treated the same as an empty one.
        int visibility = favoritesAdapter != null && favoritesAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE;
        binding.rv.setVisibility(visibility);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Configures the status and navigation bar colours and window fitting before the content
        // is styled.
        com.gyf.immersionbar.ImmersionBarHelper barConfig = com.gyf.immersionbar.ImmersionBarHelper.with(FavoritesActivity.this);
        barConfig.fitsSystemWindows();
        barConfig.statusBarColor(R.color.background);
        barConfig.navigationBarColor(R.color.white);
        barConfig.autoDarkModeEnable();
        barConfig.initBar();
        // Shape of the card-style background behind the refresh layout
        CornerTreatment bottomRightCorner = new CornerTreatment();
        CornerTreatment bottomLeftCorner = new CornerTreatment();
        AbsoluteCornerSize bottomRightSize = new AbsoluteCornerSize(0.0F);
        AbsoluteCornerSize bottomLeftSize = new AbsoluteCornerSize(0.0F);
        EdgeTreatment topEdge = new EdgeTreatment();
        EdgeTreatment rightEdge = new EdgeTreatment();
        EdgeTreatment bottomEdge = new EdgeTreatment();
        EdgeTreatment leftEdge = new EdgeTreatment();
        // The two top corners get a size of dpToPx(20) and the bottom corners a size of 0, so only
        // the top of the card background is rounded.
        float cornerRadius = util.NetworkUtil.dpToPx(this, 20.0F);
        CornerTreatment topLeftCorner = com.bumptech.glide.AppHelpers.createCornerTreatment(0);
        AbsoluteCornerSize topLeftSize = new AbsoluteCornerSize(cornerRadius);
        float cornerRadius2 = util.NetworkUtil.dpToPx(this, 20.0F);
        CornerTreatment topRightCorner = com.bumptech.glide.AppHelpers.createCornerTreatment(0);
        AbsoluteCornerSize topRightSize = new AbsoluteCornerSize(cornerRadius2);
        // Every corner, corner size and edge is assigned on the model before the drawable is built
        // from it.
        MutableShapeAppearanceModel shapeModel = new MutableShapeAppearanceModel(0);
        shapeModel.topLeftCorner = topLeftCorner;
        shapeModel.topRightCorner = topRightCorner;
        shapeModel.bottomRightCorner = bottomRightCorner;
        shapeModel.bottomLeftCorner = bottomLeftCorner;
        shapeModel.topLeftCornerSize = topLeftSize;
        shapeModel.topRightCornerSize = topRightSize;
        shapeModel.bottomRightCornerSize = bottomRightSize;
        shapeModel.bottomLeftCornerSize = bottomLeftSize;
        shapeModel.topEdge = topEdge;
        shapeModel.rightEdge = rightEdge;
        shapeModel.bottomEdge = bottomEdge;
        shapeModel.leftEdge = leftEdge;
        MaterialShapeDrawable drawable=new MaterialShapeDrawable(shapeModel);
        drawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        drawable.setElevation(util.NetworkUtil.dpToPx(this, 16));
        drawable.setShadowColor(0XFFEEEEEE);
        drawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        drawable.setShadowCompatRotation(0);
        drawable.setShadowCompatibilityMode(2);
        drawable.initializeElevationOverlay(this);
        // The shaped, elevated drawable goes behind the refresh layout, so the list sits on a
        // white card.
        ViewCompat.setBackground(binding.srl,drawable);
        binding.fanhui.setOnClickListener(this::onBackClick);
        binding.srl.setOnRefreshListener(this::onRefresh);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        // This tells the RecyclerView that adapter changes never alter its own size.
        binding.rv.setHasFixedSize(true);
        RecyclerView.ItemAnimator itemAnimator = binding.rv.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            DefaultItemAnimator defaultAnimator = (DefaultItemAnimator) itemAnimator;
            // Turning off change animations stops rows from cross-fading when refreshData updates
            // them. The 180 ms remove duration matches the postDelayed delay in
            // removeFavoriteItem, so visibility is rechecked once a removal animation has ended.
            defaultAnimator.setSupportsChangeAnimations(false);
            itemAnimator.setRemoveDuration(180);
            itemAnimator.setMoveDuration(180);
        }
        // The deletes button opens the file-path dialog and removes nothing itself.
        binding.deletes.setOnClickListener(this::onMigrateClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initActivity creates no adapter, so the first resume builds it. Later resumes reload
        // from storage so the list reflects any changes made while the screen was away.
        reloadFavorites();
    }

    // The listeners of this screen (FavoritesClickListener, FavoritesDialogListener, FavoritesListener,
    // ActionClickListener) call its handlers through these.
    static void onBackClick(FavoritesActivity activity, View v) {
        activity.onBackClick(v);
    }

    static void onMigrateClick(FavoritesActivity activity, View v) {
        activity.onMigrateClick(v);
    }

    static void onMigrateConfirmed(FavoritesActivity activity, DialogInterface dialog, int which) {
        activity.onMigrateConfirmed(dialog, which);
    }

    static void onMigrateAlternative(FavoritesActivity activity, DialogInterface dialog, int which) {
        activity.onMigrateAlternative(dialog, which);
    }

    static void openItemDetails(FavoritesActivity activity, View v, HashMap<String, Object> item, int position) {
        activity.openItemDetails(v, item, position);
    }

    /**
     * This is the only public bridge, so unlike the others it can be called from outside the
     * package.
     */
    public static void onRefresh(FavoritesActivity activity, RefreshLayout event) {
        activity.onRefresh(event);
    }

    static void onRemoveConfirmed(FavoritesActivity activity, HashMap<String, Object> item, DialogInterface dialog, int which) {
        activity.onRemoveConfirmed(item, dialog, which);
    }
}
