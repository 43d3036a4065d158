/*
 * Binds the item_movie_hot layout, whose root is a LinearLayout, and exposes newGo, the
 * RecyclerView rv and title. inflate creates the tree and bind resolves the three ids in that
 * order, returning the holder only when all are present.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/item_movie_hot.xml. */
public final class ItemMovieHotBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, not a card, so getRoot returns that type. bind's cast fails
   * with ClassCastException if the layout root changes class.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView newGo;
  @NonNull public final RecyclerView rv;
  @NonNull public final AppCompatTextView title;

  private ItemMovieHotBinding(@NonNull LinearLayout rootView, @NonNull TextView newGo, @NonNull RecyclerView rv, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.newGo = newGo;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movie_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieHotBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the failing id behind. For example, a
    // missing rv ends the search with id equal to R.id.rv, and title is never checked.
    missingId: {
      id = R.id.newGo;
      TextView newGo = ViewBindings.findChildViewById(rootView, id);
      if (newGo == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      return new ItemMovieHotBinding((LinearLayout) rootView, newGo, rv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
