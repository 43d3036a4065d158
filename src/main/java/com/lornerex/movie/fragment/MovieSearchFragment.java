/*
 * Shows paged search results for a keyword. The request URL is built from url, keyword and a page
 * number that starts at 1. A refresh resets the page and sends the request to
 * MovieRefreshCallback, while each load-more raises the page by one and sends its request to
 * MovieSearchResultCallback. The refresh layout's listeners reach the private paging methods and
 * state through the static accessors, and refresh lets callers start a new search.
 */
package com.lornerex.movie.fragment;

import android.os.Bundle;
import android.support.v4.media.TextHelpers;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentMovieBinding;
import com.lornerex.utils.InsetsPaddingCallback;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.internal.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import model.RequestParams;

/**
 * 搜索结果界面，分页显示搜索到的数据
 */
public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {

    /**
     * 数据的接口地址
     */
    private String url;

    /**
     * 需要搜索的关键字
     */
    private String keyword;

    /**
     * 需要显示的数据
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * 最近一次加载的更多数据
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    /**
     * 搜索数据的页参数
     */
    private int ye = 1;

    @Override
    public void lazyLoad() {

    }

    /**
     * 刷新并且搜索的关键字信息
     *
     * @param searchstring 搜索的关键字信息
     */
    public void refresh(String searchstring) {
        // Uses the fragment's binding, so it must only be called once the view is set up. The
        // keyword is stored before autoRefresh so that refreshFirstPage, when it runs, builds the
        // URL from it.
        this.keyword = searchstring;
        binding.srl.autoRefresh(0);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity activity) {
        // 设置列表的缓存数量
        binding.rv.setItemViewCacheSize(9999);

        if (getArguments() != null) {
            // 获取传递进入的链接地址
            url = getArguments().getString(u62bu64au63au647.xorStrings("", ""));
            // The keyword from the arguments stays in use only until refresh replaces it.
            keyword = getArguments().getString(u62bu64au63au647.xorStrings("", ""));
        }
        // Applies window insets to the list through InsetsPaddingCallback each time the insets are
        // dispatched.
        ViewUtils.doOnApplyWindowInsets(binding.rv, new InsetsPaddingCallback(15, binding.rv));

        binding.srl.setOnRefreshListener(new MovieSearchFragmentListener(this, binding));
        binding.srl.setOnLoadMoreListener(new MovieSearchFragmentListener(this, binding));
        // Starts the first search at once with the keyword from the arguments.
        binding.srl.autoRefresh(0);
    }

    public static ArrayList getMoreListmap(MovieSearchFragment fragment) {
        return fragment.morelistmap;
    }

    public static void setMoreListmap(MovieSearchFragment fragment, ArrayList morelistmap) {
        fragment.morelistmap = morelistmap;
    }

    public static int getYe(MovieSearchFragment fragment) {
        return fragment.ye;
    }

    public static void refreshFirstPage(MovieSearchFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshEvent) {
        fragment.refreshFirstPage(binding, refreshEvent);
    }

    public static ArrayList getListmap(MovieSearchFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(MovieSearchFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    /**
     * 刷新获取第一页数据
     */
    private void refreshFirstPage(FragmentMovieBinding binding, RefreshLayout refreshEvent) {
        // Pages here count from 1, unlike the offset used by MovieFragment.
        ye = 1;
        StringBuilder sb = new StringBuilder();
        TextHelpers.appendWithHidden(sb, url, "", "");
        TextHelpers.appendWithHidden(sb, keyword, "", "");
        // The URL is url and keyword, each appended through appendWithHidden, followed by the page
        // number.
        sb.append(ye);
        // This request is built by AppStatusUtils.buildParams rather than by passing a
        // RequestParams to TextHelpers.buildRequest.
        AppStatusUtils.buildParams(sb.toString(), null, null).
                enqueue(new MovieRefreshCallback(this, binding));
    }

    public static void setYe(MovieSearchFragment fragment, int ye) {
        fragment.ye = ye;
    }

    /**
     * 加载更多的数据
     */
    private void loadMore(FragmentMovieBinding binding, RefreshLayout refreshEvent) {
        // The first load-more asks for page 2 and the next for page 3.
        ye++;
        RequestParams par = new RequestParams();
        StringBuilder sb = new StringBuilder();
        TextHelpers.appendWithHidden(sb, url, "", "");
        TextHelpers.appendWithHidden(sb, keyword, "", "");
        sb.append(ye);
        par.url = sb.toString();
        TextHelpers.buildRequest(par, u62bu64au63au647.xorStrings("", "")).
                enqueue(new MovieSearchResultCallback(this, binding));
    }

    public static void loadMore(MovieSearchFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshEvent) {
        fragment.loadMore(binding, refreshEvent);
    }
}
