// Stand-in for a renamed DKPlayer video-player piece: DKPlayer's StandardVideoController, under the name the app's files import.
// The work is done by the served library (xyz.doikki.android.dkplayer 3.3.7).
package videocontroller;

import android.content.Context;

public class PlayerController extends xyz.doikki.videocontroller.StandardVideoController {
    public PlayerController(Context context) {
        super(context);
    }
}
