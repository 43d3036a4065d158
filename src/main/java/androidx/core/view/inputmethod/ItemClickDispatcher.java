/*
 * One class that stands in for several listener types (item clicks, tab configuration, slider
 * labels and two adapter interfaces). kind chooses the behaviour, and target holds the screen,
 * fragment, adapter or callback it acts on. Most onItemClick kinds take the clicked row (a HashMap
 * or AppListBean in obj, its position in i), build an Intent whose extras come from that row, from
 * the owning screen's own lists or from hidden texts, and start the next screen. Other kinds hand
 * the click to a static handler on the screen. Each kind expects one target and one obj type; a
 * mismatch throws ClassCastException.
 */
package androidx.core.view.inputmethod;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.TextHelpers;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lornerex.activity.AppDetailsActivity;
import com.lornerex.activity.AppDetailsActivity2;
import com.lornerex.activity.AppDetailsCallback2;
import com.lornerex.activity.AppDetailsLoadCallback;
import com.lornerex.activity.BrowserActivity;
import com.lornerex.activity.InformDetailsActivity;
import com.lornerex.activity.SearchActivity;
import com.lornerex.activity.SearchHistoryCallback;
import com.lornerex.activity.SearchResultCallback;
import com.lornerex.activity.tools.GameActivity;
import com.lornerex.activity.tools.GameBrowserActivity;
import com.lornerex.activity.tools.IptvActivity;
import com.lornerex.activity.tools.IptvLoadCallback;
import com.lornerex.activity.tools.MusicKgActivity;
import com.lornerex.activity.tools.MusicNeteaseActivity;
import com.lornerex.activity.tools.MusicQqActivity;
import com.lornerex.activity.tools.PlayerActivity;
import com.lornerex.activity.tools.VideoParseActivity;
import com.lornerex.adapter.MarkerInterface;
import com.lornerex.adapter.TagInterface;
import com.lornerex.base.ItemClickListener;
import com.lornerex.bean.AppListBean;
import com.lornerex.fragment.AppListFragment;
import com.lornerex.fragment.AppListFragment2;
import com.lornerex.fragment.AvatarFragament;
import com.lornerex.fragment.AvatarLoadCallback;
import com.lornerex.fragment.GameFragment;
import com.lornerex.fragment.GameSearchCallback;
import com.lornerex.fragment.HomeNewOneFragment;
import com.lornerex.fragment.InformListCallback;
import com.lornerex.fragment.InformListFragment;
import com.lornerex.movie.activity.MovieDetailsActivity;
import com.lornerex.movie.activity.MovieSearchActivity;
import com.lornerex.movie.adapter.MovieHotAdapter;
import com.lornerex.movie.adapter.MovieHotCallback;
import com.lornerex.movie.fragment.MovieFragment;
import com.lornerex.movie.fragment.MovieRefreshCallback;
import com.lornerex.movie.fragment.MovieResultCallback;
import com.lornerex.movie.fragment.MovieSearchFragment;
import com.lornerex.music.activity.MusicActivity;
import com.lornerex.music.adapter.MusicPlayListAdapter;
import com.lornerex.music.adapter.PlayListHeaderCallback;
import com.lornerex.music.fragment.MusicTwoCallback;
import com.lornerex.music.fragment.PlayListRefreshCallback;
import com.lornerex.utils.ResultEntry;
import com.lornerex.utils.StringHelper;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.slider.LabelFormatter;
import com.rjkapp.ddfxk8.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import storage.PathProvider;

import json.GsonHelper;

import tabs.PageTab;
import tabs.TabConfigurationStrategy;

import util.NetworkUtil;

import permission.PermissionChecker;

import app.util.AppUtils;

public final class ItemClickDispatcher implements ItemClickListener, TabConfigurationStrategy, LabelFormatter, MarkerInterface, TagInterface {

    // Selects which callback this instance stands for.
    public final int kind;
    /**
     * Its runtime type must match what the branch chosen by kind casts it to.
     */
    public final Object target;

