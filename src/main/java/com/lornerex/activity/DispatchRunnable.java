package com.lornerex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.lornerex.activity.tools.ShortVideoActivity;
import com.lornerex.databinding.FragmentHomeOneBinding;
import com.lornerex.fragment.HomeOneFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.List;

import choice.ChoiceEntry;
import choice.ChoiceHolder;
import choice.ChoiceItem;
import choice.ChoiceState;

import choicedialog.ChoiceDialog;

import collect.ImmutableItems;
import collect.ItemList;
import collect.QueueSource;

import events.ChoiceEvent;
import events.ChoiceRunnable;
import events.EventDispatcher;

import listdialog.DialogListFactory;

import picker.PickListener;

import proxy.ProxyCallback;
import proxy.ProxyChromeClient;
import proxy.ProxyHandler;
import proxy.ProxySessionHandler;
import proxy.ProxySocket;
import proxy.ProxyTask;

import request.ChoiceRequest;

import session.ChoiceConfig;
import session.ChoiceExtra;
import session.ChoiceLoader;
import session.ChoiceSession;
import session.ReadableSource;
import session.ReadableSourceImpl;

import tracker.QueueTracker;

import uihelper.UiHelper;

import vorbis.VorbisConstants;

// Runs one of several deferred actions; kind selects which one and how the three objects are used.
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    AppDetailsHolder detailsHolder = (AppDetailsHolder) this.first;
                    String html = (String) this.second;
                    String imageUrl = (String) this.third;
                    AppDetailsActivity activity = (AppDetailsActivity) detailsHolder.target;
                    try {
                        if (!AppDetailsActivity.isFavorite(activity) && AppDetailsActivity.getUrlString(activity) != null
                                && !AppDetailsActivity.getUrlString(activity).isEmpty()) {
                            ((RequestBuilder) Glide.getRetriever(activity)
                                    .get(activity).load(AppDetailsActivity.getUrlString(activity))
                                    .ﺹﻅﻍز(R.drawable.logo))
                                    .into(AppDetailsActivity.getBinding(activity).icon);
                        }
                        String emptyText = "";
                        if (html != null && !html.isEmpty()) {
                            Spanned text = HtmlCompat.fromHtml(html, 0);
                            AppDetailsActivity.getBinding(activity).text.setText(text);
                        } else {
                            AppDetailsActivity.getBinding(activity).text.setText("");
                        }
                        if (imageUrl != null && imageUrl.contains(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("",
                                ""))) {
                            Glide.getRetriever(activity).get(activity)
                                    .load(imageUrl).ﻝبـق(AppDetailsActivity.getDetailImageOptions(activity))
                                    .into(AppDetailsActivity.getBinding(activity).image);
                        }
                        if (!AppDetailsActivity.isUsableFlag(activity)) {
                            AppDetailsActivity.getBinding(activity).name
                                    .setText(AppDetailsActivity.getImageString(activity) != null
                                    ? AppDetailsActivity.getImageString(activity) : "");
                        }
                        AppDetailsActivity.getBinding(activity).info
                                .setText(AppDetailsActivity.getLxString(activity) != null
                                ? AppDetailsActivity.getLxString(activity) : emptyText);
                        AppDetailsActivity.initViews(activity);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        UiHelper.showError(activity,
                                com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("",
                                "") + exception.getMessage()).show();
                    }
                    return;
                }
            case 1:
                AppDetailsActivity2.openUrl((AppDetailsActivity2) this.first, (String) this.second, (String) this.third);
                return;
            case 2:
                ShortVideoActivity.retryVideoDownload((ShortVideoActivity) this.first, (String) this.second, (String) this.third);
                return;
            case 3:
                HomeOneFragment.buildFragments((HomeOneFragment) this.first, (ArrayList) this.second, (FragmentHomeOneBinding) this.third);
                return;
            case 4:
                {
                    Dialog dialog = (AlertDialog) this.first;
                    AppCompatActivity context = (AppCompatActivity) this.second;
                    View rootView = (View) this.third;
                    if (dialog.isShowing() && dialog.getWindow() != null) {
                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        int width = (int) (Math.min(metrics.widthPixels, metrics.heightPixels) * 0.85F);
                        int maxHeight = (int) (metrics.heightPixels * 0.88F);
                        View contentView;
                        if (rootView instanceof ScrollView) {
                            contentView = ((ScrollView) rootView).getChildAt(0);
                        } else {
                            contentView = rootView;
                        }
                        // Wrap content unless the content is taller than the allowed maximum.
                        int height = (contentView != null ? contentView.getHeight() : rootView.getHeight()) <= maxHeight ? -2 : maxHeight;
                        dialog.getWindow().setLayout(width, height);
                    }
                    return;
                }
            case 5:
                {
                    PickListener pickListener = (PickListener) this.first;
                    Activity activity = (Activity) this.second;
                    List icons = (List) this.third;
                    DialogListFactory.showItems(activity, icons, pickListener);
                    return;
                }
            case 6:
                {
                    ProxyCallback proxyCallback = (ProxyCallback) this.first;
                    String title = (String) this.second;
                    ProxyTask proxyTask = (ProxyTask) this.third;
                    ProxyHandler handler = (ProxyHandler) proxyCallback.holder.id;
                    ProxyChromeClient chromeClient = handler.client;
                    handler.title = title;
                    ProxySocket socket = proxyTask.createSocket();
                    if (socket != null) {
                        ProxySessionHandler sessionHandler = chromeClient.sessionHandler;
                        int localPort = proxyTask.getLocalPort();
                        sessionHandler.group.bean.put(localPort, socket);
                        chromeClient.handled = true;
                    }
                    chromeClient.notifyTitle();
                    return;
                }
            case 7:
                {
                    ChoiceEntry entry = (ChoiceEntry) this.first;
                    ChoiceState state = (ChoiceState) this.second;
                    ChoiceItem item = (ChoiceItem) this.third;
                    state.setList(entry.items, entry.selection,
                            item);
                    return;
                }
            case 8:
                {
                    ChoiceLoader loader = (ChoiceLoader) this.first;
                    QueueSource queueSource = (QueueSource) this.second;
                    ChoiceHolder readingHolder = (ChoiceHolder) this.third;
                    EventDispatcher dispatcher = loader.dispatcher;
                    ItemList items = queueSource.getItems();
                    QueueTracker queueTracker = dispatcher.queueTracker;
                    ReadableSource readableSource = dispatcher.source;
                    queueTracker.queue = ImmutableItems.copyOf(items);
                    if (!items.isEmpty()) {
                        queueTracker.playing = (ChoiceHolder) items.get(0);
                        queueTracker.reading = readingHolder;
                    }
                    if ((ChoiceHolder) queueTracker.current == null) {
                        queueTracker.current = QueueTracker.findCurrent(readableSource,
                                (ImmutableItems) queueTracker.queue,
                                (ChoiceHolder) queueTracker.playing,
                                (ChoiceExtra) queueTracker.extra);
                    }
                    queueTracker.updateContent(((ReadableSourceImpl) readableSource)
                            .getContent());
                    return;
                }
            case 9:
                {
                    ChoiceRequest choiceRequest = (ChoiceRequest) this.first;
                    ChoiceSession choiceSession = (ChoiceSession) this.second;
                    ChoiceDialog choiceDialog = (ChoiceDialog) this.third;
                    ChoiceConfig config = choiceRequest.config;
                    int dialogCode = VorbisConstants.dialogCode;
                    EventDispatcher dispatcher = config.owner.holder;
                    ChoiceEvent event = dispatcher.displayContent();
                    dispatcher.clearChoiceState(event, 1009,
                            new ChoiceRunnable(event, choiceSession,
                            choiceDialog, 0));
                    return;
                }
            default:
                {
                    ChoiceRequest choiceRequest = (ChoiceRequest) this.first;
                    ChoiceSession choiceSession = (ChoiceSession) this.second;
                    ChoiceDialog choiceDialog = (ChoiceDialog) this.third;
                    ChoiceConfig config = choiceRequest.config;
                    int dialogCode = VorbisConstants.dialogCode;
                    EventDispatcher dispatcher = config.owner.holder;
                    ChoiceEvent event = dispatcher.displayContent();
                    dispatcher.clearChoiceState(event, 1017,
                            new ChoiceRunnable(event, choiceSession,
                            choiceDialog, 1));
                    return;
                }
        }
    }
}
