/*
 * Gives typed access to the views of the activity_app_details layout. inflate builds the layout
 * and passes its root to bind, which finds 23 child views by id. Only if all of them are present
 * does bind pass them with the root to the private constructor; the object then holds them in
 * final fields and returns the root from getRoot. Binding stops at the first absent id and throws
 * a NullPointerException naming it, so a layout edit that drops or renames one of these ids fails
 * at bind time and not later.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rjkapp.ddfxk8.R;

/**
 * @noinspection ALL
 */
public final class ActivityAppDetailsBinding implements ViewBinding {
  /**
   * bind casts the passed view to CoordinatorLayout, so the layout's top view must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds the view whose id is the field name in snake case: liveLinear comes
   * from R.id.live_linear, nestedScrollView from R.id.nested_scroll_view. None is null once an
   * instance exists.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView cardview2;

  @NonNull
  public final MaterialCardView cardview3;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final MaterialCardView fanhui;

  @NonNull
  public final MaterialCardView favorites;

  @NonNull
  public final MaterialCardView fenxiang;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView info2;

  @NonNull
  public final AppCompatTextView info3;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat liveLinear;

  @NonNull
  public final AppCompatTextView liveTitle;

  @NonNull
  public final AppCompatImageView loveIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only way to get an instance, and that is what guarantees every view
   * was found.
   */
  private ActivityAppDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialCardView cardview,
      @NonNull MaterialCardView cardview2, @NonNull MaterialCardView cardview3,
      @NonNull MaterialButton download, @NonNull MaterialCardView fanhui,
      @NonNull MaterialCardView favorites, @NonNull MaterialCardView fenxiang,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView info, @NonNull AppCompatTextView info2,
      @NonNull AppCompatTextView info3, @NonNull LinearLayoutCompat linear,
      @NonNull LinearLayoutCompat liveLinear, @NonNull AppCompatTextView liveTitle,
      @NonNull AppCompatImageView loveIcon, @NonNull AppCompatTextView name,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardview = cardview;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.download = download;
    this.fanhui = fanhui;
    this.favorites = favorites;
    this.fenxiang = fenxiang;
    this.icon = icon;
    this.image = image;
    this.info = info;
    this.info2 = info2;
    this.info3 = info3;
    this.linear = linear;
    this.liveLinear = liveLinear;
    this.liveTitle = liveTitle;
    this.loveIcon = loveIcon;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.rv = rv;
    this.text = text;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * places getRoot() itself.
   */
  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater create layout params for it. When attachToParent is true,
   * parent must be non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the inflater would then return the parent
    // instead of the new root, and bind needs the layout root itself. The add is done on the next
    // line instead.
    View root = inflater.inflate(R.layout.activity_app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in a fixed order, from appbar to webview, and stops at the first one not
   * found.
   */
  @NonNull
  public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path after it, with id
    // still set to the view that was missing.
    missingId: {
      // id is assigned before each lookup so that its last value is the one that failed. If
      // R.id.info2 is absent, the block exits there and the message names info2, even though info
      // was found.
      id = R.id.appbar;
      // findChildViewById searches the views under rootView, so a view outside this layout's tree
      // is not found.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview2;
      MaterialCardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.cardview3;
      MaterialCardView cardview3 = ViewBindings.findChildViewById(rootView, id);
      if (cardview3 == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.fanhui;
      MaterialCardView fanhui = ViewBindings.findChildViewById(rootView, id);
      if (fanhui == null) {
        break missingId;
      }

      id = R.id.favorites;
      MaterialCardView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.fenxiang;
      MaterialCardView fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info2;
      AppCompatTextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      AppCompatTextView info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.live_linear;
      LinearLayoutCompat liveLinear = ViewBindings.findChildViewById(rootView, id);
      if (liveLinear == null) {
        break missingId;
      }

      id = R.id.live_title;
      AppCompatTextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.love_icon;
      AppCompatImageView loveIcon = ViewBindings.findChildViewById(rootView, id);
      if (loveIcon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      return new ActivityAppDetailsBinding((CoordinatorLayout) rootView, appbar, cardview,
          cardview2, cardview3, download, fanhui, favorites, fenxiang, icon, image, info, info2,
          info3, linear, liveLinear, liveTitle, loveIcon, name, nestedScrollView, rv, text, title,
          webview);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // prefix string from xorStrings to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(u62bu64au63au647.xorStrings("", "").concat(missingId));
  }
}
