/*
 * Routes a view click to one of three static handlers on BuyerWeifareActivity, chosen by the kind
 * fixed at construction, so one class serves several buttons.
 */
package com.lornerex.activity.tools;

import android.view.View;

public final class BuyerWelfareClickListener implements View.OnClickListener {

    public final BuyerWeifareActivity target;
    public final int kind;

    public BuyerWelfareClickListener(BuyerWeifareActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 goes back and 1 refreshes; any other value, such as 2 or -1, falls through to
        // save.
        switch (kind) {
            case 0: {
                BuyerWeifareActivity.onBackClick(target, v);
                break;
            }
            case 1: {
                BuyerWeifareActivity.onRefreshClick(target, v);
                break;
            }
            default: {
                BuyerWeifareActivity.onSaveClick(target, v);
                break;
            }
        }
    }
}
