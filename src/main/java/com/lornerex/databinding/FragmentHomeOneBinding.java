/*
 * Binds fragment_home_one, a LinearLayout root with an ImageView, a TabLayout and a ViewPager2, to
 * final fields. inflate attaches the root to the parent only when asked and then calls bind. bind
 * looks the three views up by id and throws NullPointerException carrying the name of the first id
 * it cannot find.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/fragment_home_one.xml. */
public final class FragmentHomeOneBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView search;
  /**
   * The binding stores tab and viewpager side by side without connecting them. Pairing tabs with
   * pages is up to the code that uses the binding.
   */
  @NonNull public final TabLayout tab;
  @NonNull public final ViewPager2 viewpager;

  private FragmentHomeOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView search, @NonNull TabLayout tab, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.search = search;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_one, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOneBinding bind(@NonNull View rootView) {
    int id;
    // search, tab and viewpager are checked in that order. The first null leaves its id in id for
    // the message below.
    missingId: {
      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) break missingId;
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) break missingId;
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) break missingId;
      return new FragmentHomeOneBinding((LinearLayout) rootView, search, tab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
