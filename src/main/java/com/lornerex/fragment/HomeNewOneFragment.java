/*
 * Fills a home screen from static data on FirstActivity: three texts and gdtz's content from
 * appInfo, a banner from an entry in FirstActivity.data, and a tool list from homeTools. Clicks
 * are wired through ViewClickDispatcher (kind 11) and ItemClickDispatcher (kind 18), each given
 * this fragment, and the public static methods forward into the private handlers. The share card
 * starts a chooser for an intent built from appInfo. A tool item opens BrowserActivity when one of
 * its fields equals a fixed string, and otherwise fires an action intent on a URI taken from the
 * item.
 */
package com.lornerex.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.ItemClickDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.lornerex.activity.BrowserActivity;
import com.lornerex.activity.FirstActivity;
import com.lornerex.activity.ViewClickDispatcher;
import com.lornerex.adapter.BannerAdapter;
import com.lornerex.adapter.HomeToolsAdapter;
import com.lornerex.base.BaseAdapter;
import com.lornerex.base.BaseFragment;
import com.lornerex.bean.BannerData;
import com.lornerex.databinding.FragmentHomeNewOneBinding;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeNewOneFragment extends BaseFragment<FragmentHomeNewOneBinding> {

    // Opens a chooser for an intent built from the app info
    private void onIconCardClick(View view) {
        // Action, extra key and MIME type are fixed strings; only the extra's value comes from
        // appInfo, and it is read at click time.
        Intent intent = new Intent();
        intent.setAction(u62bu64au63au647.xorStrings("", ""));
        intent.putExtra(u62bu64au63au647.xorStrings("", ""),
                String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));
        intent.setType(u62bu64au63au647.xorStrings("", ""));
        // createChooser makes the system show its picker even when only one app could handle the
        // intent.
        startActivity(Intent.createChooser(intent, u62bu64au63au647.xorStrings("", "")));
    }

    // Opens the tool either in the in-app browser or through an external intent
    private void onToolItemClick(View view, Map map, int position) {
        // String.valueOf turns a missing field into "null", so such an item fails this test and
        // falls through to the external intent below.
        if (String.valueOf(map.get(u62bu64au63au647.xorStrings("", ""))).equals(u62bu64au63au647.xorStrings("", ""))) {
            Intent intent = new Intent(view.getContext(), BrowserActivity.class);
            intent.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(map.get(u62bu64au63au647.xorStrings("", ""))));
            intent.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(map.get(u62bu64au63au647.xorStrings("", ""))));
            startActivity(intent);
            return;
        }
        // startActivity throws ActivityNotFoundException when nothing handles the intent; the
        // catch turns that into a printed trace instead of a crash.
        try {
            Uri uri = Uri.parse(String.valueOf(map.get(u62bu64au63au647.xorStrings("", ""))));
            Intent intent = new Intent();
            intent.setAction(u62bu64au63au647.xorStrings("", ""));
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both this and onItemClick forward to the same handler, which receives position but never
     * reads it.
     */
    public static void dispatchToolItemClick(HomeNewOneFragment fragment, View view, Map map, int position) {
        fragment.onToolItemClick(view, map, position);
    }

    /** The tool row's click, as the item dispatcher (kind 18) calls it. */
    public static void onItemClick(HomeNewOneFragment fragment, View view, Map map, int position) {
        fragment.onToolItemClick(view, map, position);
    }

    /** The share card's click, as ViewClickDispatcher (kind 11) calls it. */
    public static void shareApp(HomeNewOneFragment fragment, View view) {
        fragment.onIconCardClick(view);
    }

    /**
     * Same forwarding as shareApp.
     */
    public static void dispatchIconCardClick(HomeNewOneFragment fragment, View view) {
        fragment.onIconCardClick(view);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeNewOneBinding binding, FragmentActivity mActivity) {

        try {
            // Each value is read through String.valueOf, so a missing key shows the text "null"
            // rather than failing.
            binding.title.setText(String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));

            binding.subtitle.setText(String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));

            binding.text.setText(String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));

            binding.gdtz.setContent(String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));
            binding.iconCard.setOnClickListener(new ViewClickDispatcher(11, HomeNewOneFragment.this));

            // The stored entry is turned into JSON and parsed back through BannerListType,
            // converting whatever object is held there into a list of string-keyed maps.
            ArrayList<Map<String, Object>> data = new json.GsonHelper().fromJson(new json.GsonHelper().toJson(FirstActivity.data.get(u62bu64au63au647.xorStrings("", ""))), new BannerListType().getType());

            ArrayList<BannerData> bannerDataList = new ArrayList<>();
            // Each map becomes one BannerData, with image path, url and title read by key; an
            // empty list gives an empty bannerDataList.
            for (int i = 0; i < data.size(); i++) {
                BannerData bannerData = new BannerData();
                bannerData.setImagePath(String.valueOf(data.get(i).get(u62bu64au63au647.xorStrings("", ""))));
                bannerData.setUrl(String.valueOf(data.get(i).get(u62bu64au63au647.xorStrings("", ""))));
                bannerData.setTitle(String.valueOf(data.get(i).get(u62bu64au63au647.xorStrings("", ""))));
                bannerDataList.add(bannerData);
            }
            // The banner gets the fragment's lifecycle before create binds the built list.
            binding.banner
                    .setAdapter(new BannerAdapter())
                    .setLifecycleRegistry(getLifecycle())
                    .create(bannerDataList);

            BaseAdapter<Map<String, Object>> adapter = new HomeToolsAdapter(FirstActivity.homeTools);
            adapter.setOnItemClickListener(new ItemClickDispatcher(18, HomeNewOneFragment.this));
            binding.rv.setAdapter(adapter);

        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void lazyLoad(){}

}
