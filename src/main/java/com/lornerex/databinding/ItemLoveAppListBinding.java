/*
 * Caches the five child views content, imageview1, name, size and st of the item_love_app_list
 * layout, whose root is a MaterialCardView. inflate builds the tree and bind resolves the five ids
 * in declaration order, failing on the first absent one. The holder is created only when all five
 * are non-null, so its fields can be used without null checks.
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

/** View binding of res/layout/item_love_app_list.xml. */
public final class ItemLoveAppListBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;
  @NonNull public final AppCompatTextView content;
  @NonNull public final ImageView imageview1;
  @NonNull public final AppCompatTextView name;
  @NonNull public final AppCompatTextView size;
  /**
   * st is typed as a plain TextView, unlike the AppCompatTextView fields, so only TextView methods
   * are available on it without a cast.
   */
  @NonNull public final TextView st;

  private ItemLoveAppListBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView content, @NonNull ImageView imageview1, @NonNull AppCompatTextView name, @NonNull AppCompatTextView size, @NonNull TextView st) {
    this.rootView = rootView;
    this.content = content;
    this.imageview1 = imageview1;
    this.name = name;
    this.size = size;
    this.st = st;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params; the
    // three-argument form keeps them when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_love_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveAppListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) break missingId;
      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) break missingId;
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;
      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) break missingId;
      id = R.id.st;
      TextView st = ViewBindings.findChildViewById(rootView, id);
      // Reaching the return requires all five lookups to pass. A missing size, for instance,
      // breaks out with id equal to R.id.size, and st is never searched.
      if (st == null) break missingId;
      return new ItemLoveAppListBinding((MaterialCardView) rootView, content, imageview1, name, size, st);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
