package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.activity.tools.BuyerWeifareActivity;
import com.lornerex.activity.tools.GameSearchActivity;
import com.lornerex.activity.tools.RandomBeautiesActivity;
import com.lornerex.activity.tools.ShortVideoActivity;
import com.lornerex.activity.tools.ShortVideoResultCallback;
import com.lornerex.activity.tools.ResponseCallback;
import com.lornerex.activity.tools.ShortVideoClickListener2;
import com.lornerex.databinding.FragmentAppListBinding;
import com.lornerex.fragment.AppListFragment;
import com.lornerex.music.notification.HeaderBuilder;
import com.lornerex.music.notification.SessionListener;
import com.bumptech.glide.u62bu64au63au647;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.internal.ufeb5u628u647ufea9_2;

import analytics.AnalyticsHub;
import analytics.EventTime;
import analytics.TextEvent;

import channel.MessageChannel;

import collect.ArrayFrozenList;
import collect.FrozenIterator;
import collect.FrozenList;
import collect.FrozenListBuilder;
import collect.FrozenMap;
import collect.FrozenMultimap;

import common.Checks;
import common.MediaUtil;
import common.ValueSource;

import consumer.ValueConsumer;

import events.EventTask;

import extractor.SeekIndex;

import failures.PlaybackFailure;

import player.MediaTimeline;
import player.ParseFailure;
import player.PlaybackLoop;
import player.PlaybackState;
import player.PlaybackUpdate;
import player.PlayerComponent;
import player.PlaylistTimeline;
import player.SourceHolder;
import player.TimelinePeriod;

import renderer.RendererEvents;

import rtsp.HeaderSet;
import rtsp.KeepAliveTask;
import rtsp.MessageWriter;
import rtsp.RtspParsing;
import rtsp.RtspSession;
import rtsp.SdpDescription;
import rtsp.SdpParser;
import rtsp.SentRequest;
import rtsp.SessionTiming;
import rtsp.TrackTimingParser;

import rtspclient.ClientMessageListener;

import seek.UnseekableIndex;

import source.ExceptionEvent;
import source.PeriodId;
import source.ProgressivePeriod;

import upstream.UriLoader;

import video.FrameSize;

public final class ufeddu628u640u642_2 implements Runnable {
    public final int ﺵﺱﻭع;
    public final Object ثيغه;
    public final Object ﺙلﺩج;

    public ufeddu628u640u642_2(int type, Object target, Object payload) {
        this.ﺵﺱﻭع = type;
        this.ثيغه = target;
        this.ﺙلﺩج = payload;
    }

