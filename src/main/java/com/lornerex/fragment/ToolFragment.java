/*
 * Builds the tool menu screen: onInitView fills the title and subtitle from FirstActivity.appInfo,
 * assembles a fixed list of tool entries and hands them to a ToolAdapter for the RecyclerView.
 * Item taps go through a ToolCallbackDispatcher, and the download and share icons go through
 * ToolClickListener objects that hold a reference to this fragment. The static onToolItemClick,
 * onDownClick and onShareClick helpers take that fragment as an argument and forward to its
 * instance methods. Those methods start an activity for the tapped tool, open the download screen,
 * or send a share intent through a chooser. lazyLoad and onShow apply the same system bar styling.
 */
package com.lornerex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lornerex.activity.FirstActivity;
import com.lornerex.activity.tools.AvatarActivity;
import com.lornerex.activity.tools.BuyerWeifareActivity;
import com.lornerex.activity.tools.GameActivity;
import com.lornerex.activity.tools.IptvActivity;
import com.lornerex.activity.tools.MusicKgActivity;
import com.lornerex.activity.tools.MusicNeteaseActivity;
import com.lornerex.activity.tools.MusicQqActivity;
import com.lornerex.activity.tools.NewsActivity;
import com.lornerex.activity.tools.QqBindingActivity;
import com.lornerex.activity.tools.RandomBeautiesActivity;
import com.lornerex.activity.tools.ShortVideoActivity;
import com.lornerex.activity.tools.ToolCallbackDispatcher;
import com.lornerex.activity.tools.VideoParseActivity;
import com.lornerex.adapter.ToolAdapter;
import com.lornerex.base.BaseAdapter;
import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentToolBinding;
import com.lornerex.movie.activity.MovieActivity;
import com.lornerex.music.activity.MusicActivity;
import com.bumptech.glide.u62bu64au63au647;
import com.gyf.immersionbar.ImmersionBar;
import com.rjkapp.ddfxk8.R;
import android.support.v4.media.TextHelpers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A BaseFragment bound to FragmentToolBinding, so the generated view binding is passed into
 * onInitView rather than looked up by id.
 */
public class ToolFragment extends BaseFragment<FragmentToolBinding> {

    /**
     * Runs once the binding exists, and fills every view here, so nothing in the layout shows data
     * before this returns. The activity argument goes to the item dispatcher, while the drawables
     * use the inherited context field.
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentToolBinding binding, FragmentActivity activity) {
        // String.valueOf is used because appInfo.get returns an Object; if the key is absent the
        // view shows the text "null" instead of throwing.
        binding.title.setText(String.valueOf(FirstActivity.appInfo.get( u62bu64au63au647.xorStrings("", "" ))));
        // Same lookup pattern as the title, with its own key, so a missing entry also shows "null"
        // here.
        binding.subtitle.setText(String.valueOf(FirstActivity.appInfo.get( u62bu64au63au647.xorStrings("", "" ))));
        // One HashMap per tool, in display order; ToolAdapter receives this list as is, so the
        // order of the add calls below is the order of the rows.
        ArrayList<HashMap<String, Object>> tempList = new ArrayList<>();
        HashMap<String, Object> tempKeyPair;

        // Each entry gets three string values and one drawable under keys from
        // u62bu64au63au647.xorStrings. openToolActivity later reads an entry back through
        // TextHelpers.mapText to decide which screen to open, so the entry keys must match what
        // that lookup reads.
        tempKeyPair = new HashMap<>();
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        // The icon is stored as a Drawable object in the map rather than a resource id, so the
        // adapter can set it directly without resolving resources per row.
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), ContextCompat.getDrawable(context, R.drawable.icon_kw));
        tempList.add(tempKeyPair);

        tempKeyPair = new HashMap<>();
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), ContextCompat.getDrawable(context, R.drawable.icon_qq_music));
        tempList.add(tempKeyPair);

        tempKeyPair = new HashMap<>();
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), ContextCompat.getDrawable(context, R.drawable.icon_netease_music));
        tempList.add(tempKeyPair);

        tempKeyPair = new HashMap<>();
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), ContextCompat.getDrawable(context, R.drawable.icon_movie));
        tempList.add(tempKeyPair);

        tempKeyPair = new HashMap<>();
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), ContextCompat.getDrawable(context, R.drawable.icon_short));
        tempList.add(tempKeyPair);

        tempKeyPair = new HashMap<>();
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), ContextCompat.getDrawable(context, R.drawable.icon_video));
        tempList.add(tempKeyPair);

        tempKeyPair = new HashMap<>();
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), ContextCompat.getDrawable(context, R.drawable.icon_news));
        tempList.add(tempKeyPair);

        tempKeyPair = new HashMap<>();
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), ContextCompat.getDrawable(context, R.drawable.icon_game));
        tempList.add(tempKeyPair);

        tempKeyPair = new HashMap<>();
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), ContextCompat.getDrawable(context, R.drawable.icon_qbcx));
        tempList.add(tempKeyPair);

        tempKeyPair = new HashMap<>();
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), ContextCompat.getDrawable(context, R.drawable.icon_flx));
        tempList.add(tempKeyPair);

        tempKeyPair = new HashMap<>();
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), ContextCompat.getDrawable(context, R.drawable.icon_mnsp));
        tempList.add(tempKeyPair);

        // Twelfth and last entry. Adding a tool means one more block here and, for it to open
        // anything, a matching branch in openToolActivity.
        tempKeyPair = new HashMap<>();
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), u62bu64au63au647.xorStrings("", "" ));
        tempKeyPair.put(u62bu64au63au647.xorStrings("", "" ), ContextCompat.getDrawable(context, R.drawable.icon_head));
        tempList.add(tempKeyPair);

        // 生成Adapter
        BaseAdapter<HashMap<String, Object>> adapter = new ToolAdapter(tempList);

        // The dispatcher is given this fragment and the hosting activity, so a tap can reach
        // onToolItemClick with both. The meaning of the value 4 lies inside
        // ToolCallbackDispatcher.
        adapter.setOnItemClickListener(new ToolCallbackDispatcher( 4, this, activity ));
        // RecyclerView keeps up to 20 off-screen item views before recycling them; with the 12
        // entries above, every row stays cached after it has been shown once.
        binding.rv.setItemViewCacheSize(20);
        // The adapter is set after its click listener, so the first bound rows already have the
        // dispatcher attached.
        binding.rv.setAdapter(adapter);

        // 下载按钮
        binding.iconDown.setOnClickListener(new ToolClickListener(this, 0));
        // 分享按钮
        binding.iconShare.setOnClickListener(new ToolClickListener(this, 1));

    }

    /**
     * Applies the system bar style when the fragment first loads: fit system windows, green status
     * bar, tabback navigation bar, automatic dark mode. initBar comes last, after every setting is
     * in place.
     */
    @Override
    public void lazyLoad() {
        com.gyf.immersionbar.ImmersionBarHelper immersionBar = com.gyf.immersionbar.ImmersionBarHelper.with(this);
        immersionBar.fitsSystemWindows();
        immersionBar.statusBarColor(R.color.green);
        immersionBar.navigationBarColor(R.color.tabback);
        immersionBar.autoDarkModeEnable();
        // Applies the settings collected on the helper above; without this call none of them take
        // effect.
        immersionBar.initBar();
    }

