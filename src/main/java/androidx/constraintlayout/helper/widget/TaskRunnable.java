/*
 * Packs several unrelated jobs into one Runnable type. kind chooses the job, and target carries
 * the object the job works on, cast to the type that kind expects. Kinds 7 and 8 go straight to
 * static methods of their screens. Kind 10 sends a request whose ResponseCallback carries the
 * short-video flow on. Every other kind reloads the video view of the ShortVideoActivity and wires
 * its two buttons. If kind and target don't match, the cast throws ClassCastException.
 */
package androidx.constraintlayout.helper.widget;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.activity.tools.BuyerWeifareActivity;
import com.lornerex.activity.tools.CopyOrDownloadClickListener;
import com.lornerex.activity.tools.GameSearchActivity;
import com.lornerex.activity.tools.ResponseCallback;
import com.lornerex.activity.tools.ShortVideoActivity;
import com.lornerex.activity.tools.CopyOrSaveClickListener;
import com.lornerex.activity.tools.ShortVideoResultCallback;

import model.RequestParams;

/** A task that one of several screens hands to a thread or the main thread; {@code kind} picks the work. */
public final class TaskRunnable implements Runnable {
    /**
     * Set once in the constructor; run switches on it each time it runs.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                BuyerWeifareActivity.saveBitmap((BuyerWeifareActivity) target);
                break;
            case 8:
                GameSearchActivity.dispatchSetupAdapter((GameSearchActivity) target);
                break;
            case 10: {
                // The parsed link: fetch it; the answer shows the player (ResponseCallback's own kind).
                ShortVideoResultCallback callback = (ShortVideoResultCallback) target;
                // The request URL is read from the activity when the task runs. The answer goes to
                // a ResponseCallback of kind 6 that holds the same callback, so that step can
                // reach the activity again.
                new RequestParams(ShortVideoActivity.videoUrlOf(callback.activity), null, null).build()
                        .enqueue(new ResponseCallback(6, callback));
                break;
            }
            // Kind 11 and every kind not listed above end up here. This branch changes views, so
            // the task must run on the main thread.
            default: {
                // A video link was found in the answer: show and play it, with copy and download.
                ShortVideoResultCallback callback = (ShortVideoResultCallback) target;
                ShortVideoActivity activity = callback.activity;
                // The transition must start before the visibility change below, so that revealing
                // linear is animated.
                TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                activity.binding.linear.setVisibility(View.VISIBLE);
                // Releasing first makes the view drop whatever it was playing before it is given
                // the new URL and started.
                activity.binding.videoview.release();
                activity.binding.videoview.setUrl(ShortVideoActivity.videoOf(activity));
                activity.binding.videoview.start();
                // Kind 11 gives both buttons CopyOrDownloadClickListener; any other kind gives
                // them CopyOrSaveClickListener. Index 0 goes to button1 and index 1 to button2.
                if (kind == 11) {
                    activity.binding.button1.setOnClickListener(new CopyOrDownloadClickListener(callback, 0));
                    activity.binding.button2.setOnClickListener(new CopyOrDownloadClickListener(callback, 1));
                } else {
                    activity.binding.button1.setOnClickListener(new CopyOrSaveClickListener(callback, 0));
                    activity.binding.button2.setOnClickListener(new CopyOrSaveClickListener(callback, 1));
                }
            }
        }
    }
}
