package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/** The app's calls into ImmersionBar: each member hands on to ImmersionBar's member of that name (init as initBar). */
public final class ufeddu62cufeedu642 {
    public final ImmersionBar bar;

    private ufeddu62cufeedu642(ImmersionBar bar) {
        this.bar = bar;
    }

    /** ImmersionBar.with(activity). */
    public static ufeddu62cufeedu642 with(Activity activity) {
        return new ufeddu62cufeedu642(ImmersionBar.with(activity));
    }

    /** ImmersionBar.with(fragment). */
    public static ufeddu62cufeedu642 with(Fragment fragment) {
        return new ufeddu62cufeedu642(ImmersionBar.with(fragment));
    }

    /** fitsSystemWindows(true). */
    public void fitsSystemWindows() {
        bar.fitsSystemWindows(true);
    }

    /** autoDarkModeEnable(true). */
    public void autoDarkModeEnable() {
        bar.autoDarkModeEnable(true);
    }

    /** transparentStatusBar(). */
    public void transparentStatusBar() {
        bar.transparentStatusBar();
    }

    /** statusBarColor(colorRes). */
    public void statusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
    }

    /** navigationBarColor(colorRes). */
    public void navigationBarColor(int colorRes) {
        bar.navigationBarColor(colorRes);
    }

    /** statusBarDarkFont(dark, alpha). */
    public void statusBarDarkFont(float alpha, boolean dark) {
        bar.statusBarDarkFont(dark, alpha);
    }

    /** navigationBarDarkIcon(dark, alpha). */
    public void navigationBarDarkIcon(float alpha, boolean dark) {
        bar.navigationBarDarkIcon(dark, alpha);
    }

    /** titleBar(view). */
    public void titleBar(View view) {
        bar.titleBar(view);
    }

    /** init(). */
    public void initBar() {
        bar.init();
    }
}
