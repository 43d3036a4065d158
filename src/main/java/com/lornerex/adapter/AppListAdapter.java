/*
 * Binds a list of app entries stored as maps to ItemAppListBinding rows. Each row has name, size,
 * content or date text, a status label, a VIP badge and an icon. onBindView reads fields through
 * TextHelpers.mapText and decides label visibility from marker strings, the item's date and a
 * per-item flag. It also sets a click handler on materialbutton1. The handler builds dom from the
 * host of str, then opens AppDetailsActivity, BrowserActivity or an intent with an action and URI
 * from the item, depending on the item's fields.
 */
package com.lornerex.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.media.TextHelpers;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppDetailsActivity;
import com.lornerex.activity.AppStatusUtils;
import com.lornerex.activity.BrowserActivity;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemAppListBinding;
import com.lornerex.utils.DateUtils;
import com.lornerex.utils.StringHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.u62bu64au63au647;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import util.NetworkUtil;

public class AppListAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Adapter-wide flag that sets the badge color and text for every row and is passed on to the
     * detail screen; a null value throws when unboxed.
     */
    Boolean isVip;
    /**
     * str is the string given at construction; dom is rebuilt on each click from a prefix plus the
     * host extracted from str.
     */
    String str="",dom="";


    public AppListAdapter(String str, ArrayList<HashMap<String, Object>> data,Boolean isVip) {
        super(data);
        this.str = str;
        this.isVip = isVip;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppListBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int pos, ArrayList<HashMap<String, Object>> data) {
        ItemAppListBinding binding = (ItemAppListBinding) viewBinding;

        String html,size,content,img;
        // The name is decoded only when it contains one of two markers; otherwise the raw text is
        // shown.
        html = TextHelpers.mapText("", "",data.get(position));
        if (html.contains(u62bu64au63au647.xorStrings("", ""))) {
            html = NetworkUtil.decode(TextHelpers.mapText("", "",data.get(position)), "",u62bu64au63au647.xorStrings("", ""));
        } else if (html.contains(u62bu64au63au647.xorStrings("", ""))) {
            html = NetworkUtil.decode(TextHelpers.mapText("", "",data.get(position)), "",u62bu64au63au647.xorStrings("", ""));
        }

        size = TextHelpers.mapText("", "",data.get(position));
        content = TextHelpers.mapText("", "",data.get(position));


        binding.name.setText(html);
        // The size view is hidden when the size equals a given value, and shown with the text
        // otherwise.
        if (!size.equals(u62bu64au63au647.xorStrings("", ""))) {
            binding.size.setVisibility(View.VISIBLE);
            binding.size.setText(size);
        } else {
            binding.size.setVisibility(View.GONE);
        }
        if (!content.equals(u62bu64au63au647.xorStrings("", ""))) {
            binding.content.setText(content);
        } else {
            binding.content.setText("");
        }


        // Content holding either marker gets a fixed label. Otherwise the content is parsed as a
        // date, and the label shows only when that date is today.
        if (content.contains(u62bu64au63au647.xorStrings("", ""))||content.contains(u62bu64au63au647.xorStrings("", ""))) {

            binding.st.setVisibility(View.VISIBLE);
            binding.st.setLabelText(u62bu64au63au647.xorStrings("", ""));

        }           else{

            SimpleDateFormat sdf = DateUtils.DATE_FORMAT;
            boolean isToday = false;

            try {
                // Empty content skips parsing, leaving isToday false and the label hidden; a
                // ParseException has the same result.
                Date newsDate = !content.isEmpty() ? sdf.parse(content) : null; // 解析日期字符串为 Date 对象
                if (newsDate != null) {
                    Calendar newsCal = Calendar.getInstance();
                    newsCal.setTime(newsDate); // 使用 newsDate 设置 newsCal

                    Calendar nowCal = Calendar.getInstance(); // 当前时间
                    // Year and day of year are compared in the default time zone. So 23:59 and
                    // 00:01 on the next day differ, while any two times on one calendar day match.
                    isToday = newsCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) &&
                            newsCal.get(Calendar.DAY_OF_YEAR) == nowCal.get(Calendar.DAY_OF_YEAR);
                }
            } catch (ParseException e) {
                // 无法解析的日期不显示标记
            }

            binding.st.setVisibility(isToday ? View.VISIBLE : View.GONE);

        }
        // The label color is set on every row, even when the label is hidden.
        binding.st.setLabelColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));


        // Both branches make the badge visible; only the color (red for VIP, green otherwise) and
        // the text differ.
        if (isVip){
            binding.vipCard.setVisibility(View.VISIBLE);
            binding.vipCard.setCardBackgroundColor(0xFFF44336);
            binding.vip.setText(u62bu64au63au647.xorStrings("", ""));
        }else {
            binding.vipCard.setVisibility(View.VISIBLE);
            binding.vipCard.setCardBackgroundColor(0xFF4CAF50);
            binding.vip.setText(u62bu64au63au647.xorStrings("", ""));
        }

        // A per-item flag overrides size and label. It is parsed with Boolean.parseBoolean, so
        // only "true" in any letter case counts, and a missing value becomes "null", which is
        // false. When set, the size is hidden and the label is forced visible with its own text
        // and color.
        if (!TextHelpers.mapText("", "",data.get(position)).equals(u62bu64au63au647.xorStrings("", ""))){

            String vip = String.valueOf(data.get(position).get(u62bu64au63au647.xorStrings("", "")));
            boolean itemVip = Boolean.parseBoolean(vip);

            if (itemVip){
                binding.size.setVisibility(View.GONE);
                binding.st.setVisibility(View.VISIBLE);
                binding.st.setLabelText(u62bu64au63au647.xorStrings("", ""));
                binding.st.setLabelColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            }

        }


        img = TextHelpers.mapText("", "",data.get(position));
        // A non-empty image path that lacks the marker and isn't a given value gets a prefix;
        // otherwise the field is read again unchanged.
        if (!img.contains(u62bu64au63au647.xorStrings("", ""))
                && !u62bu64au63au647.xorStrings("", "").equals(img) && !img.isEmpty()) {
            img = u62bu64au63au647.xorStrings("", "").concat(img);
        }else{
            img=TextHelpers.mapText("", "",data.get(position));
        }
        // AppStatusUtils.applyFlag wraps the request before loading, and IMMEDIATE priority asks
        // Glide to load this icon ahead of normal-priority requests.
        AppStatusUtils.applyFlag(true, Glide.with(context).load(img).centerCrop().priority(Priority.IMMEDIATE)).into(binding.imageview1);


