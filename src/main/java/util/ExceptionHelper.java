/*
 * Always throws IllegalArgumentException, so a call to it never returns normally.
 */
package util;

/** Refuses an argument that a request cannot be built from. */
public final class ExceptionHelper {

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
