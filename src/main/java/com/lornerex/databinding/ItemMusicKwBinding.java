/*
 * Collects the six child views content, icon, iconCard, image, more and name of the item_music_kw
 * layout under a LinearLayout root. inflate builds the tree and bind looks the ids up in that
 * order, failing at the first missing one, so a holder always has all six references non-null.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/item_music_kw.xml. */
public final class ItemMusicKwBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final AppCompatTextView content;
  @NonNull public final ImageView icon;
  /**
   * iconCard is a MaterialCardView found among rootView's descendants, while the root itself is a
   * LinearLayout.
   */
  @NonNull public final MaterialCardView iconCard;
  @NonNull public final ImageView image;
  @NonNull public final ImageView more;
  @NonNull public final AppCompatTextView name;

  private ItemMusicKwBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView content, @NonNull ImageView icon, @NonNull MaterialCardView iconCard, @NonNull ImageView image, @NonNull ImageView more, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.iconCard = iconCard;
    this.image = image;
    this.more = more;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicKwBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes produce no layout params. The
    // three-argument overload keeps them when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicKwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_kw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicKwBinding bind(@NonNull View rootView) {
    int id;
    // Example: if image is missing, content, icon and iconCard have already been found, more and
    // name are skipped, and id is left at R.id.image for the message below.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) break missingId;
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) break missingId;
      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) break missingId;
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) break missingId;
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemMusicKwBinding((LinearLayout) rootView, content, icon, iconCard, image, more, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
