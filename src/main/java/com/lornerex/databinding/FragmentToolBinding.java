/*
 * Wraps the fragment_tool layout: a LinearLayout root with two ImageViews, a RecyclerView and two
 * TextViews. inflate builds the tree and hands it to bind. bind checks the five ids in a fixed
 * order, iconDown, iconShare, rv, subtitle and title, and breaks at the first absent one. The
 * exception then names that id, so the constructor always receives five non-null views.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/fragment_tool.xml. */
public final class FragmentToolBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView iconDown;
  @NonNull public final ImageView iconShare;
  @NonNull public final RecyclerView rv;
  @NonNull public final TextView subtitle;
  @NonNull public final TextView title;

  /**
   * Argument order matters. iconDown and iconShare are both ImageViews, and subtitle and title are
   * both TextViews, so swapped arguments would still compile.
   */
  private FragmentToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconDown, @NonNull ImageView iconShare, @NonNull RecyclerView rv, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.iconDown = iconDown;
    this.iconShare = iconShare;
    this.rv = rv;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated LinearLayout, which bind casts. parent is touched again only when
    // attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after any break id identifies the failed view.
    // For example, if rv is missing, the message names rv, and subtitle and title are never
    // checked.
    int id;
    missingId: {
      id = R.id.iconDown;
      ImageView iconDown = ViewBindings.findChildViewById(rootView, id);
      if (iconDown == null) break missingId;
      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // The cast to LinearLayout throws if the root is another view type.
      return new FragmentToolBinding((LinearLayout) rootView, iconDown, iconShare, rv, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
