/*
 * Adapts the untyped network.RequestCallback for subclasses that implement onSuccess(String) and
 * onError. The final overrides cast each response to String and forward each failure, so a
 * response that is not a String throws ClassCastException inside the callback.
 */
package com.lornerex.fragment;

/** The request callback in the typed form that the avatar page's first load is written against. */
public final class HttpUtil {
    private HttpUtil() {
    }

    /** A {@link network.RequestCallback} that hands the body on as text, and a failure to {@link #onError}. */
    public abstract static class RequestCallback<T> extends network.RequestCallback {

        public abstract void onSuccess(String body);

        public abstract void onError(Exception e);

        @Override
        public final void onSuccess(Object response) {
            onSuccess((String) response);
        }

        @Override
        public final void onFailure(Exception e) {
            onError(e);
        }
    }
}
