/*
 * Binds fragment_app_list, a FrameLayout root holding an AppCompatImageView, a RecyclerView and a
 * SmartRefreshLayout, to final typed fields. inflate builds the tree and calls bind. bind resolves
 * the three children by id and either returns a complete binding or throws NullPointerException
 * naming the missing id.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rjkapp.ddfxk8.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of res/layout/fragment_app_list.xml. */
public final class FragmentAppListBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final AppCompatImageView ivRefreshTop;
  @NonNull public final RecyclerView rv;
  /**
   * Here the SmartRefreshLayout is a child looked up by id rather than the root itself, so getRoot
   * and srl return different objects.
   */
  @NonNull public final SmartRefreshLayout srl;

  private FragmentAppListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivRefreshTop, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.ivRefreshTop = ivRefreshTop;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The root is added with the
    // layout params the inflater built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view wins: if rv is absent, the block breaks at its check, srl is never
    // looked up, and the message names rv's id.
    missingId: {
      id = R.id.ivRefreshTop;
      AppCompatImageView ivRefreshTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshTop == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) break missingId;
      return new FragmentAppListBinding((FrameLayout) rootView, ivRefreshTop, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
