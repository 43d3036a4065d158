/*
 * Binds the game screen layout, whose root is a CoordinatorLayout, to typed fields for its
 * collapsing toolbar, tab strip, toolbar and pager. inflate creates the tree and passes it to
 * bind. bind looks up each child by id, stops at the first one absent, and throws with that id's
 * name. Otherwise it returns an instance whose fields are all non-null.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/activity_game.xml. */
public final class ActivityGameBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; getRoot returns it without copying.
   */
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final CollapsingToolbarLayout ctl;
  @NonNull public final TabLayout tab;
  @NonNull public final MaterialToolbar toolbar;
  @NonNull public final ViewPager2 viewpager;

  private ActivityGameBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout ctl, @NonNull TabLayout tab, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching applies the parent's layout params. The separate
    // addView attaches only on request, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its search, so a break exits with the id of the first missing
    // view; if ctl and tab are found but toolbar is not, viewpager is never looked up and toolbar
    // is named.
    missingId: {
      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) break missingId;
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) break missingId;
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      id = R.id.viewpager;
      // The found view must be a ViewPager2; any other type under this id fails this assignment
      // with ClassCastException.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) break missingId;
      return new ActivityGameBinding((CoordinatorLayout) rootView, ctl, tab, toolbar, viewpager);
    }
    // Translates the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
