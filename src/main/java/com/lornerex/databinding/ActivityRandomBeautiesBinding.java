/*
 * Binds the activity_random_beauties layout, a LinearLayout holding buttons, a toolbar and a video
 * player, to typed final fields. Inflation and binding are split, so a tree inflated elsewhere can
 * be passed straight to bind. Either way bind checks every id before constructing, and throws on
 * the first one missing rather than leave a field null.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.rjkapp.ddfxk8.R;
import xyz.doikki.videoplayer.player.VideoView;

/** View binding of res/layout/activity_random_beauties.xml. */
public final class ActivityRandomBeautiesBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialButton button1;
  @NonNull public final MaterialButton button2;
  @NonNull public final MaterialToolbar toolbar;
  @NonNull public final VideoView videoview;

  private ActivityRandomBeautiesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull MaterialToolbar toolbar, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.toolbar = toolbar;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomBeautiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBeautiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater derive layout params for the root
    // from it, without adding the root yet.
    View root = inflater.inflate(R.layout.activity_random_beauties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBeautiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button1;
      // With duplicate ids in the tree, the first match in child order is bound.
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) break missingId;
      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) break missingId;
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) break missingId;
      // All four lookups have succeeded at this point; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityRandomBeautiesBinding((LinearLayout) rootView, button1, button2, toolbar, videoview);
    }
    // On a miss, id names the view whose lookup broke out, for example R.id.button2 when button1
    // was found but button2 was not. getResourceName renders it in the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
