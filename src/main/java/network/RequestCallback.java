/*
 * Callbacks that PreparedRequest invokes once per request: onSuccess receives the body as a
 * String, and onFailure receives an IOException.
 */
package network;

/**
 * Receives the outcome of a request made through {@link requests.PreparedRequest}: the body text on success,
 * or the failure (I/O error or a non-2xx status). Both are called on the main thread.
 */
public abstract class RequestCallback {

    public abstract void onSuccess(Object response);

    public abstract void onFailure(Exception e);
}
