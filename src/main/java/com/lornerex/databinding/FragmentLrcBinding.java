/*
 * Turns the fragment_lrc layout into a binding that holds its FrameLayout root and the LrcView
 * inside it. The inflate overloads always inflate detached, may add the view to parent, and then
 * delegate to bind. bind is the only place that finds views, so a binding built by either path has
 * passed the same check.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rjkapp.ddfxk8.R;
import me.wcy.lrcview.LrcView;

/** View binding of res/layout/fragment_lrc.xml. */
public final class FragmentLrcBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final LrcView lrcview;

  private FragmentLrcBinding(@NonNull FrameLayout rootView, @NonNull LrcView lrcview) {
    this.rootView = rootView;
    this.lrcview = lrcview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated FrameLayout rather than parent, which is what bind
    // expects to cast.
    View root = inflater.inflate(R.layout.fragment_lrc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLrcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lrcview;
      // The search runs below rootView. A null result breaks out of the block to the throw, whose
      // message is the resource name of R.id.lrcview.
      LrcView lrcview = ViewBindings.findChildViewById(rootView, id);
      if (lrcview == null) break missingId;
      // The root is cast to FrameLayout, so binding a view tree whose root is another type fails
      // here.
      return new FragmentLrcBinding((FrameLayout) rootView, lrcview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
