/*
 * Binds each AppListBean to an ItemAppListBinding row with a single view type, 0. Each row shows
 * the name, the creation time as relative text, an optional size, one status label, a VIP badge
 * and an icon loaded through Glide. A tap on the button opens the details activity,
 * BrowserActivity, or an Intent on the parsed URL, chosen from the item's url and browserType.
 */
package com.lornerex.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppDetailsActivity2;
import com.lornerex.activity.AppStatusUtils;
import com.lornerex.activity.BrowserActivity;
import com.lornerex.base.BaseAdapter;
import com.lornerex.bean.AppListBean;
import com.lornerex.databinding.ItemAppListBinding;
import com.lornerex.utils.DateFormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;

public class AppListAdapter2 extends BaseAdapter<AppListBean> {

    public AppListAdapter2(ArrayList<AppListBean> list){
        super(list);
    }

    @Override
    public int getItemViewType(int position, AppListBean itemData){
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType){
        return ItemAppListBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, AppListBean itemData, int position, int viewType, ArrayList<AppListBean> list){
        ItemAppListBinding ib = (ItemAppListBinding) binding;

        ib.name.setText(list.get(position).getName());
        String timeString = DateFormatUtils.toRelativeTime(String.valueOf(list.get(position).getCreateTime()));
        ib.content.setText(timeString);

        String sizeString = list.get(position).getSize();
        // A size is shown only when it is non-null, not blank after trimming, and equal to neither
        // of two fixed strings, the first compared ignoring case. For example, " 12 MB " shows as
        // "12 MB", while null or "   " empties the text and sets GONE so the view takes no space.
        boolean sizeValid = sizeString != null
                && !sizeString.trim().isEmpty()
                && !u62bu64au63au647.xorStrings("", "").equalsIgnoreCase(sizeString.trim())
                && !u62bu64au63au647.xorStrings("", "").equals(sizeString.trim());
        ib.size.setText(sizeValid ? sizeString.trim() : "");
        ib.size.setVisibility(sizeValid ? View.VISIBLE : View.GONE);

        // showTop wins over top, and top wins over recency. Each Boolean is null-checked first,
        // because unboxing a null Boolean would throw NullPointerException.
        if (list.get(position).getShowTop() != null && list.get(position).getShowTop()) {
            ib.st.setVisibility(View.VISIBLE);
            ib.st.setText(u62bu64au63au647.xorStrings("", ""));
            ib.st.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
        } else {
            if (list.get(position).getTop() != null && list.get(position).getTop()) {
                ib.st.setVisibility(View.VISIBLE);
                ib.st.setText(u62bu64au63au647.xorStrings("", ""));
                ib.st.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            } else {
                // When neither flag is set, the label shows only if isRecent holds for the
                // creation time; otherwise its text is emptied and the view is set to GONE.
                ib.st.setText(DateFormatUtils.isRecent(list.get(position).getCreateTime())
                        ? u62bu64au63au647.xorStrings("", "") : "");
                ib.st.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
                ib.st.setVisibility(DateFormatUtils.isRecent(list.get(position).getCreateTime())
                        ? View.VISIBLE : View.GONE);
            }
        }

        // The badge card is opaque red (0xFFF44336) for VIP items and opaque green (0xFF4CAF50)
        // for the rest.
        if (list.get(position).getVip() != null && list.get(position).getVip()) {
            ib.vipCard.setCardBackgroundColor(0xFFF44336);
            ib.vip.setText(u62bu64au63au647.xorStrings("", ""));
        } else {
            ib.vipCard.setCardBackgroundColor(0xFF4CAF50);
            ib.vip.setText(u62bu64au63au647.xorStrings("", ""));
        }

        // The icon request is centre-cropped with IMMEDIATE priority and passed through
        // AppStatusUtils.applyFlag with true; the builder that call returns loads into imageview1.
        AppStatusUtils.applyFlag(true, Glide.with(context)
                .load(list.get(position).getIcon())
                .centerCrop()
                .priority(Priority.IMMEDIATE))
                .into(ib.imageview1);


        ib.materialbutton1.setOnClickListener(v -> {
            // Only items missing browserType or url are tested for a blank URL, and a null url
            // counts as blank. With browserType null and a non-blank url, control falls through:
            // Boolean.FALSE.equals(null) is false, so the last line opens the URL.
            if (list.get(position).getBrowserType() == null || list.get(position).getUrl() == null) {
                String url = list.get(position).getUrl();
                // a missing or blank URL opens the details page instead
                int n = url == null ? 0 : url.length(), i = 0;
                boolean blank = true;
                // The loop walks by code points, so a surrogate pair is stepped over as one unit.
                // For " \t", n = 2, both characters are whitespace, and blank stays true.
                while (i < n) { int cp = url.codePointAt(i); if (!Character.isWhitespace(cp)) { blank = false; break; } i += Character.charCount(cp); }
                if (blank) {
                    Intent intent = new Intent(context, AppDetailsActivity2.class);
                    intent.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(list.get(position).getId()));
                    intent.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(list.get(position).getSortId()));
                    context.startActivity(intent);
                    return;
                }
            }
            if (Boolean.FALSE.equals(list.get(position).getBrowserType())) {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra(u62bu64au63au647.xorStrings("", ""), list.get(position).getUrl());
                context.startActivity(intent);
                return;
            }
            context.startActivity(new Intent(u62bu64au63au647.xorStrings("", ""), Uri.parse(list.get(position).getUrl())));
        });
    }
}