//          进入其他App页面
        binding.materialbutton1.setOnClickListener(v -> {


            // Both branches prefix the host of str, and the prefix is chosen by whether str
            // contains a marker.
            if (str.contains(u62bu64au63au647.xorStrings("", ""))
            ) {
                dom = u62bu64au63au647.xorStrings("", "")+StringHelper.extractHost(str);
            } else
                dom = u62bu64au63au647.xorStrings("", "")+StringHelper.extractHost(str);


                // When a given item key is missing or null, a boolean field chooses between a
                // direct intent and BrowserActivity. Otherwise AppDetailsActivity opens with the
                // row's details.
                if (data.get(position).get(u62bu64au63au647.xorStrings("", ""))==null) {

                    String idata = String.valueOf(data.get(position).get(u62bu64au63au647.xorStrings("", "")));
                    boolean isHiden= Boolean.parseBoolean(idata);
                    if (isHiden){
                        Intent t;
                        // If no activity handles this action and URI, startActivity throws
                        // ActivityNotFoundException.
                        t = new Intent(u62bu64au63au647.xorStrings("", ""), Uri.parse(String.valueOf(item.get(u62bu64au63au647.xorStrings("", "")))));
                        context.startActivity(t);
                    }else {
                        Intent intent = new Intent(context, BrowserActivity.class);
                        String uriUrl = u62bu64au63au647.xorStrings("", "");
                        // The row's map and the key in uriUrl go to TextHelpers.putMapExtra to
                        // fill the intent.
                        TextHelpers.putMapExtra("", "", data.get(position), intent, uriUrl);
                        context.startActivity(intent);
                    }


                }else {
                    Intent intent = new Intent(context, AppDetailsActivity.class);
                    intent.putExtra(u62bu64au63au647.xorStrings("", ""), isVip);
                    // content and size are the values captured when this row was bound, not
                    // re-read at click time.
                    intent.putExtra(u62bu64au63au647.xorStrings("", ""),content);
                    intent.putExtra(u62bu64au63au647.xorStrings("", ""),size);
                    intent.putExtra(u62bu64au63au647.xorStrings("", ""),u62bu64au63au647.xorStrings("", "")+item.get(u62bu64au63au647.xorStrings("", "")));
                    StringBuilder builder = new StringBuilder();
                    // This extra is dom passed through TextHelpers.appendWithHidden, followed by a
                    // field of the item.
                    TextHelpers.appendWithHidden(builder, dom, "", "");
                    intent.putExtra(u62bu64au63au647.xorStrings("", ""), builder.append(data.get(position).get(u62bu64au63au647.xorStrings("", ""))).toString());
                    intent.putExtra(u62bu64au63au647.xorStrings("", ""),str);
                    context.startActivity(intent);
                }


        });

    }


}
