/*
 * Turns a plain-text channel list response into the IPTV grid. On success it dismisses the shared
 * loading dialog and empties the activity's four collections. It then splits the body into lines,
 * builds one map per valid channel, and installs a two-column staggered grid with a new adapter
 * over those maps. Any exception during parsing or binding is only printed and is not reported to
 * the user.
 */
package com.lornerex.activity.tools;

import util.NetworkUtil;

import android.util.Log;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.adapter.IptvAdapter;
import com.lornerex.databinding.ActivityIptvBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import network.RequestCallback;

public final class IptvLoadCallback extends RequestCallback {
    public final IptvActivity activity;

    public IptvLoadCallback(IptvActivity iptvActivity) {
        this.activity = iptvActivity;
    }

    @Override
    public final void onFailure(java.lang.Exception exc) {
        // Dismissing first makes sure the dialog closes even though the error itself is only
        // printed.
        NetworkUtil.loadingDialog.dismiss();
        exc.printStackTrace();
    }

    @Override
    public final void onSuccess(java.lang.Object obj) {
        java.lang.String response = (java.lang.String) obj;
        IptvActivity iptvActivity = this.activity;
        NetworkUtil.loadingDialog.dismiss();
        try {
            // Clearing all four collections first means a reload replaces the previous channel
            // list instead of appending to it.
            IptvActivity.getCurrentItem(iptvActivity).clear();
            IptvActivity.getLines(iptvActivity).clear();
            IptvActivity.getItems(iptvActivity).clear();
            IptvActivity.getTempItems(iptvActivity).clear();
            // Splitting on newline leaves a carriage return at the end of each line of a CRLF
            // body, and the trim below removes it.
            IptvActivity.setLines(iptvActivity, new ArrayList(Arrays.asList(response.split("\n"))));
            // Each channel line is "name,url"; malformed lines are logged and skipped.
            for (int i = 0; i < IptvActivity.getLines(iptvActivity).size(); i++) {
                java.lang.String line = ((java.lang.String) IptvActivity.getLines(iptvActivity).get(i)).trim();
                // Blank lines and lines without the marker text are skipped silently, with no
                // warning logged.
                if (!line.isEmpty() && line.contains(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))) {
                    int indexOf = line.indexOf(',');
                    if (indexOf <= 0 || indexOf >= line.length() - 1) {
                        Log.w(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), com.bumptech.glide.u62bu64au63au647.xorStrings("", "") + line);
                    } else {
                        // Only the first comma splits the line, so any later commas stay inside
                        // the URL.
                        java.lang.String name = line.substring(0, indexOf).trim();
                        java.lang.String url = line.substring(indexOf + 1).trim();
                        if (url.contains(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))) {
                            // Each channel gets a new map because every map is stored in the items
                            // list; reusing one map would make every entry hold the last channel.
                            IptvActivity.setCurrentItem(iptvActivity, new HashMap());
                            IptvActivity.getCurrentItem(iptvActivity).put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), name);
                            IptvActivity.getCurrentItem(iptvActivity).put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), url);
                            IptvActivity.getItems(iptvActivity).add(IptvActivity.getCurrentItem(iptvActivity));
                        }
                    }
                }
            }
            // Copying into a new ArrayList gives the adapter a list separate from the one just
            // filled.
            IptvActivity.setItems(iptvActivity, new ArrayList(IptvActivity.getItems(iptvActivity)));
            TransitionManager.beginDelayedTransition(((ActivityIptvBinding) iptvActivity.binding).rv, new AutoTransition());
            ((ActivityIptvBinding) iptvActivity.binding).rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            IptvActivity.setAdapter(iptvActivity, new IptvAdapter(IptvActivity.getItems(iptvActivity)));
            IptvActivity.getAdapter(iptvActivity).setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(7, this));
            ((ActivityIptvBinding) iptvActivity.binding).rv.setAdapter(IptvActivity.getAdapter(iptvActivity));
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }
}
