/*
 * Binds the activity_video_parse_browser layout, rooted at a LinearLayout, and exposes the root a
 * second time as the field root. It also exposes a tip text, a tip container, a toolbar and a
 * LinearLayout named web. bind fills root by casting the root view, so that step cannot miss. The
 * four remaining ids are looked up in order, and the first absent one is thrown as a
 * NullPointerException naming it.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/activity_video_parse_browser.xml. */
public final class ActivityVideoParseBrowserBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Same object as rootView, obtained by cast in bind, so getRoot() and root always agree.
   */
  @NonNull public final LinearLayout root;
  @NonNull public final TextView tipHide;
  @NonNull public final LinearLayout tipLayout;
  @NonNull public final MaterialToolbar toolbar;
  @NonNull public final LinearLayout web;

  private ActivityVideoParseBrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull TextView tipHide, @NonNull LinearLayout tipLayout, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout web) {
    this.rootView = rootView;
    this.root = root;
    this.tipHide = tipHide;
    this.tipLayout = tipLayout;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoParseBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoParseBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_parse_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoParseBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a lookup: findChildViewById searches only the root's descendants and could
      // never return the root itself. A root that is not a LinearLayout throws ClassCastException
      // before any lookup.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.tipHide;
      TextView tipHide = ViewBindings.findChildViewById(rootView, id);
      if (tipHide == null) break missingId;
      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) break missingId;
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      id = R.id.web;
      LinearLayout web = ViewBindings.findChildViewById(rootView, id);
      // web is the last lookup, so it is reported only after tipHide, tipLayout and toolbar were
      // all found.
      if (web == null) break missingId;
      return new ActivityVideoParseBrowserBinding((LinearLayout) rootView, root, tipHide, tipLayout, toolbar, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
