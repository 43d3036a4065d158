/*
 * An immutable holder of a single message string.
 */
package dialogs;

/** What failed, as the error dialog's title. */
public final class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
