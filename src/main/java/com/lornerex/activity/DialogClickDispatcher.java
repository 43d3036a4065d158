/*
 * Sends a dialog click to a static handler on one of several screens. The screen is chosen by the
 * index given at construction, so one class serves many dialogs. The creator passes an index and
 * the screen object. onClick casts target to the type that index stands for and forwards the
 * dialog and the clicked position. Index and target must match, or the cast throws
 * ClassCastException when the user clicks.
 */
package com.lornerex.activity;

import android.content.DialogInterface;

import com.lornerex.activity.tools.MusicNeteaseActivity;
import com.lornerex.activity.tools.MusicQqActivity;
import com.lornerex.activity.tools.RandomBeautiesActivity;
import com.lornerex.activity.tools.ShortVideoActivity;
import com.lornerex.activity.tools.VideoParseActivity;
import com.lornerex.activity.tools.VideoParseBrowserActivity;
import com.lornerex.fragment.AppListFragment;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 7 select a named screen; every other value goes to AppListFragment.
     */
    public final int index;
    public final  Object target;

    public DialogClickDispatcher(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (index){
            case 0:AppDetailsActivity2.onDialogChoice(((AppDetailsActivity2)target), dialog, which);
                break;
            case 1:SearchActivity.onDialogItemSelected((SearchActivity) target, dialog, which);
                break;
            case 2:MusicNeteaseActivity.onDialogChoice(((MusicNeteaseActivity)target), dialog, which);
                break;
            case 3:MusicQqActivity.onDialogChoice(((MusicQqActivity)target), dialog, which);
                break;
            case 4:RandomBeautiesActivity.selectApi((RandomBeautiesActivity)target,dialog,which);
                break;
            case 5:ShortVideoActivity.handleDialogChoice(((ShortVideoActivity)target), dialog, which);
                break;
            case 6:VideoParseActivity.handleApiChoice(((VideoParseActivity) target),dialog,which);
                break;
            case 7:VideoParseBrowserActivity.onDialogChoice(((VideoParseBrowserActivity)target), dialog, which);
                ;break;
            // Every index outside 0 to 7, including negatives, ends here, so target must then be
            // an AppListFragment.
            default:AppListFragment.onDialogChoice(((AppListFragment)target), dialog, which);
        }
    }
}
