/*
 * Wraps the activity_music layout as a CoordinatorLayout root holding a FloatingActionButton, a
 * TextInputEditText and a ViewPager2. inflate creates and optionally attaches the tree, then
 * defers to bind. bind checks the three ids in turn and throws a NullPointerException naming the
 * first one not found.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/activity_music.xml. */
public final class ActivityMusicBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final FloatingActionButton play;
  @NonNull public final TextInputEditText textInputEditText;
  @NonNull public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after confirming all three views exist, so the public fields are never
   * null.
   */
  private ActivityMusicBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton play,
      @NonNull TextInputEditText textInputEditText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.play = play;
    this.textInputEditText = textInputEditText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params;
    // addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still known after break.
    int id;
    missingId: {
      id = R.id.play;
      FloatingActionButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) break missingId;
      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) break missingId;
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      // A root of any type other than CoordinatorLayout throws ClassCastException here, even when
      // all three children were found.
      return new ActivityMusicBinding((CoordinatorLayout) rootView, play, textInputEditText, viewPager);
    }
    // Example: if play exists but textInputEditText does not, id holds R.id.textInputEditText and
    // that resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
