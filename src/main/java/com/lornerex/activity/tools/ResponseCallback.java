/*
 * One callback class serves several screens: kind picks the branch, and target holds the object
 * that branch casts to, so the two must be passed as a matching pair. Kinds 0 to 5 first dismiss
 * the shared loading dialog and parse the response string into a map. They unwrap nested fields by
 * writing them back to JSON and parsing again into a typed map or list. The results go to the
 * owning activity's static methods and views, or for kind 0 into a Glide bitmap load. Any other
 * kind hands the raw response to a runnable run on the UI thread.
 */
package com.lornerex.activity.tools;

import util.NetworkUtil;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.u62bu64au63au647;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import json.GsonHelper;
import json.JsonParseException;
import network.RequestCallback;
import crossfade.CrossFadeConfig;

import java.util.ArrayList;
import java.util.HashMap;

public final class ResponseCallback extends RequestCallback {
    // Selects which screen's response this callback handles.
    public final int kind;
    /**
     * Runtime type must fit kind: BuyerWeifareActivity for 0, MusicNeteaseCallback for 1,
     * MusicNeteaseLoadCallback for 2, MusicQqLoadCallback for 3, NewsActivity for 4,
     * QqBindingActivity for 5 and ShortVideoResultCallback for any other value, or the cast in
     * onSuccess fails.
     */
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // No-op error handler; never called.
    private final void ignoreError(Exception e) {}

