/*
 * Binds fragment_home_three, a NestedScrollView root with sixteen named children: thirteen
 * TextViews, two ImageViews and one MaterialButton. The static inflate methods create the tree and
 * pass its root to bind. bind resolves every child by id in alphabetical field order and returns a
 * binding only when all sixteen are found. Any missing child aborts the whole bind with a
 * NullPointerException naming that id, so a layout lacking even one of these views cannot use this
 * class.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/fragment_home_three.xml. */
public final class FragmentHomeThreeBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it typed as the NestedScrollView that bind casts it to.
   */
  @NonNull private final NestedScrollView rootView;
  @NonNull public final TextView deleteCache;
  @NonNull public final ImageView icon;
  @NonNull public final TextView kami;
  @NonNull public final TextView liuyan;
  @NonNull public final TextView logout;
  /**
   * The only MaterialButton in this binding. bind fails with ClassCastException if the view with
   * id materialbutton1 is of another class.
   */
  @NonNull public final MaterialButton materialbutton1;
  @NonNull public final TextView name;
  @NonNull public final TextView qunliao;
  @NonNull public final TextView shareApp;
  @NonNull public final TextView size;
  @NonNull public final TextView telegram;
  @NonNull public final TextView vipDate;
  @NonNull public final ImageView vipImg;
  @NonNull public final TextView vipTitle;
  @NonNull public final TextView website;
  @NonNull public final TextView xiazai;

  /**
   * Private, so only bind can construct it. The sixteen arguments must come in the order used by
   * the call in bind. Many neighbouring parameters share the type TextView, so a swap would still
   * compile but bind fields to the wrong views.
   */
  private FragmentHomeThreeBinding(@NonNull NestedScrollView rootView, @NonNull TextView deleteCache, @NonNull ImageView icon, @NonNull TextView kami, @NonNull TextView liuyan, @NonNull TextView logout, @NonNull MaterialButton materialbutton1, @NonNull TextView name, @NonNull TextView qunliao, @NonNull TextView shareApp, @NonNull TextView size, @NonNull TextView telegram, @NonNull TextView vipDate, @NonNull ImageView vipImg, @NonNull TextView vipTitle, @NonNull TextView website, @NonNull TextView xiazai) {
    this.rootView = rootView;
    this.deleteCache = deleteCache;
    this.icon = icon;
    this.kami = kami;
    this.liuyan = liuyan;
    this.logout = logout;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.qunliao = qunliao;
    this.shareApp = shareApp;
    this.size = size;
    this.telegram = telegram;
    this.vipDate = vipDate;
    this.vipImg = vipImg;
    this.vipTitle = vipTitle;
    this.website = website;
    this.xiazai = xiazai;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. Without a parent, the root's layout_* attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. With true, the inflater would
    // hand back parent, and the cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each of the sixteen checks sets id before its lookup. If telegram is missing, for example,
    // the block breaks with id equal to R.id.telegram, and none of vipDate through xiazai is
    // looked up.
    missingId: {
      id = R.id.deleteCache;
      TextView deleteCache = ViewBindings.findChildViewById(rootView, id);
      if (deleteCache == null) break missingId;
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) break missingId;
      id = R.id.kami;
      TextView kami = ViewBindings.findChildViewById(rootView, id);
      if (kami == null) break missingId;
      id = R.id.liuyan;
      TextView liuyan = ViewBindings.findChildViewById(rootView, id);
      if (liuyan == null) break missingId;
      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) break missingId;
      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) break missingId;
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;
      id = R.id.qunliao;
      TextView qunliao = ViewBindings.findChildViewById(rootView, id);
      if (qunliao == null) break missingId;
      id = R.id.shareApp;
      TextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) break missingId;
      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) break missingId;
      id = R.id.telegram;
      TextView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) break missingId;
      id = R.id.vipDate;
      TextView vipDate = ViewBindings.findChildViewById(rootView, id);
      if (vipDate == null) break missingId;
      id = R.id.vipImg;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) break missingId;
      id = R.id.vipTitle;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) break missingId;
      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) break missingId;
      id = R.id.xiazai;
      TextView xiazai = ViewBindings.findChildViewById(rootView, id);
      if (xiazai == null) break missingId;
      // The cast throws ClassCastException if bind received a root that is not a NestedScrollView.
      return new FragmentHomeThreeBinding((NestedScrollView) rootView, deleteCache, icon, kami, liuyan, logout, materialbutton1, name, qunliao, shareApp, size, telegram, vipDate, vipImg, vipTitle, website, xiazai);
    }
    // getResourceName gives the full resource name of the missing id, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
