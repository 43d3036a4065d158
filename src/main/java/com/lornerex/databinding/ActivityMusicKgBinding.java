/*
 * Resolves the activity_music_kg layout into a holder with a CoordinatorLayout root and thirteen
 * child views: two LinearLayouts, two cards, an icon and a play image, two name texts, a progress
 * indicator, a RecyclerView, an input field with its layout, and a toolbar. The inflate overloads
 * only build and optionally attach the tree; bind does every lookup in a fixed order and is the
 * one caller of the private constructor. If any id is missing, bind throws a NullPointerException
 * naming it instead of returning a partial holder.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/activity_music_kg.xml. */
public final class ActivityMusicKgBinding implements ViewBinding {
  /**
   * Narrowed to CoordinatorLayout in bind and returned unchanged by getRoot.
   */
  @NonNull private final CoordinatorLayout rootView;
  /**
   * All thirteen public fields are final and non-null, because each is assigned once from a lookup
   * that bind has already checked.
   */
  @NonNull public final LinearLayout bottom;
  @NonNull public final MaterialCardView downCard;
  @NonNull public final ImageView icon;
  @NonNull public final TextView nameOne;
  @NonNull public final TextView nameTwo;
  @NonNull public final ImageView play;
  @NonNull public final MaterialCardView playCard;
  @NonNull public final LinearLayout playLayout;
  @NonNull public final LinearProgressIndicator progressBar;
  @NonNull public final RecyclerView rv;
  @NonNull public final TextInputEditText textInputEditText1;
  @NonNull public final TextInputLayout textInputLayout1;
  @NonNull public final MaterialToolbar toolbar;

  /**
   * Parameter order must match the argument order in bind's return statement; several parameters
   * share a type, so a swap would compile and bind the wrong views.
   */
  private ActivityMusicKgBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottom, @NonNull MaterialCardView downCard, @NonNull ImageView icon, @NonNull TextView nameOne, @NonNull TextView nameTwo, @NonNull ImageView play, @NonNull MaterialCardView playCard, @NonNull LinearLayout playLayout, @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rv, @NonNull TextInputEditText textInputEditText1, @NonNull TextInputLayout textInputLayout1, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.downCard = downCard;
    this.icon = icon;
    this.nameOne = nameOne;
    this.nameTwo = nameTwo;
    this.play = play;
    this.playCard = playCard;
    this.playLayout = playLayout;
    this.progressBar = progressBar;
    this.rv = rv;
    this.textInputEditText1 = textInputEditText1;
    this.textInputLayout1 = textInputLayout1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicKgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicKgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, so attaching is decided by
    // attachToParent alone; with that flag true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_music_kg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicKgBinding bind(@NonNull View rootView) {
    // Survives the labeled break, carrying the id of the lookup that returned null.
    int id;
    missingId: {
      // Checked in order from bottom and downCard onward to toolbar; with several ids missing,
      // only the first in that order is reported.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) break missingId;
      id = R.id.downCard;
      MaterialCardView downCard = ViewBindings.findChildViewById(rootView, id);
      if (downCard == null) break missingId;
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) break missingId;
      id = R.id.nameOne;
      TextView nameOne = ViewBindings.findChildViewById(rootView, id);
      if (nameOne == null) break missingId;
      id = R.id.nameTwo;
      TextView nameTwo = ViewBindings.findChildViewById(rootView, id);
      if (nameTwo == null) break missingId;
      // Typed as ImageView here; if the view under R.id.play is of an unrelated type, the
      // assignment throws ClassCastException rather than breaking out.
      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) break missingId;
      id = R.id.playCard;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) break missingId;
      id = R.id.playLayout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) break missingId;
      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      // textInputEditText1 and textInputLayout1 are looked up separately and both must be present;
      // finding one does not imply the other.
      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) break missingId;
      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) break missingId;
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      // Runs only after all thirteen checks pass; a root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new ActivityMusicKgBinding((CoordinatorLayout) rootView, bottom, downCard, icon, nameOne, nameTwo, play, playCard, playLayout, progressBar, rv, textInputEditText1, textInputLayout1, toolbar);
    }
    // Example: if progressBar is absent, id still equals R.id.progressBar, and getResourceName
    // turns it into a name ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
