package android.support.v4.media.session;

/** MediaControllerCompat.TransportControls under these names. */
public final class ufeafu643u639u636_2 {
    public final MediaControllerCompat.TransportControls ﻝبـق;

    public ufeafu643u639u636_2(MediaControllerCompat.TransportControls controls) {
        this.ﻝبـق = controls;
    }

    /** play(). */
    public void ﻝبـق() {
        ﻝبـق.play();
    }
}
