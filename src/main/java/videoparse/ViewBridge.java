/*
 * Screen-side callbacks of a video parse: one for a found PlayInfo and one for the case where none
 * was found.
 */
package videoparse;

/** The screen side of a video parse: shows the found video, or a message when none was found. */
public interface ViewBridge {
    void showVideo(PlayInfo playInfo);

    void showMessage();
}
