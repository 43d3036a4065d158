/*
 * Handles a load-more response by parsing the HTML into one map per matched row and collecting
 * them in the fragment's morelistmap. It then appends that batch to listmap and tells the existing
 * adapter about only the inserted range. It works with GameSearchCallback: that class fills
 * listmap and installs the adapter, and this one extends both. A failed request only stops the
 * load-more indicator.
 */
package com.lornerex.fragment;

import com.lornerex.databinding.FragmentMovieBinding;
import com.bumptech.glide.u62bu64au63au647;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Load-more callback: parses the next page into a fresh batch, appends it to
 * the list and notifies the adapter only for the new range.
 */
public final class GameRefreshCallback extends network.RequestCallback {
    public final GameFragment fragment;
    public final FragmentMovieBinding binding;

    public GameRefreshCallback(GameFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onSuccess(Object htmlObj) {
        String html = (String) htmlObj;
        // The indicator is finished before parsing, so it stops even when the page has no body or
        // parsing throws.
        binding.getRoot().finishLoadMore(true);
        try {
            // Cleared on every call so the batch holds only this page's rows; the insert range
            // below depends on that.
            GameFragment.getMorelistmap(fragment).clear();
            HtmlDom.Element body = AppUtils.parseHtml(html)
                    .select(u62bu64au63au647.xorStrings("", "")).first();
            // With no matching element, a message is printed and both listmap and the adapter stay
            // as they were.
            if (body == null) {
                System.out.println(u62bu64au63au647.xorStrings("", ""));
                return;
            }
            ArrayList rows = body.select(u62bu64au63au647.xorStrings("", ""));
            for (int r = 0, n = rows.size(); r < n; r++) {
                HtmlDom.Element row = (HtmlDom.Element) rows.get(r);
                ArrayList imgs = row.select(u62bu64au63au647.xorStrings("", ""));
                String attrKey = u62bu64au63au647.xorStrings("", "");
                // first image that carries the attribute wins
                String imageUrl = "";
                // imageUrl stays empty when no image in the row has the attribute.
                for (int i = 0, n2 = imgs.size(); i < n2; i++) {
                    HtmlDom.Node img = (HtmlDom.Element) imgs.get(i);
                    if (img.hasAttr(attrKey)) {
                        imageUrl = img.attr(attrKey);
                        break;
                    }
                }
                ArrayList filters = row.select(u62bu64au63au647.xorStrings("", ""));
                StringBuilder categoryJoined = new StringBuilder();
                for (int i = 0, n3 = filters.size(); i < n3; i++) {
                    categoryJoined.append(((HtmlDom.Element) filters.get(i)).text())
                            .append(u62bu64au63au647.xorStrings("", ""));
                }
                if (categoryJoined.length() > 0) categoryJoined.setLength(categoryJoined.length() - 2);
                // If a row has no match, pageNode is null and the exception is caught below. That
                // ends the whole page before the addAll, so listmap gains nothing from it.
                HtmlDom.Element pageNode = row.select(u62bu64au63au647.xorStrings("", "")).first();
                String pageText = pageNode.text();
                String pageUrl = pageNode.attr(u62bu64au63au647.xorStrings("", ""));
                HashMap<String, Object> entry = new HashMap<>();
                entry.put(u62bu64au63au647.xorStrings("", ""), imageUrl);
                entry.put(u62bu64au63au647.xorStrings("", ""), pageText);
                entry.put(u62bu64au63au647.xorStrings("", ""), pageUrl);
                GameFragment.getMorelistmap(fragment).add(entry);
            }
            GameFragment.getListmap(fragment).addAll(GameFragment.getMorelistmap(fragment));
            // The start is the old size. For example, if listmap held 20 entries and the batch has
            // 10, listmap grows to 30, and the range starts at 30 - 10 = 20 with a count of 10.
            Objects.requireNonNull(binding.rv.getAdapter())
                    .notifyItemRangeInserted(GameFragment.getListmap(fragment).size() - GameFragment.getMorelistmap(fragment).size(), GameFragment.getMorelistmap(fragment).size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only the indicator is reset, reported as failed; the list and adapter are left alone.
        binding.getRoot().finishLoadMore(false);
    }
}
