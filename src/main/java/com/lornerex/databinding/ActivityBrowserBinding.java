/*
 * Gives typed access to the activity_browser layout. inflate builds it, bind finds a
 * LinearLayoutCompat and a MaterialToolbar under the root by id, and the private constructor
 * stores them with the CoordinatorLayout root. If either id is missing, binding stops with a
 * NullPointerException that names it.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.appbar.MaterialToolbar;
import com.rjkapp.ddfxk8.R;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not the layout root: this is the child with R.id.root, while getRoot returns the
   * CoordinatorLayout held in rootView.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityBrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat root, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.root = root;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the new root instead of parent. The root is added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.root;
      LinearLayoutCompat root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Both lookups passed. The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityBrowserBinding((CoordinatorLayout) rootView, root, toolBar);
    }
    // Reached only through a break, with id holding whichever of root or toolBar was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(u62bu64au63au647.xorStrings("", "").concat(missingId));
  }
}
