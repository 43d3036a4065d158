/*
 * Defers one of three calls until run: mode picks the call, and target plus the three argument
 * slots supply its receiver and parameters. Each slot is cast to the type that call needs, so the
 * creator must pair mode and arguments or run throws ClassCastException.
 */
package com.lornerex.activity;

import com.lornerex.databinding.FragmentHomeOneBinding;
import com.lornerex.fragment.HomeOneFragment;

import java.util.ArrayList;

import dialogs.ActivityHolder;
import dialogs.DialogHelper;
import dialogs.ErrorInfo;
import dialogs.ParamNullException;

public final class DelayedRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DelayedRunnable(Object target, Object arg1, Object arg2, Object arg3, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // Mode 0 shows a download error on an AppDetailsActivity2, mode 1 sets up a
        // HomeOneFragment's view pager, and every other mode shows an error dialog for the held
        // activity.
        switch (mode) {
            default: {
                ActivityHolder holder = (ActivityHolder) target;
                DialogHelper dialogHelper = (DialogHelper) arg1;
                ErrorInfo errorInfo = (ErrorInfo) arg2;
                ParamNullException exception = (ParamNullException) arg3;
                dialogHelper.showErrorDialog(holder.activity, errorInfo, exception);
                return;
            }
            case 0:
                AppDetailsActivity2.showDownloadError(
                        (AppDetailsActivity2) target, (String) arg1,
                        (String) arg2, (String) arg3
                );
                return;
            case 1:
                HomeOneFragment.setupViewPager((HomeOneFragment) target,
                        (FragmentHomeOneBinding) arg1, (ArrayList) arg2,
                        (ArrayList) arg3
                );
        }
    }
}
