/*
 * Click listener for one row of the video's proportion popup. The kind field picks which
 * ProportionPopupView handler runs: 0 runs applyScaleDefault, 1 applyScale16By9, 2
 * applyScaleOriginal and 3 applyScaleMatchParent. Kind 4, and any value outside 0 to 3, runs
 * applyScaleCenterCrop. Every handler gets the popup, all five option views in the same fixed
 * order and the clicked view, so one class serves each row. Each row differs only in kind.
 */
package com.lornerex.activity.tools;

import android.view.View;
import android.widget.TextView;

public final class ProportionPopupClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 3 pick a named handler, and everything else falls to the
     * default branch.
     */
    public final int kind;
    public final VideoParseActivity.ProportionPopupView popup;
    /**
     * The five option views are passed on unchanged and in this order to whichever handler runs,
     * so the constructor's argument order must match what the handlers expect.
     */
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;
    public final TextView fifthOption;

    public ProportionPopupClickListener(VideoParseActivity.ProportionPopupView popup,
                                  TextView firstOption, TextView secondOption, TextView thirdOption,
                                  TextView fourthOption, TextView fifthOption, int kind) {
        this.kind = kind;
        this.popup = popup;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The copies into locals are plain reads of final fields and change nothing about
                // which views the handler gets.
                TextView fourth = this.fourthOption;
                TextView fifth = this.fifthOption;
                VideoParseActivity.ProportionPopupView.applyScaleDefault(popup, firstOption, secondOption, thirdOption,
                        fourth, fifth, view);
                return;
            case 1:
                TextView fourth1 = this.fourthOption;
                TextView fifth1 = this.fifthOption;
                VideoParseActivity.ProportionPopupView.applyScale16By9(popup, firstOption, secondOption, thirdOption,
                        fourth1, fifth1, view);
                return;
            case 2:
                TextView fourth2 = this.fourthOption;
                TextView fifth2 = this.fifthOption;
                VideoParseActivity.ProportionPopupView.applyScaleOriginal(popup, firstOption, secondOption, thirdOption,
                        fourth2, fifth2, view);
                return;
            case 3:
                TextView fourth3 = this.fourthOption;
                TextView fifth3 = this.fifthOption;
                VideoParseActivity.ProportionPopupView.applyScaleMatchParent(popup, firstOption, secondOption, thirdOption,
                        fourth3, fifth3, view);
                return;
            // Catches kind 4 as well as any negative or larger value.
            default:
                TextView fourth4 = this.fourthOption;
                TextView fifth4 = this.fifthOption;
                VideoParseActivity.ProportionPopupView.applyScaleCenterCrop(popup, firstOption, secondOption, thirdOption,
                        fourth4, fifth4, view);
        }
    }
}
