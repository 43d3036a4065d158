/*
 * Keeps direct references to the child views content, icon, musicBack and name of the
 * item_home_one_tool layout, whose root is a MaterialCardView. Both inflate overloads end in bind,
 * which looks the children up in that order and builds the holder only when all four exist, so
 * callers read the final fields instead of searching the view tree again.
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

/** View binding of res/layout/item_home_one_tool.xml. */
public final class ItemHomeOneToolBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;
  @NonNull public final AppCompatTextView content;
  @NonNull public final ImageView icon;
  @NonNull public final LinearLayout musicBack;
  @NonNull public final AppCompatTextView name;

  private ItemHomeOneToolBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView content, @NonNull ImageView icon, @NonNull LinearLayout musicBack, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.musicBack = musicBack;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so it returns the layout root while parent
    // still supplies the root's layout params. Attaching is done next with addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_home_one_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) break missingId;
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) break missingId;
      id = R.id.musicBack;
      LinearLayout musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) break missingId;
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;
      return new ItemHomeOneToolBinding((MaterialCardView) rootView, content, icon, musicBack, name);
    }
    // id still holds the lookup that failed. For example, if musicBack is absent, content and icon
    // were already found, name is never searched, and the message is the resource name of
    // R.id.musicBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
