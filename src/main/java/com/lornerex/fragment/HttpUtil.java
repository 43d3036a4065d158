package com.lornerex.fragment;

/** The request callback in the typed form that the avatar page's first load is written against. */
public final class HttpUtil {
    private HttpUtil() {
    }

    /** A {@link network.RequestCallback} that hands the body on typed, and a failure to {@link #onError}. */
    public abstract static class RequestCallback<T> extends network.RequestCallback {

        public abstract void onSuccess(T body);

        public abstract void onError(Exception e);

        @Override
        @SuppressWarnings("unchecked")
        public final void onSuccess(Object response) {
            onSuccess((T) response);
        }

        @Override
        public final void onFailure(Exception e) {
            onError(e);
        }
    }
}
