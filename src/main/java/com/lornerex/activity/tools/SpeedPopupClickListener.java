/*
 * Click listener for one row of the video's speed popup. Index 0 to 3 call applySpeed0_75,
 * applySpeed1_0, applySpeed1_25 and applySpeed1_5; index 4, and any other value, call
 * applySpeed2_0. Every handler gets the popup, the five row views v1 to v5 in order and the
 * clicked view.
 */
package com.lornerex.activity.tools;

import android.view.View;
import android.widget.TextView;

public final class SpeedPopupClickListener implements View.OnClickListener {
    public final VideoParseActivity.SpeedPopupView popup;
    /**
     * v1 to v5 are forwarded in this order to every handler, so constructing with them shuffled
     * would hand the handlers the wrong rows.
     */
    public final TextView v1;
    public final TextView v2;
    public final TextView v3;
    public final TextView v4;
    public final TextView v5;
    public final int index;
    public SpeedPopupClickListener(VideoParseActivity.SpeedPopupView popup, TextView v1,
    TextView v2,TextView v3, TextView v4, TextView v5,int index) {
        this.index = index;
        this.popup = popup;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                VideoParseActivity.SpeedPopupView.applySpeed0_75(popup, v1, v2, v3, 
                v4, v5,v);
                break;
            }
            case 1: {
                VideoParseActivity.SpeedPopupView.applySpeed1_0(popup, v1, v2, v3, 
                v4, v5,v);
                break;
            }
            case 2: {
                VideoParseActivity.SpeedPopupView.applySpeed1_25(popup, v1, v2, v3, 
                v4, v5,v);
                break;
            }
            case 3: {
                VideoParseActivity.SpeedPopupView.applySpeed1_5(popup, v1, v2, v3, 
                v4, v5,v);
                break;
            }
            // Catches index 4 and every value outside 0 to 3.
            default: {
                VideoParseActivity.SpeedPopupView.applySpeed2_0(popup, v1, v2, v3, 
                v4, v5,v);
                break;
            }
        }
    }
}
