/*
 * Binds the item_game layout: a MaterialCardView root holding an ImageView, tp1, and an
 * AppCompatTextView, txt1. inflate creates the tree, optionally attaches it, and calls bind. bind
 * finds tp1 and then txt1. It builds the binding only when both exist, and otherwise throws with
 * the first missing id's resource name.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/item_game.xml. */
public final class ItemGameBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;
  @NonNull public final ImageView tp1;
  @NonNull public final AppCompatTextView txt1;

  /**
   * Only bind calls this, after both children have been found, so the fields are never null.
   */
  private ItemGameBinding(@NonNull MaterialCardView rootView, @NonNull ImageView tp1, @NonNull AppCompatTextView txt1) {
    this.rootView = rootView;
    this.tp1 = tp1;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the MaterialCardView root is returned. A true attachToParent
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order decides the message. If tp1 and txt1 are both absent, the exception names
      // tp1, because the first miss ends the block.
      id = R.id.tp1;
      ImageView tp1 = ViewBindings.findChildViewById(rootView, id);
      if (tp1 == null) break missingId;
      id = R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) break missingId;
      // The cast to MaterialCardView fails if the root is another type.
      return new ItemGameBinding((MaterialCardView) rootView, tp1, txt1);
    }
    // getResourceName turns the failed id into its readable resource name, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
