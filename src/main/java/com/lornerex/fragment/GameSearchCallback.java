/*
 * Handles the response of a search or refresh request. It parses the HTML into one map per matched
 * row, rebuilds the fragment's listmap from those rows, and shows the list in a new three-column
 * staggered grid adapter. GameRefreshCallback later appends further pages to this same listmap
 * through the adapter set here. On failure, the refresh indicator stops and the shown list stays
 * as it is.
 */
package com.lornerex.fragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.adapter.GameSearchAdapter;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.FragmentMovieBinding;
import com.bumptech.glide.u62bu64au63au647;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parses the fetched page into game entries and shows them in a three-column grid.
 */
public final class GameSearchCallback extends network.RequestCallback {
    public final GameFragment fragment;
    public final FragmentMovieBinding binding;

    public GameSearchCallback(GameFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onSuccess(Object htmlObj) {
        String html = (String) htmlObj;
        // The refresh indicator is finished before parsing, so it stops even if the page cannot be
        // parsed.
        binding.srl.finishRefresh(true);
        try {
            HtmlDom.Element body = AppUtils.parseHtml(html)
                    .select(u62bu64au63au647.xorStrings("", "")).first();
            // No matching element means the message is printed and the current list and adapter
            // stay untouched.
            if (body == null) {
                System.out.println(u62bu64au63au647.xorStrings("", ""));
            } else {
                ArrayList rows = body.select(u62bu64au63au647.xorStrings("", ""));
                // listmap is cleared only once a body is found. If a row later throws, listmap
                // keeps just the rows parsed so far and no new adapter is set.
                GameFragment.getListmap(fragment).clear();
                for (int r = 0, n = rows.size(); r < n; r++) {
                    HtmlDom.Element row = (HtmlDom.Element) rows.get(r);
                    ArrayList imgs = row.select(u62bu64au63au647.xorStrings("", ""));
                    String attrKey = u62bu64au63au647.xorStrings("", "");
                    // first image that carries the attribute wins
                    String imageUrl = "";
                    // The first image that has the attribute supplies imageUrl; otherwise it stays
                    // empty.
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
                    // A row without this element gives a null pageNode, and the exception is
                    // caught below.
                    HtmlDom.Element pageNode = row.select(u62bu64au63au647.xorStrings("", "")).first();
                    String pageText = pageNode.text();
                    String pageUrl = pageNode.attr(u62bu64au63au647.xorStrings("", ""));
                    HashMap<String, Object> entry = new HashMap<>();
                    entry.put(u62bu64au63au647.xorStrings("", ""), imageUrl);
                    entry.put(u62bu64au63au647.xorStrings("", ""), pageText);
                    entry.put(u62bu64au63au647.xorStrings("", ""), pageUrl);
                    GameFragment.getListmap(fragment).add(entry);
                }
                // The transition starts before the layout manager and adapter change, so those
                // changes are animated.
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                // A new three-column vertical grid replaces any earlier layout manager on every
                // successful response.
                binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                // A fresh adapter wraps listmap each time. The load-more path then notifies this
                // same adapter of the rows it appends.
                BaseAdapter<HashMap<String, Object>> adapter = new GameSearchAdapter(GameFragment.getListmap(fragment));
                // Item clicks go through a dispatcher that receives this callback.
                adapter.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(17, this));
                binding.rv.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // The failure is printed and the indicator is stopped as failed; the list is left
        // unchanged.
        e.printStackTrace();
        binding.srl.finishRefresh(false);
    }
}