    @Override
    public void run() {
        int type = ﺵﺱﻭع;
        long newPositionUs = -9223372036854775807L;
        boolean live = false;
        int flag = 1;
        switch (type) {
            case 0:
                ViewTransition.ﻝبـق((ViewTransition) ثيغه, (View[]) ﺙلﺩج);
                break;
            case 1:
                ResourcesCompat.FontCallback.ﻝبـق((ResourcesCompat.FontCallback) ثيغه, (Typeface) ﺙلﺩج);
                break;
            case 2:
                DispatchQueue.ﻝبـق((DispatchQueue) ثيغه, (Runnable) ﺙلﺩج);
                break;
            case 3:
                BuyerWeifareActivity.showMessage((BuyerWeifareActivity) ثيغه, (String) ﺙلﺩج);
                break;
            case 4:
                GameSearchActivity.onSearchResult((GameSearchActivity) ثيغه, (String) ﺙلﺩج);
                break;
            case 5:
                RandomBeautiesActivity.onVideoResult((RandomBeautiesActivity) ثيغه, (String) ﺙلﺩج);
                break;
            case 6: {
                ResponseCallback callback = (ResponseCallback) ثيغه;
                String payload3 = (String) ﺙلﺩج;
                ShortVideoResultCallback act3 = (ShortVideoResultCallback) callback.target;
                if (payload3.contains(u62bu64au63au647.ﺙلﺩج("", ""))) {
                    ShortVideoActivity $activity = act3.activity;
                    TransitionManager.beginDelayedTransition($activity.binding.getRoot(), new AutoTransition());
                    $activity.binding.linear.setVisibility(View.VISIBLE);
                    Toast.makeText($activity.context, u62bu64au63au647.ﺙلﺩج("", ""), Toast.LENGTH_SHORT).show();
                    $activity.binding.videoview.setUrl(ShortVideoActivity.getVideoUrl2($activity));
                    $activity.binding.videoview.start();
                    $activity.binding.button1.setOnClickListener(new ShortVideoClickListener2(callback, 0));
                    $activity.binding.button2.setOnClickListener(new ShortVideoClickListener2(callback, 1));
                }
                break;
            }
            case 7: {
                ShortVideoResultCallback act62 = (ShortVideoResultCallback) ثيغه;
                String payload6 = (String) ﺙلﺩج;
                ShortVideoActivity $activity0 = act62.activity;
                if (payload6.contains(u62bu64au63au647.ﺙلﺩج("", ""))
                        || payload6.contains(u62bu64au63au647.ﺙلﺩج("", ""))
                        || payload6.contains(u62bu64au63au647.ﺙلﺩج("", ""))) {
                    ShortVideoActivity.setAvatar($activity0, payload6);
                    if (payload6.contains(u62bu64au63au647.ﺙلﺩج("", ""))) {
                        ShortVideoActivity.setCover($activity0, payload6);
                    }
                }

                if (payload6.contains(u62bu64au63au647.ﺙلﺩج("", ""))) {
                    ShortVideoActivity.setMp3($activity0, payload6);
                }

                if (payload6.contains(u62bu64au63au647.ﺙلﺩج("", ""))) {
                    ShortVideoActivity.setVideo($activity0, payload6);
                    ((Activity) $activity0.context).runOnUiThread(
                            new androidx.constraintlayout.helper.widget.ufeddu628u640u642_2(11, act62));
                }
                break;
            }
            case 8: {
                ShortVideoResultCallback act81 = (ShortVideoResultCallback) ثيغه;
                String payload8 = (String) ﺙلﺩج;
                ShortVideoActivity $activity1 = act81.activity;
                String result = u62bu64au63au647.ﺙلﺩج("", "")
                        + payload8.replace(u62bu64au63au647.ﺙلﺩج("", ""), "")
                        .replace(u62bu64au63au647.ﺙلﺩج("", ""), "")
                        .replace(u62bu64au63au647.ﺙلﺩج("", ""), "");

                if (result.contains(u62bu64au63au647.ﺙلﺩج("", ""))
                        || result.contains(u62bu64au63au647.ﺙلﺩج("", ""))
                        || result.contains(u62bu64au63au647.ﺙلﺩج("", ""))) {
                    ShortVideoActivity.setAvatar($activity1, result);
                    if (result.contains(u62bu64au63au647.ﺙلﺩج("", ""))) {
                        ShortVideoActivity.setCover($activity1, result);
                    }
                }

                if (result.contains(u62bu64au63au647.ﺙلﺩج("", ""))) {
                    ShortVideoActivity.setVideo($activity1, result);
                    ((Activity) $activity1.context).runOnUiThread(
                            new androidx.constraintlayout.helper.widget.ufeddu628u640u642_2(12, act81));
                }

                if (result.contains(u62bu64au63au647.ﺙلﺩج("", ""))) {
                    ShortVideoActivity.setMp3($activity1, result);
                }
                break;
            }
            case 9:
                AppListFragment.bindList((AppListFragment) ثيغه, (FragmentAppListBinding) ﺙلﺩج);
                break;
            case 10:
                BannerViewPager.ﻝبـق((BannerViewPager) ثيغه, (List) ﺙلﺩج);
                break;
            case 11:
                FragmentStrictMode.ﺯﺵتﻝ((FragmentStrictMode.Policy) ثيغه, (Violation) ﺙلﺩج);
                break;
            case 12:
                FragmentStrictMode.ﻝبـق((String) ثيغه, (Violation) ﺙلﺩج);
                break;
            case 13: {
                ValueSource valueSource = (ValueSource) ثيغه;
                ((ValueConsumer) ﺙلﺩج).accept(valueSource.get());
                break;
            }
            case 14: {
                ClientMessageListener messageListener = (ClientMessageListener) ثيغه;
                FrozenList lines = (FrozenList) ﺙلﺩج;
                FrozenMap emptyHeaders = FrozenMap.EMPTY;
                RtspSession session = (RtspSession) messageListener.owner;
                MessageChannel channel = session.messageChannel;
                SparseArray pendingRequests = session.pendingRequests;
                Pattern statusPattern = RtspParsing.STATUS_LINE;
                if (statusPattern.matcher((CharSequence) lines.get(0)).matches()) {
                    // Response to a request sent by this session.
                    Matcher matcher = statusPattern.matcher((CharSequence) lines.get(0));
                    Checks.checkArgument(matcher.matches());
                    String statusText = matcher.group(1);
                    int status = Integer.parseInt(statusText);
                    int blankIndex = lines.indexOf("");
                    Checks.checkArgument(blankIndex > 0);
                    List headerLines = lines.subList(1, blankIndex);
                    HeaderBuilder headerBuilder = new HeaderBuilder(16);
                    headerBuilder.addAll(headerLines);
                    HeaderSet headers = new HeaderSet(headerBuilder);
                    String separator = RtspParsing.CRLF;
                    String body = new ufeb5u628u647ufea9_2(separator, 1)
                            .ﺯﺵتﻝ(lines.subList(blankIndex + 1, lines.size()));
                    String cSeqText = headers.headerValue("CSeq");
                    int cSeq = Integer.parseInt(cSeqText);
                    SessionListener listener = session.sessionListener;
                    SentRequest request = (SentRequest) pendingRequests.get(cSeq);
                    if (request != null) {
                        pendingRequests.remove(cSeq);
                        int method = request.method;
                        try {
                            if (status != 200) {
                                if (status != 401) {
                                    if (status == 301 || status == 302) {
                                        if (session.state != -1) {
                                            session.state = 0;
                                        }
                                        String location = headers.headerValue("Location");
                                        if (location == null) {
                                            listener.onSessionError("Redirection without new location.", null);
                                            return;
                                        }
                                        Uri uri = Uri.parse(location);
                                        session.uri = RtspParsing.stripUserInfo(uri);
                                        session.userInfo = RtspParsing.parseUserInfo(uri);
                                        Uri redirectUri = session.uri;
                                        channel.send(channel.buildRequest(2, session.sessionId, emptyHeaders, redirectUri));
                                        return;
                                    }
                                } else if (session.userInfo != null && !session.authRequested) {
                                    FrozenList authHeaders = headers.values.valuesFor(HeaderSet.canonicalName("WWW-Authenticate"));
                                    if (authHeaders.isEmpty()) {
                                        throw ParseFailure.create("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    // Stops at the first header whose scheme is 2.
                                    for (int index = 0; index < authHeaders.size()
                                            && (session.authInfo = RtspParsing.parseAuthHeader((String) authHeaders.get(index))).scheme
                                            != 2; index++) {}
                                    channel.retryLast();
                                    session.authRequested = true;
                                    return;
                                }
                                String message = RtspParsing.methodName(method) + " " + status;
                                RtspSession.notifyError(session, new PlaybackFailure(message));
                            } else {
                                switch (method) {
                                    case 1:
                                    case 3:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 11:
                                    case 12:
                                        break;
                                    case 2: {
                                        SdpDescription description = SdpParser.parse(body);
                                        SessionTiming timing = SessionTiming.DEFAULT;
                                        String range = (String) description.attributes.get("range");
                                        if (range != null) {
                                            try {
                                                timing = SessionTiming.parse(range);
                                            } catch (ParseFailure e) {
                                                listener.onSessionError("SDP format error.", e);
                                                break;
                                            }
                                        }
                                        ArrayFrozenList tracks = RtspSession.buildTracks(description, session.uri);
                                        if (tracks.isEmpty()) {
                                            listener.onSessionError("No playable track.", null);
                                            break;
                                        }
                                        listener.onTimelineUpdated(timing, tracks);
                                        session.tracksReady = true;
                                        break;
                                    }
                                    case 4: {
                                        FrozenList publicMethods = FrozenList.copyOf(RtspParsing.parsePublicMethods(headers.headerValue("Public")));
                                        if (session.keepAlive != null) {
                                            break;
                                        }
                                        if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                            listener.onSessionError("DESCRIBE not supported.", null);
                                            break;
                                        }
                                        Uri uri = session.uri;
                                        channel.send(channel.buildRequest(2, session.sessionId, emptyHeaders, uri));
                                        break;
                                    }
                                    case 5: {
                                        Checks.checkState(session.state == 2);
                                        session.state = 1;
                                        session.pausePending = false;
                                        long seekUs = session.pendingSeekUs;
                                        if (seekUs != -9223372036854775807L) {
                                            session.startPlayback(MediaUtil.usToMs(seekUs));
                                        }
                                        break;
                                    }
                                    case 6: {
                                        String range = headers.headerValue("Range");
                                        SessionTiming timing = range == null
                                                ? SessionTiming.DEFAULT
                                                : SessionTiming.parse(range);
                                        ArrayFrozenList trackTimings;
                                        try {
                                            String timingHeader = headers.headerValue("");
                                            if (timingHeader == null) {
                                                FrozenIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                                                trackTimings = ArrayFrozenList.EMPTY;
                                            } else {
                                                trackTimings = TrackTimingParser.parse(timingHeader, session.uri);
                                            }
                                        } catch (ParseFailure e) {
                                            FrozenIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                                            trackTimings = ArrayFrozenList.EMPTY;
                                        }
                                        FrozenList timingList = FrozenList.copyOf(trackTimings);
                                        Checks.checkState(session.state == 1);
                                        session.state = 2;
                                        if (session.keepAlive == null) {
                                            KeepAliveTask keepAliveTask = new KeepAliveTask(session);
                                            session.keepAlive = keepAliveTask;
                                            if (!keepAliveTask.running) {
                                                keepAliveTask.running = true;
                                                keepAliveTask.handler.postDelayed(keepAliveTask, 30000L);
                                            }
                                        }
                                        session.pendingSeekUs = -9223372036854775807L;
                                        session.playbackListener.onPlaybackStarted(MediaUtil.msToUs(timing.startMs),
                                                timingList);
                                        break;
                                    }
                                    case 10: {
                                        String sessionHeader = headers.headerValue("Session");
                                        String transportHeader = headers.headerValue("Transport");
                                        if (sessionHeader == null || transportHeader == null) {
                                            throw ParseFailure.create("Missing mandatory session or transport header", null);
                                        }
                                        Matcher sessionMatcher = RtspParsing.SESSION_HEADER.matcher(sessionHeader);
                                        if (!sessionMatcher.matches()) {
                                            throw ParseFailure.create(sessionHeader, null);
                                        }
                                        String newSessionId = sessionMatcher.group(1);
                                        String timeoutText = sessionMatcher.group(2);
                                        if (timeoutText != null) {
                                            try {
                                                Integer.parseInt(timeoutText);
                                            } catch (NumberFormatException e) {
                                                throw ParseFailure.create(sessionHeader, e);
                                            }
                                        }
                                        Checks.checkState(session.state != -1);
                                        session.state = 1;
                                        session.sessionId = newSessionId;
                                        session.setupNextTrack();
                                        break;
                                    }
                                    default:
                                        throw new IllegalStateException();
                                }
                            }
                        } catch (ParseFailure e) {
                            RtspSession.notifyError(session, new PlaybackFailure(e));
                        }
                    }
                } else {
                    // Request from the server: answered with status 405.
                    Matcher matcher = RtspParsing.REQUEST_LINE.matcher((CharSequence) lines.get(0));
                    Checks.checkArgument(matcher.matches());
                    String methodText = matcher.group(1);
                    RtspParsing.parseMethod(methodText);
                    String uriText = matcher.group(2);
                    Uri.parse(uriText);
                    int blankIndex = lines.indexOf("");
                    Checks.checkArgument(blankIndex > 0);
                    List headerLines = lines.subList(1, blankIndex);
                    HeaderBuilder headerBuilder = new HeaderBuilder(16);
                    headerBuilder.addAll(headerLines);
                    HeaderSet headers = new HeaderSet(headerBuilder);
                    String separator = RtspParsing.CRLF;
                    new ufeb5u628u647ufea9_2(separator, 1)
                            .ﺯﺵتﻝ(lines.subList(blankIndex + 1, lines.size()));
                    String cSeqText = headers.headerValue("CSeq");
                    int cSeq = Integer.parseInt(cSeqText);
                    RtspSession owner = (RtspSession) channel.content;
                    String userAgent = owner.userAgent;
                    String sessionId = owner.sessionId;
                    HeaderBuilder responseHeaderBuilder = new HeaderBuilder(userAgent, sessionId, cSeq);
                    HeaderSet responseHeaders = new HeaderSet(responseHeaderBuilder);
                    MessageChannel response = new MessageChannel(405, responseHeaders, "");
                    HeaderSet sentHeaders = (HeaderSet) response.headers;
                    int responseStatus = response.number;
                    Checks.checkArgument(sentHeaders.headerValue("CSeq") != null);
                    FrozenListBuilder lineBuilder = new FrozenListBuilder();
                    String reason;
                    if (responseStatus != 200) {
                        if (responseStatus != 461) {
                            if (responseStatus != 500) {
                                if (responseStatus != 505) {
                                    if (responseStatus != 301) {
                                        if (responseStatus != 302) {
                                            if (responseStatus != 400) {
                                                if (responseStatus != 401) {
                                                    if (responseStatus != 404) {
                                                        if (responseStatus != 405) {
                                                            switch (responseStatus) {
                                                                case 454:
                                                                    reason = "Session Not Found";
                                                                    break;
                                                                case 455:
                                                                    reason = "Method Not Valid In This State";
                                                                    break;
                                                                case 456:
                                                                    reason = "Header Field Not Valid";
                                                                    break;
                                                                case 457:
                                                                    reason = "Invalid Range";
                                                                    break;
                                                                default:
                                                                    throw new IllegalArgumentException();
                                                            }
                                                        } else {
                                                            reason = "Method Not Allowed";
                                                        }
                                                    } else {
                                                        reason = "Not Found";
                                                    }
                                                } else {
                                                    reason = "Unauthorized";
                                                }
                                            } else {
                                                reason = "Bad Request";
                                            }
                                        } else {
                                            reason = "Move Temporarily";
                                        }
                                    } else {
                                        reason = "Move Permanently";
                                    }
                                } else {
                                    reason = "RTSP Version Not Supported";
                                }
                            } else {
                                reason = "Internal Server Error";
                            }
                        } else {
                            reason = "Unsupported Transport";
                        }
                    } else {
                        reason = "";
                    }
                    int sdkInt = MediaUtil.SDK_INT;
                    Locale locale = Locale.US;
                    lineBuilder.add("" + responseStatus + " " + reason);
                    FrozenMultimap headerValues = sentHeaders.values;
                    Iterator iterator = headerValues.map.keySet().iterate();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        FrozenList values = headerValues.valuesFor(name);
                        for (int index = 0; index < values.size(); index++) {
                            Object[] formatArgs = {name, values.get(index)};
                            lineBuilder.add(String.format(Locale.US, "", formatArgs));
                        }
                    }
                    lineBuilder.add("");
                    lineBuilder.add((String) response.content);
                    ArrayFrozenList responseLines = lineBuilder.build();
                    owner.writer.sendLines(responseLines);
                    channel.number = Math.max(channel.number, cSeq + 1);
                }
                break;
            }
            case 15: {
                MessageWriter writer = (MessageWriter) ثيغه;
                byte[] data = (byte[]) ﺙلﺩج;
                try {
                    writer.output.write(data);
                } catch (Exception e) {
                    // Write failures are ignored.
                }
                break;
            }
            case 16: {
                ProgressivePeriod period = (ProgressivePeriod) ثيغه;
                SeekIndex seekIndex = (SeekIndex) ﺙلﺩج;
                period.seekIndex = period.metadataHeaders == null ? seekIndex
                        : new UnseekableIndex(-9223372036854775807L);
                period.durationUs = seekIndex.getDurationUs();
                if (!period.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L) {
                    live = true;
                }
                period.live = live;
                period.dataType = live ? 7 : flag;
                period.listener.onSourceInfoRefreshed(period.durationUs, seekIndex.isSeekable(), period.live);
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                }
                break;
            }
            case 17: {
                PlaybackLoop loop = (PlaybackLoop) ثيغه;
                PlaybackUpdate update = (PlaybackUpdate) ﺙلﺩج;
                int remainingAcks = loop.pendingAcks -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    loop.pendingDiscontinuityReason = update.discontinuityReason;
                    loop.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyReason) {
                    loop.pendingPlayWhenReadyReason = update.playWhenReadyReason;
                }
                if (remainingAcks == 0) {
                    MediaTimeline newTimeline = update.playbackState.timeline;
                    if (!loop.playbackState.timeline.isEmpty() && newTimeline.isEmpty()) {
                        loop.maskingWindowIndex = -1;
                        loop.maskingWindowPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        Checks.checkState(timelines.size() == loop.sourceHolders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((SourceHolder) loop.sourceHolders.get(index)).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    if (loop.pendingDiscontinuity) {
                        if (update.playbackState.periodId.equals(loop.playbackState.periodId)
                                && update.playbackState.positionUs
                                == loop.playbackState.discontinuityStartUs) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            if (!newTimeline.isEmpty()
                                    && !update.playbackState.periodId.isAd()) {
                                PlaybackState state = update.playbackState;
                                PeriodId periodId = state.periodId;
                                long positionUs = state.positionUs;
                                Object periodUid = periodId.periodUid;
                                TimelinePeriod timelinePeriod = loop.period;
                                newTimeline.getPeriodByUid(periodUid, timelinePeriod);
                                newPositionUs = positionUs + timelinePeriod.positionInWindowUs;
                            } else {
                                newPositionUs = update.playbackState.positionUs;
                            }
                        }
                    } else {
                        newPositionUs = -9223372036854775807L;
                        flag = 0;
                    }
                    loop.pendingDiscontinuity = false;
                    loop.updatePlaybackState(update.playbackState, 1, loop.pendingPlayWhenReadyReason,
                            false, flag != 0, loop.pendingDiscontinuityReason, newPositionUs, -1);
                }
                break;
            }
            case 18: {
                RendererEvents rendererEvents = (RendererEvents) ثيغه;
                String text = (String) ﺙلﺩج;
                PlayerComponent component = rendererEvents.component;
                int sdkInt = MediaUtil.SDK_INT;
                AnalyticsHub analyticsHub = component.player.analytics;
                EventTime eventTime = analyticsHub.currentEventTime();
                analyticsHub.reportEvent(eventTime, 1012, new TextEvent(eventTime, text, 1));
                break;
            }
            case 19: {
                UriLoader loader = (UriLoader) ثيغه;
                Uri uri = (Uri) ﺙلﺩج;
                loader.pending = false;
                loader.load(uri);
                break;
            }
            case 20: {
                RendererEvents act191 = (RendererEvents) ثيغه;
                FrameSize frameSize = (FrameSize) ﺙلﺩج;
                PlayerComponent component = act191.component;
                int sdkInt = MediaUtil.SDK_INT;
                component.player.listeners.sendEvent(25, new EventTask(20, frameSize));
                break;
            }
            case 21: {
                RendererEvents act192 = (RendererEvents) ثيغه;
                String event = (String) ﺙلﺩج;
                PlayerComponent component = act192.component;
                int sdkInt = MediaUtil.SDK_INT;
                AnalyticsHub analyticsHub = component.player.analytics;
                EventTime eventTime = analyticsHub.currentEventTime();
                analyticsHub.reportEvent(eventTime, 1019, new TextEvent(eventTime, event, 3));
                break;
            }
            default: {
                RendererEvents view = (RendererEvents) ثيغه;
                Exception error = (Exception) ﺙلﺩج;
                PlayerComponent component = view.component;
                int sdkInt = MediaUtil.SDK_INT;
                AnalyticsHub analyticsHub = component.player.analytics;
                EventTime eventTime = analyticsHub.currentEventTime();
                analyticsHub.reportEvent(eventTime, 1030, new ExceptionEvent(eventTime, error, 22));
                break;
            }
        }
    }

    public ufeddu628u640u642_2(MessageWriter writer, byte[] data, List list) {
        ﺵﺱﻭع = 15;
        ثيغه = writer;
        ﺙلﺩج = data;
    }
}
