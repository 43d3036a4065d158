/*
 * Forwards a click to a static handler on VipActivity picked by the construction-time type code: 0
 * runs the back handler and any other value runs the pay handler.
 */
package com.lornerex.activity;

import android.view.View;

public final class VipClickListener implements View.OnClickListener {
    public final int type;
    public final VipActivity activity;

    public VipClickListener(VipActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (type) {
            case 0:
                VipActivity.onBackClicked(activity, view);
                break;
            default:
                VipActivity.onPayClicked(activity, view);
                break;
        }
    }
}
