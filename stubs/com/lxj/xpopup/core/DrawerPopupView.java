// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup, published on JitPack, which this build does not reach):
// a panel that inflates the layout its subclass names and then calls the subclass's onCreate; called members only.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class DrawerPopupView extends FrameLayout {

    public DrawerPopupView(Context context) {
        super(context);
    }

    /** The layout of the drawer's content. */
    public abstract int getImplLayoutId();

    /** Inflates the content; subclasses look up their views after calling it. */
    public void onCreate() {
        // Inflates only when called; XPopup inflates the content in the constructor.
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }
}
