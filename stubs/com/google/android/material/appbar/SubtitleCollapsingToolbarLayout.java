// Stand-in for SubtitleCollapsingToolbarLayout (com.hendraanggrian.material:collapsingtoolbarlayout-subtitle,
// not served by the registry here): Material's CollapsingToolbarLayout plus a subtitle, which it shows
// on its Toolbar child.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public class SubtitleCollapsingToolbarLayout extends CollapsingToolbarLayout {
    @Nullable
    private CharSequence subtitle;

    public SubtitleCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public SubtitleCollapsingToolbarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only Toolbar children present at this call get the subtitle: one added later shows none, and
     * this stub draws no subtitle in the collapsing title area, unlike the library, which draws it
     * there.
     */
    public void setSubtitle(@Nullable CharSequence subtitle) {
        this.subtitle = subtitle;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Toolbar) {
                ((Toolbar) child).setSubtitle(subtitle);
            }
        }
    }

    @Nullable
    public CharSequence getSubtitle() {
        return subtitle;
    }
}
