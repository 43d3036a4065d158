/*
 * Parses responses for ShortVideoActivity in one of three ways, picked by the type given at
 * construction: 0, 1, or any other value. Each branch dismisses the shared loading dialog, checks
 * that the response contains an expected substring, cuts a section out with NetworkUtil.decode,
 * splits it into pieces and hands each piece to a new background thread. When the substring is
 * missing, or a step inside the try throws, the branch animates the activity's linear layout to
 * invisible and shows a short toast. onFailure only dismisses the dialog.
 */
package com.lornerex.activity.tools;

import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.databinding.ActivityShortVideoBinding;
import com.bumptech.glide.u62bu64au63au647;

import network.RequestCallback;
import url.UrlUtil;
import util.NetworkUtil;

public final class ShortVideoResultCallback extends RequestCallback {
    /**
     * Selects the branch in both onSuccess and onFailure; 0 and 1 have their own cases and every
     * other value takes the default.
     */
    public final int type;
    public final ShortVideoActivity activity;

    public ShortVideoResultCallback(ShortVideoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        switch (this.type){
            case 0:
                String result = (String) response;
                // Dismissed first so the dialog closes on every outcome of this branch.
                NetworkUtil.loadingDialog.dismiss();
                try {
                    if (result.contains(u62bu64au63au647.xorStrings("", ""))) {
                        // The marker both splits the decoded text and is put back in front of each
                        // piece, because split removes it.
                        String marker;
                        if (result.contains(u62bu64au63au647.xorStrings("", ""))) {
                            marker = u62bu64au63au647.xorStrings("", "");
                        } else {
                            marker = u62bu64au63au647.xorStrings("", "");
                        }
                        String decoded = NetworkUtil.decode(result, marker, "");
                        // split reads the marker as a regular expression; if it never matches, the
                        // array holds the whole decoded string as its one element.
                        String[] video = decoded.split(marker);
                        for (String source : video) {
                            // Each iteration overwrites the activity's stored URL, so after the
                            // loop only the last piece's value remains, while one thread is still
                            // started per piece.
                            ShortVideoActivity.setVideoUrl(activity, UrlUtil.clean(marker + source.replace(u62bu64au63au647.xorStrings("", ""), "")));
                            if (marker.equals(u62bu64au63au647.xorStrings("", ""))) {
                                // For this one marker the stored URL is replaced again, built from
                                // a second decode of the whole response instead of from the
                                // current piece.
                                ShortVideoActivity.setVideoUrl(activity, marker + NetworkUtil.decode(result, marker, u62bu64au63au647.xorStrings("", "")));
                            }
                            new Thread(new androidx.constraintlayout.helper.widget.TaskRunnable(10, this)).start();
                        }
                    } else {
                        // beginDelayedTransition has to run before the visibility change so that
                        // the change is animated.
                        TransitionManager.beginDelayedTransition(((ActivityShortVideoBinding)activity.binding).getRoot(), new AutoTransition());
                        ((ActivityShortVideoBinding)activity.binding).linear.setVisibility(View.INVISIBLE);
                        Toast.makeText(activity.context, u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception from decode, split or the URL handling ends in the same hidden
                    // layout as the missing-substring case, but with a different toast helper.
                    e.printStackTrace();
                    TransitionManager.beginDelayedTransition(((ActivityShortVideoBinding)activity.binding).getRoot(),
                            new AutoTransition());
                    ((ActivityShortVideoBinding)activity.binding).linear.setVisibility(View.INVISIBLE);
                    android.support.v4.media.TextHelpers.toast(activity.context,
                            Toast.LENGTH_SHORT, "", "");
                }
                break;
            case 1:
                String result1 = (String) response;
                NetworkUtil.loadingDialog.dismiss();
                try {

                    if (result1.contains(u62bu64au63au647.xorStrings("", ""))) {

                        // Unlike type 0, the delimiter used for splitting is separate from the
                        // prefix added to each piece afterwards.
                        String[] video = NetworkUtil.decode(result1, u62bu64au63au647.xorStrings("", ""), "").split(u62bu64au63au647.xorStrings("", ""));
                        for (String source : video) {
                            // Three substrings are stripped from each piece and a fixed prefix is
                            // added; the result is passed with this callback and the value 7 to
                            // its own thread.
                            String url = u62bu64au63au647.xorStrings("", "") + source.replace(u62bu64au63au647.xorStrings("", ""), "").replace(u62bu64au63au647.xorStrings("", ""), "").replace(u62bu64au63au647.xorStrings("", ""), "");
                            Thread thread = new Thread(new androidx.constraintlayout.motion.widget.ufeddu628u640u642_2(7, this, url));
                            thread.start();
                        }
                    } else {
                        TransitionManager.beginDelayedTransition(((ActivityShortVideoBinding)activity.binding).getRoot(), new AutoTransition());
                        ((ActivityShortVideoBinding)activity.binding).linear.setVisibility(View.INVISIBLE);
                        Toast.makeText(activity.context, u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    TransitionManager.beginDelayedTransition(((ActivityShortVideoBinding)activity.binding).getRoot(), new AutoTransition());
                    ((ActivityShortVideoBinding)activity.binding).linear.setVisibility(View.INVISIBLE);
                    android.support.v4.media.TextHelpers.toast(activity.context,
                            Toast.LENGTH_SHORT, "", "");
                }
                break;
            default:
                String result2 = (String) response;

                    NetworkUtil.loadingDialog.dismiss();
                    try {

                        if (result2.contains(u62bu64au63au647.xorStrings("", ""))) {

                            // Same check and split as type 1, but the pieces are not altered.
                            String[] video = NetworkUtil.decode(result2, u62bu64au63au647.xorStrings("", ""), "").split(u62bu64au63au647.xorStrings("", ""));
                            for (String source : video) {
                                // Each raw piece goes to a separate thread together with this
                                // callback and the value 8.
                                Thread thread = new Thread(new androidx.constraintlayout.motion.widget.ufeddu628u640u642_2(8, this, source));
                                thread.start();
                            }
                        } else {
                            TransitionManager.beginDelayedTransition(((ActivityShortVideoBinding)activity.binding).getRoot(), new AutoTransition());
                            ((ActivityShortVideoBinding)activity.binding).linear.setVisibility(View.INVISIBLE);
                            Toast.makeText(activity.context, u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        TransitionManager.beginDelayedTransition(((ActivityShortVideoBinding)activity.binding).getRoot(), new AutoTransition());
                        ((ActivityShortVideoBinding)activity.binding).linear.setVisibility(View.INVISIBLE);
                        android.support.v4.media.TextHelpers.toast(activity.context,
                                Toast.LENGTH_SHORT, "", "");
                    }

                break;
        }
    }

    @Override
    public void onFailure(final Exception e) {
        // Only the default type prints the stack trace; types 0 and 1 just dismiss the dialog and
        // leave the layout and toast untouched.
        switch (type){
            case 0:
                NetworkUtil.loadingDialog.dismiss();
                break;
            case 1:
                NetworkUtil.loadingDialog.dismiss();
                break;
            default:
                NetworkUtil.loadingDialog.dismiss();
                e.printStackTrace();
                break;
        }

    }
}
