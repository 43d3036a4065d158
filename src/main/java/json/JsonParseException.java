/*
 * An unchecked wrapper that keeps the underlying parse error as its cause.
 */
package json;

/** Thrown when a text is not the JSON that the caller asked for. */
public final class JsonParseException extends RuntimeException {

    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
