// Stand-in for zhpan's BannerViewPager (com.zhpan.bannerview, not served by the registry): the members the app
// calls, over a ViewPager2 that shows one page per item through the BaseBannerAdapter.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private Lifecycle lifecycle;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        // The lifecycle is only stored and never observed, whereas the library's BannerViewPager
        // registers with it to stop and resume auto-play.
        this.lifecycle = lifecycle;
        return this;
    }

    /** Shows the items: hands them to the adapter and the adapter to the pager. */
    public void create(List<T> data) {
        adapter.setData(data);
        viewPager.setAdapter(adapter);
    }
}
