/*
 * Shows a paged list whose request URL carries an offset placeholder. A refresh resets the offset
 * to 0 and sends the first request to MovieResultCallback, and each load-more raises the offset by
 * 30 and sends its request to MovieLoadMoreCallback. The shown list, the last loaded page and the
 * offset are private, and the callbacks and listeners read and write them through the static
 * accessors. The adapter must be built on the same list object as listmap, because load-more
 * appends to listmap and notifies only the inserted range.
 */
package com.lornerex.movie.fragment;

import android.os.Bundle;
import android.support.v4.media.TextHelpers;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentMovieBinding;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import model.RequestParams;

/**
 * 分页显示列表数据的界面
 */
public class MovieFragment extends BaseFragment<FragmentMovieBinding> {

    /**
     * 数据的链接地址，其中的页参数会被替换
     */
    private String url;

    /**
     * 需要显示的数据列表
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * 最近一次加载的更多数据
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    /**
     * 分页的偏移参数
     */
    private int ye = 0;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity activity) {
        // 设置列表的缓存数量
        binding.rv.setItemViewCacheSize(9999);

        if (getArguments() != null) {
            // 获取传递进入的链接地址
            url = getArguments().getString(u62bu64au63au647.xorStrings("", ""));
        }
        binding.srl.setOnRefreshListener(new MovieFragmentListener(this, binding));
        binding.srl.setOnLoadMoreListener(new MovieFragmentListener(this, binding));
        // Triggers the refresh listener at once, so the first page is requested as soon as the
        // view is set up.
        binding.srl.autoRefresh(0);
    }

    /**
     * 刷新获取第一页的数据
     */
    private void refreshFirstPage(FragmentMovieBinding binding, RefreshLayout refreshEvent) {
        ye = 0;
        RequestParams par = new RequestParams();
        // Every occurrence of the placeholder from xorStrings in the URL is replaced by the
        // offset, here 0.
        par.url = this.url.replace(u62bu64au63au647.xorStrings("", ""), String.valueOf(ye));
        TextHelpers.buildRequest(par, u62bu64au63au647.xorStrings("", "")).
                enqueue(new MovieResultCallback(this, binding));
    }

    /**
     * 加载更多数据
     */
    private void loadMore(FragmentMovieBinding binding, RefreshLayout refreshEvent) {
        // Offsets step by 30, giving 0, 30, 60 and so on, and MovieLoadMoreCallback subtracts 30
        // again on failure so that a retry asks for the same offset.
        ye += 30;
        RequestParams par = new RequestParams();
        par.url = this.url.replace(u62bu64au63au647.xorStrings("", ""), String.valueOf(ye));
        TextHelpers.buildRequest(par, u62bu64au63au647.xorStrings("", "")).
                enqueue(new MovieLoadMoreCallback(this, binding));
    }

    public static void loadMore(MovieFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshEvent) {
        fragment.loadMore(binding, refreshEvent);
    }

    public static ArrayList getMoreListmap(MovieFragment fragment) {
        return fragment.morelistmap;
    }

    public static void setListmap(MovieFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    public static void refreshFirstPage(MovieFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshEvent) {
        fragment.refreshFirstPage(binding, refreshEvent);
    }

    public static ArrayList getListmap(MovieFragment fragment) {
        return fragment.listmap;
    }

    public static void setMoreListmap(MovieFragment fragment, ArrayList morelistmap) {
        fragment.morelistmap = morelistmap;
    }

    public static int getYe(MovieFragment fragment) {
        return fragment.ye;
    }

    public static void setYe(MovieFragment fragment, int ye) {
        fragment.ye = ye;
    }
}
