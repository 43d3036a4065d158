/*
 * Lists a share folder's rows page by page. A refresh or load-more posts an AppListRunnable, and
 * refreshList or loadMoreList resets or advances page before calling load. load records the folder
 * and page it is waiting for and fetches the folder page; the answer goes through handleResult to
 * a POST for that page's rows, and bindList shows listItems. currentUrl and currentPage are the
 * shared state that isCurrentRequest checks answers against. page, listItems and adapter are read
 * and changed from static helpers rather than instance methods. Any error ends both pulls and
 * offers a retry dialog.
 */
package com.lornerex.fragment;

import static util.NetworkUtil.decode;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lornerex.activity.AppDetailsActivity;
import com.lornerex.activity.DialogClickDispatcher;
import com.lornerex.activity.ViewClickDispatcher;
import com.lornerex.adapter.AppListAdapter;
import com.lornerex.application.Application;
import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentAppListBinding;
import com.lornerex.utils.StringHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import model.RequestParams;

/**
 * A share site's folder as a paged list: the folder page is fetched (AppListCallback2, retried once
 * after a pause when the site asks for it), its list parameters are scraped from it and the rows are
 * asked for page by page (JsonResponseCallback kind 0); the motion dispatcher's kind 9 shows them.
 */
public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
    /**
     * The rows on screen. The adapter is built on this same list, so it is cleared and appended in
     * place, never replaced.
     */
    private final ArrayList<HashMap<String, Object>> listItems = new ArrayList<>();
    private String url;
    private String title;
    private boolean isVip;
    /**
     * One-based: a refresh sets it back to 1 and each load-more adds one before the request goes
     * out.
     */
    private int page = 1;
    /** The folder and page of the request whose answer is awaited; older answers are dropped. */
    private String currentUrl;
    private String currentPage;
    private AppListAdapter adapter;

    public AppListFragment() {
    }

    /**
     * Values go into the arguments bundle rather than fields, so onInitView gets them back after
     * the fragment is recreated through the empty constructor.
     */
    public AppListFragment(String url, String title, boolean isVip) {
        Bundle args = new Bundle();
        args.putString(u62bu64au63au647.xorStrings("", ""), url);
        args.putString(u62bu64au63au647.xorStrings("", ""), title);
        args.putBoolean(u62bu64au63au647.xorStrings("", ""), isVip);
        setArguments(args);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, FragmentActivity context) {
        // Null when the fragment was built through the empty constructor; url, title and isVip
        // then keep their defaults of null, null and false.
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString(u62bu64au63au647.xorStrings("", ""));
            title = args.getString(u62bu64au63au647.xorStrings("", ""));
            isVip = args.getBoolean(u62bu64au63au647.xorStrings("", ""));
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        // A single AppListCallback takes both the refresh pull and the load-more pull.
        AppListCallback listener = new AppListCallback(this, binding);
        binding.srl.setOnRefreshListener(listener);
        binding.srl.setOnLoadMoreListener(listener);
        binding.ivRefreshTop.setOnClickListener(new ViewClickDispatcher(10, this));
    }

    @Override
    public void lazyLoad() {
        // Only the first showing starts a load; if rows are already present, coming back to the
        // page keeps them.
        if (listItems.isEmpty()) {
            binding.srl.autoRefresh();
        }
    }

    // ---- the pulls (AppListCallback, AppListRunnable)

    static void onPullRefresh(AppListFragment f, FragmentAppListBinding binding, RefreshLayout layout) {
        // Posting to the root view runs the AppListRunnable later on the main thread, not inside
        // the pull callback.
        binding.getRoot().post(new AppListRunnable(f, 0));
    }

    static void onPullLoadMore(AppListFragment f, FragmentAppListBinding binding, RefreshLayout layout) {
        binding.getRoot().post(new AppListRunnable(f, 1));
    }

    public static void refreshList(AppListFragment f) {
        // The rows are dropped and the adapter told before the new request, so the list empties at
        // once while the request runs.
        f.page = 1;
        f.listItems.clear();
        if (f.adapter != null) f.adapter.notifyDataSetChanged();
        load(f);
    }

    public static void loadMoreList(AppListFragment f) {
        // Advances before the request, so a load-more from page 1 asks for page 2.
        f.page++;
        load(f);
    }

    private static void load(AppListFragment f) {
        // Set before the request goes out, so the awaited pair is in place by the time any
        // callback compares against it.
        f.currentUrl = f.url;
        f.currentPage = String.valueOf(f.page);
        // The AppItem carries the url, the title, the page as text and the page as a number
        // through to the callback, so the answer can be matched to its request.
        processItem(0, new AppItem(f.url, f.title, f.url, null, null, f.currentPage, null, null, null, null, f.page), f, f.title);
    }

    /** Fetches the folder page; kind 0 is the first try, a higher kind a retry. */
    public static void processItem(int kind, AppItem item, AppListFragment f, String label) {
        RequestParams params = new RequestParams();
        params.url = item.url;
        // The device info from Application goes out as a header on every folder fetch, and again
        // on the rows request in handleResult.
        params.putHeader(u62bu64au63au647.xorStrings("", ""), Application.getDeviceInfo());
        params.build().enqueue(new AppListCallback2(kind, item, f, label));
    }

    public static boolean isCurrentRequest(AppListFragment f, String url, String page) {
        // Both fields must be set and equal. Before the first load both are null, so this returns
        // false.
        return f.currentUrl != null && f.currentUrl.equals(url) && f.currentPage != null && f.currentPage.equals(page);
    }

    /** The site answered with its wait page instead of the folder. */
    public static boolean shouldRetry(AppListFragment f, String page) {
        // A null page means no retry; otherwise the test is a plain substring match on the page
        // text.
        return page != null && page.contains(u62bu64au63au647.xorStrings("", ""));
    }

    public static FragmentAppListBinding bindingOf(AppListFragment f) {
        return f.binding;
    }

    /** Scrapes the list parameters from the folder page and asks for the current page of rows. */
    public static void handleResult(AppListFragment f, String html, String label) {
        // A null from the first decode counts as a failed load. It is reported on the main thread
        // and no rows request is sent.
        String s = decode(html, u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        if (s == null) {
            f.requireActivity().runOnUiThread(() -> showLoadError(f));
            return;
        }
        RequestParams params = new RequestParams();
        // The rows url is a fixed prefix, the folder url's host and a path taken from the same
        // decoded section, so the POST goes to the host the folder came from.
        params.url = (u62bu64au63au647.xorStrings("", "") + StringHelper.extractHost(f.url)) + decode(s, u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        params.putHeader(u62bu64au63au647.xorStrings("", ""), Application.getDeviceInfo());
        params.addParam(u62bu64au63au647.xorStrings("", ""), decode(s, u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "")));
        params.addParam(u62bu64au63au647.xorStrings("", ""), decode(s, u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "")));
        params.addParam(u62bu64au63au647.xorStrings("", ""), decode(s, u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "")));
        // The page number is the last form field, so the requests for different pages differ only
        // in this value.
        params.addParam(u62bu64au63au647.xorStrings("", ""), String.valueOf(f.page));
        // The dispatcher built with kind 9 goes to the callback together with this fragment and
        // binding, so the callback can start showing the rows once they are in.
        params.post().enqueue(new JsonResponseCallback(f,
                new androidx.constraintlayout.motion.widget.ufeddu628u640u642_2(9, f, f.binding), 0));
    }

    public static ArrayList<HashMap<String, Object>> getListItems(AppListFragment f) {
        return f.listItems;
    }

    /** Shows the rows (motion dispatcher kind 9, on the main thread) and ends the pull. */
    public static void bindList(AppListFragment f, FragmentAppListBinding binding) {
        // Everything here touches views and the adapter, so it runs on the main thread whatever
        // thread the callback came in on.
        f.requireActivity().runOnUiThread(() -> {
            // The adapter is created once, on the first result, and wraps listItems. Later results
            // only notify, since the adapter already reads the same list.
            if (f.adapter == null) {
                f.adapter = new AppListAdapter(f.url, f.listItems, f.isVip);
                f.adapter.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(14, f));
                binding.rv.setAdapter(f.adapter);
            } else {
                f.adapter.notifyDataSetChanged();
            }
            // Both pulls are finished, whichever one was running.
            binding.srl.finishRefresh(true);
            binding.srl.finishLoadMore(true);
        });
    }

    // ---- clicks

    /** A row opens the share page's details. */
    public static void onItemClick(AppListFragment f, View view, HashMap<String, Object> item, int position) {
        Intent intent = new Intent(f.requireActivity(), AppDetailsActivity.class);
        // The extras are the vip flag, a full share url built from the prefix, the host and the
        // row's path field, and the folder url.
        intent.putExtra(u62bu64au63au647.xorStrings("", ""), f.isVip);
        intent.putExtra(u62bu64au63au647.xorStrings("", ""), (u62bu64au63au647.xorStrings("", "") + StringHelper.extractHost(f.url)) + item.get(u62bu64au63au647.xorStrings("", "")));
        intent.putExtra(u62bu64au63au647.xorStrings("", ""), f.url);
        f.startActivity(intent);
    }

    /** The back-to-top button. */
    public static void onViewClick(AppListFragment f, View view) {
        f.binding.rv.scrollToPosition(0);
    }

    public static void onReloadClick(FragmentAppListBinding binding, View view) {
        binding.srl.autoRefresh();
    }

    public static void showLoadError(AppListFragment f) {
        // Both pulls end as failed, so the spinner stops before the dialog appears.
        f.binding.srl.finishRefresh(false);
        f.binding.srl.finishLoadMore(false);
        // One listener serves both buttons; onDialogChoice tells them apart by which.
        DialogClickDispatcher listener = new DialogClickDispatcher(8, f);
        new MaterialAlertDialogBuilder(f.requireActivity())
                .setMessage(u62bu64au63au647.xorStrings("", ""))
                .setPositiveButton(u62bu64au63au647.xorStrings("", ""), listener)
                .setNegativeButton(u62bu64au63au647.xorStrings("", ""), listener)
                .show();
    }

    /** The load-error dialog: positive tries again. */
    public static void onDialogChoice(AppListFragment f, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The negative button only dismisses; the list and page stay as they were.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            f.binding.srl.autoRefresh();
        }
    }
}
