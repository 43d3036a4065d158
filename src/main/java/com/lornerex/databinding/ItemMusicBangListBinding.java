/*
 * Binds the item_music_bang_list layout, rooted at a LinearLayout, and exposes content, more, name
 * and text. bind checks the four ids in that order and constructs the holder only if all exist,
 * casting the root to LinearLayout. inflate only creates the tree before that same check.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/item_music_bang_list.xml. */
public final class ItemMusicBangListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final AppCompatTextView content;
  @NonNull public final ImageView more;
  @NonNull public final AppCompatTextView name;
  /**
   * text is typed as a plain TextView, while content and name are AppCompatTextView.
   */
  @NonNull public final TextView text;

  private ItemMusicBangListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView content, @NonNull ImageView more, @NonNull AppCompatTextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.more = more;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The parent, if any, only
    // provides layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_music_bang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBangListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) break missingId;
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) break missingId;
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) break missingId;
      return new ItemMusicBangListBinding((LinearLayout) rootView, content, more, name, text);
    }
    // Only the first missing id is reported: if both more and name are absent, the message names
    // R.id.more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
