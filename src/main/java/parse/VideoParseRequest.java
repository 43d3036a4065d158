/*
 * Points the inherited VideoParseLoader at a CommentHeader. execute() wraps the target view in a
 * ViewBridge, sets the loader's listener and video rule from the public fields, and then calls
 * start(). Both target and rule must be assigned before execute().
 */
package parse;

import android.app.Activity;

import com.lornerex.music.notification.CommentHeader;

import retry.VideoUrlRule;
import loader.VideoParseLoader;
import videoparse.PlayInfo;
import videoparse.ViewBridge;

/** The browser's video parse: the same page watcher, reporting to the browser's result view. */
public class VideoParseRequest extends VideoParseLoader {
    public static VideoParseRequest instance;

    public CommentHeader target;
    public VideoUrlRule rule;

    public VideoParseRequest(Activity activity) {
        super(activity);
    }

    public void execute() {
        // target is copied into a final local, so the bridge keeps the view that was set when
        // execute ran, even if target is reassigned later.
        final CommentHeader view = target;
        listener = new ViewBridge() {
            @Override
            public void showVideo(PlayInfo playInfo) {
                view.showVideo(playInfo);
            }

            @Override
            public void showMessage() {
                view.showMessage();
            }
        };
        // listener and videoUrlRule are inherited fields, and both are set before start() is
        // called.
        videoUrlRule = rule;
        start();
    }
}
