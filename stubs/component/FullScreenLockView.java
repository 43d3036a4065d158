// Stand-in for a renamed DKPlayer video-player piece: DKPlayer's LiveControlView (the live-stream control bar, added in place of VodControlView for live streams), under the name the app's files import.
// The work is done by the served library (xyz.doikki.android.dkplayer 3.3.7).
package component;

import android.content.Context;

public class FullScreenLockView extends xyz.doikki.videocontroller.component.LiveControlView {
    public FullScreenLockView(Context context) {
        super(context);
    }
}
