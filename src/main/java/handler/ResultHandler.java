package handler;

import retry.RetryPolicy;

/** The same video-request rule, under the name the browser's parse uses. */
public class ResultHandler extends RetryPolicy {
    public ResultHandler(int kind) {
        super(kind);
    }
}
