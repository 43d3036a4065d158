package dialogs;

/** A required value was missing; its message is added to the error dialog. */
public final class ParamNullException extends RuntimeException {
    public ParamNullException(String message) {
        super(message);
    }
}
