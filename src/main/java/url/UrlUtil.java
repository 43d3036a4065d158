/*
 * Unescapes and trims link text cut from page or JSON text; null gives an empty string.
 */
package url;

/** Address helpers of the parse answers: a link cut out of a page or JSON text, made usable. */
public final class UrlUtil {
    private UrlUtil() {
    }

    /** The link with JSON escapes ("\/", "\u0026") and HTML's "&amp;" undone and surrounding blanks and quotes removed. */
    public static String clean(String link) {
        if (link == null) {
            return "";
        }
        String s = link.replace("\\/", "/").replace("\\u0026", "&").replace("&amp;", "&").trim();
        // Only trailing quotes are stripped, as many as there are, with a trim after each, so the
        // text x followed by a quote, a space and another quote becomes x.
        while (s.endsWith("\"") || s.endsWith("'")) {
            s = s.substring(0, s.length() - 1).trim();
        }
        return s;
    }
}
