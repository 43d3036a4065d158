/*
 * Binds the fragment_playlist_all layout: a LinearLayout root with a RecyclerView, flRv, and a
 * ViewPager2. inflate produces the tree and passes its root to bind. bind looks up flRv first and
 * viewPager second, and only if both exist does it cast the root and build the binding. Otherwise
 * it throws a NullPointerException naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/fragment_playlist_all.xml. */
public final class FragmentPlaylistAllBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView flRv;
  @NonNull public final ViewPager2 viewPager;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private FragmentPlaylistAllBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView flRv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flRv = flRv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the LinearLayout root that bind casts. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_playlist_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before viewPager, so if both are missing, the exception names flRv.
      id = R.id.flRv;
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) break missingId;
      id = R.id.viewPager;
      // If this lookup fails, id already holds R.id.viewPager, which is the name reported by the
      // throw below.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      // The cast to LinearLayout fails if the root view is another type.
      return new FragmentPlaylistAllBinding((LinearLayout) rootView, flRv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
