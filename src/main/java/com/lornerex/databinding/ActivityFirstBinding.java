/*
 * Gives typed access to the nine child views of the first screen layout plus its FrameLayout root.
 * Either inflate path ends in bind, which searches the tree once per view in declaration order and
 * creates the instance only when all are present. A caller can therefore use any public field
 * without a null check, but a layout change that drops or renames one of these ids makes bind
 * throw.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/activity_first.xml. */
public final class ActivityFirstBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to FrameLayout; getRoot returns it as is.
   */
  @NonNull private final FrameLayout rootView;
  @NonNull public final MaterialButton btnSkip;
  @NonNull public final MaterialCardView card;
  /**
   * Looked up as AppCompatImageView rather than ImageView, so a plain ImageView carrying this id
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull public final AppCompatImageView icon;
  @NonNull public final ImageView image;
  @NonNull public final ImageView logo;
  @NonNull public final TextView subtitle;
  @NonNull public final TextView text;
  /**
   * Typed as AppCompatTextView, unlike the other text fields; the same cast rule applies in bind.
   */
  @NonNull public final AppCompatTextView title;
  @NonNull public final TextView version;

  private ActivityFirstBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSkip, @NonNull MaterialCardView card, @NonNull AppCompatImageView icon, @NonNull ImageView image, @NonNull ImageView logo, @NonNull TextView subtitle, @NonNull TextView text, @NonNull AppCompatTextView title, @NonNull TextView version) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.card = card;
    this.icon = icon;
    this.image = image;
    this.logo = logo;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view joins parent solely through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nine nested ifs: any null lookup breaks out with id still set
    // to that view's id. For example, with btnSkip through logo present and subtitle absent, the
    // loop stops at subtitle, and text, title and version are not searched.
    missingId: {
      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) break missingId;
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) break missingId;
      id = R.id.icon;
      // findChildViewById returns whatever type the call site asks for, so the check that the
      // found view really is an AppCompatImageView happens at this assignment.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) break missingId;
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) break missingId;
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) break missingId;
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) break missingId;
      return new ActivityFirstBinding((FrameLayout) rootView, btnSkip, card, icon, image, logo, subtitle, text, title, version);
    }
    // Only the first absent id reaches this point, named in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