    @Override
    public final void onFailure(Exception e) {
        // Kinds 0 to 5 all dismiss the loading dialog, and only kind 4 skips the stack trace;
        // larger kinds do nothing here because the switch has no default.
        switch (kind) {
            case 0: {
                e.printStackTrace();
                NetworkUtil.loadingDialog.dismiss();
                break;
            }
            case 1: {
                e.printStackTrace();
                NetworkUtil.loadingDialog.dismiss();
                break;
            }
            case 2: {
                e.printStackTrace();
                NetworkUtil.loadingDialog.dismiss();
                break;
            }
            case 3: {
                e.printStackTrace();
                NetworkUtil.loadingDialog.dismiss();
                break;
            }
            case 4: {
                NetworkUtil.loadingDialog.dismiss();
                break;
            }
            case 5: {
                e.printStackTrace();
                NetworkUtil.loadingDialog.dismiss();
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast to String before the switch, so a non-string result throws before any
        // branch runs.
        final String response = (String) result;
        switch (kind) {
            case 0: {
                try {
                    // Dismissed inside the try but before parsing, so the dialog closes even if
                    // the response is malformed.
                    NetworkUtil.loadingDialog.dismiss();
                    HashMap<String, Object> map = new GsonHelper().fromJson(response,
                            new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    // The image URL is read straight from the top-level object, with no
                    // unwrapping, and cast to String.
                    String imageUrl = (String) (map.get(u62bu64au63au647.xorStrings("", "")));
                    // Loads the image as a Bitmap using the buyer activity's context; the decoded
                    // bitmap goes to a BitmapTarget built with this callback and selector 0.
                    RequestBuilder<Bitmap> builder = Glide.with(((BuyerWeifareActivity) target).context)
                            .asBitmap().load(imageUrl);
                    builder.into(new BitmapTarget(this, 0));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 1: {
                NetworkUtil.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> map = 
                    new GsonHelper().fromJson(response, 
                    new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    // The nested field is held as a plain Object, so a JSON round trip turns it
                    // into a typed map that showDetail can take.
                    HashMap<String, Object> inner = 
                    new GsonHelper().fromJson(new GsonHelper().toJson(map.get(u62bu64au63au647.xorStrings("", ""))), 
                    new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    // The activity is reached through the MusicNeteaseCallback that created this
                    // object, so the detail appears on the same screen as the song list.
                    MusicNeteaseActivity.showDetail(((MusicNeteaseCallback) target).activity, inner);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 2: {
                NetworkUtil.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> map = 
                    new GsonHelper().fromJson(response, 
                    new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    HashMap<String, Object> inner = 
                    new GsonHelper().fromJson(new GsonHelper().toJson(map.get(u62bu64au63au647.xorStrings("", ""))), 
                    new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    // Same parse as kind 1, but the activity comes from a
                    // MusicNeteaseLoadCallback.
                    MusicNeteaseActivity.showDetail(((MusicNeteaseLoadCallback) target).activity, inner);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 3: {
                NetworkUtil.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> map = 
                    new GsonHelper().fromJson(response, 
                    new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    HashMap<String, Object> inner = 
                    new GsonHelper().fromJson(new GsonHelper().toJson(map.get(u62bu64au63au647.xorStrings("", ""))), 
                    new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    // Same unwrapping, but the map goes to MusicQqActivity.showSong through its
                    // load callback.
                    MusicQqActivity.showSong(((MusicQqLoadCallback) target).activity, inner);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 4: {
                // This cast sits outside the try below, so only errors raised after it are logged
                // by that catch.
                NewsActivity activity = (NewsActivity) target;
                NetworkUtil.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> details = 
                    new GsonHelper().fromJson(response, 
                    new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    // The full response is stored first and then replaced by its unwrapped inner
                    // object, so every later getData call in this branch reads from the inner map.
                    NewsActivity.setData(activity, details);
                    HashMap<String, Object> inner = 
                    new GsonHelper().fromJson(new GsonHelper().toJson(NewsActivity.getData(activity).get(u62bu64au63au647.xorStrings("", ""))), 
                    new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    NewsActivity.setData(activity, inner);
                    // An image field of the inner map fills img, and the next call fills image the
                    // same way; both are center-cropped, loaded at IMMEDIATE priority and
                    // cross-faded in.
                    Glide.with(activity.context).load(NewsActivity.getData(activity).get(u62bu64au63au647.xorStrings("", "")))
                    .centerCrop().priority(Priority.IMMEDIATE)
                    .transition(DrawableTransitionOptions.with(new CrossFadeConfig(true)))
                    .into(activity.binding.img);
                    Glide.with(activity.context).load(NewsActivity.getData(activity).get(u62bu64au63au647.xorStrings("", "")))
                    .centerCrop().priority(Priority.IMMEDIATE)
                    .transition(DrawableTransitionOptions.with(new CrossFadeConfig(true)))
                    .into(activity.binding.image);
                    // Animates the text changes below across the whole screen.
                    TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                    // The body is a JSON array of strings; each item becomes a paragraph followed
                    // by a blank line, so items "A" and "B" give "A\n\nB\n\n".
                    ArrayList<String> lines = 
                    new GsonHelper().fromJson(new GsonHelper().toJson(NewsActivity.getData(activity).get(u62bu64au63au647.xorStrings("", ""))), 
                    new com.google.gson.reflect.TypeToken<ArrayList<String>>() {}.getType()
                    );
                    StringBuilder out = new StringBuilder();
                    for (String line : lines.toArray(new String[0])) {
                        out.append(line);
                        out.append("\n\n");
                    }
                    activity.binding.news.setText(out.toString());
                    // name gets a string built in code, not a field of the response.
                    activity.binding.name.setText(u62bu64au63au647.xorStrings("", ""));
                    // date and weiyu show fields of the inner map cast to CharSequence; a
                    // non-string value throws, and the catch logs it after the earlier views are
                    // already set.
                    activity.binding.date.setText((CharSequence) NewsActivity.getData(activity).get(u62bu64au63au647.xorStrings("", "")));
                    activity.binding.weiyu.setText((CharSequence) NewsActivity.getData(activity).get(u62bu64au63au647.xorStrings("", "")));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 5: {
                NetworkUtil.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> map = 
                    new GsonHelper().fromJson(response, 
                    new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    // Unwraps one level, then reads two string arrays from that inner object.
                    HashMap<String, Object> inner = 
                    new GsonHelper().fromJson(new GsonHelper().toJson(map.get(u62bu64au63au647.xorStrings("", ""))), 
                    new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    ArrayList<String> firstLines = 
                    new GsonHelper().fromJson(new GsonHelper().toJson(inner.get(u62bu64au63au647.xorStrings("", ""))), 
                    new com.google.gson.reflect.TypeToken<ArrayList<String>>() {}.getType()
                    );
                    ArrayList<String> secondLines = 
                    new GsonHelper().fromJson(new GsonHelper().toJson(inner.get(u62bu64au63au647.xorStrings("", ""))), 
                    new com.google.gson.reflect.TypeToken<ArrayList<String>>() {}.getType()
                    );
                    // The two arrays are joined into one text, first array then second, one item
                    // per line, so ["a"] and ["b"] give "a\nb\n".
                    StringBuilder textArea = new StringBuilder();
                    for (String line : firstLines) {
                        textArea.append(line);
                        textArea.append("\n");
                    }
                    for (String line : secondLines) {
                        textArea.append(line);
                        textArea.append("\n");
                    }
                    ((QqBindingActivity) target).binding.textview.setText(textArea);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            // Any other kind posts a runnable to the UI thread of the activity behind the
            // ShortVideoResultCallback, passing selector 6, this callback and the raw response;
            // this branch does not dismiss the loading dialog.
            default: {
                ((Activity) ((ShortVideoResultCallback) target).activity.context)
                        .runOnUiThread(new androidx.constraintlayout.motion.widget.ufeddu628u640u642_2(6, this, response));
                break;
            }
        }
    }
}
