/*
 * Holds the date, imageview1 and name views of the item_inform_list layout under a
 * MaterialCardView root. bind checks the three ids in that order and, only if all resolve, casts
 * the root and builds the holder. Both inflate overloads create the tree first and then hand it to
 * bind, so the same failure rules apply to either entry point.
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

/** View binding of res/layout/item_inform_list.xml. */
public final class ItemInformListBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;
  @NonNull public final AppCompatTextView date;
  @NonNull public final ImageView imageview1;
  @NonNull public final AppCompatTextView name;

  private ItemInformListBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView date, @NonNull ImageView imageview1, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.date = date;
    this.imageview1 = imageview1;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inform_list, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the returned binding's root is the item view
      // itself. With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) break missingId;
      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) break missingId;
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;
      return new ItemInformListBinding((MaterialCardView) rootView, date, imageview1, name);
    }
    // Example: a layout with date and imageview1 but no name reaches here with id equal to
    // R.id.name, and the exception carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
