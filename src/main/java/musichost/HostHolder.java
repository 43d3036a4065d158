/*
 * Wraps one MusicActivity in a final field so the listeners built from it can reach that screen.
 */
package musichost;

import com.lornerex.music.activity.MusicActivity;

/** Hands the music screen to the listeners it owns (the position slider's touch listener). */
public final class HostHolder {
    public final MusicActivity activity;

    public HostHolder(MusicActivity activity) {
        this.activity = activity;
    }
}
