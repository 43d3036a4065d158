package android.support.v4.media.session;

/** The app's calls into MediaControllerCompat under these names. */
public final class ufed5ufe8fufeadufe8e_2 {
    public final MediaControllerCompat controller;

    public ufed5ufe8fufeadufe8e_2(MediaControllerCompat controller) {
        this.controller = controller;
    }

    /** getTransportControls(). */
    public ufeafu643u639u636_2 ﺯﺵتﻝ() {
        return new ufeafu643u639u636_2(controller.getTransportControls());
    }
}
