/*
 * Binds the activity_search layout: a CoordinatorLayout root whose list, floating action button,
 * text input pair and toolbar are exposed as fields. The constructor is private, so callers obtain
 * a binding only through inflate or bind. bind guarantees every field is non-null by throwing on
 * the first id that cannot be found.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/activity_search.xml. */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final FloatingActionButton fab;
  @NonNull public final RecyclerView rv;
  @NonNull public final TextInputEditText textInputEditText;
  /**
   * Container of textInputEditText. Both are looked up independently by id, so binding does not
   * check that the edit text sits inside this layout.
   */
  @NonNull public final TextInputLayout textInputLayout;
  @NonNull public final MaterialToolbar toolBar;

  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab, @NonNull RecyclerView rv, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.fab = fab;
    this.rv = rv;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing; fab is checked
      // first.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) break missingId;
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) break missingId;
      // This layout's toolbar id is toolBar with a capital B, distinct from R.id.toolbar used by
      // the other layouts, so the two are not interchangeable.
      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) break missingId;
      return new ActivitySearchBinding((CoordinatorLayout) rootView, fab, rv, textInputEditText, textInputLayout, toolBar);
    }
    // The local reuses the label name missingId, which Java permits because labels have their own
    // namespace. The resource name makes the exception readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
