// Stand-in for a renamed DKPlayer video-player piece: DKPlayer's GestureView, under the name the app's files import.
// The work is done by the served library (xyz.doikki.android.dkplayer 3.3.7).
package videocomponent;

import android.content.Context;

public class GestureLayer extends xyz.doikki.videocontroller.component.GestureView {
    public GestureLayer(Context context) {
        super(context);
    }
}
