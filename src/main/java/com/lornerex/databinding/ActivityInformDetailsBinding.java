/*
 * Binds a layout holding a date and title text, a refresh layout and a WebView under a
 * LinearLayout root. inflate creates the tree and always finishes in bind. bind casts the root
 * once for the public root field and looks up the four children in order, failing on the first
 * absent one. A built instance therefore exposes only non-null views.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rjkapp.ddfxk8.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of res/layout/activity_inform_details.xml. */
public final class ActivityInformDetailsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView date;
  /**
   * The same object as rootView; bind fills it with a cast rather than a search, because
   * findChildViewById looks only below the given view and cannot match the root's own id.
   */
  @NonNull public final LinearLayout root;
  @NonNull public final SmartRefreshLayout srl;
  @NonNull public final TextView title;
  @NonNull public final WebView webView;

  private ActivityInformDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull LinearLayout root, @NonNull SmartRefreshLayout srl, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.date = date;
    this.root = root;
    this.srl = srl;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for its layout params but leaves attaching to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inform_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) break missingId;
      // No lookup here, so this step can never break out; a non-LinearLayout root throws
      // ClassCastException instead, before srl is searched.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.webView;
      // Must be an android.webkit.WebView; any other type under this id fails this assignment.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) break missingId;
      return new ActivityInformDetailsBinding((LinearLayout) rootView, date, root, srl, title, webView);
    }
    // Reached with id set to whichever of date, srl, title or webView was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
