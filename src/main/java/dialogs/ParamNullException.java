/*
 * An unchecked exception that carries only a message, so callers need no throws clause.
 */
package dialogs;

/** A value a step needed was missing; its message is shown in the error dialog. */
public final class ParamNullException extends RuntimeException {
    public ParamNullException(String message) {
        super(message);
    }
}
