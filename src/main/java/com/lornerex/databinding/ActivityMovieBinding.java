/*
 * Turns the activity_movie layout into a typed holder for its CoordinatorLayout root and eight
 * child views. Both inflate overloads funnel into bind, which alone performs the lookups and alone
 * calls the private constructor, so a returned instance always has every view present. A missing
 * id ends bind with a NullPointerException naming that id's resource. A root of another type ends
 * it with a ClassCastException at the final cast. Each call builds a new instance that holds
 * nothing beyond these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/activity_movie.xml. */
public final class ActivityMovieBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object bind received, narrowed to
   * CoordinatorLayout.
   */
  @NonNull private final CoordinatorLayout rootView;
  /**
   * The public view fields are each written once in the constructor and are never null, since bind
   * constructs only after all eight lookups succeed.
   */
  @NonNull public final AppBarLayout appbar;
  @NonNull public final CollapsingToolbarLayout ctl;
  @NonNull public final FloatingActionButton fab;
  @NonNull public final RecyclerView hotRv;
  @NonNull public final TabLayout tab;
  @NonNull public final TextInputEditText textInputEditText;
  @NonNull public final MaterialToolbar toolbar;
  @NonNull public final ViewPager2 viewPager;

  private ActivityMovieBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout ctl, @NonNull FloatingActionButton fab, @NonNull RecyclerView hotRv, @NonNull TabLayout tab, @NonNull TextInputEditText textInputEditText, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.fab = fab;
    this.hotRv = hotRv;
    this.tab = tab;
    this.textInputEditText = textInputEditText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflated root takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params but leaves attaching to
    // the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup came back null.
    int id;
    missingId: {
      // Lookups run appbar first and viewPager last, so when several ids are absent the earliest
      // in this order is reported; a view found under an id but of another type throws
      // ClassCastException at its assignment.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) break missingId;
      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) break missingId;
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) break missingId;
      id = R.id.hotRv;
      RecyclerView hotRv = ViewBindings.findChildViewById(rootView, id);
      if (hotRv == null) break missingId;
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) break missingId;
      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) break missingId;
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      return new ActivityMovieBinding((CoordinatorLayout) rootView, appbar, ctl, fab, hotRv, tab, textInputEditText, toolbar, viewPager);
    }
    // Example: with ctl absent, id still holds R.id.ctl, and getResourceName yields a name of the
    // form package:id/ctl for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
