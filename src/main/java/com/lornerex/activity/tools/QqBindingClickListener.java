/*
 * Sends clicks on the QQ binding screen to one of three static handlers chosen by kind: 0 goes
 * back, 1 submits, and any other value copies.
 */
package com.lornerex.activity.tools;

import android.view.View;

public final class QqBindingClickListener implements View.OnClickListener {
    public final QqBindingActivity activity;
    public final int kind;

    public QqBindingClickListener(QqBindingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QqBindingActivity.dispatchBackClick(this.activity, view);
                return;
            case 1:
                QqBindingActivity.dispatchSubmitClick(this.activity, view);
                return;
            // Every kind above 1, and any negative kind, lands here.
            default:
                QqBindingActivity.dispatchCopyClick(this.activity, view);
                return;
        }
    }
}
