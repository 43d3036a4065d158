/*
 * Holds typed references to the views of the activity_zhuce layout so callers need no repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. A caller that
 * already has an inflated root calls bind directly. bind resolves every required child once and
 * builds an immutable holder. The binding only stores references, so it shares state with the view
 * hierarchy it was built from.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/activity_zhuce.xml. */
public final class ActivityZhuceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, typed as the
   * LinearLayout that bind casts it to.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialButton button;
  @NonNull public final TextInputEditText textInputEditText;
  @NonNull public final TextInputEditText textInputEditText1;
  @NonNull public final MaterialToolbar toolBar;

  private ActivityZhuceBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull TextInputEditText textInputEditText, @NonNull TextInputEditText textInputEditText1, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.button = button;
    this.textInputEditText = textInputEditText;
    this.textInputEditText1 = textInputEditText1;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, while false stops the inflater from
    // attaching it. Attaching is done below, before bind. If attachToParent is true with a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.activity_zhuce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first missing view's id,
    // which becomes the exception message. Lookups run in field order and stop at the first
    // failure.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) break missingId;
      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) break missingId;
      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) break missingId;
      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) break missingId;
      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityZhuceBinding((LinearLayout) rootView, button, textInputEditText, textInputEditText1, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
