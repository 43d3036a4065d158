/*
 * Binds the dialog_lock layout, whose root is a MaterialCardView, to typed fields for two buttons,
 * a subtitle text and two text inputs. inflate creates the view tree and forwards its root to
 * bind. bind can also be called on its own for a view inflated elsewhere. All five children must
 * exist, or bind throws before any binding is returned, so a caller never sees a partly filled
 * instance.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/dialog_lock.xml. */
public final class DialogLockBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as MaterialCardView because bind casts the given root to that
   * class.
   */
  @NonNull private final MaterialCardView rootView;
  @NonNull public final MaterialButton button1;
  @NonNull public final MaterialButton button2;
  @NonNull public final TextView subTitle;
  @NonNull public final TextInputEditText textInputEditText1;
  @NonNull public final TextInputEditText textInputEditText2;

  private DialogLockBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull TextView subTitle, @NonNull TextInputEditText textInputEditText1, @NonNull TextInputEditText textInputEditText2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.subTitle = subTitle;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with a null parent, the root's layout_* attributes are not turned
    // into layout params, so whoever adds it to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockBinding bind(@NonNull View rootView) {
    // id holds the resource id currently being looked up. If textInputEditText1 is absent, the
    // labeled block breaks with id equal to R.id.textInputEditText1, and the thrown message is
    // that id's resource name.
    int id;
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) break missingId;
      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) break missingId;
      id = R.id.subTitle;
      // findChildViewById infers its return type from this declaration. A view with this id but of
      // another class therefore fails with ClassCastException here instead of returning null.
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) break missingId;
      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) break missingId;
      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) break missingId;
      return new DialogLockBinding((MaterialCardView) rootView, button1, button2, subTitle, textInputEditText1, textInputEditText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
