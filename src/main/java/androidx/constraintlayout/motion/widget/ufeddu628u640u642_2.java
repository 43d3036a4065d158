/*
 * Runnable that performs one of several deferred actions, chosen by an integer kind, on a target
 * object with a payload; kinds 3 to 9 are handled and any other value does nothing. Kinds 3, 4, 5
 * and 9 forward to a static helper on the target's class. Kinds 6, 7 and 8 inspect a response
 * string and update a ShortVideoActivity reached through a ShortVideoResultCallback. Kinds 7 and 8
 * can post a further TaskRunnable to the UI thread once a video has been set.
 */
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

/**
 * The caller must pair each kind with matching target and payload types, because run casts them
 * without checking; a mismatch throws ClassCastException.
 */
public final class ufeddu628u640u642_2 implements Runnable {
    /**
     * Selects the branch in run; values outside 3 to 9 fall through the switch unhandled.
     */
    public final int kind;
    /**
     * Object acted on; its expected class depends on kind.
     */
    public final Object target;
    /**
     * Data passed to the action, a String for kinds 3 to 8 and a FragmentAppListBinding for kind
     * 9.
     */
    public final Object payload;

    public ufeddu628u640u642_2(int type, Object target, Object payload) {
        this.kind = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                BuyerWeifareActivity.showMessage((BuyerWeifareActivity) target, (String) payload);
                break;
            case 4:
                GameSearchActivity.onSearchResult((GameSearchActivity) target, (String) payload);
                break;
            case 5:
                RandomBeautiesActivity.onVideoResult((RandomBeautiesActivity) target, (String) payload);
                break;
            case 6: {
                // Kind 6 takes a ResponseCallback whose own target field must hold the
                // ShortVideoResultCallback.
                ResponseCallback callback = (ResponseCallback) target;
                String answer = (String) payload;
                ShortVideoResultCallback resultCallback = (ShortVideoResultCallback) callback.target;
                // The rest of this branch runs only when the answer contains the marker; otherwise
                // nothing visible changes. A null answer throws NullPointerException here.
                if (answer.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity $activity = resultCallback.activity;
                    // The delayed transition is started before the visibility change so that
                    // AutoTransition animates the linear layout appearing.
                    TransitionManager.beginDelayedTransition($activity.binding.getRoot(), new AutoTransition());
                    $activity.binding.linear.setVisibility(View.VISIBLE);
                    Toast.makeText($activity.context, u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
                    $activity.binding.videoview.setUrl(ShortVideoActivity.videoUrlOf($activity));
                    $activity.binding.videoview.start();
                    // Both buttons share the same callback; the second constructor argument (0 or
                    // 1) tells the listener which button was pressed.
                    $activity.binding.button1.setOnClickListener(new ParsedLinkClickListener(callback, 0));
                    $activity.binding.button2.setOnClickListener(new ParsedLinkClickListener(callback, 1));
                }
                break;
            }
            case 7: {
                ShortVideoResultCallback resultCallback = (ShortVideoResultCallback) target;
                String answer = (String) payload;
                ShortVideoActivity $activity = resultCallback.activity;
                // An answer matching any one of three markers sets the avatar, and the cover is
                // set only when a fourth marker is also present.
                if (answer.contains(u62bu64au63au647.xorStrings("", ""))
                        || answer.contains(u62bu64au63au647.xorStrings("", ""))
                        || answer.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity.setAvatar($activity, answer);
                    if (answer.contains(u62bu64au63au647.xorStrings("", ""))) {
                        ShortVideoActivity.setCover($activity, answer);
                    }
                }

                if (answer.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity.setMp3($activity, answer);
                }

                // Follow-up task 11 is posted only after setVideo, so it can rely on the video
                // already being set.
                if (answer.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity.setVideo($activity, answer);
                    ((Activity) $activity.context).runOnUiThread(
                            new androidx.constraintlayout.helper.widget.TaskRunnable(11, resultCallback));
                }
                break;
            }
            case 8: {
                ShortVideoResultCallback resultCallback = (ShortVideoResultCallback) target;
                String answer = (String) payload;
                ShortVideoActivity $activity = resultCallback.activity;
                // The answer is stripped of three substrings and then given a prefix before any
                // checks, so every test and setter below sees this rewritten result rather than
                // the raw answer.
                String result = u62bu64au63au647.xorStrings("", "")
                        + answer.replace(u62bu64au63au647.xorStrings("", ""), "")
                        .replace(u62bu64au63au647.xorStrings("", ""), "")
                        .replace(u62bu64au63au647.xorStrings("", ""), "");

                if (result.contains(u62bu64au63au647.xorStrings("", ""))
                        || result.contains(u62bu64au63au647.xorStrings("", ""))
                        || result.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity.setAvatar($activity, result);
                    if (result.contains(u62bu64au63au647.xorStrings("", ""))) {
                        ShortVideoActivity.setCover($activity, result);
                    }
                }

                // Unlike kind 7, this branch sets the video and posts task 12 before setMp3 runs,
                // so the posted task may run before the mp3 is set when run is called off the UI
                // thread.
                if (result.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity.setVideo($activity, result);
                    ((Activity) $activity.context).runOnUiThread(
                            new androidx.constraintlayout.helper.widget.TaskRunnable(12, resultCallback));
                }

                if (result.contains(u62bu64au63au647.xorStrings("", ""))) {
                    ShortVideoActivity.setMp3($activity, result);
                }
                break;
            }
            case 9:
                // Kind 9 hands the fragment its view binding so that bindList can populate the
                // list.
                AppListFragment.bindList((AppListFragment) target, (FragmentAppListBinding) payload);
                break;
        }
    }
}
