/*
 * Wraps the activity_qq_binding layout, rooted at a CoordinatorLayout, in an object whose public
 * final fields reach its button, toolbar, text and input views without further lookups. Either
 * inflate overload builds the view tree and hands it to bind, which resolves each id once, in a
 * fixed order. The first id that finds nothing aborts with a NullPointerException naming it, so a
 * half-filled binding is never returned.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/activity_qq_binding.xml. */
public final class ActivityQqBindingBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final MaterialButton copy;
  @NonNull public final CollapsingToolbarLayout ctl;
  @NonNull public final FloatingActionButton fab;
  @NonNull public final TextView subtitle;
  @NonNull public final TextInputEditText textInputEditText1;
  @NonNull public final TextView textview;
  @NonNull public final MaterialToolbar toolbar;

  private ActivityQqBindingBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton copy, @NonNull CollapsingToolbarLayout ctl, @NonNull FloatingActionButton fab, @NonNull TextView subtitle, @NonNull TextInputEditText textInputEditText1, @NonNull TextView textview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.copy = copy;
    this.ctl = ctl;
    this.fab = fab;
    this.subtitle = subtitle;
    this.textInputEditText1 = textInputEditText1;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQqBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQqBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, because inflate with attach true
    // returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_qq_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQqBindingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If ctl and fab were both absent, id
      // would be R.id.ctl at the break and only ctl would be reported.
      id = R.id.copy;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type, so a view with this id but another class throws ClassCastException
      // here.
      MaterialButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) break missingId;
      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) break missingId;
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) break missingId;
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) break missingId;
      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) break missingId;
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      return new ActivityQqBindingBinding((CoordinatorLayout) rootView, copy, ctl, fab, subtitle, textInputEditText1, textview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