    /**
     * Repeats the lazyLoad styling each time the fragment becomes visible again, so the bar
     * colours are restored after other screens in the same activity have changed them. A change to
     * the colours must be made in both methods.
     */
    @Override
    public void onShow() {
        com.gyf.immersionbar.ImmersionBarHelper immersionBar = com.gyf.immersionbar.ImmersionBarHelper.with(this);
        immersionBar.fitsSystemWindows();
        immersionBar.statusBarColor(R.color.green);
        immersionBar.navigationBarColor(R.color.tabback);
        immersionBar.autoDarkModeEnable();
        immersionBar.initBar();
    }

    // Opens the screen belonging to the clicked tool item
    public void openToolActivity(FragmentActivity context, View view, HashMap<String, Object> data, int position) {
        // Branches are tested top to bottom, and only the first match starts an activity. The
        // value read from the entry by TextHelpers.mapText is compared with one constant per tool.
        // An entry that matches no branch does nothing, and the view and position arguments are
        // not used.
        if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(context, MusicActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(context, MusicQqActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(context, MusicNeteaseActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(context, MusicKgActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(context, MovieActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(context, VideoParseActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(context, ShortVideoActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(context, NewsActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(context, GameActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(context, QqBindingActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(context, BuyerWeifareActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(context, RandomBeautiesActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            // This branch and the next build the intent from the fragment's own context field
            // rather than the context parameter; every other branch uses the parameter.
            Intent intent = new Intent(this.context, AvatarActivity.class);
            startActivity(intent);
        } else if (TextHelpers.mapText( "", "", data ).equals(u62bu64au63au647.xorStrings("", "" ))) {
            Intent intent = new Intent(this.context, IptvActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Static entry point for the item dispatcher; it only forwards to openToolActivity on the
     * given fragment, with the arguments unchanged.
     */
    public static void onToolItemClick(ToolFragment fragment, FragmentActivity context, View view, HashMap<String, Object> data, int position) {
        fragment.openToolActivity(context, view, data, position);
    }

    /**
     * Static entry point for the download icon listener, forwarding to downloadApp on the given
     * fragment.
     */
    public static void onDownClick(ToolFragment fragment, View view) {
        fragment.downloadApp(view);
    }

    /**
     * Static entry point for the share icon listener, forwarding to shareApp on the given
     * fragment.
     */
    public static void onShareClick(ToolFragment fragment, View view) {
        fragment.shareApp(view);
    }

    /**
     * Hands the fragment's context to u62bu64au63au647.openDownloadActivity; the clicked view is
     * not used.
     */
    public void downloadApp(View view) {
        u62bu64au63au647.openDownloadActivity(this.context);
    }

    /**
     * Builds a share intent from scratch and lets the user pick the receiving app; the clicked
     * view is not used.
     */
    public void shareApp(View view) {
        Intent shareIntent = new Intent();
        // The action, extra key, MIME type and chooser title all come from
        // u62bu64au63au647.xorStrings rather than Intent constants.
        shareIntent.setAction(u62bu64au63au647.xorStrings("", ""));
        // The shared text is looked up in FirstActivity.appInfo, like the header texts, so a
        // missing key sends the literal text "null".
        shareIntent.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));
        shareIntent.setType(u62bu64au63au647.xorStrings("", ""));
        // Intent.createChooser wraps the intent so a chooser dialog is always shown, even if the
        // user has set a default app for this type.
        startActivity(Intent.createChooser(shareIntent, u62bu64au63au647.xorStrings("", "")));
    }

}
