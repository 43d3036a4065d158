/*
 * Binds the activity_vip layout, rooted at a LinearLayout, exposing a list, its refresh layout, a
 * toggle group, a button and a card as final fields. bind looks up the five ids in field order and
 * returns a binding only when all are present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first missing id.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.rjkapp.ddfxk8.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of res/layout/activity_vip.xml. */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialButton button;
  @NonNull public final MaterialCardView fanhui;
  @NonNull public final RecyclerView rv;
  /**
   * Bound by id independently of rv; the binding does not check that rv sits inside srl.
   */
  @NonNull public final SmartRefreshLayout srl;
  @NonNull public final MaterialButtonToggleGroup toggle;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull MaterialCardView fanhui, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.button = button;
    this.fanhui = fanhui;
    this.rv = rv;
    this.srl = srl;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params during inflation. The root is
    // attached afterwards when asked, so bind sees the root itself.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) break missingId;
      id = R.id.fanhui;
      MaterialCardView fanhui = ViewBindings.findChildViewById(rootView, id);
      if (fanhui == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.srl;
      // A view under R.id.srl that is not a SmartRefreshLayout fails the implicit cast with
      // ClassCastException.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) break missingId;
      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) break missingId;
      // Reached only after all five lookups succeed; the cast requires a LinearLayout root.
      return new ActivityVipBinding((LinearLayout) rootView, button, fanhui, rv, srl, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
