package com.lornerex.activity.tools;

import android.graphics.Point;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.adapter.MusicKgAdapter;
import com.lornerex.adapter.MusicNeteaseAdapter;
import com.lornerex.adapter.MusicQqAdapter;
import com.lornerex.databinding.FragmentInformListBinding;
import com.lornerex.databinding.FragmentPlaylistAllBinding;
import com.lornerex.fragment.InformListFragment;
import com.lornerex.fragment.ToolFragment;
import com.lornerex.movie.adapter.MovieButtonAdapter;
import com.lornerex.music.activity.MusicActivity;
import com.lornerex.music.fragment.MusicListFragment;
import com.lornerex.music.fragment.PlayListAllLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import analytics.PlaybackAnalyticsCollector;
import analytics.PlaybackEventListener;
import analytics.PlaybackEventTime;

import collect.ArgumentChecks;
import collect.Capacities;
import collect.ListCursor;
import collect.ReadOnlyList;
import collect.ReadOnlyLists;

import events.PlaybackEvents;

import media.MediaEvent;

import metadata.VorbisCommentList;

import player.PlayerFailure;
import player.PlayerInstance;
import player.PlayerLoadInfo;
import player.PlayerStateInfo;
import player.TrackFormat;

import playerutil.ListenerFlags;
import playerutil.MathUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import source.SourceEvent;

import trackselection.LabeledTrackInfo;
import trackselection.SelectorParameters;
import trackselection.SizedTrackInfo;

import tracks.TrackSet;

/**
 * One callback object serving several listener types; {@code kind} selects the behaviour.
 */
public final class ToolCallbackDispatcher implements com.lornerex.base.ItemClickListener, callbacks.RefreshCallback, callbacks.LoadCallback, selection.SelectionCallback, playerutil.FlagsEvent, playerutil.ListenerEvent, trackselection.TrackInfoFactory {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ToolCallbackDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void invoke(Object base) {
        switch (this.kind) {
            case 8: {
                PlaybackEventTime eventTime = (PlaybackEventTime) this.target;
                PlayerLoadInfo callback = (PlayerLoadInfo) this.payload;
                ((PlaybackEventListener) base).onAvatarLoad(eventTime, callback);
                return;
            }
            case 9: {
                PlaybackEventTime eventTime = (PlaybackEventTime) this.target;
                PlayerStateInfo impl = (PlayerStateInfo) this.payload;
                ((PlaybackEventListener) base).onAvatarLoadAll(eventTime, impl);
                return;
            }
            case 10: {
                PlaybackEventTime eventTime = (PlaybackEventTime) this.target;
                PlayerFailure failureCallback = (PlayerFailure) this.payload;
                ((PlaybackEventListener) base).onAvatarFailure(eventTime, failureCallback);
                return;
            }
            case 12: {
                PlaybackEventTime eventTime = (PlaybackEventTime) this.target;
                VorbisCommentList callback = (VorbisCommentList) this.payload;
                ((PlaybackEventListener) base).onAvatarRequest(eventTime, callback);
                return;
            }
            case 13: {
                PlaybackEventTime eventTime = (PlaybackEventTime) this.target;
                MediaEvent event = (MediaEvent) this.payload;
                ((PlaybackEventListener) base).onAvatarUpdate(eventTime, event);
                int value = event.kind;
                return;
            }
            case 14: {
                PlaybackEventTime eventTime = (PlaybackEventTime) this.target;
                Object obj = this.payload;
                ((PlaybackEventListener) base).onAvatarTag(eventTime, obj);
                return;
            }
            default: {
                PlaybackEventTime eventTime = (PlaybackEventTime) this.target;
                SourceEvent event = (SourceEvent) this.payload;
                ((PlaybackEventListener) base).onAvatarDefault(eventTime, event);
                return;
            }
        }
    }

    @Override
    public void loadMore(Object base, ListenerFlags failureCallback) {
        PlaybackAnalyticsCollector response = (PlaybackAnalyticsCollector) this.target;
        PlayerInstance request = (PlayerInstance) this.payload;
        ((PlaybackEventListener) base).onAvatarEvents(request, new PlaybackEvents(failureCallback, response.eventTimes));
    }

    @Override
    public void onSelect(ArrayList list, boolean all) {
        MusicActivity.onListSelected((MusicActivity) this.target, (BottomSheetDialog) this.payload, list, all);
    }

