/*
 * Wraps an ImmersionBar builder for an activity or fragment, so callers can set the status and
 * navigation bar colours, icon darkness and title bar view through void calls and then apply them
 * with initBar. Each helper holds the one bar made by its static with factory, and every setter
 * goes to that same instance, so settings pile up on it until initBar runs.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/** The app's calls into ImmersionBar: each member hands on to ImmersionBar's member of that name (init as initBar). */
public final class ImmersionBarHelper {
    /**
     * The wrapped builder, fixed at construction and shared by every call on this helper.
     */
    public final ImmersionBar bar;

    private ImmersionBarHelper(ImmersionBar bar) {
        this.bar = bar;
    }

    /** ImmersionBar.with(activity). */
    public static ImmersionBarHelper with(Activity activity) {
        return new ImmersionBarHelper(ImmersionBar.with(activity));
    }

    /** ImmersionBar.with(fragment). */
    public static ImmersionBarHelper with(Fragment fragment) {
        return new ImmersionBarHelper(ImmersionBar.with(fragment));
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
        // The parameters arrive as alpha, dark and are handed on swapped, because ImmersionBar
        // takes dark first; a caller passing (0.2f, true) gets dark status text at alpha 0.2.
        bar.statusBarDarkFont(dark, alpha);
    }

    /** navigationBarDarkIcon(dark, alpha). */
    public void navigationBarDarkIcon(float alpha, boolean dark) {
        // Same swap as statusBarDarkFont: alpha comes first here and dark first to ImmersionBar.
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
