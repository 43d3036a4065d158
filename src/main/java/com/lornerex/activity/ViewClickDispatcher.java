/*
 * Routes clicks from many screens, adapters and fragments through one listener: a type code chosen
 * at construction picks the action, and an untyped target object supplies its receiver or data.
 * Most codes hand the target and the clicked view to a static handler on the target's class; a few
 * build and enqueue a network request, open the download screen, or show a toast. Codes without a
 * case, such as 15 and 16, make the click do nothing.
 */
package com.lornerex.activity;

import android.content.Context;
import android.view.View;

import com.lornerex.activity.tools.AvatarActivity;
import com.lornerex.activity.tools.GameActivity;
import com.lornerex.activity.tools.IptvActivity;
import com.lornerex.activity.tools.MusicNeteaseActivity;
import com.lornerex.activity.tools.MusicNeteaseLoadCallback;
import com.lornerex.activity.tools.DelayedStepRunnable;
import com.lornerex.activity.tools.NewsActivity;
import com.lornerex.activity.tools.PlayerActivity;
import com.lornerex.activity.tools.ResponseCallback;
import com.lornerex.adapter.BannerAdapter;
import com.lornerex.bean.BannerData;
import com.lornerex.fragment.AppListFragment;
import com.lornerex.fragment.HomeNewOneFragment;
import com.lornerex.fragment.HomeOneFragment;
import com.lornerex.movie.activity.MovieDetailsActivity;
import com.lornerex.movie.activity.MovieSearchActivity;
import com.lornerex.music.adapter.MusicPlayListAdapter;

import holder.HostHolder;
import model.RequestParams;

public final class ViewClickDispatcher implements View.OnClickListener {

    public final int type;

    /**
     * Its runtime class must match what the case for the type expects, for example a BannerData
     * for 9 or a Context for 14; otherwise the cast throws ClassCastException when the view is
     * clicked.
     */
    public final Object target;

    public ViewClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                BrowserActivity.onToolbarNavigate((BrowserActivity) target,view);
                return;
            case 1:
                FirstActivity.onSkipClick((FirstActivity) target, view);
                return;
            case 2:
                AvatarActivity.onNavigationClick((AvatarActivity) target,view);
                return;
            case 3:
                GameActivity.onNavigationClick((GameActivity) target,view);
                return;
            case 4:
                IptvActivity.onNavigationClick((IptvActivity) target,view);
                return;
            case 5:
                // The target here is the load callback rather than the activity; the activity is
                // reached through the callback's field to supply the query prefix and suffix.
                MusicNeteaseLoadCallback musicNeteaseLoadCallback = (MusicNeteaseLoadCallback) target;
                RequestParams params = new RequestParams();
                MusicNeteaseActivity musicNeteaseActivity = musicNeteaseLoadCallback.activity;
                // Builds the request query and hands the response to the callback
                params.url = MusicNeteaseActivity.getQueryPrefix(musicNeteaseActivity)
                        + com.bumptech.glide.u62bu64au63au647.xorStrings("", "") + "0"
                        + com.bumptech.glide.u62bu64au63au647.xorStrings("", "")
                        + MusicNeteaseActivity.getQuerySuffix(musicNeteaseActivity);
                // The response goes to a ResponseCallback built with mode 2 around the same load
                // callback, so the result is handled by that callback rather than in this
                // listener.
                android.support.v4.media.TextHelpers.buildRequest(params,
                        com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
                        .enqueue(new ResponseCallback(2, musicNeteaseLoadCallback));
                return;
            case 6:
                // The target is a DelayedStepRunnable; its activity field is cast to
                // MusicNeteaseActivity only to supply the Context for opening the download screen,
                // the same action code 14 performs with a Context target directly.
                com.bumptech.glide.u62bu64au63au647.openDownloadActivity(((MusicNeteaseActivity) ((DelayedStepRunnable) target).activity).context);
                return;
            case 7:
                NewsActivity.onNavigationClick((NewsActivity) target,view);
                return;
            case 8:
                PlayerActivity.onNavigationClick((PlayerActivity) target,view);
                return;
            case 9:
                BannerAdapter.openDetailPage((BannerData) target,view);
                return;
            case 10:
                AppListFragment.onViewClick((AppListFragment) target,view);
                return;
            case 11:
                HomeNewOneFragment.shareApp((HomeNewOneFragment) target,view);
                return;
            case 12:
                HomeOneFragment.onSearchClick((HomeOneFragment) target,view);
                return;
            case 13:
                MusicPlayListAdapter.openPlayListTab((MusicPlayListAdapter) target,view);
                return;
            case 14:
                com.bumptech.glide.u62bu64au63au647.openDownloadActivity((Context) target);
                return;
            case 17:
                // The toast uses the context of the host held by the HostHolder target; the
                // clicked view is not used.
                android.support.v4.media.TextHelpers.toast(((HostHolder) target).host.context,
                        0, "", "");
                return;
            case 18:
                MovieDetailsActivity.onBackClick((MovieDetailsActivity) target,view);
                return;
            case 19:
                MovieSearchActivity.onViewClick((MovieSearchActivity) target,view);
                return;
        }
    }
}