    @Override
    public void onDeselect(ArrayList list, boolean all) {

    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        switch (this.kind) {
            case 0: {
                MusicKgResponseCallback callback = (MusicKgResponseCallback) this.target;
                MusicKgAdapter adapter = (MusicKgAdapter) this.payload;
                HashMap map = (HashMap) data;
                adapter.setSelection(position);
                MusicKgActivity.start(callback.activity, String.valueOf(position + 1), String.valueOf(map.get(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""))));
                return;
            }
            case 1: {
                MusicNeteaseCallback callback = (MusicNeteaseCallback) this.target;
                MusicNeteaseAdapter adapter = (MusicNeteaseAdapter) this.payload;
                HashMap map = (HashMap) data;
                adapter.setSelection(position);
                Object albumValue = map.get(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""));
                int albumId = 0;
                if (albumValue instanceof Double) {
                    albumId = ((Double) albumValue).intValue();
                } else if (albumValue instanceof Integer) {
                    albumId = (Integer) albumValue;
                }
                MusicNeteaseActivity.start(callback.activity, String.valueOf(albumId), String.valueOf(map.get(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""))));
                return;
            }
            case 2: {
                MusicQqLoadCallback callback = (MusicQqLoadCallback) this.target;
                MusicQqAdapter adapter = (MusicQqAdapter) this.payload;
                HashMap map = (HashMap) data;
                adapter.setSelection(position);
                MusicQqActivity.play(callback.activity, android.support.v4.media.u63au637u62fu633_2.ﺝمحﺯ("", "", map), String.valueOf(map.get(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""))));
                return;
            }
            case 4: {
                ToolFragment.onToolItemClick((ToolFragment) this.target, (FragmentActivity) this.payload, view, (HashMap) data, position);
                return;
            }
            default: {
                PlayListAllLoadCallback callback = (PlayListAllLoadCallback) this.target;
                MovieButtonAdapter adapter = (MovieButtonAdapter) this.payload;
                HashMap item = (HashMap) data;
                adapter.setSelection(position);
                ((FragmentPlaylistAllBinding) callback.activity.binding).viewPager.setCurrentItem(position);
                return;
            }
        }
    }

    @Override
    public void onRefreshEvent(RefreshLayout event) {
        MusicListFragment.invokeSearchSongLambda((MusicListFragment) this.target, (String) this.payload, event);
    }

    @Override
    public ReadOnlyList measure(int i, TrackSet trackSet, int[] trackFlags) {
        int kind = this.kind;
        Object payload = this.payload;
        SelectorParameters infinitypool = (SelectorParameters) this.target;

        switch (kind) {
            case 16:
            {
                int dp = ((int[]) payload)[i];

                int viewportWidth = infinitypool.viewportWidth;
                int viewportHeight = infinitypool.viewportHeight;
                boolean orientationMayChange = infinitypool.orientationMayChange;

                // Smallest pixel count among the tracks that still cover the viewport.
                int maxPixels;
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;

                    for (int index = 0; index < trackSet.length; ++index) {
                        TrackFormat format = trackSet.formats[index];
                        int width = format.width;
                        int height = format.height;
                        if (width > 0 && height > 0) {
                            int targetWidth;
                            int targetHeight;
                            // Turn the viewport when the track has the other orientation.
                            if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                targetWidth = viewportHeight;
                                targetHeight = viewportWidth;
                            } else {
                                targetWidth = viewportWidth;
                                targetHeight = viewportHeight;
                            }

                            int widthProduct = width * targetHeight;
                            int heightProduct = height * targetWidth;
                            Point size;
                            if (widthProduct >= heightProduct) {
                                size = new Point(targetWidth, MathUtil.divide(heightProduct, width));
                            } else {
                                size = new Point(MathUtil.divide(widthProduct, height), targetHeight);
                            }

                            int pixels = format.width * height;
                            if (format.width >= (int) (0.98F * (float) size.x) && height >= (int) (0.98F * (float) size.y) && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }

                ListCursor cursor = ReadOnlyLists.DEFAULT_CURSOR;
                ArgumentChecks.checkCapacity(4, "initialCapacity");
                Object[] items = new Object[4];
                int count = 0;

                for (int index = 0; index < trackSet.length; ++index) {
                    TrackFormat format = trackSet.formats[index];
                    int width = format.width;
                    int height;
                    int pixels;
                    if (width != -1 && (height = format.height) != -1) {
                        pixels = width * height;
                    } else {
                        pixels = -1;
                    }

                    boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
                    SizedTrackInfo overridenkeyinfo = new SizedTrackInfo(i, trackSet, index, infinitypool, trackFlags[index], dp, withinLimit);
                    int next = count + 1;
                    if (items.length < next) {
                        items = Arrays.copyOf(items, Capacities.expand(items.length, next));
                    }

                    items[count] = overridenkeyinfo;
                    ++count;
                }

                return ReadOnlyLists.fromArray(count, items);
            }
            default:
            {
                String label = (String) payload;

                ListCursor cursor = ReadOnlyLists.DEFAULT_CURSOR;
                ArgumentChecks.checkCapacity(4, "initialCapacity");
                Object[] items = new Object[4];
                int count = 0;

                for (int index = 0; index < trackSet.length; ++index) {
                    LabeledTrackInfo info = new LabeledTrackInfo(i, trackSet, index, infinitypool, trackFlags[index], label);
                    int next = count + 1;
                    if (items.length < next) {
                        items = Arrays.copyOf(items, Capacities.expand(items.length, next));
                    }

                    items[count] = info;
                    ++count;
                }

                return ReadOnlyLists.fromArray(count, items);
            }
        }
    }

    @Override
    public void onRefreshList(RefreshLayout event) {
        InformListFragment.loadInformList(
                (InformListFragment) this.target,
                (FragmentInformListBinding) this.payload,
                event);
    }

    public ToolCallbackDispatcher(PlaybackEventTime owner, Object item, long bindingAdapterPosition) {
        this.kind = 14;
        this.target = owner;
        this.payload = item;
    }
}
