/*
 * Maps the dialog_unlock layout to typed fields: a button, subtitle and title texts, and a
 * TextInputEditText alongside a TextInputLayout. Callers get an instance either by inflating
 * through the static methods or by calling bind on an existing root. Both paths end in the same
 * checked lookup. Every view is resolved by its own id, and the binding is built only when all
 * five are present.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/dialog_unlock.xml. */
public final class DialogUnlockBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialButton button;
  @NonNull public final TextView subTitle;
  /**
   * Looked up by its own id, separately from textInputLayout. bind fails if either id is missing,
   * so both views must carry their ids in the layout.
   */
  @NonNull public final TextInputEditText textInputEditText;
  @NonNull public final TextInputLayout textInputLayout;
  @NonNull public final TextView title;

  private DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull TextView subTitle, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.subTitle = subTitle;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params. This
    // matters if the result is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, subTitle, textInputEditText, textInputLayout, title. The
    // first null breaks out with id still set to that view's id, so only one missing view is ever
    // reported even when several are absent.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) break missingId;
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) break missingId;
      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) break missingId;
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new DialogUnlockBinding((LinearLayout) rootView, button, subTitle, textInputEditText, textInputLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
