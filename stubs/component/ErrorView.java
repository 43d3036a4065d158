// Stand-in for a renamed DKPlayer video-player piece: DKPlayer's ErrorView, under the name the app's files import.
// The work is done by the served library (xyz.doikki.android.dkplayer 3.3.7).
package component;

import android.content.Context;

public class ErrorView extends xyz.doikki.videocontroller.component.ErrorView {
    public ErrorView(Context context) {
        super(context);
    }
}
