/*
 * Trims text and URL-encodes it as UTF-8; null becomes empty text.
 */
package input;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** The user's input made fit for a request address: trimmed and URL-encoded (UTF-8). */
public final class InputFormatter {
    private InputFormatter() {
    }

    public static String format(String input) {
        try {
            // URLEncoder turns spaces into plus signs, so " a b " gives a+b.
            return URLEncoder.encode(input == null ? "" : input.trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this catch only satisfies the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
