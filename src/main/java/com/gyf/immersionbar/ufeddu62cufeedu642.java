package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/** The app's calls into ImmersionBar under these names. */
public final class ufeddu62cufeedu642 {
    public final ImmersionBar bar;

    private ufeddu62cufeedu642(ImmersionBar bar) {
        this.bar = bar;
    }

    /** ImmersionBar.with(activity). */
    public static ufeddu62cufeedu642 ﻕﺏﺭﺎ(Activity activity) {
        return new ufeddu62cufeedu642(ImmersionBar.with(activity));
    }

    /** ImmersionBar.with(fragment). */
    public static ufeddu62cufeedu642 غطدس(Fragment fragment) {
        return new ufeddu62cufeedu642(ImmersionBar.with(fragment));
    }

    /** fitsSystemWindows(true). */
    public void ﺵﺱﻭع() {
        bar.fitsSystemWindows(true);
    }

    /** autoDarkModeEnable(true). */
    public void ﻝبـق() {
        bar.autoDarkModeEnable(true);
    }

    /** transparentStatusBar(). */
    public void ﺵبهﺩ() {
        bar.transparentStatusBar();
    }

    /** statusBarColor(colorRes). */
    public void فﻍﺥﻙ(int colorRes) {
        bar.statusBarColor(colorRes);
    }

    /** navigationBarColor(colorRes). */
    public void فمضﺝ(int colorRes) {
        bar.navigationBarColor(colorRes);
    }

    /** statusBarDarkFont(dark, alpha). */
    public void ﺯكعض(float alpha, boolean dark) {
        bar.statusBarDarkFont(dark, alpha);
    }

    /** navigationBarDarkIcon(dark, alpha). */
    public void ﻭﻍﺫﻉ(float alpha, boolean dark) {
        bar.navigationBarDarkIcon(dark, alpha);
    }

    /** titleBar(view). */
    public void ﻝفﻱه(View view) {
        bar.titleBar(view);
    }

    /** init(). */
    public void ﺙلﺩج() {
        bar.init();
    }
}