    /**
     * Both fields are fixed here. An instance serves only the listener role that its kind and
     * target are built for.
     */
    public ItemClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Slider labels: kind 8 formats through MusicKgActivity, 9 through MusicNeteaseActivity, and
     * any other kind through MusicQqActivity, so the target must be the matching screen.
     */
    @Override
    public String getFormattedValue(float value) {
        switch (kind) {
            case 8:
                return MusicKgActivity.formatLabel((MusicKgActivity) target, value);
            case 9:
                return MusicNeteaseActivity.formatLabel((MusicNeteaseActivity) target, value);
            default:
                return MusicQqActivity.formatLabel((MusicQqActivity) target, value);
        }
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // Only kind 16 assigns this.
        HashMap<String, Object> hashMap;
        switch (kind) {
            case 2:
                // The owner's context must be an AppDetailsActivity. The click opens another
                // AppDetailsActivity on top of it and passes on the current screen's VIP flag, its
                // uploader text and one of its own intent extras.
                final AppDetailsLoadCallback appDetailsLoadCallback = (AppDetailsLoadCallback) target;
                HashMap<String, Object> hashMap2 = (HashMap) obj;
                AppDetailsActivity appDetailsActivity = (AppDetailsActivity) appDetailsLoadCallback.owner.context;
                Intent intent = new Intent(appDetailsActivity, AppDetailsActivity.class);

                // The first extra is the row's value under a hidden key, with a hidden substring
                // removed.
                intent.putExtra(u62bu64au63au647.xorStrings("", ""), TextHelpers.mapText("", "", hashMap2).replace(u62bu64au63au647.xorStrings("", ""), ""));
                intent.putExtra(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "") + hashMap2.get(u62bu64au63au647.xorStrings("", "")));
                intent.putExtra(u62bu64au63au647.xorStrings("", ""), AppDetailsActivity.getIsVip(appDetailsActivity));
                intent.putExtra(u62bu64au63au647.xorStrings("", ""), AppDetailsActivity.getUploaderString(appDetailsActivity));
                intent.putExtra(u62bu64au63au647.xorStrings("", ""), appDetailsActivity.getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")));
                TextHelpers.putMapExtra("", "", hashMap2, intent, u62bu64au63au647.xorStrings("", ""));
                TextHelpers.putMapExtra("", "", hashMap2, intent, u62bu64au63au647.xorStrings("", ""));
                // This extra joins the uploader text, a hidden separator and a field of the
                // activity's own list entry at position i, not of obj. So i must be a valid index
                // in getListmap and must match the clicked row.
                intent.putExtra(u62bu64au63au647.xorStrings("", ""), AppDetailsActivity.getUploaderString(appDetailsActivity) + u62bu64au63au647.xorStrings("", "") + ((HashMap) AppDetailsActivity.getListmap(appDetailsActivity).get(i)).get(u62bu64au63au647.xorStrings("", "")));
                appDetailsActivity.startActivity(intent);
                return;
            case 3:
                // Opens AppDetailsActivity2 for a row of the activity's list.
                AppDetailsCallback2 appDetailsCallback2 = (AppDetailsCallback2) target;
                AppListBean listBean = (AppListBean) obj;
                Intent intent2 = new Intent(appDetailsCallback2.activity, AppDetailsActivity2.class);

                // The extras are read from the activity's list at position i. That list must line
                // up with the adapter's positions, or the wrong item opens.
                AppListBean entry = (AppListBean) AppDetailsActivity2.getListmap(appDetailsCallback2.activity).get(i);
                intent2.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(entry.getId()));
                intent2.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(entry.getSortId()));
                intent2.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(entry.getName()));
                intent2.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(entry.getName()));
                intent2.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(entry.getSize()));
                intent2.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(entry.getCreateTime()));
                intent2.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(entry.getIcon()));
                // The download URLs travel as one JSON string made by GsonHelper, which the next
                // screen has to parse back.
                intent2.putExtra(u62bu64au63au647.xorStrings("", ""), new GsonHelper().toJson(entry.getDownloadUrls()));
                appDetailsCallback2.activity.startActivity(intent2);
                return;
            case 4:
                // The activity comes from the holder's context, so that context must be a
                // SearchActivity.
                SearchHistoryCallback searchHistoryCallback = (SearchHistoryCallback) target;
                HashMap<String, Object> hashMap3 = (HashMap) obj;
                SearchActivity activity = (SearchActivity) searchHistoryCallback.holder.context;

                // Both branches store a domain made of a hidden prefix and the search URL's host.
                // Which prefix is used depends on whether the URL contains a hidden text.
                if (SearchActivity.getUrl(activity).contains(u62bu64au63au647.xorStrings("", ""))) {
                    SearchActivity.setDom(activity, u62bu64au63au647.xorStrings("", "") + StringHelper.extractHost(SearchActivity.getUrl(activity)));
                } else {
                    SearchActivity.setDom(activity, u62bu64au63au647.xorStrings("", "") + StringHelper.extractHost(SearchActivity.getUrl(activity)));
                }

                // The extras mix values from the clicked row, from the activity's list at position
                // i, the search URL and i itself.
                Intent intent3 = new Intent(activity.context, AppDetailsActivity.class);
                intent3.putExtra(u62bu64au63au647.xorStrings("", ""), TextHelpers.mapText("", "", hashMap3).replace(u62bu64au63au647.xorStrings("", ""), ""));
                TextHelpers.putMapExtra("", "", hashMap3, intent3, u62bu64au63au647.xorStrings("", ""));
                TextHelpers.putMapExtra("", "", hashMap3, intent3, u62bu64au63au647.xorStrings("", ""));
                intent3.putExtra(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "") + hashMap3.get(u62bu64au63au647.xorStrings("", "")));
                // getDom returns what the branch above just set, so that step must stay before
                // this line.
                intent3.putExtra(u62bu64au63au647.xorStrings("", ""), SearchActivity.getDom(activity) + u62bu64au63au647.xorStrings("", "") + ((HashMap) SearchActivity.getLanZoulistMap(activity).get(i)).get(u62bu64au63au647.xorStrings("", "")));
                intent3.putExtra(u62bu64au63au647.xorStrings("", ""), SearchActivity.getUrl(activity));
                intent3.putExtra(u62bu64au63au647.xorStrings("", ""), i);
                activity.startActivity(intent3);
                return;
            case 5:
                SearchResultCallback searchResultCallback = (SearchResultCallback) target;
                AppListBean resbean = (AppListBean) obj;
                // Same extras as kind 3, but read from the clicked bean itself instead of a list
                // lookup.
                Intent intentresult = new Intent(searchResultCallback.activity, AppDetailsActivity2.class);
                intentresult.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(resbean.getId()));
                intentresult.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(resbean.getSortId()));
                intentresult.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(resbean.getName()));
                intentresult.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(resbean.getName()));
                intentresult.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(resbean.getSize()));
                intentresult.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(resbean.getCreateTime()));
                intentresult.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(resbean.getIcon()));
                intentresult.putExtra(u62bu64au63au647.xorStrings("", ""), new GsonHelper().toJson(resbean.getDownloadUrls()));
                searchResultCallback.activity.startActivity(intentresult);
                return;
            case 7:
                // Opens PlayerActivity with two row values and a true flag. The Intent is created
                // empty and gets its target class through setClass, which has the same effect as
                // the Intent(context, class) form.
                IptvLoadCallback iptvLoadCallback = (IptvLoadCallback) target;
                HashMap<String, Object> hashMap5 = (HashMap) obj;
                Intent intent5 = new Intent();
                TextHelpers.putMapExtra("", "", hashMap5, intent5, u62bu64au63au647.xorStrings("", ""));
                TextHelpers.putMapExtra("", "", hashMap5, intent5, u62bu64au63au647.xorStrings("", ""));
                intent5.putExtra(u62bu64au63au647.xorStrings("", ""), true);
                IptvActivity iptvActivity = iptvLoadCallback.activity;
                intent5.setClass(iptvActivity.context, PlayerActivity.class);
                iptvActivity.startActivity(intent5);
                return;
            case 13:
                // Kinds 13, 14, 15 and 18 hand the whole click to a static handler on the target
                // screen, with obj cast to the row type that handler takes.
                VideoParseActivity.onItemClick((VideoParseActivity) target, view, (HashMap) obj, i);
                return;
            case 14:
                AppListFragment.onItemClick((AppListFragment) target, view, (HashMap) obj, i);
                return;
            case 15:
                AppListFragment2.onItemClick((AppListFragment2) target, view, (AppListBean) obj, i);
                return;
            case 16:
                // Downloads a picture. Without the hidden permission the code only shows the
                // permission request dialog and returns, so nothing is downloaded until a later
                // click finds the permission granted.
                AvatarLoadCallback avatarLoadCallback = (AvatarLoadCallback) target;
                hashMap = (HashMap) obj;
                AvatarFragament avatarFragament = avatarLoadCallback.fragment;
                if (!PermissionChecker.isGranted(avatarFragament.context, u62bu64au63au647.xorStrings("", ""))) {
                    AppUtils.requestPermissionDialog(avatarFragament.context);
                    return;
                }

                // The folder is the storage root, a hidden segment, the app name from resources
                // and another hidden segment.
                String downloadPath = PathProvider.getRootPath() + u62bu64au63au647.xorStrings("", "") + avatarFragament.context.getResources().getString(R.string.app_name) + u62bu64au63au647.xorStrings("", "");
                // The file path is the folder, hidden text, the current time in a hidden
                // SimpleDateFormat pattern and a hidden suffix. Two clicks get different names
                // only if that pattern tells their times apart. The row value read by mapText is
                // passed both as the second and as the fourth argument.
                ResultEntry result = u62bu64au63au647.startDownload(avatarFragament.context, TextHelpers.mapText("", "", hashMap),
                        TextHelpers.builderOf(downloadPath)
                                .append(u62bu64au63au647.xorStrings("", ""))
                                .append(new SimpleDateFormat(u62bu64au63au647.xorStrings("", "")).format(new Date()))
                                .append(u62bu64au63au647.xorStrings("", ""))
                                .toString(),
                        TextHelpers.mapText("", "", hashMap), null, null);
                // If result.isSet() the download screen opens. Otherwise result.text is shown in a
                // toast with duration 0, which is Toast.LENGTH_SHORT.
                if (result.isSet()) {
                    u62bu64au63au647.openDownloadActivity(avatarFragament.context);
                    return;
                } else {
                    Toast.makeText(avatarFragament.context, result.text, 0).show();
                    return;
                }
            case 17:
                // The URL for GameBrowserActivity is a hidden prefix followed by a field of the
                // fragment's game list entry at position i. That list must match the adapter's
                // positions.
                GameSearchCallback gameSearchCallback = (GameSearchCallback) target;
                HashMap<String, Object> hashMap7 = (HashMap) obj;
                Intent intent7 = new Intent();
                intent7.putExtra(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "") + ((HashMap) GameFragment.getGameList(gameSearchCallback.fragment).get(i)).get(u62bu64au63au647.xorStrings("", "")));
                GameFragment gameFragment = gameSearchCallback.fragment;
                intent7.setClass(gameFragment.context, GameBrowserActivity.class);
                gameFragment.startActivity(intent7);
                return;
            case 18:
                HomeNewOneFragment.onItemClick((HomeNewOneFragment) target, view, (Map) obj, i);
                return;
            case 19:
                // Two row flags are read as text and parsed, so only "true" in any letter case
                // counts and null or anything else is false. First flag false: open
                // InformDetailsActivity with the id. First true and second false: open
                // BrowserActivity with a row value. Both true: start an Intent with a hidden
                // action on the row's URL.
                InformListCallback informListCallback = (InformListCallback) target;
                HashMap<String, Object> hashMap8 = (HashMap) obj;
                InformListFragment informListFragment = informListCallback.informFragment;
                if (Boolean.parseBoolean(String.valueOf(hashMap8.get(u62bu64au63au647.xorStrings("", ""))))) {
                    if (!Boolean.parseBoolean(String.valueOf(hashMap8.get(u62bu64au63au647.xorStrings("", ""))))) {
                        Intent intent8 = new Intent(informListFragment.context, BrowserActivity.class);
                        TextHelpers.putMapExtra("", "", hashMap8, intent8, u62bu64au63au647.xorStrings("", ""));
                        informListFragment.startActivity(intent8);
                        return;
                    }
                    informListFragment.startActivity(new Intent(u62bu64au63au647.xorStrings("", ""), Uri.parse(String.valueOf(hashMap8.get(u62bu64au63au647.xorStrings("", ""))))));
                    return;
                }
                Intent intent9 = new Intent(informListFragment.context, InformDetailsActivity.class);
                // The id is parsed as a double and cut to an int, so "12.0" becomes "12" and
                // "12.7" also becomes "12". Text that is not a number throws
                // NumberFormatException.
                String informId = String.valueOf(new Double(TextHelpers.mapText("", "", hashMap8)).intValue());
                intent9.putExtra(u62bu64au63au647.xorStrings("", ""), informId);
                informListFragment.startActivity(intent9);
                return;
            case 20:
                MovieHotCallback movieHotCallback = (MovieHotCallback) target;
                HashMap<String, Object> hashMap9 = (HashMap) obj;
                MovieHotAdapter movieHotAdapter = movieHotCallback.adapter;
                // Opens MovieSearchActivity with one row value as a text extra. A missing value
                // arrives as "null".
                movieHotAdapter.context.startActivity(new Intent(movieHotAdapter.context, MovieSearchActivity.class).putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(hashMap9.get(u62bu64au63au647.xorStrings("", "")))));
                return;
            case 21:
                MovieResultCallback movieResultCallback = (MovieResultCallback) target;
                HashMap<String, Object> hashMap10 = (HashMap) obj;
                MovieFragment movieFragment = movieResultCallback.fragment;
                // Same as kind 20, but started from the movie fragment's context.
                movieFragment.context.startActivity(new Intent(movieFragment.context, MovieSearchActivity.class).putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(hashMap10.get(u62bu64au63au647.xorStrings("", "")))));
                return;
            case 22:
                MovieRefreshCallback movieRefreshCallback = (MovieRefreshCallback) target;
                HashMap<String, Object> hashMap11 = (HashMap) obj;
                MovieSearchFragment movieSearchFragment = movieRefreshCallback.fragment;
                // requireContext throws IllegalStateException if the fragment is not attached.
                // Five row values are then copied as text extras.
                Intent intent10 = new Intent(movieSearchFragment.requireContext(), MovieDetailsActivity.class);
                TextHelpers.putMapExtra("", "", hashMap11, intent10, u62bu64au63au647.xorStrings("", ""));
                TextHelpers.putMapExtra("", "", hashMap11, intent10, u62bu64au63au647.xorStrings("", ""));
                TextHelpers.putMapExtra("", "", hashMap11, intent10, u62bu64au63au647.xorStrings("", ""));
                TextHelpers.putMapExtra("", "", hashMap11, intent10, u62bu64au63au647.xorStrings("", ""));
                TextHelpers.putMapExtra("", "", hashMap11, intent10, u62bu64au63au647.xorStrings("", ""));
                String extraKey = u62bu64au63au647.xorStrings("", "");
                FragmentActivity fragmentActivity = movieSearchFragment.context;
                // One row value goes through NetworkUtil.decode, with a hidden second argument,
                // before it is stored as the last extra.
                intent10.putExtra(extraKey, NetworkUtil.decode(String.valueOf(hashMap11.get(u62bu64au63au647.xorStrings("", ""))), u62bu64au63au647.xorStrings("", ""), ""));
                movieSearchFragment.startActivity(intent10);
                return;
            case 23:
                PlayListHeaderCallback playListHeaderCallback = (PlayListHeaderCallback) target;
                HashMap<String, Object> hashMap12 = (HashMap) obj;
                // The adapter's context must be a MusicActivity. Its pager moves to page 0, which
                // then loads the chart list named by the row's value.
                MusicPlayListAdapter musicPlayListAdapter = playListHeaderCallback.adapter;
                ((MusicActivity) musicPlayListAdapter.context).getBinding().viewPager.setCurrentItem(0);
                ((MusicActivity) musicPlayListAdapter.context).musicListFragment.getBangList(String.valueOf(hashMap12.get(u62bu64au63au647.xorStrings("", ""))));
                return;
            case 24:
                MusicTwoCallback musicTwoCallback = (MusicTwoCallback) target;
                HashMap<String, Object> hashMap13 = (HashMap) obj;
                Fragment fragment = musicTwoCallback.fragment;
                // A click at position 0 does nothing. Other positions move to page 0 and load the
                // music list named by the row.
                if (i != 0) {
                    ((MusicActivity) fragment.requireActivity()).getBinding().viewPager.setCurrentItem(0);
                    ((MusicActivity) fragment.requireActivity()).musicListFragment.getMusicList(String.valueOf(hashMap13.get(u62bu64au63au647.xorStrings("", ""))));
                    return;
                }
                return;
            default:
                // Every kind not listed above counts as a play-list click. It does what kind 24
                // does for nonzero positions, but at every position, position 0 included.
                PlayListRefreshCallback playListRefreshCallback = (PlayListRefreshCallback) target;
                HashMap<String, Object> hashMap14 = (HashMap) obj;
                Fragment playListFragment = playListRefreshCallback.fragment;
                ((MusicActivity) playListFragment.requireActivity()).getBinding().viewPager.setCurrentItem(0);
                ((MusicActivity) playListFragment.requireActivity()).musicListFragment.getMusicList(String.valueOf(hashMap14.get(u62bu64au63au647.xorStrings("", ""))));
                return;
        }
    }

    /**
     * Ignores kind, so every instance used as a tab strategy must carry a GameActivity as its
     * target.
     */
    @Override
    public void onConfigureTab(PageTab tab, int position) {
        GameActivity.onConfigureTab((GameActivity) target, tab, position);
    }
}
