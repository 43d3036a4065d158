/*
 * Binds the item_music_songlist layout, a MaterialCardView root holding image, listencnt and name.
 * bind resolves those ids in order and creates the holder only if all three exist. inflate builds
 * the tree, attaches it to parent only on request, and then runs the same bind step.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/item_music_songlist.xml. */
public final class ItemMusicSonglistBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;
  @NonNull public final ImageView image;
  @NonNull public final TextView listencnt;
  @NonNull public final AppCompatTextView name;

  private ItemMusicSonglistBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image, @NonNull TextView listencnt, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.image = image;
    this.listencnt = listencnt;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSonglistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSonglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which therefore returns the card itself.
    // parent only shapes the root's layout params, and addView below attaches the card when
    // requested.
    View root = inflater.inflate(R.layout.item_music_songlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSonglistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;
      id = R.id.listencnt;
      TextView listencnt = ViewBindings.findChildViewById(rootView, id);
      if (listencnt == null) break missingId;
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;
      return new ItemMusicSonglistBinding((MaterialCardView) rootView, image, listencnt, name);
    }
    // Example: image is found but listencnt is missing. The break leaves id at R.id.listencnt,
    // name is not searched, and that resource name is the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
