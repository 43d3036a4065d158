/*
 * Binds the item_app_list layout, whose root is a MaterialCardView. The root holds three
 * AppCompatTextViews, an ImageView, a MaterialButton, a LabelTextView, another AppCompatTextView
 * named vip and a nested MaterialCardView, vipCard. inflate creates the tree and delegates to
 * bind. bind looks up all eight children in a fixed order and breaks at the first absent one,
 * throwing a NullPointerException with that id's resource name. The binding is constructed only
 * when every lookup succeeds.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lornerex.widget.LabelTextView;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/item_app_list.xml. */
public final class ItemAppListBinding implements ViewBinding {
  /**
   * The card at the root. It is a separate object from vipCard, which is a MaterialCardView found
   * below it.
   */
  @NonNull private final MaterialCardView rootView;
  @NonNull public final AppCompatTextView content;
  @NonNull public final ImageView imageview1;
  @NonNull public final MaterialButton materialbutton1;
  @NonNull public final AppCompatTextView name;
  @NonNull public final AppCompatTextView size;
  @NonNull public final LabelTextView st;
  @NonNull public final AppCompatTextView vip;
  @NonNull public final MaterialCardView vipCard;

  /**
   * content, name, size and vip all share the AppCompatTextView type, so their order here must
   * match the call in bind. A swap would compile and bind text to the wrong view.
   */
  private ItemAppListBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView content, @NonNull ImageView imageview1, @NonNull MaterialButton materialbutton1, @NonNull AppCompatTextView name, @NonNull AppCompatTextView size, @NonNull LabelTextView st, @NonNull AppCompatTextView vip, @NonNull MaterialCardView vipCard) {
    this.rootView = rootView;
    this.content = content;
    this.imageview1 = imageview1;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.size = size;
    this.st = st;
    this.vip = vip;
    this.vipCard = vipCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root MaterialCardView that bind casts, rather than parent. parent supplies
    // layout params and, only when attachToParent is true, receives the view through addView, so
    // it must then be non-null.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    // Records the id of each attempted lookup. The throw after the block uses whichever id failed
    // last.
    int id;
    missingId: {
      // Lookups run in the order content, imageview1, materialbutton1, name, size, st, vip,
      // vipCard. For example, with both st and vipCard missing, the exception names st, and
      // vipCard is never checked.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) break missingId;
      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) break missingId;
      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) break missingId;
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;
      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) break missingId;
      id = R.id.st;
      // st is looked up with the LabelTextView type. A view with this id but a different class
      // makes the assignment fail with a ClassCastException rather than return null.
      LabelTextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) break missingId;
      id = R.id.vip;
      AppCompatTextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) break missingId;
      id = R.id.vipCard;
      MaterialCardView vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) break missingId;
      // The root is cast to MaterialCardView, so a root of another type fails here even after all
      // eight children have been found.
      return new ItemAppListBinding((MaterialCardView) rootView, content, imageview1, materialbutton1, name, size, st, vip, vipCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
