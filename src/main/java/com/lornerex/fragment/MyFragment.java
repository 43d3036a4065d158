/*
 * Fills a screen from entries in the shared FirstActivity.appInfo map. onInitView copies five
 * entries into header text, wires four action buttons and an icon card, and turns one entry into
 * up to four clickable option rows. The lock button opens a bottom sheet whose two matching inputs
 * are written to private SharedPreferences. Option-row clicks go through handleUrlClick, which
 * opens BrowserActivity or fires an intent built from the row's id parsed as a Uri. lazyLoad and
 * onShow apply the same bar styling each time the page appears.
 */
package com.lornerex.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import android.support.v4.media.TextHelpers;

import com.lornerex.activity.BrowserActivity;
import com.lornerex.activity.FavoritesActivity;
import com.lornerex.activity.FirstActivity;
import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.DialogLockBinding;
import com.lornerex.databinding.FragmentMyBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBarHelper;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MyFragment extends BaseFragment<FragmentMyBinding> {

    /**
     * FirstActivity.appInfo must already exist when this runs. Each lookup goes through
     * String.valueOf, so a missing key shows the text "null" rather than failing.
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMyBinding binding, FragmentActivity activity) {

        binding.title.setText(String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));
        binding.subtitle.setText(String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));
        binding.name.setText(String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));
        binding.content.setText(String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));
        binding.size.setText(String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));

        // Each card gets four corner values: the first card takes 12, 12, 0, 0 and the second
        // takes 24 on all four.
        util.NetworkUtil.setCornerRadii(context, binding.cardOne, 12, 12, 0, 0);
        util.NetworkUtil.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);

        // Each button routes to one private handler, so changing an action means editing only that
        // handler.
        binding.one.setOnClickListener(v -> showLockDialog());
        binding.two.setOnClickListener(v -> shareAppInfo());
        binding.three.setOnClickListener(v -> shareAppInfoAgain());
        binding.four.setOnClickListener(v -> launchHelper());

        // The JSON round trip and the row filling share this try. A null or empty list returns
        // without change. A list with fewer than four items throws IndexOutOfBoundsException at
        // the first missing index, which is logged here, and rows filled before that index stay
        // filled.
        try {
            TypeToken<ArrayList<HashMap<String, Object>>> arrayTypes = new TypeToken<ArrayList<HashMap<String, Object>>>() {};
            // Round-trip the raw entry through JSON to get a typed option list
            updateInterfaceOptions((ArrayList) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))), arrayTypes.getType()));
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }
        // Set after the try, so the favorites shortcut is wired even when the option rows fail.
        binding.iconCard.setOnClickListener(v -> openFavorites());
    }

    /**
     * Same bar setup as onShow, so the colors are reapplied whether the page is loaded for the
     * first time or shown again.
     */
    @Override
    public void lazyLoad() {
        ImmersionBarHelper immersionBar = ImmersionBarHelper.with(this);
        immersionBar.fitsSystemWindows();
        immersionBar.statusBarColor(R.color.green);
        immersionBar.navigationBarColor(R.color.tabback);
        immersionBar.autoDarkModeEnable();
        immersionBar.initBar();
    }

    @Override
    public void onShow() {
        ImmersionBarHelper immersionBar = ImmersionBarHelper.with(this);
        immersionBar.fitsSystemWindows();
        immersionBar.statusBarColor(R.color.green);
        immersionBar.navigationBarColor(R.color.tabback);
        immersionBar.autoDarkModeEnable();
        immersionBar.initBar();
    }

    private void launchHelper() {
        u62bu64au63au647.openDownloadActivity(context);
    }

    /**
     * Builds an intent whose action, extra key, type and chooser title come from
     * u62bu64au63au647.xorStrings, with one appInfo value as the extra. Intent.createChooser wraps
     * it so the user picks the receiving app.
     */
    private void shareAppInfo() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(u62bu64au63au647.xorStrings("", ""));
        shareIntent.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));
        shareIntent.setType(u62bu64au63au647.xorStrings("", ""));
        startActivity(Intent.createChooser(shareIntent, u62bu64au63au647.xorStrings("", "")));
    }

    /**
     * Same steps as shareAppInfo. Any difference lies only in the keys that the xorStrings calls
     * return.
     */
    private void shareAppInfoAgain() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(u62bu64au63au647.xorStrings("", ""));
        shareIntent.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));
        shareIntent.setType(u62bu64au63au647.xorStrings("", ""));
        startActivity(Intent.createChooser(shareIntent, u62bu64au63au647.xorStrings("", "")));
    }

    private void openFavorites() {
        startActivity(new Intent(context, FavoritesActivity.class));
    }

    /**
     * The sheet and its binding are built anew on each click, so both input fields start empty
     * every time.
     */
    private void showLockDialog() {
        DialogLockBinding dialogLockBinding = DialogLockBinding.inflate(LayoutInflater.from(context));
        MaterialCardView materialCardView = dialogLockBinding.getRoot();
        materialCardView.setBackground(ContextCompat.getDrawable(context, R.drawable.bottom_background));
        // Replaces a placeholder in the layout's own subtitle text with the app name from
        // resources.
        dialogLockBinding.subTitle.setText(String.valueOf(dialogLockBinding.subTitle.getText()).replace(u62bu64au63au647.xorStrings("", ""), getString(R.string.app_name)));
        BottomSheetDialog mLockDialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
        mLockDialog.setContentView(materialCardView);
        dialogLockBinding.button1.setOnClickListener(buttonView -> mLockDialog.dismiss());
        // Confirm delegates to savePassword, which dismisses the sheet only when validation
        // passes.
        dialogLockBinding.button2.setOnClickListener(buttonView -> savePassword(dialogLockBinding, mLockDialog));
        // Forces the sheet fully open when it appears, instead of its default collapsed height.
        mLockDialog.setOnShowListener(dialog -> expandBottomSheet(mLockDialog));
        // requireNonNull turns an unexpected null window into an immediate NullPointerException
        // before show is called.
        Objects.requireNonNull(mLockDialog.getWindow()).setWindowAnimations(R.style.BottomSheetAnimation);
        mLockDialog.show();
    }

    private static void expandBottomSheet(BottomSheetDialog dialog) {
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        // Fails fast with NullPointerException if the dialog has no design_bottom_sheet container.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /** The form the sheets' show listener (SheetShowListener) calls: the sheet opens expanded. */
    public static void expandBottomSheet(BottomSheetDialog dialog, android.content.DialogInterface dialogInterface) {
        expandBottomSheet(dialog);
    }

    /** The form the sheets' click listener (BottomSheetClickListener 0) calls: the cancel button closes the sheet. */
    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Checks run in order: first either field empty, then a mismatch. Each failure shows a toast
     * and keeps the sheet open. Only when both checks pass is the sheet dismissed and the second
     * field's text stored.
     */
    private void savePassword(DialogLockBinding binding, BottomSheetDialog dialog) {
        if (TextUtils.isEmpty(binding.textInputEditText1.getText()) || TextUtils.isEmpty(binding.textInputEditText2.getText())) {
            Toast.makeText(context, u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
            return;
        }
        // Both values are converted with String.valueOf before equals, so the comparison is by
        // text content.
        if (!String.valueOf(binding.textInputEditText1.getText()).equals(String.valueOf(binding.textInputEditText2.getText()))) {
            Toast.makeText(context, u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        SharedPreferences sharedPreferences = context.getSharedPreferences(u62bu64au63au647.xorStrings("", ""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(u62bu64au63au647.xorStrings("", ""), String.valueOf(binding.textInputEditText2.getText()));
        // apply writes asynchronously, so the success toast can appear before the value reaches
        // disk.
        editor.apply();
        Toast.makeText(context, u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Static bridge that takes the fragment as its first argument; the view argument is not used.
     */
    public static void savePassword(MyFragment fragment, DialogLockBinding binding, BottomSheetDialog dialog, View view) {
        fragment.savePassword(binding, dialog);
    }

    /**
     * Rows take list positions 0 to 3 in order: itemOne gets index 0 and itemFour gets index 3.
     */
    public void updateInterfaceOptions(ArrayList<HashMap<String, Object>> optionList) {
        if (optionList == null || optionList.isEmpty()) return;
        updateSingleItem(binding.itemOne, binding.oneName, binding.oneContent, optionList.get(0));
        updateSingleItem(binding.itemTwo, binding.twoName, binding.twoContent, optionList.get(1));
        updateSingleItem(binding.itemThree, binding.threeName, binding.threeContent, optionList.get(2));
        updateSingleItem(binding.itemFour, binding.fourName, binding.fourContent, optionList.get(3));
    }

    private void updateSingleItem(View itemView, TextView titleView, TextView subtitleView, HashMap<String, Object> item) {
        // A null map skips the row, leaving its visibility as the layout set it.
        if (item == null) return;

        // A row becomes visible only once it has data.
        itemView.setVisibility(View.VISIBLE);
        String title = String.valueOf(item.get(u62bu64au63au647.xorStrings("", "")));
        String subtitle = TextHelpers.mapText("DKh8Neneeatx\n", "", item);
        String id = TextHelpers.mapText("", "", item);
        String type = String.valueOf(item.get(u62bu64au63au647.xorStrings("", "")));

        titleView.setText(title);
        subtitleView.setText(subtitle);

        // The values are captured when the row is bound, so a click uses the data shown rather
        // than reading the map again.
        itemView.setOnClickListener(v -> handleUrlClick(title, id, type));
    }

    private void setGradientDrawable(View iconView, String startColor, String endColor) {
        int startColorInt = Color.parseColor(startColor);
        int endColorInt = Color.parseColor(endColor);
        iconView.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{startColorInt, endColorInt}));
    }

    /**
     * A null or empty id shows a toast and stops. Otherwise the type chooses between the in-app
     * browser and a system intent.
     */
    private void handleUrlClick(String title, String id, String type) {
        if (id == null || id.isEmpty()) {
            TextHelpers.toast(getContext(), 0, "", "");
            return;
        }

        // equals is called on the returned constant, so a null type falls to the else branch
        // without throwing.
        if (u62bu64au63au647.xorStrings("", "").equals(type)) {
            Intent browserIntent = new Intent(context, BrowserActivity.class);
            browserIntent.putExtra(u62bu64au63au647.xorStrings("", ""), title);
            browserIntent.putExtra(u62bu64au63au647.xorStrings("", ""), id);
            startActivity(browserIntent);
        } else {
            // Any failure to start the intent, such as no app able to handle the Uri, is logged
            // and answered with a toast instead of crashing.
            try {
                startActivity(new Intent(u62bu64au63au647.xorStrings("", ""), Uri.parse(id)));
            } catch (Exception e) {
                e.printStackTrace();
                TextHelpers.toast(getContext(), 0, "", "");
            }
        }
    }
    private String value;
}
