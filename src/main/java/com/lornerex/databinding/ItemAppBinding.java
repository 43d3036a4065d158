/*
 * Binds the item_app layout, a LinearLayout root holding an ImageView, tp1, and a TextView, txt1.
 * inflate creates the tree, optionally adds it to parent, and passes the root to bind. bind finds
 * tp1 and then txt1, and throws a NullPointerException naming the first missing id before any
 * binding is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/item_app.xml. */
public final class ItemAppBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView tp1;
  @NonNull public final TextView txt1;

  /**
   * Called only after both lookups in bind have succeeded, so tp1 and txt1 are never null.
   */
  private ItemAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView tp1, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.tp1 = tp1;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is the item's LinearLayout
    // root. With attachToParent true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tp1 is checked first. If neither view exists, the reported name is tp1's.
      id = R.id.tp1;
      ImageView tp1 = ViewBindings.findChildViewById(rootView, id);
      if (tp1 == null) break missingId;
      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) break missingId;
      // The cast to LinearLayout fails for a root of any other type.
      return new ItemAppBinding((LinearLayout) rootView, tp1, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
