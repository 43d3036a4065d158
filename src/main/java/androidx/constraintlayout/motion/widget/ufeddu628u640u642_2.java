package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.activity.tools.BuyerWeifareActivity;
import com.lornerex.activity.tools.GameSearchActivity;
import com.lornerex.activity.tools.RandomBeautiesActivity;
import com.lornerex.activity.tools.ShortVideoActivity;
import com.lornerex.activity.tools.ShortVideoResultCallback;
import com.lornerex.activity.tools.ResponseCallback;
import com.lornerex.activity.tools.ParsedLinkClickListener;
import com.lornerex.databinding.FragmentAppListBinding;
import com.lornerex.fragment.AppListFragment;
import com.bumptech.glide.u62bu64au63au647;

public final class ufeddu628u640u642_2 implements Runnable {
    public final int ﺵﺱﻭع;
    public final Object ثيغه;
    public final Object ﺙلﺩج;

    public ufeddu628u640u642_2(int type, Object target, Object payload) {
        this.ﺵﺱﻭع = type;
        this.ثيغه = target;
        this.ﺙلﺩج = payload;
    }

    @Override
    public void run() {
        int type = ﺵﺱﻭع;
        switch (type) {
            case 3:
                BuyerWeifareActivity.showMessage((BuyerWeifareActivity) ثيغه, (String) ﺙلﺩج);
                break;
            case 4:
                GameSearchActivity.onSearchResult((GameSearchActivity) ثيغه, (String) ﺙلﺩج);
                break;
            case 5:
                RandomBeautiesActivity.onVideoResult((RandomBeautiesActivity) ثيغه, (String) ﺙلﺩج);
                break;
            case 6: {
                ResponseCallback callback = (ResponseCallback) ثيغه;
                String payload3 = (String) ﺙلﺩج;
                ShortVideoResultCallback act3 = (ShortVideoResultCallback) callback.target;
                if (payload3.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity $activity = act3.activity;
                    TransitionManager.beginDelayedTransition($activity.binding.getRoot(), new AutoTransition());
                    $activity.binding.linear.setVisibility(View.VISIBLE);
                    Toast.makeText($activity.context, u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
                    $activity.binding.videoview.setUrl(ShortVideoActivity.videoUrlOf($activity));
                    $activity.binding.videoview.start();
                    $activity.binding.button1.setOnClickListener(new ParsedLinkClickListener(callback, 0));
                    $activity.binding.button2.setOnClickListener(new ParsedLinkClickListener(callback, 1));
                }
                break;
            }
            case 7: {
                ShortVideoResultCallback act62 = (ShortVideoResultCallback) ثيغه;
                String payload6 = (String) ﺙلﺩج;
                ShortVideoActivity $activity0 = act62.activity;
                if (payload6.contains(u62bu64au63au647.xorStrings("", ""))
                        || payload6.contains(u62bu64au63au647.xorStrings("", ""))
                        || payload6.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity.setAvatar($activity0, payload6);
                    if (payload6.contains(u62bu64au63au647.xorStrings("", ""))) {
                        ShortVideoActivity.setCover($activity0, payload6);
                    }
                }

                if (payload6.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity.setMp3($activity0, payload6);
                }

                if (payload6.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity.setVideo($activity0, payload6);
                    ((Activity) $activity0.context).runOnUiThread(
                            new androidx.constraintlayout.helper.widget.ufeddu628u640u642_2(11, act62));
                }
                break;
            }
            case 8: {
                ShortVideoResultCallback act81 = (ShortVideoResultCallback) ثيغه;
                String payload8 = (String) ﺙلﺩج;
                ShortVideoActivity $activity1 = act81.activity;
                String result = u62bu64au63au647.xorStrings("", "")
                        + payload8.replace(u62bu64au63au647.xorStrings("", ""), "")
                        .replace(u62bu64au63au647.xorStrings("", ""), "")
                        .replace(u62bu64au63au647.xorStrings("", ""), "");

                if (result.contains(u62bu64au63au647.xorStrings("", ""))
                        || result.contains(u62bu64au63au647.xorStrings("", ""))
                        || result.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity.setAvatar($activity1, result);
                    if (result.contains(u62bu64au63au647.xorStrings("", ""))) {
                        ShortVideoActivity.setCover($activity1, result);
                    }
                }

                if (result.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity.setVideo($activity1, result);
                    ((Activity) $activity1.context).runOnUiThread(
                            new androidx.constraintlayout.helper.widget.ufeddu628u640u642_2(12, act81));
                }

                if (result.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity.setMp3($activity1, result);
                }
                break;
            }
            case 9:
                AppListFragment.bindList((AppListFragment) ثيغه, (FragmentAppListBinding) ﺙلﺩج);
                break;
        }
    }
}
