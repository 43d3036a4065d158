/*
 * Binds the main layout's sixteen child views to typed fields under a CoordinatorLayout root.
 * inflate creates the tree from R.layout.activity_main and passes it to bind, which searches for
 * each child in the same order as the fields. bind builds the instance only after every search
 * succeeds, so each public field is non-null. Because all sixteen are required, removing or
 * renaming any of these ids in the layout makes bind throw at runtime rather than fail at compile
 * time.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lornerex.widget.NoScrollViewPager;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/activity_main.xml. */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns this same object.
   */
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final MaterialCardView card1;
  @NonNull public final MaterialCardView card2;
  /**
   * The five LinearLayoutCompat fields are found one by one by id; nothing links them to each
   * other or to the text fields.
   */
  @NonNull public final LinearLayoutCompat linear1;
  @NonNull public final LinearLayoutCompat linear2;
  @NonNull public final LinearLayoutCompat linear3;
  @NonNull public final LinearLayoutCompat linear4;
  @NonNull public final LinearLayoutCompat linear5;
  /**
   * motion and motion2 are separate MotionLayout views, each looked up by its own id.
   */
  @NonNull public final MotionLayout motion;
  @NonNull public final MotionLayout motion2;
  /**
   * Looked up as NoScrollViewPager; a view of another type under this id throws ClassCastException
   * when bind assigns it.
   */
  @NonNull public final NoScrollViewPager viewpager;
  /**
   * These six TextView fields come last in the lookup order, so they are searched only after all
   * cards, layouts and the pager are found.
   */
  @NonNull public final TextView share;
  @NonNull public final TextView update;
  @NonNull public final TextView refresh;
  @NonNull public final TextView search;
  @NonNull public final TextView apps;
  @NonNull public final TextView account;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView card1, @NonNull MaterialCardView card2, @NonNull LinearLayoutCompat linear1, @NonNull LinearLayoutCompat linear2, @NonNull LinearLayoutCompat linear3, @NonNull LinearLayoutCompat linear4, @NonNull LinearLayoutCompat linear5, @NonNull MotionLayout motion, @NonNull MotionLayout motion2, @NonNull NoScrollViewPager viewpager, @NonNull TextView share, @NonNull TextView update, @NonNull TextView refresh, @NonNull TextView search, @NonNull TextView apps, @NonNull TextView account) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.motion = motion;
    this.motion2 = motion2;
    this.viewpager = viewpager;
    this.share = share;
    this.update = update;
    this.refresh = refresh;
    this.search = search;
    this.apps = apps;
    this.account = account;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The tree is attached solely through addView, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces sixteen nested checks: id is updated before each search, and the
    // first null breaks out with that id. If only search is absent, the thirteen views before it
    // are found, apps and account are skipped, and search is named.
    missingId: {
      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) break missingId;
      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) break missingId;
      id = R.id.linear1;
      LinearLayoutCompat linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) break missingId;
      id = R.id.linear2;
      LinearLayoutCompat linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) break missingId;
      id = R.id.linear3;
      LinearLayoutCompat linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) break missingId;
      id = R.id.linear4;
      LinearLayoutCompat linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) break missingId;
      id = R.id.linear5;
      LinearLayoutCompat linear5 = ViewBindings.findChildViewById(rootView, id);
      if (linear5 == null) break missingId;
      id = R.id.motion;
      // Finding a view for one id says nothing about the next; motion2 is still searched on its
      // own even after motion is found.
      MotionLayout motion = ViewBindings.findChildViewById(rootView, id);
      if (motion == null) break missingId;
      id = R.id.motion2;
      MotionLayout motion2 = ViewBindings.findChildViewById(rootView, id);
      if (motion2 == null) break missingId;
      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) break missingId;
      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) break missingId;
      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) break missingId;
      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) break missingId;
      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) break missingId;
      id = R.id.apps;
      TextView apps = ViewBindings.findChildViewById(rootView, id);
      if (apps == null) break missingId;
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) break missingId;
      // Reached only after all sixteen lookups succeed; the root cast here fails with
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, card1, card2, linear1, linear2, linear3, linear4, linear5, motion, motion2, viewpager, share, update, refresh, search, apps, account);
    }
    // Turns the single failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
