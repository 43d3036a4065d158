/*
 * Binds music rows, each a HashMap of fields, into ItemMusicKwBinding views. onBindView fills the
 * name and content text, chooses an artwork source by which keys the map holds, and loads it
 * through Glide at original size with immediate priority. The adapter tracks one selected
 * position, which setSelection moves by rebinding only the old and new rows. A more-button handler
 * is attached during binding only once setOnMoreClickListener has supplied a callback, and
 * onMoreClick passes the row's map to that callback.
 */
package com.lornerex.music.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v4.media.TextHelpers;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.adapter.AdapterItemClickListener;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemMusicKwBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.u62bu64au63au647;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.load.Key;
import signature.AppVersionSignature;
import signature.SignatureCache;
import signature.UiModeSignature;
import theme.ThemeUtils;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Stays null until setOnMoreClickListener is called, and while it is null onBindView attaches
     * no handler to the more button; rows bound earlier get one only when they are rebound.
     */
    private ItemCallback onMoreClickListener;
    /**
     * Starts at -1, meaning no row has been selected yet.
     */
    private int selected = -1;

    public MusicAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    /**
     * Passes the tapped row's map to onMoreClickListener; onBindView only wires the more button
     * when that listener is non-null.
     */
    private void onMoreClick(HashMap map, int position, View view) {
        onMoreClickListener.accept(map);
    }

    /**
     * Static entry point that lets other classes reach the private onMoreClick for a given
     * adapter.
     */
    public static void dispatchMoreClick(MusicAdapter adapter, HashMap map, int position, View view) {
        adapter.onMoreClick(map, position, view);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        // All rows share one layout, so the view type is always 0.
        return 0;
    }

    public int getSelection() {
        return selected;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // The base adapter receives the binding class rather than an inflated view; each row is
        // bound as ItemMusicKwBinding.
        return ItemMusicKwBinding.class;
    }

    public void setOnMoreClickListener(ItemCallback onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selected) {
        // Both the old and the new position are notified so each row rebinds. For example, moving
        // from 2 to 5 notifies items 2 and 5, while passing the current value again does nothing.
        if (this.selected != selected) {
            notifyItemChanged(this.selected);
            this.selected = selected;
            notifyItemChanged(selected);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(final ViewBinding viewBinding, final HashMap<String, Object> map, final int position, int viewType, final ArrayList<HashMap<String, Object>> list) {
        final ItemMusicKwBinding itemMusicBinding = (ItemMusicKwBinding) viewBinding;
        // Maps lacking the checked key take the branch below, which builds the artwork source from
        // other fields; maps that have it load that key's value directly in the else branch.
        if (!map.containsKey(u62bu64au63au647.xorStrings("", ""))) {
            AppStatusUtils.setTextFromMap("", "", map, itemMusicBinding.name);
            AppStatusUtils.setTextFromMap("", "", map, itemMusicBinding.content);
            // String.valueOf turns a missing value into "null", which is not empty, so this test
            // passes only when the key is absent and the looked-up value is stored as something
            // whose text is empty.
            if (!map.containsKey(u62bu64au63au647.xorStrings("", "")) && TextUtils.isEmpty(String.valueOf(map.get(u62bu64au63au647.xorStrings("", ""))))) {
                if (!map.containsKey(u62bu64au63au647.xorStrings("", "")) && TextUtils.isEmpty(String.valueOf(map.get(u62bu64au63au647.xorStrings("", ""))))) {
                    // Launcher icon, keyed by app version and night mode
                    RequestManager requestManager = Glide.with(context);
                    Integer iconRes = R.mipmap.ic_launcher;
                    RequestBuilder requestBuilder = requestManager.asDrawable();
                    RequestBuilder loadOptions = requestBuilder.load(iconRes);
                    Context builderContext = context;
                    RequestBuilder themedOptions = (RequestBuilder) loadOptions.theme(builderContext.getTheme());
                    String packageName = builderContext.getPackageName();
                    ConcurrentHashMap packageKeys = SignatureCache.packageKeys;
                    // The version key is cached per package in SignatureCache.packageKeys, so
                    // later binds reuse it instead of querying PackageManager each time.
                    Key versionKey = (Key) packageKeys.get(packageName);
                    if (versionKey == null) {
                        PackageInfo packageInfo;
                        try {
                            packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                            packageInfo = null;
                        }
                        // When package info cannot be read, a random UUID becomes the version, so
                        // the icon's cache key is new for this process.
                        String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                                : UUID.randomUUID().toString();
                        versionKey = new AppVersionSignature(version);
                        // putIfAbsent settles a race between binds: if another thread stored a key
                        // first, that key is used so all loads share one signature.
                        Key existingKey = (Key) packageKeys.putIfAbsent(packageName, versionKey);
                        if (existingKey != null) {
                            versionKey = existingKey;
                        }
                    }
                    // 0x30 is Configuration.UI_MODE_NIGHT_MASK. For example, uiMode 0x21 gives
                    // 0x20 (night) and 0x11 gives 0x10 (not night), so day and night icons get
                    // separate cache entries.
                    int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
                    // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded
                    // at its own dimensions before centerCrop fits it to the view.
                    AppStatusUtils.applyFlag(true, (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) themedOptions
                            .signature(new UiModeSignature(nightMode, versionKey)))
                            .centerCrop())
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                            .priority(Priority.IMMEDIATE))
                            .into(itemMusicBinding.image);
                } else if (TextHelpers.mapText("", "", map).contains(u62bu64au63au647.xorStrings("", ""))) {
                    AppStatusUtils.applyFlag(true, Glide.with(context)
                            .load(u62bu64au63au647.xorStrings("", "") + String.valueOf(map.get(u62bu64au63au647.xorStrings("", ""))).replace(
                                    u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "")))
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                            .into(itemMusicBinding.image);
                } else {
                    AppStatusUtils.applyFlag(true, Glide.with(context)
                            .load(u62bu64au63au647.xorStrings("", "") + map.get(u62bu64au63au647.xorStrings("", "")))
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                            .into(itemMusicBinding.image);
                }
            } else if (TextHelpers.mapText("", "", map).contains(u62bu64au63au647.xorStrings("", ""))) {
                AppStatusUtils.applyFlag(true, Glide.with(context)
                        .load(u62bu64au63au647.xorStrings("", "") + String.valueOf(map.get(u62bu64au63au647.xorStrings("", ""))).replace(
                                u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "")))
                        .centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                        .into(itemMusicBinding.image);
            } else {
                AppStatusUtils.applyFlag(true, Glide.with(context)
                        .load(u62bu64au63au647.xorStrings("", "") + map.get(u62bu64au63au647.xorStrings("", "")))
                        .centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                        .into(itemMusicBinding.image);
            }
        } else {
            // With the key present, the text fields are filled the same way, and the key's value
            // is loaded as given, with no prefix.
            AppStatusUtils.setTextFromMap("", "", map, itemMusicBinding.name);
            AppStatusUtils.setTextFromMap("", "", map, itemMusicBinding.content);
            AppStatusUtils.applyFlag(true, Glide.with(context)
                    .load(String.valueOf(map.get(u62bu64au63au647.xorStrings("", ""))))
                    .centerCrop()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(Priority.IMMEDIATE))
                    .into(itemMusicBinding.image);
            // The small icon card shows only when its key is present. Setting GONE otherwise also
            // hides a card left visible on a recycled row.
            if (map.containsKey(u62bu64au63au647.xorStrings("", ""))) {
                itemMusicBinding.iconCard.setVisibility(View.VISIBLE);
                AppStatusUtils.applyFlag(true, Glide.with(context)
                        .load(String.valueOf(map.get(u62bu64au63au647.xorStrings("", ""))))
                        .centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                        .into(itemMusicBinding.icon);
            } else {
                itemMusicBinding.iconCard.setVisibility(View.GONE);
            }
        }
        // The colour is resolved through ThemeUtils on every bind, so a recycled row takes the
        // colour for the current context.
        itemMusicBinding.name.setTextColor(ThemeUtils.resolveColor(context, R.attr.colorOnBackground, R.color.zts));
        itemMusicBinding.content.setTextColor(ThemeUtils.resolveColor(context, R.attr.colorOnBackground, R.color.zts));
        // Nothing clears the more button's handler when no listener is set, so a recycled view
        // keeps whatever handler it had before.
        if (onMoreClickListener != null) {
            itemMusicBinding.more.setOnClickListener(new AdapterItemClickListener(this, map, position, 4));
        }
    }
}
