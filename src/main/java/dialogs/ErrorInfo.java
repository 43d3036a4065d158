package dialogs;

/** The text of an error dialog (DelayedRunnable's default kind). */
public final class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
