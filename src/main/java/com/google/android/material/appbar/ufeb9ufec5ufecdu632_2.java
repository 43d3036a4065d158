package com.google.android.material.appbar;

/** AppBarLayout.OnOffsetChangedListener under the name the app's calls use. */
public interface ufeb9ufec5ufecdu632_2 extends AppBarLayout.OnOffsetChangedListener {
}
