/*
 * Binds fragment_image, a FrameLayout root with a single ImageView, so callers get the image view
 * without an id lookup of their own. inflate inflates the root and optionally attaches it, then
 * bind finds the image by id and wraps both.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/fragment_image.xml. */
public final class FragmentImageBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final ImageView image;

  private FragmentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    // attachToParent true needs a non-null parent. The root is added with the layout params the
    // inflater derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure message names R.id.image. A root that is not a
    // FrameLayout throws ClassCastException at the constructor call instead.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;
      return new FragmentImageBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
