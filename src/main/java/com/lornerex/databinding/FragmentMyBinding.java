/*
 * Wraps the fragment_my layout, a NestedScrollView root holding three MaterialCardViews, four
 * LinearLayouts and eighteen TextViews. inflate creates the tree and delegates to bind. bind looks
 * up every child in a fixed order and stops at the first one that is missing. The binding is built
 * only when all 24 lookups succeed, so every public field is non-null. Many fields share the
 * TextView type, so the argument order between bind and the constructor is the only thing that
 * keeps each view in its proper field.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/fragment_my.xml. */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private; getRoot() returns it as a NestedScrollView, and bind casts to that type.
   */
  @NonNull private final NestedScrollView rootView;
  /**
   * cardOne, cardTwo and iconCard are all MaterialCardViews, each found by its own id.
   */
  @NonNull public final MaterialCardView cardOne;
  @NonNull public final MaterialCardView cardTwo;
  @NonNull public final TextView content;
  @NonNull public final TextView four;
  @NonNull public final TextView fourContent;
  @NonNull public final TextView fourName;
  @NonNull public final MaterialCardView iconCard;
  /**
   * The four LinearLayout fields, one per item id from R.id.itemOne to R.id.itemFour.
   */
  @NonNull public final LinearLayout itemFour;
  @NonNull public final LinearLayout itemOne;
  @NonNull public final LinearLayout itemThree;
  @NonNull public final LinearLayout itemTwo;
  @NonNull public final TextView name;
  /**
   * one, two, three and four each come with a Name and a Content TextView. All twelve share one
   * type, so the compiler cannot detect two of them being swapped.
   */
  @NonNull public final TextView one;
  @NonNull public final TextView oneContent;
  @NonNull public final TextView oneName;
  @NonNull public final TextView size;
  @NonNull public final TextView subtitle;
  @NonNull public final TextView three;
  @NonNull public final TextView threeContent;
  @NonNull public final TextView threeName;
  @NonNull public final TextView title;
  @NonNull public final TextView two;
  @NonNull public final TextView twoContent;
  @NonNull public final TextView twoName;

  /**
   * The parameters follow the alphabetical field order, and the call in bind must list its
   * arguments in exactly this order. Because 18 of them are TextViews, moving one argument would
   * still compile but would put the wrong view into a field.
   */
  private FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo, @NonNull TextView content, @NonNull TextView four, @NonNull TextView fourContent, @NonNull TextView fourName, @NonNull MaterialCardView iconCard, @NonNull LinearLayout itemFour, @NonNull LinearLayout itemOne, @NonNull LinearLayout itemThree, @NonNull LinearLayout itemTwo, @NonNull TextView name, @NonNull TextView one, @NonNull TextView oneContent, @NonNull TextView oneName, @NonNull TextView size, @NonNull TextView subtitle, @NonNull TextView three, @NonNull TextView threeContent, @NonNull TextView threeName, @NonNull TextView title, @NonNull TextView two, @NonNull TextView twoContent, @NonNull TextView twoName) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.four = four;
    this.fourContent = fourContent;
    this.fourName = fourName;
    this.iconCard = iconCard;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.name = name;
    this.one = one;
    this.oneContent = oneContent;
    this.oneName = oneName;
    this.size = size;
    this.subtitle = subtitle;
    this.three = three;
    this.threeContent = threeContent;
    this.threeName = threeName;
    this.title = title;
    this.two = two;
    this.twoContent = twoContent;
    this.twoName = twoName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the root then has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the NestedScrollView that bind casts. parent,
    // if given, only supplies layout params, except when attachToParent is true; then addView is
    // called on it, so it must be non-null.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup most recently attempted. After a break, it therefore names
    // exactly the view that was not found.
    int id;
    missingId: {
      // The lookups run in alphabetical id order, and the first miss ends the block. For example,
      // if both size and title are absent, size is checked first, so the message names size and
      // title is never looked up.
      id = R.id.cardOne;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) break missingId;
      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) break missingId;
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) break missingId;
      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) break missingId;
      id = R.id.fourContent;
      TextView fourContent = ViewBindings.findChildViewById(rootView, id);
      if (fourContent == null) break missingId;
      id = R.id.fourName;
      TextView fourName = ViewBindings.findChildViewById(rootView, id);
      if (fourName == null) break missingId;
      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) break missingId;
      id = R.id.itemFour;
      LinearLayout itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) break missingId;
      id = R.id.itemOne;
      LinearLayout itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) break missingId;
      id = R.id.itemThree;
      LinearLayout itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) break missingId;
      id = R.id.itemTwo;
      LinearLayout itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) break missingId;
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;
      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) break missingId;
      id = R.id.oneContent;
      TextView oneContent = ViewBindings.findChildViewById(rootView, id);
      if (oneContent == null) break missingId;
      id = R.id.oneName;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) break missingId;
      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) break missingId;
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) break missingId;
      id = R.id.threeContent;
      TextView threeContent = ViewBindings.findChildViewById(rootView, id);
      if (threeContent == null) break missingId;
      id = R.id.threeName;
      TextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) break missingId;
      id = R.id.twoContent;
      TextView twoContent = ViewBindings.findChildViewById(rootView, id);
      if (twoContent == null) break missingId;
      id = R.id.twoName;
      TextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) break missingId;
      // The cast to NestedScrollView throws if the root is another type, even after all 24
      // children have been found.
      return new FragmentMyBinding((NestedScrollView) rootView, cardOne, cardTwo, content, four, fourContent, fourName, iconCard, itemFour, itemOne, itemThree, itemTwo, name, one, oneContent, oneName, size, subtitle, three, threeContent, threeName, title, two, twoContent, twoName);
    }
    // Converts the failed id into its resource name, for example a name ending in id/cardTwo if
    // cardTwo was the first miss, so the exception names the absent view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
